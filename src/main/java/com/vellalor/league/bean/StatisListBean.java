/*
 * Holds a list of title/amount pairs in which both parts are already strings, so any number
 * formatting happens before a CountBean is built. Unlike the other beans here, it is not
 * Parcelable.
 */
package com.vellalor.league.bean;

import java.util.List;

public class StatisListBean {

    private List<CountBean> countBeans;

    public List<CountBean> getCountBeans() {
        return countBeans;
    }

    public void setCountBeans(List<CountBean> countBeans) {
        this.countBeans = countBeans;
    }

    public static class CountBean{
        private String countTitle;//项目
        private String countMoney;//合计

        /**
         * There is no no-argument constructor, so both strings must be given at creation. No check
         * is made, and null is stored as given.
         */
        public CountBean(String countTitle, String countMoney) {
            this.countTitle = countTitle;
            this.countMoney = countMoney;
        }

        public String getCountTitle() {
            return countTitle;
        }

        public void setCountTitle(String countTitle) {
            this.countTitle = countTitle;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }
    }
}

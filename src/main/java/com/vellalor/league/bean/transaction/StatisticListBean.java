/*
 * Plain holder for a list of CountBean entries, each pairing a title string with a money string;
 * nothing here formats or parses the amounts.
 */
package com.vellalor.league.bean.transaction;

import java.util.List;

public class StatisticListBean {
    private List<CountBean> countBeans;

    public List<CountBean> getCountBeans() {
        return countBeans;
    }

    public void setCountBeans(List<CountBean> countBeans) {
        this.countBeans = countBeans;
    }

    public static class CountBean {
        private String countMoney;//统计金额
        private String countTitle;//统计标题

        /**
         * Takes the title first and the money second, the reverse of the field order. Swapped
         * arguments compile silently and end up stored in the other field.
         */
        public CountBean(String countTitle, String countMoney) {
            this.countTitle = countTitle;
            this.countMoney = countMoney;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public String getCountTitle() {
            return countTitle;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public void setCountTitle(String countTitle) {
            this.countTitle = countTitle;
        }
    }
}

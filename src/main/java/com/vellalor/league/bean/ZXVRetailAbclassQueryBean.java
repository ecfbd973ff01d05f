/*
 * Holds a two-level list. Each outer ListBean has a title and its own list of ItemBean entries,
 * and each entry pairs a store number and an employee name with a float amount.
 */
package com.vellalor.league.bean;

import java.util.List;

/**
 * 店员售额：每个分类一张图，每项为门店 + 店员 + 金额
 */
public class ZXVRetailAbclassQueryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Named ListBean and holding a field also called list, but unrelated to
     * ArticleTypeListBean.ListBean. Outside this file it must be qualified with the outer class
     * name.
     */
    public static class ListBean {
        private String title;
        private List<ItemBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }
    }

    public static class ItemBean {
        private String storeno;
        private String employeeName;
        /**
         * Single-precision float keeps about seven significant digits. For example, 12345678.9f is
         * stored as 12345679.0.
         */
        private float money;

        public String getStoreno() {
            return storeno;
        }

        public void setStoreno(String storeno) {
            this.storeno = storeno;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }
    }
}

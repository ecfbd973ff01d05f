/*
 * A list of sales results, each with a day or month label, a sales amount and a profit.
 */
package com.vellalor.league.bean;

import java.util.List;

/**
 * 商品销售分析：按日或按月的销售额与毛利
 */
public class AnalyseBean {
    /**
     * Null until set. Callers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One point of the analysis. day and month are separate strings, and the code here does not
     * say which one a row fills.
     */
    public static class ResultBean {
        private String day;
        private String month;
        /**
         * Amount and profit are floats and stay 0.0 until set, so a missing value cannot be told
         * apart from a real zero.
         */
        private float amount;
        private float profit;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public float getProfit() {
            return profit;
        }

        public void setProfit(float profit) {
            this.profit = profit;
        }
    }
}

/*
 * Plain holder for one month's income and payment totals, kept as boxed Doubles so that either can
 * be null; unlike the other pay beans, it is not Parcelable.
 */
package com.vellalor.league.bean.pay;

/**
 * desc:当月的费用占比统计图
 */
public class MonthlyPayStatistics {
    private Double income;
    private Double payment;

    public Double getIncome() {
        return income;
    }

    public Double getPayment() {
        return payment;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public void setPayment(Double payment) {
        this.payment = payment;
    }

    public MonthlyPayStatistics()  {}

    public MonthlyPayStatistics(Double income, Double payment) {
        this.income = income;
        this.payment = payment;
    }
}

/*
 * Plain data holder for an annualised yield, kept as a string, and a flag for whether an activity
 * period is on. Unlike the beans above, it is not Parcelable.
 */
package com.vellalor.league.bean.financing;

public class FinancingBean {

    private String annualInterestRate;      //年化收益率
    private boolean isActivity;             //是否处于活动期间

    public String getAnnualInterestRate() {
        return annualInterestRate;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setAnnualInterestRate(String annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }
}

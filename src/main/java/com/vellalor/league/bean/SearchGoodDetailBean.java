package com.vellalor.league.bean;

/**
 * Holds a single SearchGoodBean.ListBean in zxVZhbbcx and nothing else.
 */
public class SearchGoodDetailBean {
    private SearchGoodBean.ListBean zxVZhbbcx;

    public SearchGoodBean.ListBean getZxVZhbbcx() {
        return zxVZhbbcx;
    }

    public void setZxVZhbbcx(SearchGoodBean.ListBean zxVZhbbcx) {
        this.zxVZhbbcx = zxVZhbbcx;
    }
}

package com.vellalor.league.bean;

/**
 * Holds a single SearchGoodBean.ListDTO in zxVZhbbcx and nothing else.
 */
public class SearchGoodDetailBean {
    private SearchGoodBean.ListDTO zxVZhbbcx;

    public SearchGoodBean.ListDTO getZxVZhbbcx() {
        return zxVZhbbcx;
    }

    public void setZxVZhbbcx(SearchGoodBean.ListDTO zxVZhbbcx) {
        this.zxVZhbbcx = zxVZhbbcx;
    }
}

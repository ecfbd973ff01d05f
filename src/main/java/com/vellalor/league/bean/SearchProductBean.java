/*
 * Holds a list of ProductStatBean.ResultBean items, null until setResult is called, and has no
 * parceling.
 */
package com.vellalor.league.bean;

import java.util.List;

public class SearchProductBean {
    private List<ProductStatBean.ResultBean> result;

    public List<ProductStatBean.ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ProductStatBean.ResultBean> result) {
        this.result = result;
    }
}

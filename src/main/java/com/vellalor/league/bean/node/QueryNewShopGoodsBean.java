/*
 * Holds a list of QueryNewShopGoodsChildBean entries in one container with a getter and setter for
 * it.
 */
package com.vellalor.league.bean.node;

import java.util.List;

public class QueryNewShopGoodsBean {
    private List<QueryNewShopGoodsChildBean> list;

    public List<QueryNewShopGoodsChildBean> getList() {
        return list;
    }

    public void setList(List<QueryNewShopGoodsChildBean> list) {
        this.list = list;
    }
}

/*
 * Search result wrapper that holds the matched apps in one list, null until set.
 */
package com.vellalor.league.bean.search;

import java.util.List;

/**
 * 搜索结果：应用
 */
public class SearchApp {
    private List<AppBean> list;

    public List<AppBean> getList() {
        return list;
    }

    public void setList(List<AppBean> list) {
        this.list = list;
    }
}

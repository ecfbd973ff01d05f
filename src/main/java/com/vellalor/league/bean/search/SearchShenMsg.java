/*
 * Search result wrapper that holds the matched messages as a list of Notice objects, null until
 * set.
 */
package com.vellalor.league.bean.search;

import com.vellalor.league.bean.notice.Notice;

import java.util.List;

/**
 * 搜索结果：信息
 */
public class SearchShenMsg {
    private List<Notice> list;

    public List<Notice> getList() {
        return list;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }
}

/*
 * Holds the notices of one page together with the page number and the page count; list stays null
 * and both ints stay 0 until set.
 */
package com.vellalor.league.bean.notice;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticePage {
    private List<Notice> list;
    private int pageNo;
    private int pageCount;

    public List<Notice> getList() {
        return list;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}

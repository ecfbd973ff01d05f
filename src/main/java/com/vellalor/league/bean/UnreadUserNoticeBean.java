/*
 * Holds a single unread count as an int, which is zero until setUnReadNum is called.
 */
package com.vellalor.league.bean;

public class UnreadUserNoticeBean {
    private int unReadNum;

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}

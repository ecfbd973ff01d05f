/*
 * Request body that carries only a long store number, fixed at construction because there is no
 * setter.
 */
package com.vellalor.league.bean;

/**
 * 查询消息提醒的请求体
 */
public class MsgRemindRequestBean {
    private String longStoreNo;

    public MsgRemindRequestBean(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }
}

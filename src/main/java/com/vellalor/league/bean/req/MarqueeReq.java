/*
 * Request body with a single store number, fixed at construction because there is no setter.
 */
package com.vellalor.league.bean.req;

/**
 * 查询账款跑马灯的请求体
 */
public class MarqueeReq {
    private String longStoreNo;

    public MarqueeReq(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }

    public String getLongStoreNo() {
        return longStoreNo;
    }
}

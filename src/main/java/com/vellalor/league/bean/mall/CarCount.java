/*
 * Plain holder for the goods count from one cart source, with its code and description; count is
 * an int and reads 0 until set.
 */
package com.vellalor.league.bean.mall;

/**
 * 购物车某一来源的商品数量
 */
public class CarCount {
    private String code;
    private String typeDes;
    /**
     * A primitive int, so there is no null state and an unset count reads 0.
     */
    private int count;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

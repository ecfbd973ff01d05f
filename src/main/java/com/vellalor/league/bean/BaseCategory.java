/*
 * Pairs a display name with a code. Both are set at construction and can be replaced later through
 * the setters; nothing here checks either for null or empty.
 */
package com.vellalor.league.bean;

/**
 * 名称 + 编码，如账单状态筛选项（编码为空表示全部）
 */
public class BaseCategory {
    private String name;
    private String code;

    public BaseCategory(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Request body pairing a dictionary type with a key. Both are fixed once the object is built,
 * because the class has no setters.
 */
package com.vellalor.league.bean;

/**
 * 查询字典值的请求体
 */
public class BkDictionaryRequestBean {
    private String dictType;
    private String dictKey;

    public BkDictionaryRequestBean(String dictType, String dictKey) {
        this.dictType = dictType;
        this.dictKey = dictKey;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictKey() {
        return dictKey;
    }
}

/*
 * A notice category as an int id and a name; the no-argument constructor leaves id 0 and name
 * null, and the other sets both.
 */
package com.vellalor.league.bean.notice;

/**
 * 信息类型
 */
public class NoticeType {
    private int id;
    private String name;

    public NoticeType() {
    }

    public NoticeType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds the single content string of the about page.
 */
package com.vellalor.league.bean;

/**
 * 关于我们：content 为富文本或图片地址
 */
public class AboutBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * One uploaded file, given as an id and an address. Both are strings, and their snake_case field
 * names carry over into the getter and setter names.
 */
package com.vellalor.league.bean;

/**
 * 已上传的一个文件：id 与访问地址
 */
public class FileListItem {
    private String pic_id;
    private String pic_url;

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}

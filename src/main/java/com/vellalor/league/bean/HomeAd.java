/*
 * One home-page ad with an image, a type, a content string and a floating image. It is built
 * either empty, to be filled by the setters, or complete through the four-argument constructor.
 */
package com.vellalor.league.bean;

/**
 * 首页广告：type 为 2 时是悬浮广告（显示 imageFloat），content 为点击打开的地址
 */
public class HomeAd {
    private String image;
    /**
     * The empty constructor leaves this at 0, so an ad built that way is not the type-2 floating
     * kind until setType changes it.
     */
    private int type;
    private String content;
    private String imageFloat;

    public HomeAd() {
    }

    /**
     * Takes the arguments in the same order as the fields: image, type, content, imageFloat.
     */
    public HomeAd(String image, int type, String content, String imageFloat) {
        this.image = image;
        this.type = type;
        this.content = content;
        this.imageFloat = imageFloat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageFloat() {
        return imageFloat;
    }

    public void setImageFloat(String imageFloat) {
        this.imageFloat = imageFloat;
    }
}

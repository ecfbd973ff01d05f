/*
 * Holds a list of signed address pairs. Each UrlDTO keeps one address for uploading and one for
 * reading.
 */
package com.vellalor.league.bean;

import java.util.List;

/**
 * OSS 签名地址：putUrl 上传、getUrl 访问
 */
public class OssFileSignBean {
    /**
     * Stays null until setUrls is called.
     */
    private List<UrlDTO> urls;

    public List<UrlDTO> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlDTO> urls) {
        this.urls = urls;
    }

    /**
     * The field named getUrl gets the accessor getGetUrl, because the standard get prefix is added
     * in front of a name that already begins with "get".
     */
    public static class UrlDTO {
        private String getUrl;
        private String putUrl;

        public String getGetUrl() {
            return getUrl;
        }

        public void setGetUrl(String getUrl) {
            this.getUrl = getUrl;
        }

        public String getPutUrl() {
            return putUrl;
        }

        public void setPutUrl(String putUrl) {
            this.putUrl = putUrl;
        }
    }
}

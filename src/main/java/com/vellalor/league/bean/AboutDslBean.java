/*
 * Wraps the about content under an about object. Its nested AboutBean is a separate class from the
 * top-level AboutBean of the same name.
 */
package com.vellalor.league.bean;

/**
 * 关于页内容
 */
public class AboutDslBean {
    private AboutBean about;

    public AboutBean getAbout() {
        return about;
    }

    public void setAbout(AboutBean about) {
        this.about = about;
    }

    public static class AboutBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

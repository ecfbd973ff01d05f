/*
 * Holds arguments, redirect path, app id and url strings for a notification. The getters for the
 * first three return an empty string instead of null, so callers can use them without null checks,
 * while getUrl returns null when unset.
 */
package com.vellalor.league.bean;

public class NotifyJsonMapBean {

    String arguments;
    String redirectPath;
    String uniAppId;
    String url;

    public String getArguments() {
        return arguments == null ? "" : arguments;
    }

    public String getRedirectPath() {
        return redirectPath == null ? "" : redirectPath;
    }

    public String getUniAppId() {
        return uniAppId == null ? "" : uniAppId;
    }

    public String getUrl() {
        return url;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public void setRedirectPath(String redirectPath) {
        this.redirectPath = redirectPath;
    }

    public void setUniAppId(String uniAppId) {
        this.uniAppId = uniAppId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

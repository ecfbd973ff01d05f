/*
 * One app entry made of code, name and icon strings. All three start null, are set through the
 * setters, and are not validated here.
 */
package com.vellalor.league.bean.app;

/**
 * 应用列表项
 */
public class AppInfo {
    private String code;
    private String name;
    private String icon;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

/*
 * Home entry whose code, icon, name, path, type and iconRes are fixed by the six-argument
 * constructor; there are no setters. It keeps an icon string and a separate int iconRes side by
 * side.
 */
package com.vellalor.league.bean.app;

/**
 * 首页应用入口，iconRes 为本地图标
 */
public class HomeAppInfo {
    private String code;
    private String icon;
    private String name;
    private String path;
    private int type;
    /**
     * An int separate from the icon string. Nothing here decides which of the two is used, or what
     * a value of 0 means.
     */
    private int iconRes;

    public HomeAppInfo(String code, String icon, String name, String path, int type, int iconRes) {
        this.code = code;
        this.icon = icon;
        this.name = name;
        this.path = path;
        this.type = type;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }
}

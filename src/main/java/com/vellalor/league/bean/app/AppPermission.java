/*
 * Holds a permission entry: a code, an int type and an entry path. Each is changed only through
 * its setter, with no validation.
 */
package com.vellalor.league.bean.app;

/**
 * 应用权限：type 为 1 时有权限，path 为入口地址
 */
public class AppPermission {
    private String code;
    /**
     * Defaults to 0, so an entry whose type was never set does not equal 1.
     */
    private int type;
    private String path;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

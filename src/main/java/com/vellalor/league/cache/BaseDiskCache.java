package com.vellalor.league.cache;

import app.AppContextHolder;

/**
 * desc 磁盘缓存基类
 *
 */
public class BaseDiskCache extends BaseTrayCachePreferences {

    /**
     * 构造方法
     * @param name 名称
     * @param version 版本号
     */
    public BaseDiskCache(String name, int version) {
        // The store is opened on the application-wide context from AppContextHolder; the name and
        // version passed in pick the backing store and its version.
        super(AppContextHolder.getContext(), name, version);
    }

    @Override
    protected void onCreate(int oldVersion) {
        super.onCreate(oldVersion);
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        super.onUpgrade(oldVersion, newVersion);
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        super.onDowngrade(oldVersion, newVersion);
    }
}

/*
 * Opens a DiskCache-backed store with the application context from AppContextHolder, so subclasses
 * give only a name and a version. The lifecycle hooks just pass through to the parent.
 */
package app.cache;

import androidx.annotation.NonNull;

import app.AppContextHolder;

/**
 * 添加静态变量的持久储存
 */
public class NamedCache extends LruCacheStore {

    public NamedCache(@NonNull String name, int version) {
        super(AppContextHolder.getContext(), name, version);
    }

    @Override
    protected void onCreate(int version) {
        super.onCreate(version);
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

/*
 * Stores values as strings in one SharedPreferences file per name and keeps each name's version in
 * a separate shared file. The constructor compares the stored version with the one given and calls
 * at most one of onCreate, onUpgrade or onDowngrade before recording the new version. These hooks
 * therefore run during construction, before a subclass's own fields are set. The typed put methods
 * convert values to strings, and the typed getters parse them back, falling back to a default when
 * the key is missing.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import storageerrors.CacheNotFoundException;

/**
 * Named, versioned key-value store on SharedPreferences. Values are kept as strings; a change of
 * version is reported through onCreate/onUpgrade/onDowngrade when the store is opened.
 */
public abstract class DiskCache {
    private static final String VERSIONS = "disk_cache_versions";
    private final SharedPreferences preferences;

    public DiskCache(Context context, String name, int version) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences versions = context.getSharedPreferences(VERSIONS, Context.MODE_PRIVATE);
        // A stored 0 means the store was never opened. A store created with version 0 is therefore
        // never recorded, and onCreate runs every time it is opened.
        int oldVersion = versions.getInt(name, 0);
        if (oldVersion == 0) {
            onCreate(version);
        } else if (oldVersion < version) {
            onUpgrade(oldVersion, version);
        } else if (oldVersion > version) {
            onDowngrade(oldVersion, version);
        }
        if (oldVersion != version) {
            // commit writes synchronously, so the version is on disk by the time the constructor
            // returns.
            versions.edit().putInt(name, version).commit();
        }
    }

    protected void onCreate(int version) {
    }

    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }

    public boolean putInt(String key, int value) {
        return write(key, String.valueOf(value));
    }

    public boolean putLong(String key, long value) {
        return write(key, String.valueOf(value));
    }

    public boolean putString(String key, String value) {
        return write(key, value);
    }

    public boolean putBoolean(String key, boolean value) {
        return write(key, String.valueOf(value));
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public boolean contains(String key) {
        try {
            return getString(key) != null;
        } catch (CacheNotFoundException e) {
            return false;
        }
    }

    public String getString(String key) throws CacheNotFoundException {
        if (!preferences.contains(key)) {
            throw new CacheNotFoundException();
        }
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) throws CacheNotFoundException {
        String value = getString(key);
        if (value == null) {
            throw new CacheNotFoundException();
        }
        return Boolean.parseBoolean(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return getBoolean(key);
        } catch (CacheNotFoundException e) {
            return defaultValue;
        }
    }

    /**
     * A stored value that isn't a number throws an uncaught NumberFormatException: "42" gives 42,
     * while "abc" fails.
     */
    public int getInt(String key, int defaultValue) {
        try {
            String value = getString(key);
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (CacheNotFoundException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        try {
            String value = getString(key);
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (CacheNotFoundException e) {
            return defaultValue;
        }
    }

    private boolean write(String key, String value) {
        // A null value removes the key, so after putString(key, null) later reads fall back to
        // their defaults.
        if (value == null) {
            return remove(key);
        }
        return preferences.edit().putString(key, value).commit();
    }
}

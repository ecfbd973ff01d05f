/*
 * Puts an in-memory LruCache in front of DiskCache, so reads come from memory and writes reach
 * disk on one background thread. Each put and remove updates memory first and then queues the disk
 * step on diskExecutor, whose single thread keeps disk operations in call order. On a memory miss,
 * LruCache calls create, which loads the string from disk, so getString and the methods built on
 * it see disk values after a restart. Values are kept in memory as their boxed types and read back
 * through toString.
 */
package app.cache;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import storage.DiskCache;
import storageerrors.CacheNotFoundException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class LruCacheStore extends DiskCache {

    private LruCache<String, Object> lruCache;

    private final ExecutorService diskExecutor = Executors.newSingleThreadExecutor();

    public LruCacheStore(@NonNull Context context, @NonNull String name, int version) {
        super(context, name, version);
        // sizeOf is not overridden, so each entry counts as one. The limit is therefore an entry
        // count equal to a thirty-second of the heap's maximum byte size.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 32);//占用内存 1/32
        lruCache = new LruCache<String, Object>(maxMemory) {
            @Override
            protected Object create(String key) {
                try {
                    // Called by LruCache.get on a miss. A stored value becomes the cached entry; a
                    // missing key returns null and nothing is cached.
                    return LruCacheStore.super.getString(key);
                } catch (CacheNotFoundException ignored) {
                    // ignored
                }
                return null;
            }
        };
    }

    private void clearAsync() {
        super.clear();
    }

    /**
     * Goes through this class's putString, so memory is updated and the disk write queued only
     * when the calling thread gets here.
     */
    private void saveObjectToDisk(String key, Object data) {
        // 存数据
        putString(key, JSON.toJSONString(data));
    }

    private void saveStringToDisk(String key, String string) {
        // 存数据
        super.putString(key, string);
    }

    private void saveIntToDisk(String key, int data) {
        super.putInt(key, data);
    }

    private void saveLongToDisk(String key, long data) {
        super.putLong(key, data);
    }

    private void saveBooleanToDisk(String key, boolean data) {
        super.putBoolean(key, data);
    }

    private void removeFromDisk(String key) {
        super.remove(key);
    }

    private void putMemory(@NonNull String key, Object value) {
        // LruCache does not accept null values, so a null, as in putString(key, null), removes the
        // memory entry instead.
        if (value == null) {
            lruCache.remove(key);
        } else {
            lruCache.put(key, value);
        }
    }

    public void clearMemory() {
        lruCache.evictAll();
    }

    public Object getMemory(@NonNull String key) {
        return lruCache.get(key);
    }

    /**
     * Any exception, or a null from getString, leaves defVal as the result.
     */
    public String getStringOr(@NonNull String key, String defVal) {
        try {
            String str = getString(key);
            if (str != null) {
                defVal = str;
            }

        } catch (Exception ignored) {
        }
        return defVal;
    }

    public void putObjectAsync(@NonNull final String key, final Object obj) {
        // Runs on a new thread rather than on diskExecutor. Memory holds the new value only after
        // that thread's putString call, so a read right after this returns may still see the old
        // value.
        new Thread(() -> saveObjectToDisk(key, obj)).start();
    }

    /**
     * Memory is emptied at once, and the disk is cleared on the disk thread before this returns.
     */
    @Override
    public boolean clear() {
        clearMemory();
        Future<?> pending = diskExecutor.submit(this::clearAsync);
        try {
            // Because the executor has a single thread, waiting on the future means every earlier
            // queued write and this clear have run before the method returns. An interrupt
            // restores the flag and returns without waiting.
            pending.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException ignored) {
            // ignored
        }
        return true;
    }

    /**
     * Memory is updated right away and the disk write happens on a single background thread. The
     * method returns true whatever the write's outcome; writes reach disk in call order.
     */
    @Override
    public boolean putInt(@NonNull final String key, final int value) {
        putMemory(key, value);
        diskExecutor.execute(() -> saveIntToDisk(key, value));
        return true;
    }

    @Override
    public boolean putLong(@NonNull final String key, final long value) {
        putMemory(key, value);
        diskExecutor.execute(() -> saveLongToDisk(key, value));
        return true;
    }

    @Override
    public boolean putString(@NonNull final String key, final String s) {
        putMemory(key, s);
        diskExecutor.execute(() -> saveStringToDisk(key, s));
        return true;
    }

    @Override
    public boolean putBoolean(@NonNull final String key, final boolean b) {
        putMemory(key, b);
        diskExecutor.execute(() -> saveBooleanToDisk(key, b));
        return true;
    }

    @Override
    public boolean remove(@NonNull final String key) {
        lruCache.remove(key);
        diskExecutor.execute(() -> removeFromDisk(key));
        return true;
    }

    @Override
    public boolean getBoolean(@NonNull String key) throws CacheNotFoundException {
        String v = getString(key);
        if (v == null) {
            throw new CacheNotFoundException();
        } else {
            // Stored booleans come back as "true" or "false" through toString, so parseBoolean
            // restores them; any other text reads as false.
            return Boolean.parseBoolean(v);
        }
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        try {
            // Uses DiskCache's lookup. Any exception from it yields defaultValue, as in getInt and
            // getLong below.
            return super.getBoolean(key, defaultValue);
        } catch (Exception ignored) {
            // ignored
        }
        return defaultValue;
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        try {
            return super.getInt(key, defaultValue);
        } catch (Exception ignored) {
            // ignored
        }
        return defaultValue;
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        try {
            return super.getLong(key, defaultValue);
        } catch (Exception ignored) {
            // ignored
        }
        return defaultValue;
    }

    @Override
    public String getString(@NonNull String key) {
        Object v = getMemory(key);
        // Looks in memory first and loads from disk on a miss. An Integer stored by putInt comes
        // back as its text; for example, 5 becomes "5".
        return v == null ? null : v.toString();
    }
}

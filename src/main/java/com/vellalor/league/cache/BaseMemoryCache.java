/*
 * A String-to-Object LruCache sized Integer.MAX_VALUE, so it practically never evicts.
 */
package com.vellalor.league.cache;

import android.util.LruCache;

public class BaseMemoryCache extends LruCache<String, Object> {
  public BaseMemoryCache() {
    super(Integer.MAX_VALUE);
  }

}

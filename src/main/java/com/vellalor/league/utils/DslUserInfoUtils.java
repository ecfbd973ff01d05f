package com.vellalor.league.utils;

import com.vellalor.league.bean.ManageStore;

/**
 * The logged-in user's id and the current store's type and short number.
 */
public class DslUserInfoUtils {

    /** Type of the current store (2 hides purchase prices); 0 without a store. */
    public static int getCurrentType() {
        ManageStore store = StoreUtils.getCurrentStore();
        return store == null ? 0 : store.getType();
    }

    public static String getUserId() {
        return StoreUtils.getUserId();
    }

    /** The current store's short number. */
    public static String getCurrentStoreNo5() {
        return StoreUtils.getStoreNo();
    }
}

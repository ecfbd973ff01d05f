/*
 * Opens a per-user disk store named by the user id, which defaults to DslUserInfoUtils's current
 * id, at version 1.
 */
package com.vellalor.league.cache;

import com.vellalor.league.utils.DslUserInfoUtils;

/**
 * desc 用于存储用户相关数据
 *
 */
public class BaseUserPreferences extends BaseDiskCache {

    public BaseUserPreferences() {
        this(DslUserInfoUtils.getUserId());
    }

    public BaseUserPreferences(String userId) {
        super(userId, 1);
    }
}

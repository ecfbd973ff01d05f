/*
 * Collects the start parameters sent to the JavaScript side. It holds the BkUser profile it
 * inherits plus a numeric user id, several tokens, store and version strings, a device id, a few
 * string settings and the top and bottom safe-area margins. It is a plain data holder with one
 * getter and one setter per field and no logic between them.
 */
package com.vellalor.lib_uniapp.bean;

import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.user.LoginUser;

/**
 * Describe 交互 发送给js的startParams
 */
public class StartParams extends BkUser{
    /**
     * userId is a primitive long, so it reads 0 rather than null when never set, unlike the
     * inherited string id.
     */
    private long userId;
    private String token;
    private String jm_token;
    /**
     * jm_user and jm_store are the only fields here that hold objects rather than strings or
     * numbers, and their getters return those same instances.
     */
    private LoginUser jm_user;
    private ManageStore jm_store;
    private String storeNo;
    private String app_token;
    private String systemVersion;
    private String bkVersion;
    private String device_uuid;
    private String avatarUrl;
    private String vconsoleH5;
    private String indexEnv;
    /**
     * These defaults apply until a setter overrides them: a fresh instance reports 24 for the top
     * and 10 for the bottom.
     */
    private int safeAreaTop = 24;// 顶部安全距离
    private int safeAreaBotm = 10;// 底部安全距离

    public String getApp_token() {
        return app_token;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBkVersion() {
        return bkVersion;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public String getIndexEnv() {
        return indexEnv;
    }

    public ManageStore getJm_store() {
        return jm_store;
    }

    public String getJm_token() {
        return jm_token;
    }

    public LoginUser getJm_user() {
        return jm_user;
    }

    public int getSafeAreaBotm() {
        return safeAreaBotm;
    }

    public int getSafeAreaTop() {
        return safeAreaTop;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getVconsoleH5() {
        return vconsoleH5;
    }

    public void setApp_token(String app_token) {
        this.app_token = app_token;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBkVersion(String bkVersion) {
        this.bkVersion = bkVersion;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public void setIndexEnv(String indexEnv) {
        this.indexEnv = indexEnv;
    }

    public void setJm_store(ManageStore jm_store) {
        this.jm_store = jm_store;
    }

    public void setJm_token(String jm_token) {
        this.jm_token = jm_token;
    }

    public void setJm_user(LoginUser jm_user) {
        this.jm_user = jm_user;
    }

    public void setSafeAreaBotm(int safeAreaBotm) {
        this.safeAreaBotm = safeAreaBotm;
    }

    public void setSafeAreaTop(int safeAreaTop) {
        this.safeAreaTop = safeAreaTop;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVconsoleH5(String vconsoleH5) {
        this.vconsoleH5 = vconsoleH5;
    }
}

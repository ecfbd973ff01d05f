/*
 * Keeps ad-related settings and a few app-wide flags in a persistent key-value store named after
 * the class, reading and writing through the memory-then-disk methods of NamedCache. Per-ad values
 * use keys built from a fixed prefix plus the ad id. The open-ad list is kept per store, keyed by
 * StoreUtils.getStoreId() and saved as Gson JSON. clearAdState ties these together: it zeroes the
 * open time and, for each id in the shared adKeys list, the show count, the open count and the
 * show day. The ad on/off switch is a static field held in memory only.
 */
package app.cache;

import android.text.TextUtils;

import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.utils.StoreUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.event.EnvironmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告缓存类
 *
 * 只要广告相关的静态变量都放到这里就可以了
 */
public class AdConfigCache extends NamedCache {

    // 是否启动广告
    private static boolean adEnabled = true;
    // 广告的缓存key
    private static final List<String> adKeys = new ArrayList<>();

    public AdConfigCache() {
        // Version 1 is passed to the disk store, and every instance opens the same store because
        // the name is the class's simple name.
        super(AdConfigCache.class.getSimpleName(), 1);
    }

    public void setAdOpenTime(long adOpenTime) {
        putLong("KEY_OPEN_ADVERTISEMENT_TIME", adOpenTime);
    }

    public void setShowMainGuide(final boolean isShowMainGuide) {
        putBoolean("IS_SHOW_MAIN_GUIDE", isShowMainGuide);
    }

    public void setUniAppVersion(String appId, String version) {
        putString("uni_app_version:" + appId, version);
    }

    public boolean isShowMainGuide() {
        return getBoolean("IS_SHOW_MAIN_GUIDE", true);
    }

    public void appendAppUpgradeRecord(String upgradeRecord) {
        // Each record is followed by ';'. With "a;" already stored, appending "b" gives "a;b;",
        // and with nothing stored the record starts from "".
        String old = getAppUpgradeRecord();
        putString("KEY_APP_UPGRADE_RECORD", old + upgradeRecord + ";");
    }

    /**
     * Only ids listed in adKeys are reset, so ids that were never added there keep their counts
     * and show day.
     */
    public void clearAdState() {
        setAdOpenTime(0L);
        final List<String> keys = getAdCacheKeys();
        for (String key : keys) {
            setOpenAdCount(key, 0);
            setAdShowCount(key, 0);
            setAdShowDay(key, "");
        }
    }

    /**
     * Uses the same "dsl_H5" prefix as setH5Cache and getH5Cache, so the url given here must equal
     * the key used there.
     */
    public void removeH5Cache(String url) {
        String key = "dsl_H5" + url;
        remove(key);
    }

    public void removeUniCache(String url) {
        String key = "dsl_uni" + url;
        remove(key);
    }

    /**
     * Returns the static list itself, so a change a caller makes to it is seen by clearAdState and
     * by every instance.
     */
    public List<String> getAdCacheKeys() {
        return adKeys;
    }

    public String getAppUpgradeRecord() {
        return getStringOr("KEY_APP_UPGRADE_RECORD", "");
    }

    public int getEnvType() {
        EnvironmentManager envManager = EnvironmentManager.INSTANCE;
        // Defaults to 1 when no environment type has been stored.
        return getInt("CURRENT_ENV_TYPE", 1);
    }

    public String getH5Cache(String key) {
        return getString("dsl_H5" + key);
    }

    public boolean isAgreementSigned() {
        return getBoolean("IS_SURE_AGREENMENT", false);
    }

    public int getAdShowCount(String adId) {
        return getInt("KEY_LAST_SHOWAD_CACHE" + adId, 0);
    }

    public String getAdShowDay(String adId) {
        return getStringOr("KEY_LAST_SHOWAD_DAY" + adId, "");
    }

    public List<AdvertisementBean> getOpenAdvertisements() {
        // Reads the list for the current store only. An empty or missing value gives a new empty
        // list; otherwise Gson rebuilds it through a TypeToken so the elements are
        // AdvertisementBean objects.
        String json = getStringOr("KEY_OPEN_ADVERTISEMENTBEAN" + StoreUtils.getStoreId(), "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(json, new TypeToken<List<AdvertisementBean>>() {
            }.getType());
        }
    }

    public int getOpenAdCount(String adId) {
        return getInt("KEY_OPEN_ADVERTISEMENTBEAN" + adId, 0);
    }

    public long getOpenAdTime() {
        return getLong("KEY_OPEN_ADVERTISEMENT_TIME", 0L);
    }

    public String getUniAppVersion(String appId) {
        return getString("uni_app_version:" + appId);
    }

    public String getUniCache(String key) {
        return getString("dsl_uni" + key);
    }

    /**
     * True until the login page has shown the privacy agreement once.
     */
    public boolean isAgreementPending() {
        return getBoolean("IS_AGREEMENT_PENDING", true);
    }

    public void setAgreementPending(boolean pending) {
        putBoolean("IS_AGREEMENT_PENDING", pending);
    }

    public boolean isVCodeExempt() {
        return getBoolean("EXEMPT_V_CODE", false);
    }

    /**
     * The value is static and in memory, so it is shared by all instances and is true again after
     * the process restarts.
     */
    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setH5Cache(String key, String content) {
        final String dKey = "dsl_H5" + key;
        putString(dKey, content);
    }

    public void setUniCache(String key, String content) {
        final String dKey = "dsl_uni" + key;
        putString(dKey, content);
    }

    public void setEnvType(int type) {
        putInt("CURRENT_ENV_TYPE", type);
    }

    public void setVCodeExempt(boolean exempt) {
        putBoolean("EXEMPT_V_CODE", exempt);
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public void setAgreementSigned(boolean signed) {
        putBoolean("IS_SURE_AGREENMENT", signed);
    }

    public void setAdShowCount(String adId, int adShowCount) {
        putInt("KEY_LAST_SHOWAD_CACHE" + adId, adShowCount);
    }

    public void setAdShowDay(String adId, String day) {
        putString("KEY_LAST_SHOWAD_DAY" + adId, day);
    }

    public void setOpenAdvertisements(final List<AdvertisementBean> openAdvertisements) {
        // A null or empty list is saved as "", which getOpenAdvertisements turns back into an
        // empty list. Both branches key by the current store id.
        if (openAdvertisements == null || openAdvertisements.isEmpty()) {
            putString("KEY_OPEN_ADVERTISEMENTBEAN" + StoreUtils.getStoreId(), "");
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(openAdvertisements);
            putString("KEY_OPEN_ADVERTISEMENTBEAN" + StoreUtils.getStoreId(), json);
        }
    }

    public void setOpenAdCount(String adId, int openAdCount) {
        putInt("KEY_OPEN_ADVERTISEMENTBEAN" + adId, openAdCount);
    }
}

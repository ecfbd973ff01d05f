/*
 * Reads the logged-in user, that user's stores and the current store's function permissions from
 * the user cache on every call, and keeps no state of its own beyond a cache key. Many public
 * methods return the same value under different names, and most funnel into a few readers:
 * getLoginUserBean, getCurrentStore, getManageStores and hasFunc. User getters give "" or null
 * when there is no cached login, and store getters give "" when there is no current store. The
 * all-stores choice is a boolean in the user cache, and wallet export records are a JSON list in
 * the wallet cache.
 */
package com.vellalor.league.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.PermissionCode;
import com.vellalor.league.bean.ZipLoginUserBean;
import com.vellalor.league.bean.auth.FuncPermission;
import com.vellalor.league.bean.union_pay.WalletExportRecord;
import com.vellalor.league.bean.user.LoginUserBean;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.cache.UserCache;
import app.util.DateTimeUtils;
import app.util.JsonUtils;

/**
 * Static view of the logged-in user and the stores kept in {@link UserCache}: the current store,
 * the store lists, the all-stores selection and the function permissions of the current store.
 */
public class StoreUtils {
    /**
     * Key of the all-stores choice in the user cache; isAllStoreSelected reads it and
     * setAllStoreSelected writes it.
     */
    private static final String KEY_ALL_STORE_SELECTED = "KEY_ALL_STORE_SELECTED";

    /**
     * The cache is fetched from CacheManager on each call rather than held in a field.
     */
    private static UserCache user() {
        return CacheManager.getUser();
    }

    // ---- user ----

    public static boolean isLoggedIn() {
        return user().isLoggedIn();
    }

    public static boolean canEnterMain() {
        // Entering main needs both a login and a current store, so a logged-in user with no store
        // gets false.
        return isLoggedIn() && getCurrentStore() != null;
    }

    public static LoginUserBean getLoginUserBean() {
        // A missing cached login gives null, which each user getter below turns into "" or null.
        ZipLoginUserBean zip = user().getLoginUser();
        return zip == null ? null : zip.getLoginUserBean();
    }

    public static LoginUserBean getLoginUser() {
        return getLoginUserBean();
    }

    public static String getUserId() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? "" : bean.getId();
    }

    public static String getEmployeeId() {
        return getUserId();
    }

    public static String getUserName() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? "" : bean.getName();
    }

    public static String getEmployeeName() {
        return getUserName();
    }

    public static String getEmployeeNo() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? "" : bean.getEmployeeNo();
    }

    public static String getMobile() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? "" : bean.getMobile();
    }

    public static String getPhone() {
        return getMobile();
    }

    public static String getHeadImage() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? null : bean.getUserHeadImage();
    }

    public static Uri getAvatarUrl() {
        String head = getHeadImage();
        // A null or empty head image gives a null Uri rather than one parsed from an empty text.
        return TextUtils.isEmpty(head) ? null : Uri.parse(head);
    }

    public static String getDuties() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? null : bean.getPosition();
    }

    public static String getDutiesId() {
        LoginUserBean bean = getLoginUserBean();
        return bean == null ? null : bean.getCode();
    }

    /** The app token, handed to mini programs as jm_token. */
    public static String getJmToken() {
        return user().getToken();
    }

    /** Push alias: the user id, empty before login. */
    public static String getPushAlias() {
        // isLoggedIn is checked first, so the alias is "" whenever the cache reports no login,
        // whatever user data it holds.
        return isLoggedIn() ? getUserId() : "";
    }

    public static String getWatermarkText() {
        LoginUserBean bean = getLoginUserBean();
        // Name and employee number are joined by one space, e.g. "A" and "07" give "A 07"; with no
        // user the result is "".
        return bean == null ? "" : bean.getName() + " " + bean.getEmployeeNo();
    }

    // ---- stores ----

    public static ManageStore getCurrentStore() {
        return user().getCurrentStore();
    }

    /**
     * The store whose number (short, long or company code) is storeNo; the current store when
     * storeNo is empty or matches none.
     */
    public static ManageStore findStore(String storeNo) {
        // An empty storeNo skips the search. Otherwise the first store in list order that matches
        // any of the three numbers wins, and no match falls back to the current store, which can
        // itself be null.
        if (!TextUtils.isEmpty(storeNo)) {
            for (ManageStore store : getManageStores()) {
                if (storeNo.equals(store.getStoreNo()) || storeNo.equals(store.getLongStoreNo())
                        || storeNo.equals(store.getStoreOrCompanyCode())) {
                    return store;
                }
            }
        }
        return getCurrentStore();
    }

    public static ManageStore getCurrentStore(String storeNo) {
        return findStore(storeNo);
    }

    public static ManageStore getManageStore() {
        return getCurrentStore();
    }

    public static ManageStore getManageStore(String storeNo) {
        return findStore(storeNo);
    }

    public static ManageStore getStore(String storeNo) {
        return findStore(storeNo);
    }

    public static ManageStore getStoreByNo(String storeNo) {
        return findStore(storeNo);
    }

    /** Permissions and counters come with the store. */
    public static ManageStore getPermissionInfo(String storeNo) {
        ManageStore store = findStore(storeNo);
        // Never null: with no store, an empty ManageStore is returned, so callers read its default
        // fields.
        return store == null ? new ManageStore() : store;
    }

    /** Stored list as is: null before the first store list arrives. */
    public static List<ManageStore> manageStores() {
        return user().getManageStores();
    }

    public static ArrayList<ManageStore> getManageStores() {
        List<ManageStore> stores = manageStores();
        // A fresh copy on each call, so changing the returned list leaves the cached one as it
        // was; empty when nothing is cached.
        return stores == null ? new ArrayList<>() : new ArrayList<>(stores);
    }

    public static List<ManageStore> getManageStoreList() {
        return getManageStores();
    }

    public static List<ManageStore> getStores() {
        return getManageStores();
    }

    public static List<ManageStore> getStoreList() {
        return getManageStores();
    }

    public static List<ManageStore> getAllStores() {
        return getManageStores();
    }

    /** The stores one can switch to: all but the aggregate all-stores entry. */
    public static List<ManageStore> getSwitchableStores() {
        List<ManageStore> list = new ArrayList<>();
        for (ManageStore store : getManageStores()) {
            // Stores flagged 1 are the all-stores entry and are left out, e.g. that entry plus two
            // stores gives just the two.
            if (store.getAllStoreSign() != 1) {
                list.add(store);
            }
        }
        return list;
    }

    public static List<BuildingStoreList.BuildingStore> getBuildingStores() {
        List<BuildingStoreList.BuildingStore> stores = user().getPreparingStores();
        // Unlike getManageStores, a cached list is returned itself, not copied.
        return stores == null ? new ArrayList<>() : stores;
    }

    public static String getCurrentStoreNo() {
        ManageStore store = getCurrentStore();
        // Three identifiers are in use: getCurrentStoreNo gives the long number, getStoreNo the
        // short number and getCurrentStoreCode the store-or-company code; each is "" when there is
        // no current store.
        return store == null ? "" : store.getLongStoreNo();
    }

    public static String currentStoreNo() {
        return getCurrentStoreNo();
    }

    public static String getLongStoreNo() {
        return getCurrentStoreNo();
    }

    public static String getStoreId() {
        return getCurrentStoreNo();
    }

    public static String getStoreKey() {
        return getCurrentStoreNo();
    }

    public static String getStoreNo() {
        ManageStore store = getCurrentStore();
        return store == null ? "" : store.getStoreNo();
    }

    public static String getStoreShortName() {
        return getStoreNo();
    }

    public static String getCurrentStoreCode() {
        ManageStore store = getCurrentStore();
        return store == null ? "" : store.getStoreOrCompanyCode();
    }

    public static String getStoreCode() {
        return getCurrentStoreCode();
    }

    /** The store sent as "store" in request bodies. */
    public static String getStore() {
        return getCurrentStoreCode();
    }

    public static String getCompanyStoreNo() {
        return getCurrentStoreCode();
    }

    public static String getCurrentStoreName() {
        ManageStore store = getCurrentStore();
        return store == null ? "" : store.getName();
    }

    /** Texts of the cancel-account page: the time of this request, the account's store and today. */
    public static String getThisTime() {
        // Formatted by DateTimeUtils at the moment of the call, so each call can return a later
        // time.
        return DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis());
    }

    public static String getSchoolName() {
        return getCurrentStoreName();
    }

    public static String getCurTime() {
        return DateTimeUtils.currentDate();
    }

    public static String defaultStoreName() {
        // A fixed label, not read from any store.
        return "全部门店";
    }

    public static String getJmUnitCode() {
        ManageStore store = getCurrentStore();
        return store == null ? "" : store.getJmUnitCode();
    }

    public static boolean hasStore() {
        return getCurrentStore() != null;
    }

    /** The current store is the aggregate entry, i.e. the account reaches all stores. */
    public static boolean hasAllStores() {
        ManageStore store = getCurrentStore();
        // With no current store this is false, so isCompanyAccount is false and isStoreAccount is
        // true.
        return store != null && store.getAllStoreSign() == 1;
    }

    public static boolean isCompanyAccount() {
        return hasAllStores();
    }

    public static boolean isStoreAccount() {
        return !isCompanyAccount();
    }

    public static boolean isSingleStore() {
        // Exactly one store; isPersonalMode below also covers zero stores.
        return getManageStores().size() == 1;
    }

    public static boolean isPersonalMode() {
        return getManageStores().size() <= 1;
    }

    /**
     * Once a value is stored it wins; before that, three stores give true and one store gives
     * false.
     */
    public static boolean isAllStoreSelected() {
        // Until a choice is stored, a user of several stores is in all-stores mode, as the home
        // switches it on at start; the home's first data load comes before that switch.
        return user().getBoolean(KEY_ALL_STORE_SELECTED, getManageStores().size() > 1);
    }

    public static void setAllStoreSelected(Context context, boolean selected) {
        user().putBoolean(KEY_ALL_STORE_SELECTED, selected);
    }

    // The home's show-all flag, the picker's all-stores choice and the all-stores mode of the
    // requests are one value.
    public static boolean isAllStoresMode() {
        return isAllStoreSelected();
    }

    public static boolean isShowAllStore() {
        return isAllStoreSelected();
    }

    public static void setShowAllStore(Context context, boolean show) {
        setAllStoreSelected(context, show);
    }

    // ---- permissions of the current store ----

    static boolean hasFunc(PermissionCode code) {
        // No store, or a store without a function list, grants nothing.
        ManageStore store = getCurrentStore();
        if (store == null || store.getFuncPermissions() == null) {
            return false;
        }
        for (FuncPermission permission : store.getFuncPermissions()) {
            // The first entry with the wanted code decides: isPermission 1 grants, any other value
            // denies, and later entries with the same code are not looked at. A code missing from
            // the list denies.
            if (code.getCode().equals(permission.getCode())) {
                return permission.getIsPermission() == 1;
            }
        }
        return false;
    }

    public static boolean hasBankPermission() {
        // The bank and bank-card checks share the BANK_CODE function; the cash and wallet checks,
        // and the kanban and briefing checks, likewise share one code each.
        return hasFunc(PermissionCode.BANK_CODE);
    }

    public static boolean hasBankCardPermission() {
        return hasFunc(PermissionCode.BANK_CODE);
    }

    public static boolean hasAccountPermission() {
        return hasFunc(PermissionCode.ACCOUNT_AUTH);
    }

    public static boolean hasBillPermission() {
        return hasFunc(PermissionCode.FSC_BILL);
    }

    public static boolean hasFlowPermission() {
        return hasFunc(PermissionCode.PAYMENT);
    }

    public static boolean hasCashPermission() {
        return hasFunc(PermissionCode.CASH_OUT);
    }

    public static boolean hasWalletPermission() {
        return hasFunc(PermissionCode.CASH_OUT);
    }

    public static boolean hasClaimPermission() {
        return hasFunc(PermissionCode.CLAIM);
    }

    public static boolean hasCostPermission() {
        return hasFunc(PermissionCode.FSC_COST);
    }

    /** Reconciliation signing belongs to the profit/cost function. */
    public static boolean hasPermission() {
        return hasCostPermission();
    }

    public static boolean hasReportPermission() {
        return hasFunc(PermissionCode.FSC_REPORT);
    }

    public static boolean hasLoanPermission() {
        return hasFunc(PermissionCode.FINANCING);
    }

    public static boolean hasKanbanPermission() {
        return hasFunc(PermissionCode.SALE_BOARD);
    }

    public static boolean hasBriefingPermission() {
        return hasFunc(PermissionCode.SALE_BOARD);
    }

    /** The mini programs (goods check and request) are a base function. */
    public static boolean hasMiniProgramPermission() {
        return hasFunc(PermissionCode.BASE_FUNC);
    }

    /** Financing activity and lowest-rate banner follow the bank financing function. */
    public static boolean isFinanceActivityEnabled() {
        return hasLoanPermission();
    }

    public static boolean isLowestRateEnabled() {
        return hasLoanPermission();
    }

    public static boolean isMonthPayEnabled() {
        return hasBillPermission();
    }

    // ---- wallet export records (kept per user) ----

    public static List<WalletExportRecord> getExportRecords() {
        // The records are one JSON array string in the wallet cache; with nothing stored, a new
        // empty list is returned.
        String json = CacheManager.getWallet().getExportRecord();
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, WalletExportRecord.class);
    }

    /** Newest first. */
    public static void saveExportRecord(WalletExportRecord record) {
        List<WalletExportRecord> records = getExportRecords();
        // Reads the whole list, puts the new record at index 0 and writes the whole list back as
        // JSON.
        records.add(0, record);
        CacheManager.getWallet().setExportRecord(JsonUtils.toJsonString(records));
    }
}

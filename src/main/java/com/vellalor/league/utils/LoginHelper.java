package com.vellalor.league.utils;

import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.PermissionCode;
import com.vellalor.league.bean.user.LoginUserBean;

/**
 * The logged-in user's name, account and phone, the current store, and whether that store may
 * see request prices.
 */
public class LoginHelper {

    public static String getUserName() {
        return StoreUtils.getUserName();
    }

    public static String getUserAccount() {
        LoginUserBean bean = StoreUtils.getLoginUserBean();
        return bean == null ? "" : bean.getAccount();
    }

    public static String getPhoneNumber() {
        return StoreUtils.getMobile();
    }

    public static ManageStore getCurrentStore() {
        return StoreUtils.getCurrentStore();
    }

    /** True when the current store holds the request-price function. */
    public static boolean canViewPrice() {
        return StoreUtils.hasFunc(PermissionCode.REQ_PRICE);
    }
}

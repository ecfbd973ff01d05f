/*
 * Gathers the signed-in user, the current store and device data from cached app state into beans
 * and a JSON object. buildJson and buildStartParams both call toLoginUser(true) and getStore, so
 * the login user they emit never carries manage stores or function permissions. The device id is
 * added only once the agreement is signed.
 */
package app.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;

import app.cache.CacheManager;
import app.cache.CurrentUser;
import app.AppContextHolder;
import app.event.EnvironmentManager;
import app.util.AppUtils;
import app.util.DebugUtils;
import app.util.DensityUtils;
import app.util.DeviceUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.user.BkUserBean;
import com.vellalor.league.bean.user.LoginUser;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.lib_uniapp.bean.BkUser;
import com.vellalor.lib_uniapp.bean.StartParams;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

public class UniAppDataBuilder {
    /**
     * Returns null for a null bean. The employee number and mobile come from StoreUtils rather
     * than the bean, and hpsLocation takes the bean's storeNo.
     */
    public static BkUser toBkUser(BkUserBean bean) {
        if (null!=bean) {
            BkUser user = new BkUser();
            user.setId(bean.getId());
            user.setName(bean.getName());
            user.setUserHeadImage(bean.getHeadImage());
            user.setLongStoreNo(bean.getLongStoreNo());
            user.setHpsLocation(bean.getStoreNo());
            user.setDeptId(bean.getDeptId());
            user.setDeptname(bean.getDeptName());
            user.setDutiesId(bean.getJobCode());
            user.setDuties(bean.getJobName());
            user.setEmployeeNo(StoreUtils.getEmployeeNo());
            user.setMobile(StoreUtils.getMobile());
            return user;
        } else {
            return null;
        }
    }

    public static ManageStore getStore() {
        return StoreUtils.getCurrentStore();
    }

    /**
     * Returns null when no login user bean is cached. Any exception is caught and printed. If it
     * happens after the LoginUser is created, that object is returned with the fields set so far.
     * certificaSign is always 1.
     */
    public static LoginUser toLoginUser(boolean isFromJson) {
        LoginUser user = null;
        try {
            LoginUserBean userBean = StoreUtils.getLoginUserBean();
            if (userBean != null) {
                user = new LoginUser();
                user.setId(userBean.getId());
                user.setEmployeeNo(userBean.getEmployeeNo());
                user.setAccount(userBean.getAccount());
                user.setName(userBean.getName());
                user.setMobile(userBean.getMobile());
                user.setCertificaSign(1);
                user.setUserHeadImage(userBean.getUserHeadImage());
                user.setPosition(userBean.getPosition());
                user.setCode(userBean.getCode());
                user.setRoleName(userBean.getRoleName());
                // cnt is set in both modes. Only the mode with isFromJson false adds manage stores
                // and function permissions.
                user.setCnt(StoreUtils.getPermissionInfo(null).getCnt());
                if (!isFromJson) {
                    user.setManageStore(StoreUtils.getManageStores());
                    user.setFuncPermissions(StoreUtils.getPermissionInfo(null).getFuncPermissions());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    @SuppressLint("HardwareIds")
    public static JSONObject buildJson() {
        // A JSONException stops filling, but the object built so far is still returned.
        JSONObject json = new JSONObject();
        try {
            json.put("bkVersion", AppUtils.getVersionName(AppContextHolder.getContext()));
            json.put("systemVersion", Build.VERSION.RELEASE);
            if (CacheManager.getAdConfig().isAgreementSigned()) {
                json.put("device_uuid", DeviceUtils.getAndroidId(AppContextHolder.getContext()));
            }
            String environmentName = EnvironmentManager.INSTANCE.getEnvironmentName();
            // Only this method maps "gray" to "uat"; any other name passes unchanged.
            // buildStartParams sends the raw name.
            if ("gray".equals(environmentName)) {
                environmentName = "uat";
            }
            json.put("indexEnv", environmentName);
            json.put("vconsole", DebugUtils.isDebuggable());
            // User fields are added only when CurrentUser has a user. employeeNo comes from
            // StoreUtils.
            if (CurrentUser.getUser() != null) {
                json.put("app_token", CurrentUser.getUser().getAppToken());
                json.put("name", CurrentUser.getUser().getName());
                json.put("longStoreNo", CurrentUser.getUser().getLongStoreNo());
                json.put("employeeNo", StoreUtils.getEmployeeNo());
                json.put("deptname", CurrentUser.getUser().getDeptName());
                json.put("userId", CurrentUser.getUser().getId());
                json.put("deptId", CurrentUser.getUser().getDeptId());
                json.put("dutiesId", CurrentUser.getUser().getJobCode());
                json.put("duties", CurrentUser.getUser().getJobName());
                json.put("avatarUrl", CurrentUser.getUser().getHeadImage());
            }
            // jm_user starts empty, so with no login user it is still sent as an object holding
            // only jm_token. With a user, the bean is serialised to a string and reparsed, so
            // jm_token sits beside its fields.
            JSONObject jm_user = new JSONObject();
            LoginUser user = toLoginUser(true);
            if (user != null) {
                jm_user = new JSONObject(JsonUtils.toJsonString(user));
            }
            jm_user.put("jm_token", StoreUtils.getJmToken());
            json.put("jm_user", jm_user);
            // jm_store is left out entirely when there is no current store.
            ManageStore manageStore = getStore();
            if (manageStore != null) {
                json.put("jm_store", new JSONObject(JsonUtils.toJsonString(manageStore)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds the same data as typed StartParams from the given activity and adds safe-area insets.
     * Unlike buildJson, it catches no exceptions.
     */
    public static StartParams buildStartParams(Activity activity) {

        final StartParams resultParams = new StartParams();
        resultParams.setBkVersion(AppUtils.getVersionName(activity));
        resultParams.setSystemVersion(Build.VERSION.RELEASE);
        if (CacheManager.getAdConfig().isAgreementSigned()) {
            resultParams.setDevice_uuid(DeviceUtils.getAndroidId(activity));
        }
        resultParams.setIndexEnv(EnvironmentManager.INSTANCE.getEnvironmentName());

        // Bar heights are converted from px to dp and truncated by the int cast, so 24.7 becomes
        // 24. A status bar height of 0 is not set, but a navigation bar height of 0 is, because
        // that check uses >=.
        int statusBarHeight = (int) DensityUtils.px2dp(ImmersionBar.getStatusBarHeight(activity));
        if (statusBarHeight > 0) {
            resultParams.setSafeAreaTop(statusBarHeight);
        }
        int navHeight = (int) DensityUtils.px2dp(ImmersionBar.getNavigationBarHeight(activity));
        if (navHeight >= 0) {
            resultParams.setSafeAreaBotm(navHeight);
        }
        LogUtils.logDebug("UniH5InjectUtil", "statusBarHeight:" + statusBarHeight + " navigationBarHeight:" + navHeight);
        resultParams.setName(StoreUtils.getUserName());
        resultParams.setUserHeadImage(StoreUtils.getHeadImage());
        resultParams.setLongStoreNo(StoreUtils.getLongStoreNo());
        resultParams.setDutiesId(StoreUtils.getDutiesId());
        resultParams.setDuties(StoreUtils.getDuties());
        resultParams.setEmployeeNo(StoreUtils.getEmployeeNo());
        resultParams.setMobile(StoreUtils.getMobile());
        // Long.parseLong throws NumberFormatException for a null or non-numeric id, and the
        // exception reaches the caller.
        resultParams.setUserId(Long.parseLong(StoreUtils.getUserId()));
        resultParams.setAvatarUrl(StoreUtils.getHeadImage());
        resultParams.setStoreNo(StoreUtils.getLongStoreNo());
        // app_token and token carry the same value.
        resultParams.setApp_token(CurrentUser.getAppToken());
        resultParams.setToken(CurrentUser.getAppToken());

        resultParams.setJm_token(StoreUtils.getJmToken());
        // The setters for jm_user and jm_store are skipped when the value is absent.
        LoginUser loginUser = toLoginUser(true);
        if (loginUser != null) {
            resultParams.setJm_user(loginUser);
        }
        ManageStore manageStore = getStore();
        if (manageStore != null) {
            resultParams.setJm_store(manageStore);
        }
        return resultParams;
    }
}

/*
 * Stores per-login data in a persistent store named after the class: token, login user, current
 * and managed stores, search histories, skin JSON and guide flags. Objects are saved as JSON
 * strings and parsed again on each read, so getters return new objects each time. Login ties
 * several pieces together: setLoginUser saves the user, which rebinds the wallet cache in
 * CacheManager, and then picks the current store. A change to the current store posts a
 * storeChanged event on EventBus. logout clears the token, the in-memory CurrentUser and the
 * current store.
 */
package app.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.SearchGoodHistory;
import com.vellalor.league.bean.ZipLoginUserBean;

import org.greenrobot.eventbus.EventBus;

import app.util.DateTimeUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录后才有的数据
 */
public class UserCache extends NamedCache {

    public UserCache() {
        super(UserCache.class.getSimpleName(), 1);
    }

    public void setFundClaimGuideShown(boolean show) {
        putBoolean("KEY_SHOW_FUND_CLAIM_GUIDE", show);
    }

    public void setTodayEstimateTip(boolean b) {
        putBoolean("KEY_TODAY_ESTIMATE_TIP", b);
    }

    public void setFinanceActivityShown(String actTag) {
        // Writes false for the tag. isFinanceActivityShown defaults to true, so it returns false
        // for that tag only after this call.
        putBoolean("KEY_SHOW_FINANCE_ACTIVITY:"+actTag, false);
    }

    public void setLeagueSkin(String skinJson) {
        putString("KEY_LEAGUE_SKIN", skinJson);
    }

    public void setToken(String token) {
        putString("KEY_TOKEN", token);
    }

    public void setValidateCodeFailTime(int ifFailTime) {
        // The key ends with today's date from DateTimeUtils. On a new date,
        // getValidateCodeFailTime reads a fresh key and returns 0.
        putInt("KEY_VALIDATE_CODE_FAIL_TIME" + DateTimeUtils.currentDate(), ifFailTime);
    }

    public void addHomeSearchHistory(SearchGoodHistory recVo) {
        List<SearchGoodHistory> collectList = getHomeSearchHistory();
        if (null == collectList) {
            collectList = new ArrayList<>();
        }
        if (!collectList.isEmpty()) {
            // Walking backwards keeps indices valid while removing. With keywords [a, b, a],
            // adding a removes index 2 and then index 0, leaving [b], and the result is [a, b].
            for (int i = collectList.size() - 1; i >= 0; i-- ) {
                if (TextUtils.equals(recVo.getKeyWord(), collectList.get(i).getKeyWord())) {
                    collectList.remove(i);
                }
            }
        }

        collectList.add(0, recVo);
        if (collectList.size() > 50) {
            // subList keeps the newest 50, dropping the oldest, and that view is what gets
            // serialized.
            collectList = collectList.subList(0, 50);
        }

        putObjectAsync("KEY_HOME_SEARCH_HISTORY", collectList);
    }

    /**
     * Follows the same steps as addHomeSearchHistory, using the other history key.
     */
    public void addSearchHistory(SearchGoodHistory recVo) {
        List<SearchGoodHistory> collectList = getSearchHistory();
        if (null == collectList) {
            collectList = new ArrayList<>();
        }
        if (!collectList.isEmpty()) {
            for (int i = collectList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(recVo.getKeyWord(), collectList.get(i).getKeyWord())) {
                    collectList.remove(i);
                }
            }
        }
        collectList.add(0, recVo);
        if (collectList.size() > 50) {
            collectList = collectList.subList(0, 50);
        }
        putObjectAsync("KEY_SEARCH_HISTORY", collectList);
    }

    public void clearCurrentStore() {
        // An empty string makes getCurrentStore return null and makes the next setCurrentStore
        // write without comparing.
        putString("KEY_CURRENT_STORE_INFO", "");
    }

    public void clearHomeSearchHistory() {
        putObjectAsync("KEY_HOME_SEARCH_HISTORY", new ArrayList<>());
    }

    public void clearSearchHistory() {
        putObjectAsync("KEY_SEARCH_HISTORY", new ArrayList<>());
    }

    public List<ManageStore> getManageStores() {
        final String manageStores = getStringOr("KEY_ALLMANAGE_STORES", null);
        // Returns null rather than an empty list when nothing is stored; setManageStores relies on
        // this to write the first list.
        if (TextUtils.isEmpty(manageStores)) {
            return null;
        } else {
            return JSON.parseArray(manageStores, ManageStore.class);
        }
    }

    public boolean isCarGuideShown() {
        return getBoolean("KEY_SHOWN_CAR_GUIDE", false);
    }

    public ManageStore getCurrentStore() {
        String currentStoreInfo = getStringOr("KEY_CURRENT_STORE_INFO", null);
        if (!TextUtils.isEmpty(currentStoreInfo)) {
            return JsonUtils.fromJsonWithClass(currentStoreInfo, ManageStore.class);
        }
        return null;
    }

    public List<SearchGoodHistory> getHomeSearchHistory() {
        String s = getStringOr("KEY_HOME_SEARCH_HISTORY", "");
        // An empty or missing value yields a new empty list rather than null.
        if (!TextUtils.isEmpty(s)) {
            return JSON.parseArray(s, SearchGoodHistory.class);
        }
        return new ArrayList<>();
    }

    public ZipLoginUserBean getLoginUser() {
        String userStr = getStringOr("KEY_LOGIN_USER_INFO", null);
        if (!TextUtils.isEmpty(userStr)) {
            return JsonUtils.fromJsonWithClass(userStr, ZipLoginUserBean.class);
        }
        return null;
    }

    public List<BuildingStoreList.BuildingStore> getPreparingStores() {
        final String preparingStores = getStringOr("KEY_PREPARING_STORES", null);
        if (TextUtils.isEmpty(preparingStores)) {
            return null;
        } else {
            return JSON.parseArray(preparingStores, BuildingStoreList.BuildingStore.class);
        }
    }

    public List<SearchGoodHistory> getSearchHistory() {
        String s = getStringOr("KEY_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(s)) {
            return JSON.parseArray(s, SearchGoodHistory.class);
        }
        return new ArrayList<>();
    }

    public boolean isFundClaimGuideShown() {
        // Defaults to true until setFundClaimGuideShown stores a value.
        return getBoolean("KEY_SHOW_FUND_CLAIM_GUIDE", true);
    }

    public boolean isFinanceActivityShown(String actTag) {
        return getBoolean("KEY_SHOW_FINANCE_ACTIVITY:"+actTag, true);
    }

    public String getLeagueSkin() {
        return getStringOr("KEY_LEAGUE_SKIN", "");
    }

    public String getToken() {
        return getStringOr("KEY_TOKEN", "");
    }

    public int getValidateCodeFailTime() {
        return getInt("KEY_VALIDATE_CODE_FAIL_TIME" + DateTimeUtils.currentDate(), 0);
    }

    public boolean isFirstEnter() {
        return getBoolean("IS_FIRST_ENTER_APP", true);
    }

    public boolean isLoggedIn() {
        // Needs both a non-empty token and a parsable login user, so after logout this is false
        // even though the login user JSON is still stored.
        return !TextUtils.isEmpty(getToken()) && getLoginUser() != null;
    }

    public boolean isTodayEstimateTip() {
        return getBoolean("KEY_TODAY_ESTIMATE_TIP", true);
    }

    public void logout() {
        // Leaves the saved login user in place; only the token, CurrentUser and the current store
        // are cleared.
        setToken("");
        CurrentUser.setUser(null);
        clearCurrentStore();
    }

    public void setManageStores(List<ManageStore> manageStores) {
        // Writes only when nothing is stored, when the sizes differ, or when the first store's
        // long store number differs. A null list is ignored.
        if (manageStores != null) {
            List<ManageStore> storeList = getManageStores();
            if (storeList == null) {
                putString("KEY_ALLMANAGE_STORES", JsonUtils.toJsonString(manageStores));
            } else {
                if (storeList.size() != manageStores.size()) {
                    putString("KEY_ALLMANAGE_STORES", JsonUtils.toJsonString(manageStores));
                } else if (storeList.size() != 0) {
                    if (!storeList.get(0).getLongStoreNo().equals(manageStores.get(0).getLongStoreNo())) {
                        putString("KEY_ALLMANAGE_STORES", JsonUtils.toJsonString(manageStores));
                    }
                }
            }
        }
    }

    public void setCarGuideShown(boolean shown) {
        putBoolean("KEY_SHOWN_CAR_GUIDE", shown);
    }

    public void setCurrentStore(ManageStore currentStore) {
        // A null store is ignored.
        if (currentStore != null) {
            String oldInfo = getStringOr("KEY_CURRENT_STORE_INFO", null);
            String newInfo = null;
            // The old and new JSON are compared only when a store is already saved. With none
            // saved, the new store is written and the event posted.
            if (!TextUtils.isEmpty(oldInfo)) {
                newInfo = JsonUtils.toJsonString(currentStore);
                if (TextUtils.equals(oldInfo, newInfo)) {
                    return;
                }
            }
            putString("KEY_CURRENT_STORE_INFO", TextUtils.isEmpty(newInfo) ? JsonUtils.toJsonString(currentStore) : newInfo);
            LogUtils.logInfoWithTag("EventBus", "发送门店选择变化消息 >>>>>>>>" + currentStore.getName());
            // Posted after the write, and putString updates memory at once, so listeners reading
            // getCurrentStore see the new store.
            EventBus.getDefault().post(EventMessage.storeChanged());
        }
    }

    public void setLoginUser(ZipLoginUserBean zipLoginUserBean, boolean initStore) {

        if (zipLoginUserBean != null) {
            saveLoginUser(zipLoginUserBean);
            // With initStore false, the bean's store always replaces the current one, and the
            // event is posted only if its JSON differs. With initStore true, the bean's store is
            // used only when no current store is saved.
            if (!initStore) {
                setCurrentStore(zipLoginUserBean.getManageStore());
            } else {
                ManageStore currentStore = getCurrentStore();
                if (currentStore == null) {
                    setCurrentStore(zipLoginUserBean.getManageStore());
                }
            }
        }
    }

    public void setFirstEnter(boolean firstEnter) {
        putBoolean("IS_FIRST_ENTER_APP", firstEnter);
    }

    public void saveLoginUser(ZipLoginUserBean zipLoginUserBean) {
        // Rebinds the wallet cache to this user's id before saving, so wallet data goes to a
        // per-user store. A null bean gives the id "".
        CacheManager.setUserId(zipLoginUserBean == null ? "" : "" + zipLoginUserBean.getLoginUserBean().getId());
        if (zipLoginUserBean != null) {
            putString("KEY_LOGIN_USER_INFO", JsonUtils.toJsonString(zipLoginUserBean));
        }
    }


    public void setPreparingStores(List<BuildingStoreList.BuildingStore> preparingStores) {
        // A null list leaves the stored list unchanged.
        if (preparingStores != null) {
            putString("KEY_PREPARING_STORES", JsonUtils.toJsonString(preparingStores));
        }
    }
}

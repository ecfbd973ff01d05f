/*
 * Keeps the signed-in user's session data on disk: the token, ids, role, profile fields, the
 * selected store, agreement and tip flags, the store list and the search history. Every accessor
 * reads or writes one key of a single store named after this class. Lists are saved through put
 * and read back by parsing the saved string as a JSON array. The current store's number and name
 * fall back to the first entry of the saved store list when they have not been set.
 */
package com.vellalor.league.cache;

import com.alibaba.fastjson.JSONArray;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.SearchGoodHistory;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

/**
 * 用户操作SharedPreferences，用于缓存用户数据
 *
 */
public class BaseTempPreferences extends BaseDiskCache {
    /**
     * token
     */
    private static final String KEY_TOKEN = "KEY_TOKEN";
    /**
     * 用户id
     */
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_IS_LOGIN = "KEY_IS_LOGIN";
    /**
     * 昵称
     */
    private static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    /**
     * 电话号码
     */
    private static final String KEY_PHONE = "KEY_PHONE";
    /**
     * 头像
     */
    private static final String KEY_AVATAR = "KEY_AVATAR";
    private static final String IS_SURE_AGREENMENT = "IS_SURE_AGREENMENT";
    /**
     * The store list and search history are saved as lists, and their getters parse the saved
     * string back into typed lists.
     */
    private static final String KEY_STORES = "KEY_STORES";
    private static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";
    /**
     * 当前选中门店编号
     */
    private static final String KEY_CURRENT_STORE_NO = "KEY_CURRENT_STORE";
    /**
     * 当前选中门店名称
     */
    private static final String KEY_CURRENT_STORE_NAME = "KEY_CURRENT_STORE_NAME";
    /**
     * 当前选中门店类型
     */
    private static final String KEY_CURRENT_STORE_TYPE = "KEY_CURRENT_STORE_TYPE";
    /**
     * 是否已经显示统计信息不完整的提示
     */
    private static final String KEY_MAIN_NO_STATISTIC = "KEY_MAIN_NO_STATISTIC";

    /**
     * 存储用户角色名称
     */
    private static final String KEY_ROLE_NAME = "KEY_ROLE_NAME";

    private static final String KEY_ROLE_ID = "KEY_ROLE_ID";

    /**
     * 是否第一次查看月报
     */
    private static final String KEY_LOOK_MONTHLY_REPORT = "KEY_LOOK_MONTHLY_REPORT";

    /**
     * 当前使用的门店code
     */
    private static final String KEY_CURRENT_STORE_CODE = "KEY_CURRENT_STORE_CODE";

    /**
     * 部门名
     */
    private static final String KEY_DEPTNAME = "KEY_DEPTNAME";

    /**
     * The store name is taken from the class's simple name, so renaming the class points it at a
     * different store and previously saved values are no longer read.
     */
    public BaseTempPreferences(){
        super(BaseTempPreferences.class.getSimpleName(),1);
    }

    public void setToken(String token){
        put(KEY_TOKEN,token);
    }

    public void setRoleName(String roleName){
        put(KEY_ROLE_NAME,roleName);
    }

    public void setRoleId(String roleId){
        put(KEY_ROLE_ID,roleId);
    }

    /**
     * No default is passed here, unlike the other string getters, which default to an empty
     * string.
     */
    public String getRoleId(){
        return getString(KEY_ROLE_ID);
    }

    public void setCurrentStoreCode(String currentStoreCode){
        put(KEY_CURRENT_STORE_CODE,currentStoreCode);
    }
    public String getCurrentStoreCode(){
        return getString(KEY_CURRENT_STORE_CODE,"");
    }

    public String getToken(){
        return getString(KEY_TOKEN,"");
    }

    /**
     * The id is also passed to CacheManager, so both places hold the same user id after this call.
     */
    public void setUserId(String userId){
        put(KEY_USER_ID,userId);
        CacheManager.setUserId(userId);
    }

    public String getKeyRoleName(){
        return getString(KEY_ROLE_NAME,"");
    }

    /**是否第一次查看月报*/
    public void setMonthlyReport(boolean isMonthReport){
        // This stores the value that isFirstLookMonthlyReport reads; that getter returns false
        // until a value is saved.
        put(KEY_LOOK_MONTHLY_REPORT,isMonthReport);
    }

    /**是否第一次查看月报*/
    public boolean isFirstLookMonthlyReport(){
        return getBoolean(KEY_LOOK_MONTHLY_REPORT,false);
    }

    public void setIsSureAgreenment(boolean isSureAgreenment){
        put(IS_SURE_AGREENMENT,isSureAgreenment);
    }

    public boolean getIsSureAgreenment(){
        return getBoolean(IS_SURE_AGREENMENT,false);
    }

    public String getUserId(){
        return getString(KEY_USER_ID,"");
    }

    public void setNickName(String nickName){
        put(KEY_NICK_NAME,nickName);
    }

    public String getPhone(){
        return getString(KEY_PHONE, "");
    }

    public void setPhone(String phone){
        put(KEY_PHONE, phone);
    }

    public void setDeptName(String deptName){
        put(KEY_DEPTNAME, deptName);
    }

    public String getDeptname(){
        return getString(KEY_DEPTNAME, "");
    }

    public String getNickName(){
        return getString(KEY_NICK_NAME,"");
    }

    public void setAvatar(String userIcon){
        put(KEY_AVATAR,userIcon);
    }

    public String getAvatar(){
        return getString(KEY_AVATAR,"");
    }

    public boolean isLogin() {
        return getBoolean(KEY_IS_LOGIN, false);
    }

    public void setLogin(boolean isLogin){
        put(KEY_IS_LOGIN,isLogin);
    }

    /**
     * 设置用户门店
     * @param storeList 门店列表
     */
    public void setStoreList(List<ManageStore> storeList){
        put(KEY_STORES,storeList);
    }

    /**获取用户门店列表*/
    public List<ManageStore> getStoreList(){
        // The saved string is parsed as it is, without the empty-string check that
        // getSearchHistory makes before parsing.
        return JSONArray.parseArray(getString(KEY_STORES,""),ManageStore.class);
    }

    /**
     * 获取搜索历史
     * @return 搜索历史列表
     */
    public List<SearchGoodHistory> getSearchHistory(){
        // An empty string means no history was saved, so a new empty list is returned instead of
        // parsing.
        if (!getString(KEY_SEARCH_HISTORY,"").equals("")){
            return JSONArray.parseArray(getString(KEY_SEARCH_HISTORY,""),SearchGoodHistory.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * 保存搜索历史，去除关键词重复的项
     * @param searchHistory 要保存的搜索历史
     */
    public void setSearchHistory(List<SearchGoodHistory> searchHistory){
        // This removes later entries whose keyword equals an earlier one, so the first occurrence
        // wins. j walks down from the end so that a removal does not shift entries still to be
        // checked. For keywords [a,b,a,c,b]: i=0 removes index 2, giving [a,b,c,b]; i=1 removes
        // index 3, giving [a,b,c]. The caller's list is changed in place. An empty or one-item
        // list skips the loop.
        for(int i=0;i<searchHistory.size()-1;i++){
            for(int j=searchHistory.size()-1;j>i;j--){
                if(searchHistory.get(j).getKeyWord().equals(searchHistory.get(i).getKeyWord())){
                    searchHistory.remove(j);
                }
            }
        }
        // The list is saved after duplicates are removed, so reads get unique keywords.
        put(KEY_SEARCH_HISTORY,searchHistory);
    }

    /**
     * 设置当前门店编号
     * @param storeNo 门店编号
     */
    public void setCurrentStoreNo(String storeNo){
        put(KEY_CURRENT_STORE_NO,storeNo);
    }

    /**
     * 设置当前门店类型
     *
     * @param storeType 门店类型
     */
    public void setCurrentStoreType(int storeType) {
        put(KEY_CURRENT_STORE_TYPE, storeType);
    }

    /**
     * 获取当前门店类型
     */
    public int getCurrentStoreType() {
        // Type 1 is returned until a store type has been saved.
        return getInt(KEY_CURRENT_STORE_TYPE, 1);
    }

    /**
     * 获取当前门店编号
     * @return 当前门店编号
     */
    public String getCurrentStoreNo(){
        // The fallback is read from the first saved store only when no store number is saved.
        String storeNo = getString(KEY_CURRENT_STORE_NO,(String) null);
        // When no number is saved, the store list must be saved and non-empty, because its first
        // entry is read.
        return storeNo != null ? storeNo : getStoreList().get(0).getLongStoreNo();
    }

    /**
     * 设置当前门店名称
     * @param storeName 门店名称
     */
    public void setCurrentStoreName(String storeName){
        put(KEY_CURRENT_STORE_NAME,storeName);
    }

    /**
     * 获取当前门店名称
     * @return 当前门店名称
     */
    public String getCurrentStoreName(){
        // Same as the store number: the first saved store's name is read only when no name is saved.
        String storeName = getString(KEY_CURRENT_STORE_NAME,(String) null);
        // As with the number, when no name is saved the store list must hold at least one store.
        return storeName != null ? storeName : getStoreList().get(0).getName();
    }

    /**
     * 是否已经显示统计信息不完整的提示
     *
     * @return 已经显示统计信息不完整的提示
     */
    public boolean hasShowNoStatisticTip() {
        return getBoolean(KEY_MAIN_NO_STATISTIC, false);
    }

    /**
     * 设置已经显示了统计信息不完整的提示
     */
    public void setHasShowNoStatisticTip() {
        // Only true is ever written to this key, so once set the tip stays marked as shown.
        put(KEY_MAIN_NO_STATISTIC, true);
    }
}

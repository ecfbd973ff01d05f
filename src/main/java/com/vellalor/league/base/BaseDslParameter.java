/*
 * Static builders for request parameters, mostly one per call, each returning a new HashMap of
 * field names to values. Paged builders start from getPage, which sets pageNum and pageSize (20
 * unless given), and getEngineCamera extends getStoreNo in the same way. Many builders add
 * optional strings only when they are non-empty, so null and "" are both left out; other builders
 * put values unconditionally, null included. Three builders return ClaimReqBean objects instead of
 * maps, each with a different leading number. getUpdate reads the cached agreement flag, and
 * recordAdd reads the current store.
 */
package com.vellalor.league.base;

import android.content.Context;
import android.text.TextUtils;

import com.vellalor.league.bean.ClaimReqBean;
import com.vellalor.league.utils.StoreUtils;

import app.util.DeviceUtils;
import util.SignUtils;

import java.util.HashMap;
import java.util.Map;

import app.cache.CacheManager;

public class BaseDslParameter {
    /**
     * content and feedbackTypeId are always sent. image and video are added only when non-empty,
     * so a text-only report sends two keys.
     */
    public static Map<String, Object> addUserFeedback(String content, long feedbackTypeId, String image, String video) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("feedbackTypeId", feedbackTypeId);
        if(!TextUtils.isEmpty(image)){
            map.put("image", image);
        }
        if(!TextUtils.isEmpty(video)){
            map.put("video", video);
        }
        
        return map;
    }

    public static Map<String, Object> addUserVisitLog(String requestType) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestType", requestType);
        return map;
    }

    public static Map<String, Object> deviceUpdate(String deviceId, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("name", name);
        return map;
    }

    /**
     * store is always present. dateStr, startTime and endTime each drop out when null or empty, so
     * a call with only a date sends two keys.
     */
    public static Map<String, Object> getAbclassQuery(String store, String dateStr, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        if(!TextUtils.isEmpty(dateStr)){
            map.put("dateStr", dateStr);
        }
        if(!TextUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endTime", endTime);
        }

        return map;
    }

    public static Map<String, Object> getAbout(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return map;
    }

    public static Map<String, Object> getArticleDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * Starts from the two-argument getPage, so the page size is the caller's and not the default
     * 20.
     */
    public static Map<String, Object> getArticleList(long articleTypeId, int pageNum, int pageSize) {
        Map<String, Object> map = getPage(pageNum, pageSize);
        map.put("articleTypeId", articleTypeId);
        return map;
    }

    public static Map<String, Object> getBuildEvent(String progressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("progressId", progressId);
        return map;
    }

    public static Map<String, Object> getBusinessDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * Uses the default page size of 20. store, type and both times are put even when null.
     */
    public static Map<String, Object> getCausticExcessive(String store, String type, String startTime, String endTime, int pageNum) {
        Map<String, Object> map = getPage(pageNum);
        map.put("store", store);
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        map.put("type", type);
        return map;
    }

    /**
     * Claim request with leading number 2, no date range and a store number. getFundClaimList uses
     * 1 with dates only, and getTransferRecordList uses 3 with a store only.
     */
    public static ClaimReqBean getClaimRecords(String storeNo) {
        return new ClaimReqBean(2,null,null,storeNo);
    }

    /**
     * Same keys and omission rules as getAbclassQuery; only the insertion order differs, and
     * HashMap does not keep insertion order.
     */
    public static Map<String, Object> getClassComparisonV2(String store, String dateStr, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        if(!TextUtils.isEmpty(dateStr)){
            map.put("dateStr", dateStr);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endTime", endTime);
        }
        if(!TextUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
        }
        return map;
    }

    public static Map<String, Object> getDeleteBankCard(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * Pages by offset rather than by page number. start is passed through, count is fixed at 20,
     * and keyword is added only when non-empty.
     */
    public static Map<String, Object> getDeliveryList(String billNo, int start, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("billNo", billNo);
        map.put("start", start);
        map.put("count", 20);
        if (!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }
        return map;
    }

    /**
     * Like getAbclassQuery, but the date goes under the key time. Each of the three optional
     * strings is sent only when non-empty.
     */
    public static Map<String, Object> getDetail(String store, String time,String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        if(!TextUtils.isEmpty(time)){
            map.put("time", time);
        }
        if(!TextUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endTime", endTime);
        }

        return map;
    }

    /**
     * Default page size of 20; all four filters are put even when null.
     */
    public static Map<String, Object> getEffectiveGoods(String store, String sortType, String diffday, String vardesclassno, int pageNum) {
        Map<String, Object> map = getPage(pageNum);
        map.put("store", store);
        map.put("diffday", diffday);
        map.put("sortType", sortType);
        map.put("vardesclassno", vardesclassno);

        return map;
    }
    /**
     * Built on getStoreNo, so the result holds storeNo plus startConstructionDate.
     */
    public static Map<String, Object> getEngineCamera(String storeNo, String startConstructionDate) {
        Map<String, Object> map = getStoreNo(storeNo);
        map.put("startConstructionDate", startConstructionDate);
        return map;
    }

    /**
     * A negative status leaves the status field out. For example, -1 sends only the page fields
     * and store, while 0 is sent as a status.
     */
    public static Map<String, Object> getFinance(String store, int pageNum, int status) {
        Map<String, Object> map = getPage(pageNum);
        if(status >= 0){
            map.put("status", status);
        }
        map.put("store", store);

        return map;
    }
    public static Map<String, Object> getFinanceCount(String store) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        return map;
    }

    public static Map<String, Object> getFixedGoods(String store, String sortType, int pageNum) {
        Map<String, Object> map = getPage(pageNum);
        map.put("store", store);
        map.put("sortType", sortType);

        return map;
    }

    /**
     * Claim request with leading number 1, a date range and no store number.
     */
    public static ClaimReqBean getFundClaimList(String startDate,String endDate) {
        return new ClaimReqBean(1,startDate,endDate,null);
    }

    /**
     * keyword is always put, even when null; only reqId is optional.
     */
    public static Map<String, Object> getGoodDetail(String store, String keyword, String reqId) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        map.put("keyword", keyword);
        if(!TextUtils.isEmpty(reqId)){
            map.put("reqId", reqId);
        }

        return map;
    }
    /**
     * Both fields are put as given, so a null time is stored as a null value.
     */
    public static Map<String, Object> getListByCondition(String store, String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        map.put("time", time);
        return map;
    }

    public static Map<String, Object> getLongStoreNo(String longStoreNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("longStoreNo", longStoreNo);
        return map;
    }

    /**
     * Default page size of 20, used by every one-argument paged builder in this class.
     */
    public static Map<String, Object> getPage(int pageNum) {
        return getPage(pageNum, 20);
    }

    /**
     * All three fields are put as given, with no empty-string filtering.
     */
    public static Map<String, Object> getProductStat(String longStoreNo, String queryStr, String sortType) {
        Map<String, Object> map = new HashMap<>();
        map.put("longStoreNo", longStoreNo);
        map.put("queryStr", queryStr);
        map.put("sortType", sortType);
        return map;
    }

    public static Map<String, Object> getRecommendGoodList(String longStoreNo, int pageNum) {
        Map<String, Object> map = getPage(pageNum);
        map.put("longStoreNo", longStoreNo);

        return map;
    }

    public static Map<String, Object> getRetailSubsidiaryDetail(String rsaid, String time, String store) {
        Map<String, Object> map = new HashMap<>();
        map.put("rsaid", rsaid);
        map.put("time", time);
        map.put("store", store);
        return map;
    }

    /**
     * All four fields are put unconditionally; a null argument becomes a null map value.
     */
    public static Map<String, Object> getSaleStatByDate(String goodsid,String longStoreNo, String queryStr, String endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsid", goodsid);
        map.put("endDate", endDate);
        map.put("longStoreNo", longStoreNo);
        map.put("queryStr", queryStr);

        return map;
    }

    public static Map<String, Object> getStatByChannel(String longStoreNo, String queryStr, String dateStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("dateStr", dateStr);
        map.put("longStoreNo", longStoreNo);
        map.put("queryStr", queryStr);

        return map;
    }

    public static Map<String, Object> getStatistical(String store, String day, int isHomePage) {
        Map<String, Object> map = new HashMap<>();
        map.put("store", store);
        map.put("day", day);
        map.put("isHomePage", isHomePage);
        return map;
    }

    public static Map<String, Object> getStatisticalInYearOrMonthV2(String store, String dateStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("dateStr", dateStr);
        map.put("store", store);
        return map;
    }
    /**
     * Also serves as the base map for getEngineCamera.
     */
    public static Map<String, Object> getStoreNo(String storeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeNo", storeNo);
        return map;
    }

    /**
     * Claim request with leading number 3, no dates and a store number.
     */
    public static ClaimReqBean getTransferRecordList(String storeNo) {
        return new ClaimReqBean(3,null,null,storeNo);
    }

    /**
     * type is fixed at 1. The Android ID is added only once CacheManager reports the agreement as
     * signed, so before that the map holds only type.
     */
    public static Map<String, Object> getUpdate(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        if(CacheManager.getAdConfig().isAgreementSigned()) {
            map.put("deviceId", DeviceUtils.getAndroidId(context));
        }

        return map;
    }

    public static Map<String, Object> getUserNoticeDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }
    public static Map<String, Object> getValidateCode(String code, String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", mobile);
        return map;
    }
    public static Map<String, Object> login(String encryptData) {
        Map<String, Object> map = new HashMap<>();
        map.put("encryptData", encryptData);
        return map;
    }

    /**
     * The store is read from StoreUtils when this method runs, not passed in by the caller.
     */
    public static Map<String, Object> recordAdd(long id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("store", StoreUtils.getCurrentStore());
        map.put("type", type);
        return map;
    }

    public static Map<String, Object> removeDevice(String deviceId, String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("mobile", mobile);
        return map;
    }

    public static Map<String, Object> searchGoodByBarcode(String barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("barcode", barcode);
        return map;
    }

    /**
     * Text filters are added only when non-empty, and store is always sent. The category filters
     * nest: deptDesc counts only when groupDesc is present, and classDesc, sent under the key
     * calssDesc, only when deptDesc is present too. For example, groupDesc plus classDesc without
     * deptDesc sends only groupDesc.
     */
    public static Map<String, Object> searchGoodList(String store, String keyword, String groupDesc, String deptDesc, String classDesc, String sortType, int pageNum, String type, String hasStock, String reqId, String jsonData) {
        Map<String, Object> map = getPage(pageNum);
        map.put("store", store);
        if(!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }
        if(!TextUtils.isEmpty(sortType)){
            map.put("sortType", sortType);
        }
        if(!TextUtils.isEmpty(type)){
            map.put("type", type);
        }
        if(!TextUtils.isEmpty(hasStock)){
            map.put("hasStock", hasStock);
        }
        if (!TextUtils.isEmpty(groupDesc)){
            map.put("groupDesc", groupDesc);
            if(!TextUtils.isEmpty(deptDesc)){
                map.put("deptDesc", deptDesc);
                if(!TextUtils.isEmpty(classDesc)){
                    map.put("calssDesc", classDesc);
                }
            }
        }
        if(!TextUtils.isEmpty(reqId)){
            map.put("reqId", reqId);
        }

        if(!TextUtils.isEmpty(jsonData)){
            map.put("jsonData", jsonData);
        }

        return map;
    }

    /**
     * All five fields are put unconditionally, including null values.
     */
    public static Map<String, Object> searchProduct(String longStoreNo, String beginDate, String endDate, String kwd, String sortType) {
        Map<String, Object> map = new HashMap<>();
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("kwd", kwd);
        map.put("longStoreNo", longStoreNo);
        map.put("sortType", sortType);

        return map;
    }

    /**
     * smsKey is SignUtils.sign applied to the mobile number with DSL_KEY on both sides, so the
     * value changes if either the number or the key changes.
     */
    public static Map<String, Object> sendSms(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsKey", SignUtils.sign(BConstants.DSL_KEY+mobile+BConstants.DSL_KEY));
        return map;
    }

    public static Map<String, Object> setArticleLike(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    public static Map<String, Object> signature(String id, String signatureImage) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("signatureImage", signatureImage);
        return map;
    }

    /**
     * Base of every paged builder; callers add their own fields to the map it returns.
     */
    public static Map<String, Object> getPage(int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

}

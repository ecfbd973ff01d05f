/*
 * Single repository that implements BaseDslInterface by forwarding every call, unchanged, to
 * another BaseDslInterface held in a field, so callers depend on the interface while one object
 * wraps the network-backed implementation. getINSTANCE creates that object lazily and returns the
 * same one afterwards; Injection supplies the delegate built by ApiFactory. Each method returns
 * the delegate's Observable of BaseResult without subscribing, adding parameters, mapping or
 * handling errors, so threading, loading and disposal are left to the caller's RxJava chain.
 */
package com.vellalor.league.module.repository;

import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.bean.AboutDslBean;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.bean.ArticleDetailBean;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.ArticleTypeListBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.bean.BusinessDetailBean;
import com.vellalor.league.bean.CausticExcessiveBean;
import com.vellalor.league.bean.ChannelBean;
import com.vellalor.league.bean.ClassComparisonBean;
import com.vellalor.league.bean.ConditionListBean;
import com.vellalor.league.bean.CustomBean;
import com.vellalor.league.bean.DeliveryGoodSearchBean;
import com.vellalor.league.bean.DslUserBean;
import com.vellalor.league.bean.EffectiveGoodsBean;
import com.vellalor.league.bean.FinancialReconciliationBean;
import com.vellalor.league.bean.FixedGoodsBean;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.bean.MonthlyReportBean;
import com.vellalor.league.bean.NotificationDetailBean;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.bean.RetailSubsidiaryDetailBean;
import com.vellalor.league.bean.RetailSubsidiaryListBean;
import com.vellalor.league.bean.SearchBarCodeBean;
import com.vellalor.league.bean.SearchGoodBean;
import com.vellalor.league.bean.SearchProductBean;
import com.vellalor.league.bean.SelectAssistantBean;
import com.vellalor.league.bean.ShopType;
import com.vellalor.league.bean.SpendBean;
import com.vellalor.league.bean.SpendListBean;
import com.vellalor.league.bean.StatisticalBean;
import com.vellalor.league.bean.UnreadUserNoticeBean;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.UploadFileResponseData;
import com.vellalor.league.bean.ZXVRetailAbclassQueryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Because this class implements the interface it wraps and is not abstract, adding a method to
 * BaseDslInterface requires a matching forwarding override here, or the class no longer compiles.
 */
public class RepositoryModule implements BaseDslInterface {

    /**
     * Receives each call; it is assigned once in the constructor and not reassigned anywhere in
     * this class.
     */
    private BaseDslInterface dslInterface;
    /**
     * volatile makes the unsynchronized read in getINSTANCE see a fully constructed instance when
     * another thread published it.
     */
    private static volatile RepositoryModule INSTANCE = null;

    /**
     * Being public, the constructor still lets code build separate instances that bypass the
     * shared one.
     */
    public RepositoryModule(BaseDslInterface dslInterface) {
        this.dslInterface = dslInterface;
    }

    /**
     * Only the first call's dslInterface is used; a later call with a different interface still
     * returns the object wrapping the first. A null argument on that first call would be stored,
     * and every forwarded method would then throw NullPointerException.
     */
    public static RepositoryModule getINSTANCE(BaseDslInterface dslInterface) {
        // This unsynchronized check skips the lock once the instance exists.
        if (INSTANCE == null) {
            synchronized (RepositoryModule.class) {
                // Re-checking inside the lock means two threads that both saw null still create
                // only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new RepositoryModule(dslInterface);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * This and the other map-taking methods pass the options map through as-is; its keys and
     * values are whatever the caller built, for example with BaseDslParameter helpers.
     */
    @Override
    public Observable<BaseResult<Object>> sendSms(Map<String, Object> options) {
        return dslInterface.sendSms(options);
    }

    @Override
    public Observable<BaseResult<Object>> login(Map<String, Object> options) {
        return dslInterface.login(options);
    }

    /**
     * loginout, getUser and the other no-argument methods carry no request data from the caller;
     * the delegate alone decides what is sent.
     */
    @Override
    public Observable<BaseResult<Object>> loginout() {
        return dslInterface.loginout();
    }

    @Override
    public Observable<BaseResult<DslUserBean>> getUser() {
        return dslInterface.getUser();
    }

    @Override
    public Observable<BaseResult<UpdateInfoBean>> getUpdata(Map<String, Object> options) {
        return dslInterface.getUpdata(options);
    }

    @Override
    public Observable<BaseResult<NotificationListBean>> getUserNoticeList(Map<String, Object> options) {
        return dslInterface.getUserNoticeList(options);
    }

    @Override
    public Observable<BaseResult<NotificationDetailBean>> getUserNoticeDetail(Map<String, Object> options) {
        return dslInterface.getUserNoticeDetail(options);
    }

    @Override
    public Observable<BaseResult<ArticleTypeListBean>> getArticleType() {
        return dslInterface.getArticleType();
    }

    /**
     * ClassificationFragmentModule calls this with a map holding a type id, a page number and a
     * page size of 20.
     */
    @Override
    public Observable<BaseResult<ArticleListBean>> getArticleList(Map<String, Object> options) {
        return dslInterface.getArticleList(options);
    }

    @Override
    public Observable<BaseResult<ArticleDetailBean>> getArticleDetail(Map<String, Object> options) {
        return dslInterface.getArticleDetail(options);
    }

    @Override
    public Observable<BaseResult<LoginManageBean>> getValidateCode(Map<String, Object> options) {
        return dslInterface.getValidateCode(options);
    }

    @Override
    public Observable<BaseResult<Object>> setArticleLike(Map<String, Object> options) {
        return dslInterface.setArticleLike(options);
    }

    @Override
    public Observable<BaseResult<ProductStatBean>> getProductStat(Map<String, Object> options) {
        return dslInterface.getProductStat(options);
    }

    @Override
    public Observable<BaseResult<RetailSubsidiaryListBean>> getRetailSubsidiaryList(Map<String, Object> options) {
        return dslInterface.getRetailSubsidiaryList(options);
    }

    @Override
    public Observable<BaseResult<RetailSubsidiaryDetailBean>> getRetailSubsidiaryDetail(Map<String, Object> options) {
        return dslInterface.getRetailSubsidiaryDetail(options);
    }

    @Override
    public Observable<BaseResult<ZXVRetailAbclassQueryBean>> getAbclassQuery(Map<String, Object> options) {
        return dslInterface.getAbclassQuery(options);
    }

    /**
     * getSpend and getSpendList both yield BaseResult<SpendBean>; SpendListModule reads pageNum,
     * next and the list from the getSpendList result.
     */
    @Override
    public Observable<BaseResult<SpendBean>> getSpend(Map<String, Object> options) {
        return dslInterface.getSpend(options);
    }

    @Override
    public Observable<BaseResult<SpendBean>> getSpendList(Map<String, Object> options) {
        return dslInterface.getSpendList(options);
    }

    @Override
    public Observable<BaseResult<SpendListBean>> getSpendDetailList(Map<String, Object> options) {
        return dslInterface.getSpendDetailList(options);
    }

    @Override
    public Observable<BaseResult<StatisticalBean>> getStatistical(Map<String, Object> options) {
        return dslInterface.getStatistical(options);
    }

    /**
     * Takes a list of multipart parts instead of an options map; the list, empty or not, reaches
     * the delegate unchanged.
     */
    @Override
    public Observable<BaseResult<UploadFileResponseData>> addFile(List<MultipartBody.Part> files) {
        return dslInterface.addFile(files);
    }

    @Override
    public Observable<BaseResult<Object>> addUserFeedback(Map<String, Object> options) {
        return dslInterface.addUserFeedback(options);
    }

    @Override
    public Observable<BaseResult<ConditionListBean>> getListByCondition(Map<String, Object> options) {
        return dslInterface.getListByCondition(options);
    }

    @Override
    public Observable<BaseResult<AnalyseBean>> getSaleStatByDate(Map<String, Object> options) {
        return dslInterface.getSaleStatByDate(options);
    }

    @Override
    public Observable<BaseResult<ChannelBean>> getStatByChannel(Map<String, Object> options) {
        return dslInterface.getStatByChannel(options);
    }

    /**
     * The generic name hides which record is fetched; the CustomBean result type is the only shown
     * clue to the payload.
     */
    @Override
    public Observable<BaseResult<CustomBean>> getDetail(Map<String, Object> options) {
        return dslInterface.getDetail(options);
    }

    @Override
    public Observable<BaseResult<SearchGoodBean>> searchGoodList(Map<String, Object> options) {
        return dslInterface.searchGoodList(options);
    }

    @Override
    public Observable<BaseResult<SearchBarCodeBean>> searchGoodByBarcode(Map<String, Object> options) {
        return dslInterface.searchGoodByBarcode(options);
    }

    @Override
    public Observable<BaseResult<DeliveryGoodSearchBean>> searchDeliveryGoodList(Map<String, Object> options) {
        return dslInterface.searchDeliveryGoodList(options);
    }

    /**
     * searchShopType and getType take no arguments, so they cannot be narrowed by the caller here.
     */
    @Override
    public Observable<BaseResult<ShopType>> searchShopType() {
        return dslInterface.searchShopType();
    }

    @Override
    public Observable<BaseResult<SelectAssistantBean>> getType() {
        return dslInterface.getType();
    }

    @Override
    public Observable<BaseResult<BusinessBean>> getBusinessList() {
        return dslInterface.getBusinessList();
    }

    @Override
    public Observable<BaseResult<BusinessDetailBean>> getBusinessDetail(Map<String, Object> options) {
        return dslInterface.getBusinessDetail(options);
    }

    @Override
    public Observable<BaseResult<EffectiveGoodsBean>> getEffectiveGoods(Map<String, Object> options) {
        return dslInterface.getEffectiveGoods(options);
    }

    @Override
    public Observable<BaseResult<FixedGoodsBean>> getFixedGoods(Map<String, Object> options) {
        return dslInterface.getFixedGoods(options);
    }

    @Override
    public Observable<BaseResult<Object>> removeDevice(Map<String, Object> options) {
        return dslInterface.removeDevice(options);
    }

    @Override
    public Observable<BaseResult<CausticExcessiveBean>> getCausticExcessive(Map<String, Object> options) {
        return dslInterface.getCausticExcessive(options);
    }

    @Override
    public Observable<BaseResult<Object>> deviceUpdate(Map<String, Object> options) {
        return dslInterface.deviceUpdate(options);
    }

    /**
     * Unlike the other search methods, the payload type is Object, so callers must cast or convert
     * whatever the result holds.
     */
    @Override
    public Observable<BaseResult<Object>> searchGoodDetail(Map<String, Object> options) {
        return dslInterface.searchGoodDetail(options);
    }

    @Override
    public Observable<BaseResult<SearchProductBean>> searchProduct(Map<String, Object> options) {
        return dslInterface.searchProduct(options);
    }

    @Override
    public Observable<BaseResult<UnreadUserNoticeBean>> getUserNoticeNum() {
        return dslInterface.getUserNoticeNum();
    }

    /**
     * AboutDslModule calls this and reads the about field from the result.
     */
    @Override
    public Observable<BaseResult<AboutDslBean>> getAboutDsl() {
        return dslInterface.getAboutDsl();
    }

    /**
     * The parameter is named params rather than options, but it is forwarded the same way.
     */
    @Override
    public Observable<BaseResult<Object>> addUserVisitLog(Map<String, Object> params) {
        return dslInterface.addUserVisitLog(params);
    }

    @Override
    public Observable<BaseResult<ClassComparisonBean>> getClassComparisonV2(Map<String, Object> options) {
        return dslInterface.getClassComparisonV2(options);
    }

    @Override
    public Observable<BaseResult<MonthlyReportBean>> getStatisticalInYearOrMonthV2(Map<String, Object> options) {
        return dslInterface.getStatisticalInYearOrMonthV2(options);
    }

    @Override
    public Observable<BaseResult<FinancialReconciliationBean>> getFinance(Map<String, Object> options) {
        return dslInterface.getFinance(options);
    }
    /**
     * signature and recordAdd both return BaseResult<Object>, so their payloads are untyped like
     * the other Object-returning calls.
     */
    @Override
    public Observable<BaseResult<Object>> signature(Map<String, Object> options) {
        return dslInterface.signature(options);
    }

    @Override
    public Observable<BaseResult<Object>> recordAdd(Map<String, Object> options) {
        // Last forwarding method; any new interface method would follow this same one-line
        // delegation.
        return dslInterface.recordAdd(options);
    }

}

package com.vellalor.league.base;

import com.vellalor.league.bean.AboutBean;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.AnalyseBean;
import com.vellalor.league.bean.ArticleDetailBean;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.ArticleTypeListBean;
import com.vellalor.league.bean.BackConfigParamBean;
import com.vellalor.league.bean.BaseCategory;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.BaseShortNoRequest;
import com.vellalor.league.bean.BillTypeBean;
import com.vellalor.league.bean.BkDictionaryRequestBean;
import com.vellalor.league.bean.BuildProcessBean;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.bean.BusinessDetailBean;
import com.vellalor.league.bean.CausticExcessiveBean;
import com.vellalor.league.bean.ChannelBean;
import com.vellalor.league.bean.ClassComparisonBean;
import com.vellalor.league.bean.CustomBean;
import com.vellalor.league.bean.EngineCameraBean;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean;
import com.vellalor.league.bean.FinanceListBean;
import com.vellalor.league.bean.FundClaimList;
import com.vellalor.league.bean.FundUseTypeList;
import com.vellalor.league.bean.HkAuthBean;
import com.vellalor.league.bean.HomeAd;
import com.vellalor.league.bean.HomeStatisticalBean;
import com.vellalor.league.bean.HomeStatisticalRequestBean;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.MsgRemindBean;
import com.vellalor.league.bean.MsgRemindRequestBean;
import com.vellalor.league.bean.MyBankCardListBean;
import com.vellalor.league.bean.NotificationDetailBean;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.bean.OssFileSignBean;
import com.vellalor.league.bean.PageContractBean;
import com.vellalor.league.bean.PageStoreListBean;
import com.vellalor.league.bean.PageStoreListReq;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.bean.SaveEditCommonAppBean;
import com.vellalor.league.bean.ScanBankCard;
import com.vellalor.league.bean.SearchBarCodeBean;
import com.vellalor.league.bean.SearchProductBean;
import com.vellalor.league.bean.SelectAssistantBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.bean.ShopType;
import com.vellalor.league.bean.StatEndAmountBean;
import com.vellalor.league.bean.StoreSalesStatBean;
import com.vellalor.league.bean.UnreadUserNoticeBean;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.UploadFileResponseData;
import com.vellalor.league.bean.ZXVRetailAbclassQueryBean;
import com.vellalor.league.bean.app.AppInfo;
import com.vellalor.league.bean.app.AppPermission;
import com.vellalor.league.bean.app.CheckAppPermissionBean;
import com.vellalor.league.bean.app.FetchMiniProgramInfoBean;
import com.vellalor.league.bean.app.FunctionParentBean;
import com.vellalor.league.bean.app.HomepageFunctionBean;
import com.vellalor.league.bean.app.MiniProgramInfoBean;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.bean.auth.FaceInitParam;
import com.vellalor.league.bean.building.StoreBuildInfo;
import com.vellalor.league.bean.burialpoint.BaseBurialPoint;
import com.vellalor.league.bean.credit.CreditInterest;
import com.vellalor.league.bean.financing.FinanceActivityBean;
import com.vellalor.league.bean.financing.FinancingBean;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.good.GoodListBean;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.mall.CarBase;
import com.vellalor.league.bean.mall.CarCount;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.bean.mall.CarGoodFactory;
import com.vellalor.league.bean.mall.CarGoodType;
import com.vellalor.league.bean.mall.CarStatistics;
import com.vellalor.league.bean.mall.CarSubmitReq;
import com.vellalor.league.bean.mall.CarSubmitResp;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.CartDetail;
import com.vellalor.league.bean.mall.CartRemoveReq;
import com.vellalor.league.bean.mall.CartReq;
import com.vellalor.league.bean.mall.CartType;
import com.vellalor.league.bean.mall.ContactAddress;
import com.vellalor.league.bean.mall.MallAd;
import com.vellalor.league.bean.mall.OrderStatistic;
import com.vellalor.league.bean.node.QueryNewShopGoodsBean;
import com.vellalor.league.bean.notice.Collection;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.bean.notice.NoticeDetail;
import com.vellalor.league.bean.notice.NoticePage;
import com.vellalor.league.bean.notice.NoticeType;
import com.vellalor.league.bean.pay.CashDetail;
import com.vellalor.league.bean.pay.CashEnable;
import com.vellalor.league.bean.pay.CashRecord;
import com.vellalor.league.bean.pay.CrmInfo;
import com.vellalor.league.bean.pay.GiftCardInfo;
import com.vellalor.league.bean.pay.MaterialInfo;
import com.vellalor.league.bean.pay.MonthlyPayStatistics;
import com.vellalor.league.bean.pay.O2oInfo;
import com.vellalor.league.bean.pay.PayMarquee;
import com.vellalor.league.bean.pay.RechargeInfo;
import com.vellalor.league.bean.pay.ReqGoodStatistic;
import com.vellalor.league.bean.pay.RequestGoodInfo;
import com.vellalor.league.bean.pay.RequisitionInfo;
import com.vellalor.league.bean.pay.SaleOrder;
import com.vellalor.league.bean.pay.ShareInfo;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.bean.pay.StoreBillInfo;
import com.vellalor.league.bean.pay.StoreCostInfo;
import com.vellalor.league.bean.pay.TicketInfo;
import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.bean.report.CostConfigBean;
import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.bean.report.NotFilled;
import com.vellalor.league.bean.report.ProfitRanking;
import com.vellalor.league.bean.req.StoreBillListReq;
import com.vellalor.league.bean.search.SearchAllResult;
import com.vellalor.league.bean.search.SearchApp;
import com.vellalor.league.bean.search.SearchReq;
import com.vellalor.league.bean.search.SearchShenMsg;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.bean.transaction.ConditionListBean;
import com.vellalor.league.bean.transaction.SalesList;
import com.vellalor.league.bean.transaction.StatisticalBean;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.bean.union_pay.UnionBankCard;
import com.vellalor.league.bean.union_pay.UnionPayCashResult;
import com.vellalor.league.bean.union_pay.UnionPayOrderStatus;
import com.vellalor.league.bean.union_pay.WalletRecord;
import com.vellalor.league.bean.user.BkUserBean;
import com.vellalor.league.bean.user.LoginUser;
import com.vellalor.league.bean.user.LoginUserBean;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service definition: each method is one HTTP call, and its annotations alone decide the
 * verb, path and where each argument goes. Every path starts with "/", so Retrofit resolves it
 * against the host root of the base URL and drops any path segment the base URL carries. The /sso,
 * /app, /error and /bff prefixes therefore all reach the same host. Every payload is decoded into
 * BaseResult with the type argument as its data type.
 */
public interface BaseDslInterface {

    /**
     * A raw RequestBody is sent exactly as the caller built it, so the caller picks the content
     * type and encoding and no converter touches it. The Object payload means this interface fixes
     * no shape for the response data.
     */
    @POST("/sso/user/login.do")
    l_2<BaseResult<Object>> loginByTicket(@Body RequestBody body);

    //首页相关
    @GET("/bff/dsl-alliance-bff/finance/queryNewShopGoodsList")
    l_2<BaseResult<QueryNewShopGoodsBean>> fetchNewShopGoodsList(@QueryMap Map<String, Object> map);

    /**
     * A typed request bean is serialized by the converter the Retrofit instance is built with,
     * unlike the raw RequestBody arguments elsewhere in this file.
     */
    @POST("/bff/dsl-alliance-bff/finance/queryMsgRemind")
    l_2<BaseResult<List<MsgRemindBean>>> fetchMsgRemind(@Body MsgRemindRequestBean request);

    /**
     * Each map entry becomes one query parameter, with the value written through toString().
     * Retrofit throws while building the request if a key or value is null, so callers must leave
     * an absent filter out of the map rather than put null in it.
     */
    @GET("/bff/dsl-alliance-bff/finance/share/store/list")
    l_2<BaseResult<ShareStoreListResponseBean>> fetchShareStoreList(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/window/advertisement")
    l_2<BaseResult<List<AdvertisementBean>>> fetchAdvertisement(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/open/advertisement")
    l_2<BaseResult<List<AdvertisementBean>>> fetchOpenAdvertisement(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/banner/advertisement")
    l_2<BaseResult<List<AdvertisementBean>>> fetchHomepageBanner(@QueryMap Map<String, Object> map);

    /**
     * Typed BaseShortNoRequest body, serialized by the converter.
     */
    @POST("/bff/dsl-alliance-bff/function/homepage")
    l_2<BaseResult<List<HomepageFunctionBean>>> fetchHomepageFunction(@Body BaseShortNoRequest request);

    @GET("/bff/dsl-alliance-bff/function/common")
    l_2<BaseResult<List<HomepageFunctionBean>>> fetchHomepageCommonApp(@QueryMap Map<String, Object> map);

    /**
     * Boxed Boolean payload: check it for null before unboxing.
     */
    @POST("/bff/dsl-alliance-bff/function/check/permission")
    l_2<BaseResult<Boolean>> checkAppPermission(@Body CheckAppPermissionBean request);

    /**
     * The payload is a boxed Boolean. Unboxing it straight into a boolean throws if the data field
     * comes back null.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/isGrayStore")
    l_2<BaseResult<Boolean>> isShoppingCarGrayStore(@Body RequestBody body);

    @GET("/bff/dsl-alliance-bff/function/list")
    l_2<BaseResult<List<FunctionParentBean>>> fetchAllApp(@QueryMap Map<String, Object> map);

    /**
     * Lives under /error rather than /app or /bff, but resolves against the same host.
     */
    @GET("/error/queryAppSwitch")
    l_2<BaseResult<ErrorMsg>> queryErrorMsg(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/api/config/getFunctionGrayInfo")
    l_2<BaseResult<List<AppPermission>>> getAppPermission(@QueryMap Map<String, Object> map);

    @POST("/bff/dsl-alliance-bff/function/common/edit")
    l_2<BaseResult<String>> saveEditCommonApp(@Body SaveEditCommonAppBean request);

    @GET("/app/claimPayment/listUseOfFunds.do")
    l_2<BaseResult<FundUseTypeList>> getFundUseTypes(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments, so the request carries no query string.
     */
    @GET("/app/zxVZhbbcx/listAllBigClass.do")
    l_2<BaseResult<ShopType>> searchShopType();

    /**
     * Paging travels in the query string and the filters in the raw body. pageNum and pageSize are
     * primitive ints, so they are always sent, and 0 is sent as "0". The body comes first in this
     * signature.
     */
    @POST("/app/goodPayment/queryRequestGoods.do")
    l_2<BaseResult<RequestGoodInfo>> getShopGoods(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/app/retailSubsidiary/listPeriodOfTimeV2.do")
    l_2<BaseResult<ConditionListBean>> getListByCondition(@QueryMap Map<String, Object> map);

    @GET("/app/posFixedGoods/list.do")
    l_2<BaseResult<GoodListBean>> getFixedGoods(@QueryMap Map<String, Object> map);

    @GET("/app/posEffectiveGoods/list.do")
    l_2<BaseResult<GoodListBean>> getEffectiveGoods(@QueryMap Map<String, Object> map);

    @GET("/app/zxVRetailAbclassQuery/statistical.do")
    l_2<BaseResult<StatisticalBean>> getStatistical(@QueryMap Map<String, Object> map);

    @GET("/app/zxVRetailAbclassQuery/queryPeriodStat.do")
    l_2<BaseResult<List<MonthYearStatBean>>> getStatisticalInYearOrMonthV2(@QueryMap Map<String, Object> map);

    @POST("/app/zxVRetailAbclassQuery/pageStatisticalV3.do")
    l_2<BaseResult<HomeStatisticalBean>> getHomeStatistical(@Body HomeStatisticalRequestBean request);

    @GET("/app/retailSubsidiary/listDetailV2.do")
    l_2<BaseResult<SalesList>> getRetailSubsidiaryDetail(@QueryMap Map<String, Object> map);

    @GET("/app/retailSubsidiary/customerAnalysis.do")
    l_2<BaseResult<CustomBean>> getDetail(@QueryMap Map<String, Object> map);

    @GET("/app/zxVRetailAbclassQuery/getProfitRank.do")
    l_2<BaseResult<List<ProfitRanking>>> getProfitRanking(@QueryMap Map<String, Object> map);

    @GET("/app/retailSubsidiary/listPersonalSales.do")
    l_2<BaseResult<ZXVRetailAbclassQueryBean>> getAbclassQuery(@QueryMap Map<String, Object> map);

    /**
     * Unlike getShopGoods, paging comes first and the body last. The parameter types differ, so
     * swapped arguments fail to compile rather than send the wrong values.
     */
    @POST("/app/retailSubsidiary/pageRetailSales.do")
    l_2<BaseResult<List<TransactionRootNode>>> getTransactionFlowList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize, @Body RequestBody body);

    @GET("/app/productStat/saleStatByDate.do")
    l_2<BaseResult<AnalyseBean>> getSaleStatByDate(@QueryMap Map<String, Object> map);

    @GET("/app/productStat/getProductStat.do")
    l_2<BaseResult<ProductStatBean>> getProductStat(@QueryMap Map<String, Object> map);

    /**
     * A different endpoint and contract from submitShoppingCar: this one takes a raw body and
     * returns a String payload.
     */
    @POST("/app/shoppingCar/sumbmitShoppingCar.do")
    l_2<BaseResult<String>> commitShoppingCar(@Body RequestBody body);

    //----------------购物车-----------------------------
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryByPage")
    l_2<BaseResult<List<CarGood>>> queryCarByPage(@Body RequestBody body);

    /**
     * Returns List<CarGood>, the same type as queryCarByPage, as do checkedCart and
     * removeShoppingCarItems. checkedAll returns only a Boolean instead.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/adjustShoppingCar")
    l_2<BaseResult<List<CarGood>>> adjustShoppingCar(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/checkedCart")
    l_2<BaseResult<List<CarGood>>> checkedCart(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/checkedAll")
    l_2<BaseResult<Boolean>> checkedAll(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/statistics")
    l_2<BaseResult<CarStatistics>> shoppingCarStatistics(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/removeShoppingCarItems")
    l_2<BaseResult<List<CarGood>>> removeShoppingCarItems(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryShoppingCarGroupDescList")
    l_2<BaseResult<List<CarGoodType>>> queryShoppingCarTypeList(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryShoppingCarFactoryList")
    l_2<BaseResult<List<CarGoodFactory>>> queryShoppingCarFactories(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/purchaseTypeCount")
    l_2<BaseResult<List<CarCount>>> queryCarCount(@Body RequestBody body);

    /**
     * Boxed Integer payload. A null count throws if it is unboxed into an int.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/countShoppingCarInvalidItems")
    l_2<BaseResult<Integer>> queryInvalidCount(@Body RequestBody body);

    /**
     * Returns a boxed Integer, not the cleaned list. The cart must be fetched again to show its
     * new contents.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/cleanUpShoppingCarInvalidItems")
    l_2<BaseResult<Integer>> cleanInvalidItems(@Body RequestBody body);

    //收货地址
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/getConsignee")
    l_2<BaseResult<List<ContactAddress>>> queryConsignee(@Body RequestBody body);

    /**
     * CartReq and CartAddResult are shared with addOrderGoods and updateOrderGoods. A field change
     * in either bean affects all three calls.
     */
    @POST("/app/shoppingCar/addOrUpdateShoppingCarV2.do")
    l_2<BaseResult<CartAddResult>> addOrUpdateShoppingCart(@Body CartReq request);

    @GET("/app/shoppingCar/countTypeOfShoppingCar.do")
    l_2<BaseResult<List<CartType>>> getCartType(@QueryMap Map<String, Object> map);

    /**
     * CartRemoveReq is shared with delOrderGoods.
     */
    @POST("/app/shoppingCar/deleteProductDetailV2.do")
    l_2<BaseResult<CartAddResult>> removeShoppingCar(@Body CartRemoveReq request);

    @GET("/app/shoppingCar/page.do")
    l_2<BaseResult<CartDetail>> getShoppingCartDetail(@QueryMap Map<String, Object> map);

    @GET("/app/productStat/searchProduct.do")
    l_2<BaseResult<SearchProductBean>> searchProduct(@QueryMap Map<String, Object> map);

    @GET("/app/productChannelStat/statByChannel.do")
    l_2<BaseResult<ChannelBean>> getStatByChannel(@QueryMap Map<String, Object> map);

    @GET("/app/causticExcessive/list.do")
    l_2<BaseResult<CausticExcessiveBean>> getCausticExcessive(@QueryMap Map<String, Object> map);

    //精英列表和精英详情
    @GET("/app/business/list.do")
    l_2<BaseResult<BusinessBean>> getBusinessList(@QueryMap Map<String, Object> map);

    @GET("/app/business/get.do")
    l_2<BaseResult<BusinessDetailBean>> getBusinessDetail(@QueryMap Map<String, Object> map);

    @GET("/app/order/countOrderStatus.do")
    l_2<BaseResult<OrderStatistic>> getOrderStatistic(@QueryMap Map<String, Object> map);

    //精英小课堂
    @GET("/app/article/list.do")
    l_2<BaseResult<ArticleListBean>> getArticleList(@QueryMap Map<String, Object> map);

    /**
     * No parameters; the article types are not filtered.
     */
    @GET("/app/articleType/list.do")
    l_2<BaseResult<ArticleTypeListBean>> getArticleType();

    @GET("/app/article/get.do")
    l_2<BaseResult<ArticleDetailBean>> getArticleDetail(@QueryMap Map<String, Object> map);

    //精英小课堂点赞
    @GET("/app/article/likecount.do")
    l_2<BaseResult<Object>> setArticleLike(@QueryMap Map<String, Object> map);

    //关于我们
    @GET("/app/about/getByType.do")
    l_2<BaseResult<AboutBean>> getAbout(@QueryMap Map<String, Object> map);

    //来访记录
    @GET("/app/userVisitLog/add.do")
    l_2<BaseResult<Object>> addUserVisitLog(@QueryMap Map<String, Object> map);

    /**
     * GET with every value in the query string.
     */
    @GET("/app/record/add.do")
    l_2<BaseResult<Object>> recordAdd(@QueryMap Map<String, Object> map);

    //意见反馈
    @GET("/app/userFeedback/add.do")
    l_2<BaseResult<Object>> addUserFeedback(@QueryMap Map<String, Object> map);

    //助手反馈类型
    @GET("/app/userFeedback/getType.do")
    l_2<BaseResult<SelectAssistantBean>> getType();

    //获取用户信息
    @GET("/sso/user/getUserVer4Point2.do")
    l_2<BaseResult<LoginUser>> getUser();

    //获取bk登陆用户信息
    @GET("/sso/user/bkLogin.do")
    l_2<BaseResult<BkUserBean>> getBkUser(@QueryMap Map<String, Object> map);

    //设置添加账期校验
    @POST("/app/yearMonthRatio/checkAddRatio.do")
    l_2<BaseResult<Object>> checkAddRatio(@Body RequestBody body);

    //设置添加账期
    @POST("/app/yearMonthRatio/addOrUpdate.do")
    l_2<BaseResult<Object>> updateCostConfig(@Body RequestBody body);

    //账期设置，月份列表，费用报销页面，非月份列表
    @GET("/app/yearMonthRatio/get.do")
    l_2<BaseResult<CostConfigBean>> getCostConfig(@QueryMap Map<String, Object> map);

    //初始化月份列表
    @GET("/app/yearMonthRatio/initYearMonthRatio.do")
    l_2<BaseResult<CostConfigBean>> initYearMonthRatio(@QueryMap Map<String, Object> map);

    //检查是否有未填写的月份信息
    @GET("/app/yearMonthRatio/checkNotFilled.do")
    l_2<BaseResult<NotFilled>> checkNotFilled(@QueryMap Map<String, Object> map);

    //发送验证码
    @GET("/app/sms/send.do")
    l_2<BaseResult<Object>> sendSms(@QueryMap Map<String, Object> map);

    //新登陆
    @POST("/app/user/newlogin.do")
    l_2<BaseResult<Object>> login(@QueryMap Map<String, Object> map);

    /**
     * Raw body: the caller chooses the content type.
     */
    @POST("/sso/user/addAuthAccount.do")
    l_2<BaseResult<Object>> addAuthAccount(@Body RequestBody body);

    /**
     * Raw body, as in addAuthAccount.
     */
    @POST("/sso/user/editAuthAccount.do")
    l_2<BaseResult<Object>> editAuthAccount(@Body RequestBody body);

    //授权账号列表
    @GET("/sso/user/queryMyAuthList.do")
    l_2<BaseResult<List<AccountBean>>> getAuthAccountList(@QueryMap Map<String, Object> map);

    /**
     * GET: the account to delete is identified only by query parameters, so the map must carry it.
     */
    @GET("/sso/user/delAuthAccount.do")
    l_2<BaseResult<Object>> deleteAuthAccount(@QueryMap Map<String, Object> map);

    @GET("/app/hpsToJob/pageStaff.do")
    l_2<BaseResult<List<AccountUser>>> getEmployeeList(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/user/getUserInfo")
    l_2<BaseResult<LoginUserBean>> fetchUser(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/application/skin/config")
    l_2<BaseResult<Skin>> fetchSkin(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/api/config/param")
    l_2<BaseResult<BackConfigParamBean>> fetchConfigParam(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/api/config/queryModelJump")
    l_2<BaseResult<List<AppInfo>>> queryAppList(@QueryMap Map<String, Object> map);

    @POST("/bff/dsl-alliance-bff/api/config/getBkDictionary")
    l_2<BaseResult<String>> getBkDictionary(@Body BkDictionaryRequestBean bkDictionaryRequestBean);

    /**
     * No parameters; which stores come back is decided by the server.
     */
    @GET("/bff/dsl-alliance-bff/store/queryAllUserStore")
    l_2<BaseResult<List<ManageStore>>> fetchAllUserStore();

    /**
     * Typed body; a ManageStore object comes back as the payload.
     */
    @POST("/bff/dsl-alliance-bff/store/queryUserStoreAuth")
    l_2<BaseResult<ManageStore>> fetchDefaultStoreOrCheckAuth(@Body FetchDefaultStoreOrCheckAuthRequestBean requestBean);

    /**
     * Typed PageStoreListReq body.
     */
    @POST("/bff/dsl-alliance-bff/store/pageUserStoreInfo")
    l_2<BaseResult<PageStoreListBean>> fetchPageStoreList(@Body PageStoreListReq request);

    @GET("/bff/dsl-alliance-bff/store/contract/period/page")
    l_2<BaseResult<PageContractBean>> fetchContractViaPage(@QueryMap Map<String, Object> map);

    /**
     * The list elements are the nested BuildingStoreList.BuildingStore type. getBuildingStores
     * returns the enclosing BuildingStoreList wrapper instead.
     */
    @GET("/bff/dsl-alliance-bff/store/queryUserPreparingStore")
    l_2<BaseResult<List<BuildingStoreList.BuildingStore>>> fetchUserPreparingStore();

    @GET("/bff/dsl-alliance-bff/store/project/get")
    l_2<BaseResult<StoreBuildInfo>> fetchStoreBuildInfo(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/finance/activity/queryLowestAnnualRateActivity")
    l_2<BaseResult<FinancingBean>> queryLowestAnnualRateActivity(@QueryMap Map<String, Object> map);

    @GET("/app/userNotice/list.do")
    l_2<BaseResult<NotificationListBean>> getUserNoticeList(@QueryMap Map<String, Object> map);

    @GET("/app/userNotice/get.do")
    l_2<BaseResult<NotificationDetailBean>> getUserNoticeDetail(@QueryMap Map<String, Object> map);

    /**
     * POST with no parameters: Retrofit sends it with an empty body, and nothing identifies the
     * session except what the HTTP client adds to every request.
     */
    @POST("/app/user/logout.do")
    l_2<BaseResult<Object>> loginout();

    @GET("/app/userNotice/countUnRead.do")
    l_2<BaseResult<UnreadUserNoticeBean>> getUserNoticeNum();

    @GET("/app/loginCollection/validateCode.do")
    l_2<BaseResult<LoginManageBean>> getValidateCode(@QueryMap Map<String, Object> map);

    @GET("/app/loginCollection/removeToken.do")
    l_2<BaseResult<Object>> removeDevice(@QueryMap Map<String, Object> map);

    @GET("/app/loginCollection/update.do")
    l_2<BaseResult<Object>> deviceUpdate(@QueryMap Map<String, Object> map);

    @GET("/app/financeActivity/queryLatestAct.do")
    l_2<BaseResult<FinanceActivityBean>> getFinanceActivity(@QueryMap Map<String, Object> map);

    @GET("/app/finance/countToCheck.do")
    l_2<BaseResult<FinanceListBean>> getFinanceCount(@QueryMap Map<String, Object> map);

    @GET("/app/finance/financelist.do")
    l_2<BaseResult<FinanceListBean>> getFinance(@QueryMap Map<String, Object> map);

    @GET("/app/finance/signature.do")
    l_2<BaseResult<Object>> signature(@QueryMap Map<String, Object> map);

    @GET("/app/financeAttachmentDetail/signature.do")
    l_2<BaseResult<Object>> signatureAttachment(@QueryMap Map<String, Object> map);

    @GET("/app/goodPayment/queryAuthInfoDetail.do")
    l_2<BaseResult<CreditInterest>> getCreditDetail(@QueryMap Map<String, Object> map);

    /**
     * Same argument order as getTransactionFlowList: pageNum, pageSize, then the body.
     */
    @POST("/app/claimPayment/list.do")
    l_2<BaseResult<FundClaimList>> getFundClaimList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body RequestBody body);

    @POST("/app/claimPayment/claim.do")
    l_2<BaseResult<Object>> claimFund(@Body RequestBody body);

    @GET("/app/appVersionManage/isPass.do")
    l_2<BaseResult<Boolean>> checkFundClaimEnable(@QueryMap Map<String, Object> map);

    @GET("/app/appVersionManage/get.do")
    l_2<BaseResult<UpdateInfoBean>> getUpdata(@QueryMap Map<String, Object> map);

    @GET("/app/homePage/listOpenScreen.do")
    l_2<BaseResult<HomeAd>> getHomeAd(@QueryMap Map<String, Object> map);

    @GET("/app/store/getHikVideoToken.do")
    l_2<BaseResult<HkAuthBean>> getHkAuth(@QueryMap Map<String, Object> params);

    @GET("/app/store/getVisualProject.do")
    l_2<BaseResult<BuildProcessBean>> getBuildProgress(@QueryMap Map<String, Object> params);

    /**
     * Returns the BuildingStoreList wrapper. fetchUserPreparingStore returns a bare list of its
     * nested BuildingStore.
     */
    @GET("/app/store/listStoreInfo.do")
    l_2<BaseResult<BuildingStoreList>> getBuildingStores(@QueryMap Map<String, Object> params);

    @GET("/app/store/getProjectLive.do")
    l_2<BaseResult<List<EngineCameraBean>>> getEngineCamera(@QueryMap Map<String, Object> params);

    @GET("/app/store/getServiceTel.do")
    l_2<BaseResult<String>> getServiceTel(@QueryMap Map<String, Object> params);

    @GET("/app/goodPayment/rebateActivityDetailPage.do")
    l_2<BaseResult<RebateActivityBean>> getRebateActivityDetailPage(@QueryMap Map<String, Object> map);

    @POST("/app/goodPayment/rebateActivityPage.do")
    l_2<BaseResult<List<RebateActivityBean>>> getRebateActivityPage(@Body RequestBody body);

    @POST("/app/goodPayment/rebateOrderDetailPage.do")
    l_2<BaseResult<List<TransactionRootNode>>> getRebateOrderDetailPage(@Body RequestBody body);

    //---------商城----------
    @GET("/bff/dsl-alliance-bff/shop/getCategoryTree")
    l_2<BaseResult<List<GoodCategoryTree>>> getCategoryTree2();

    @GET("/bff/dsl-alliance-bff/shop/getCategory")
    l_2<BaseResult<List<GoodCategoryTree>>> getHotGoodCategory();

    @POST("/bff/dsl-alliance-bff/api/navigational/searchAll")
    l_2<BaseResult<SearchAllResult>> fetchSearchAll(@QueryMap Map<String, Object> map);

    @POST("/bff/dsl-alliance-bff/api/navigational/searchFunction")
    l_2<BaseResult<SearchApp>> fetchSearchApps(@Body SearchReq searchReq);

    @POST("/bff/dsl-alliance-bff/api/navigational/searchAdmin")
    l_2<BaseResult<SearchShenMsg>> fetchSearchShenMsg(@Body SearchReq searchReq);

    @GET("/bff/dsl-alliance-bff/api/navigational/getStoreSalesStat")
    l_2<BaseResult<StoreSalesStatBean>> fetchStoreSalesStat(@QueryMap Map<String, Object> map);

    @POST("/app/goodPayment/listAbnormalGoods.do")
    l_2<BaseResult<RequestGoodInfo>> getFinishedAndFailureGoods(@Body RequestBody body);

    @GET("/app/goodPayment/statEndamount.do")
    l_2<BaseResult<StatEndAmountBean>> getStatEndAmount(@QueryMap Map<String, Object> map);

    /**
     * Body first, then paging, as in getShopGoods.
     */
    @POST("/app/goodPayment/pageAllocate.do")
    l_2<BaseResult<RequestGoodInfo>> getAllocates(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取商城banner
    @GET("/app/promotion/getAllActivityBanner.do")
    l_2<BaseResult<List<MallAd>>> getMallAds(@QueryMap Map<String, Object> params);

    @GET("/app/zxVZhbbcx/getGoodsDetail.do")
    l_2<BaseResult<GoodItemV3>> getGoodDetail(@QueryMap Map<String, Object> params);

    @POST("/app/zxVZhbbcx/checkAndListReplaceGoods.do")
    l_2<BaseResult<List<GoodItemV3>>> queryReplaceGood(@Body RequestBody body);

    @GET("/app/shoppingCar/lastGoodsStyleCarInfo.do")
    l_2<BaseResult<CarBase>> getLatestShoppingCart(@QueryMap Map<String, Object> map);

    //商品狠呢搜索
    @POST("/app/zxVZhbbcx/listStoresGoods.do")
    l_2<BaseResult<List<GoodItemV3>>> getGoodList(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //根据关键字搜索
    @GET("/app/zxVZhbbcx/listGoods.do")
    l_2<BaseResult<List<GoodItemV3>>> getGoodList(@QueryMap Map<String, Object> params);

    //购物车热搜
    @GET("/app/zxVZhbbcx/hotSearch.do")
    l_2<BaseResult<List<HotSearch>>> getHotSearch(@QueryMap Map<String, Object> map);

    //根据条码搜索药品
    @GET("/app/zxVZhbbcx/getGoodsByBarcode.do")
    l_2<BaseResult<SearchBarCodeBean>> searchGoodByBarcode(@QueryMap Map<String, Object> params);


    //获取推荐商品
    @GET("/app/zxVZhbbcx/listRecommendGoods.do")
    l_2<BaseResult<List<GoodItemV3>>> getRecommendGoodList(@QueryMap Map<String, Object> params);

    //退货信息查询以及历史退货信息查询
    @POST("/app/goodPayment/queryReturnInfo.do")
    l_2<BaseResult<ReqGoodStatistic>> getReturnInfo(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/app/zxVRetailAbclassQuery/classComparisonV2.do")
    l_2<BaseResult<ClassComparisonBean>> getClassComparisonV2(@QueryMap Map<String, Object> map);

    /**
     * The parameters travel in the query string even though this is a POST; there is no body.
     */
    @POST("/app/user/unfreezing.do")
    l_2<BaseResult<Object>> unfreezingAccount(@QueryMap Map<String, Object> param);

    /**
     * Raw body; the signed URL comes back in OssFileSignBean.
     */
    @POST("/app/store/generateGetUrl.do")
    l_2<BaseResult<OssFileSignBean>> getOssSignUrl(@Body RequestBody body);

    /**
     * No parameters.
     */
    @GET("/bff/dsl-alliance-bff/app/goodPayment/getStoreBillType")
    l_2<BaseResult<List<BillTypeBean>>> fetchStoreBillType();

    @POST("/app/goodPayment/queryBillInfo.do")
    l_2<BaseResult<List<WalletRecord>>> getUnionPayRecord(@Body RequestBody body);

    @POST("/app/goodPayment/sendMsg.do")
    l_2<BaseResult<Object>> sendUnionPaySms(@Body RequestBody body);

    @POST("/app/goodPayment/querybindingBankCard.do")
    l_2<BaseResult<List<UnionBankCard>>> getUnionPayBankCard(@Body RequestBody body);

    /**
     * Typed request bean, serialized by the converter.
     */
    @POST("/bff/dsl-alliance-bff/app/goodPayment/getStoreBillInfo")
    l_2<BaseResult<List<StoreBillInfo>>> getStoreBillInfo(@Body StoreBillListReq storeBillListReq);

    @POST("/app/goodPayment/queryHylOrderStatus.do")
    l_2<BaseResult<UnionPayOrderStatus>> getUnionPayOrderStatus(@Body RequestBody body);

    @POST("/app/goodPayment/queryDeductionRemind.do")
    l_2<BaseResult<List<PayMarquee>>> getPayMarquee(@Body RequestBody body);

    /**
     * Raw body. UnionPayCashResult is decoded from the response data.
     */
    @POST("/app/goodPayment/withdraw.do")
    l_2<BaseResult<UnionPayCashResult>> cashWallet2BankCard(@Body RequestBody body);

    /**
     * Paging first, then the body, as in getFundClaimList.
     */
    @POST("/app/bankCard/listV2.do")
    l_2<BaseResult<MyBankCardListBean>> getMyBankCardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body RequestBody body);

    @POST("/app/bankCard/add.do")
    l_2<BaseResult<Object>> addBankCard(@Body RequestBody body);

    /**
     * GET: the card to delete is identified only by the query parameters.
     */
    @GET("/app/bankCard/delete.do")
    l_2<BaseResult<Object>> deleteBankCard(@QueryMap Map<String, Object> param);

    @POST("/app/bankCard/update.do")
    l_2<BaseResult<Object>> updateBankCard(@Body RequestBody body);

    @POST("/app/bankCard/scanBankCard.do")
    l_2<BaseResult<ScanBankCard>> scanBankCard(@Body RequestBody body);

    @POST("/app/bankCard/scanAccountOpeningPermit.do")
    l_2<BaseResult<ScanBankCard>> scanPublicBankCard(@Body RequestBody body);

    @GET("/app/bankCard/checkVerifyCode.do")
    l_2<BaseResult<Object>> validateBankCardCode(@QueryMap Map<String, Object> param);

    /**
     * Raw body; the Object payload leaves the response data untyped.
     */
    @POST("/app/goodPayment/transfer.do")
    l_2<BaseResult<Object>> transferToWallet(@Body RequestBody body);

    /**
     * Raw body; Object payload.
     */
    @POST("/app/goodPayment/cashOut.do")
    l_2<BaseResult<Object>> cash(@Body RequestBody body);

    @POST("/app/bankCardStore/isCompleteBankInfoV2.do")
    l_2<BaseResult<Object>> checkBankInfo(@Body RequestBody body);

    @Multipart
    @POST("/app/file/addFile.do")
    l_2<BaseResult<UploadFileResponseData>> addFile(@Part List<MultipartBody.Part> part);

    /**
     * Raw body; paging and filters are decided by the caller's body content.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/shenList")
    l_2<BaseResult<NoticePage>> getNoticeList(@Body RequestBody request);

    @GET("/bff/dsl-alliance-bff/shen-message/detail")
    l_2<BaseResult<NoticeDetail>> getNoticeDetail(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/shen-message/typeDropList")
    l_2<BaseResult<List<NoticeType>>> getNoticeTypes(@QueryMap Map<String, Object> map);

    /**
     * Collection here is com.vellalor.league.bean.notice.Collection from the imports, not
     * java.util.Collection. Importing java.util.* in this file would make the name ambiguous.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/like")
    l_2<BaseResult<Collection>> collectNotice(@Body RequestBody request);

    @GET("/bff/dsl-alliance-bff/shen-message/index")
    l_2<BaseResult<List<Notice>>> getHomeNoticeList(@QueryMap Map<String, Object> map);

    /**
     * Boxed Integer payload: check it for null before unboxing.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/forward")
    l_2<BaseResult<Integer>> forwardNotice(@Body RequestBody request);

    @GET("/app/goodPayment/queryTransferOrderInfo.do")
    l_2<BaseResult<List<SaleOrder>>> getSaleOrder(@QueryMap Map<String, Object> params);

    @POST("/app/goodPayment/queryO2OOrderDetail.do")
    l_2<BaseResult<O2oInfo>> getO2OInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryCrmOrderDetail.do")
    l_2<BaseResult<CrmInfo>> getCRMInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryRechargeInfo.do")
    l_2<BaseResult<RechargeInfo>> getRechargeInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryCuxNjmFcIfInfo.do")
    l_2<BaseResult<ShareInfo>> getShareInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryTicketDiscountInfo.do")
    l_2<BaseResult<TicketInfo>> getTicketInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryGiftCardInfo.do")
    l_2<BaseResult<GiftCardInfo>> getGiftCardInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryWithdrawaList.do")
    l_2<BaseResult<List<CashRecord>>> getCashRecord(@Body RequestBody body);

    @POST("/app/goodPayment/queryWithdrawalInfo.do")
    l_2<BaseResult<CashDetail>> getCashRecordDetail(@Body RequestBody body);

    @POST("/app/goodPayment/queryStoreAllocateInfo.do")
    l_2<BaseResult<RequisitionInfo>> getRequisitionInfo(@Body RequestBody body);

    @POST("/app/goodPayment/whetherCashOut.do")
    l_2<BaseResult<CashEnable>> getCashEnable(@Body RequestBody body);

    @POST("/app/goodPayment/qeryStoreCostInfo.do")
    l_2<BaseResult<StoreCostInfo>> getStoreCostInfo(@Body RequestBody body);

    /**
     * Returns a bare list of the nested MaterialInfo.MaterialGoodItem, while getMaterialSubmit and
     * getMaterialFinished return the whole MaterialInfo.
     */
    @POST("/app/goodPayment/queryMaterialAllocate.do")
    l_2<BaseResult<List<MaterialInfo.MaterialGoodItem>>> queryMaterialAllocate(@Body RequestBody body);

    @POST("/app/goodPayment/getTransferConfig.do")
    l_2<BaseResult<StoreBalance>> getStoreBalance(@Body RequestBody body);

    @POST("/app/goodPayment/queryMaterialReqsupplyid.do")
    l_2<BaseResult<MaterialInfo>> getMaterialSubmit(@Body RequestBody body);

    @POST("/app/goodPayment/queryMaterialMoveid.do")
    l_2<BaseResult<MaterialInfo>> getMaterialFinished(@Body RequestBody body);

    @GET("/bff/dsl-alliance-bff/app/goodPayment/getBillStatus")
    l_2<BaseResult<List<BaseCategory>>> queryBillStatus(@QueryMap Map<String, Object> param);


    /**
     * Object payload: this interface fixes no shape for what the export returns.
     */
    @POST("/app/goodPayment/exportBillInfo.do")
    l_2<BaseResult<Object>> exportBillInfo(@Body RequestBody body);

    // ---------------------- 行为 -------------------------

    //安全埋点
    @POST("/bff/dsl-alliance-bff/user/dmp/pv/push")
    l_2<BaseResult<Object>> pushBootBurialPoint(@Body BaseBurialPoint request);

    /**
     * GET: the view record is carried entirely in the query string.
     */
    @GET("/bff/dsl-alliance-bff/homePage/advertisement/view")
    l_2<BaseResult<Object>> postAdvertisementView(@QueryMap Map<String, Object> map);

    /**
     * GET with the values in the query string, like postAdvertisementView.
     */
    @GET("/bff/dsl-alliance-bff/homePage/advertisement/jump")
    l_2<BaseResult<Object>> postAdvertisementJump(@QueryMap Map<String, Object> map);

    /**
     * Reuses CheckAppPermissionBean as the request body. The v2 variant below takes
     * FetchMiniProgramInfoBean instead.
     */
    @POST("/bff/dsl-alliance-bff/function/miniprogram/get")
    l_2<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfo(@Body CheckAppPermissionBean checkAppPermissionBean);

    /**
     * Both variants decode into the same MiniProgramInfoBean.
     */
    @POST("/bff/dsl-alliance-bff/function/miniprogram/v2/get")
    l_2<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfoViaUniappid(@Body FetchMiniProgramInfoBean fetchMiniProgramInfoBean);

    @GET("/app/faceRecognition/getFaceReInit.do")
    l_2<BaseResult<FaceInitParam>> getFaceReInit(@QueryMap Map<String, Object> map);

    /**
     * Same request and result types as addOrUpdateShoppingCart, but posted to the order endpoint.
     */
    @POST("/bff/dsl-alliance-bff/order/addOrderGoods")
    l_2<BaseResult<CartAddResult>> addOrderGoods(@Body CartReq request);

    @POST("/bff/dsl-alliance-bff/order/updateOrder")
    l_2<BaseResult<CartAddResult>> updateOrderGoods(@Body CartReq request);

    /**
     * Shares CartRemoveReq with removeShoppingCar.
     */
    @POST("/bff/dsl-alliance-bff/order/delOrder")
    l_2<BaseResult<CartAddResult>> delOrderGoods(@Body CartRemoveReq request);

    /**
     * Typed request and response beans, unlike commitShoppingCar, which posts a raw body to the
     * /app path.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/submitShoppingCar")
    l_2<BaseResult<CarSubmitResp>> submitShoppingCar(@Body CarSubmitReq request);

    @GET("/bff/dsl-alliance-bff/app/goodPayment/statCurrentMonthlyPay")
    l_2<BaseResult<MonthlyPayStatistics>> queryMonthPayStatistics(@QueryMap Map<String, Object> map);

    /**
     * Boxed Boolean payload: check it for null before unboxing.
     */
    @GET("/bff/dsl-alliance-bff/expenseReport/countUnfilled")
    l_2<BaseResult<Boolean>> queryUnfilledCost(@QueryMap Map<String, Object> map);


}

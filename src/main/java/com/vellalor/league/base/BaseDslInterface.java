/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method binds one verb
 * and path to a call whose response body is decoded into a BaseResult wrapping a bean, list,
 * String, Boolean, Integer or plain Object. Retrofit builds the implementation, and each returned
 * RxJava 2 Observable starts its request only when subscribed, then emits the decoded result or an
 * error. Arguments travel in one of three ways: @Query and @QueryMap values go into the URL query
 * string, @Body objects are serialized by the configured converter, and @Part entries make up a
 * multipart body. The interface holds no state, so any order between calls is up to the code that
 * subscribes.
 */
package com.vellalor.league.base;

import com.vellalor.league.bean.AboutBean;
import com.vellalor.league.bean.AboutDslBean;
import com.vellalor.league.bean.SpendBean;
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

import com.vellalor.league.bean.uniapp.UniAppInfoBean;

import io.reactivex.Observable;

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
 * Every path here starts with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries. For example, a base URL whose path is /api/ combined
 * with /app/x.do requests /app/x.do on that same host, not /api/app/x.do. Each subscription to a
 * returned Observable sends a fresh request, so subscribing twice sends the request twice.
 */
public interface BaseDslInterface {

    /**
     * The RequestBody is sent byte for byte, so the caller chooses both its content and its media
     * type. The data type is Object, so no bean is bound and callers must inspect whatever the
     * converter produced.
     */
    @POST("/sso/user/login.do")
    Observable<BaseResult<Object>> loginByTicket(@Body RequestBody body);

    //首页相关
    @GET("/bff/dsl-alliance-bff/finance/queryNewShopGoodsList")
    Observable<BaseResult<QueryNewShopGoodsBean>> fetchNewShopGoodsList(@QueryMap Map<String, Object> map);

    @POST("/bff/dsl-alliance-bff/finance/queryMsgRemind")
    Observable<BaseResult<List<MsgRemindBean>>> fetchMsgRemind(@Body MsgRemindRequestBean request);

    @GET("/bff/dsl-alliance-bff/finance/share/store/list")
    Observable<BaseResult<ShareStoreListResponseBean>> fetchShareStoreList(@QueryMap Map<String, Object> map);

    /**
     * The window, open and banner advertisement calls each decode into List<AdvertisementBean> and
     * differ only in path, so a change to that bean's fields affects all three.
     */
    @GET("/bff/dsl-alliance-bff/homePage/window/advertisement")
    Observable<BaseResult<List<AdvertisementBean>>> fetchAdvertisement(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/open/advertisement")
    Observable<BaseResult<List<AdvertisementBean>>> fetchOpenAdvertisement(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/banner/advertisement")
    Observable<BaseResult<List<AdvertisementBean>>> fetchHomepageBanner(@QueryMap Map<String, Object> map);

    /**
     * The homepage function list is fetched by POST with a typed body, while the common-app list
     * below uses GET with query parameters. Both decode into the same HomepageFunctionBean element
     * type.
     */
    @POST("/bff/dsl-alliance-bff/function/homepage")
    Observable<BaseResult<List<HomepageFunctionBean>>> fetchHomepageFunction(@Body BaseShortNoRequest request);

    @GET("/bff/dsl-alliance-bff/function/common")
    Observable<BaseResult<List<HomepageFunctionBean>>> fetchHomepageCommonApp(@QueryMap Map<String, Object> map);

    /**
     * The data arrives as a boxed Boolean. If the response leaves it out, it is null, and unboxing
     * it into a boolean throws NullPointerException. Comparing it with Boolean.TRUE treats a
     * missing value as false.
     */
    @POST("/bff/dsl-alliance-bff/function/check/permission")
    Observable<BaseResult<Boolean>> checkAppPermission(@Body CheckAppPermissionBean request);

    /**
     * The request content comes entirely from the caller's RequestBody, and only a Boolean flag
     * comes back.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/isGrayStore")
    Observable<BaseResult<Boolean>> isShoppingCarGrayStore(@Body RequestBody body);

    /**
     * The result is grouped as FunctionParentBean entries, unlike the flat HomepageFunctionBean
     * lists above.
     */
    @GET("/bff/dsl-alliance-bff/function/list")
    Observable<BaseResult<List<FunctionParentBean>>> fetchAllApp(@QueryMap Map<String, Object> map);

    /**
     * This path sits outside the /app, /sso and /bff prefixes used elsewhere, but it still goes to
     * the same host as every other call.
     */
    @GET("/error/queryAppSwitch")
    Observable<BaseResult<ErrorMsg>> queryErrorMsg(@QueryMap Map<String, Object> map);

    /**
     * The result is a list of AppPermission entries from a configuration path, and the caller's
     * map supplies the query.
     */
    @GET("/bff/dsl-alliance-bff/api/config/getFunctionGrayInfo")
    Observable<BaseResult<List<AppPermission>>> getAppPermission(@QueryMap Map<String, Object> map);

    /**
     * The edited selection goes in a typed body, and the reply data is a String rather than a
     * bean.
     */
    @POST("/bff/dsl-alliance-bff/function/common/edit")
    Observable<BaseResult<String>> saveEditCommonApp(@Body SaveEditCommonAppBean request);

    /**
     * The fund-use types come back as a single FundUseTypeList wrapper, not a bare list.
     */
    @GET("/app/claimPayment/listUseOfFunds.do")
    Observable<BaseResult<FundUseTypeList>> getFundUseTypes(@QueryMap Map<String, Object> map);

    /**
     * The method has no parameters, so the GET carries no query string at all.
     */
    @GET("/app/zxVZhbbcx/listAllBigClass.do")
    Observable<BaseResult<ShopType>> searchShopType();

    /**
     * The filter goes in the body, while paging goes in the URL. Because both paging parameters
     * are primitive ints, they are always sent. For example, pageNum 2 and pageSize 20 append
     * ?pageNum=2&pageSize=20 to the POST, whatever the body holds.
     */
    @POST("/app/goodPayment/queryRequestGoods.do")
    Observable<BaseResult<RequestGoodInfo>> getShopGoods(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The data decodes into ConditionListBean. Every filter comes from the caller's map, so an
     * empty map sends the request with no filters.
     */
    @GET("/app/retailSubsidiary/listPeriodOfTimeV2.do")
    Observable<BaseResult<ConditionListBean>> getListByCondition(@QueryMap Map<String, Object> map);

    @GET("/app/posFixedGoods/list.do")
    Observable<BaseResult<GoodListBean>> getFixedGoods(@QueryMap Map<String, Object> map);

    @GET("/app/posEffectiveGoods/list.do")
    Observable<BaseResult<GoodListBean>> getEffectiveGoods(@QueryMap Map<String, Object> map);

    /**
     * The statistical calls under /app/zxVRetailAbclassQuery differ in result shape: a single
     * StatisticalBean here, a list of MonthYearStatBean for the period query, and
     * HomeStatisticalBean for the typed POST below.
     */
    @GET("/app/zxVRetailAbclassQuery/statistical.do")
    Observable<BaseResult<StatisticalBean>> getStatistical(@QueryMap Map<String, Object> map);

    @GET("/app/zxVRetailAbclassQuery/queryPeriodStat.do")
    Observable<BaseResult<List<MonthYearStatBean>>> getStatisticalInYearOrMonthV2(@QueryMap Map<String, Object> map);

    /**
     * This is the only call in that group that takes a typed request bean instead of query
     * parameters, so any new filter means a change to HomeStatisticalRequestBean.
     */
    @POST("/app/zxVRetailAbclassQuery/pageStatisticalV3.do")
    Observable<BaseResult<HomeStatisticalBean>> getHomeStatistical(@Body HomeStatisticalRequestBean request);

    @GET("/app/retailSubsidiary/listDetailV2.do")
    Observable<BaseResult<SalesList>> getRetailSubsidiaryDetail(@QueryMap Map<String, Object> map);

    /**
     * The data decodes into CustomBean, even though the method name is generic.
     */
    @GET("/app/retailSubsidiary/customerAnalysis.do")
    Observable<BaseResult<CustomBean>> getDetail(@QueryMap Map<String, Object> map);

    /**
     * The ranking arrives as an ordered List<ProfitRanking>. The order of elements is kept exactly
     * as decoded from the response array.
     */
    @GET("/app/zxVRetailAbclassQuery/getProfitRank.do")
    Observable<BaseResult<List<ProfitRanking>>> getProfitRanking(@QueryMap Map<String, Object> map);

    @GET("/app/retailSubsidiary/listPersonalSales.do")
    Observable<BaseResult<ZXVRetailAbclassQueryBean>> getAbclassQuery(@QueryMap Map<String, Object> map);

    @POST("/app/retailSubsidiary/pageRetailSales.do")
    Observable<BaseResult<List<TransactionRootNode>>> getTransactionFlowList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize, @Body RequestBody body);

    /**
     * Sales by date decode into AnalyseBean, while the product statistics call below uses
     * ProductStatBean, even though both share the /app/productStat prefix.
     */
    @GET("/app/productStat/saleStatByDate.do")
    Observable<BaseResult<AnalyseBean>> getSaleStatByDate(@QueryMap Map<String, Object> map);

    @GET("/app/productStat/getProductStat.do")
    Observable<BaseResult<ProductStatBean>> getProductStat(@QueryMap Map<String, Object> map);

    /**
     * This .do route takes an untyped body and returns a String, whereas the cart submission under
     * /bff further down uses the typed CarSubmitReq and CarSubmitResp.
     */
    @POST("/app/shoppingCar/sumbmitShoppingCar.do")
    Observable<BaseResult<String>> commitShoppingCar(@Body RequestBody body);

    //----------------购物车-----------------------------
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryByPage")
    Observable<BaseResult<List<CarGood>>> queryCarByPage(@Body RequestBody body);

    /**
     * Adjusting, checking and removing cart items each decode into the same List<CarGood> as the
     * paged query above. A caller can therefore show any of these replies with the same item
     * binding.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/adjustShoppingCar")
    Observable<BaseResult<List<CarGood>>> adjustShoppingCar(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/checkedCart")
    Observable<BaseResult<List<CarGood>>> checkedCart(@Body RequestBody body);

    /**
     * Unlike checkedCart, this returns only a Boolean, so item state must be loaded again through
     * a call that returns List<CarGood>.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/checkedAll")
    Observable<BaseResult<Boolean>> checkedAll(@Body RequestBody body);

    /**
     * The cart totals arrive as one CarStatistics object. They are separate from the item lists,
     * so showing items together with totals takes a second request.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/statistics")
    Observable<BaseResult<CarStatistics>> shoppingCarStatistics(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/removeShoppingCarItems")
    Observable<BaseResult<List<CarGood>>> removeShoppingCarItems(@Body RequestBody body);

    /**
     * Groups and factories are fetched by separate POSTs with untyped bodies, and they decode into
     * CarGoodType and CarGoodFactory lists.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryShoppingCarGroupDescList")
    Observable<BaseResult<List<CarGoodType>>> queryShoppingCarTypeList(@Body RequestBody body);

    @POST("/bff/dsl-alliance-bff/jmShoppingCar/queryShoppingCarFactoryList")
    Observable<BaseResult<List<CarGoodFactory>>> queryShoppingCarFactories(@Body RequestBody body);

    /**
     * The counts per purchase type come back as a List<CarCount>, one element per entry in the
     * response array.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/purchaseTypeCount")
    Observable<BaseResult<List<CarCount>>> queryCarCount(@Body RequestBody body);

    /**
     * The data is a boxed Integer, so a missing value is null and unboxing it into an int throws
     * NullPointerException. The cleanup call below has the same shape.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/countShoppingCarInvalidItems")
    Observable<BaseResult<Integer>> queryInvalidCount(@Body RequestBody body);

    /**
     * This call removes invalid items on the server and reports an Integer, which mirrors the
     * count call above.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/cleanUpShoppingCarInvalidItems")
    Observable<BaseResult<Integer>> cleanInvalidItems(@Body RequestBody body);

    //收货地址
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/getConsignee")
    Observable<BaseResult<List<ContactAddress>>> queryConsignee(@Body RequestBody body);

    /**
     * CartReq and CartAddResult are the same types used by addOrderGoods and updateOrderGoods
     * under /bff/dsl-alliance-bff/order. A change to either bean therefore affects all three
     * calls.
     */
    @POST("/app/shoppingCar/addOrUpdateShoppingCarV2.do")
    Observable<BaseResult<CartAddResult>> addOrUpdateShoppingCart(@Body CartReq request);

    /**
     * Cart type counts decode into a List<CartType>, which differs from the CarCount list returned
     * by the /bff purchase type count.
     */
    @GET("/app/shoppingCar/countTypeOfShoppingCar.do")
    Observable<BaseResult<List<CartType>>> getCartType(@QueryMap Map<String, Object> map);

    /**
     * CartRemoveReq is shared with delOrderGoods, and both return CartAddResult.
     */
    @POST("/app/shoppingCar/deleteProductDetailV2.do")
    Observable<BaseResult<CartAddResult>> removeShoppingCar(@Body CartRemoveReq request);

    /**
     * The cart detail is a single CartDetail decoded from one page. The paging keys, if any, come
     * from the caller's map.
     */
    @GET("/app/shoppingCar/page.do")
    Observable<BaseResult<CartDetail>> getShoppingCartDetail(@QueryMap Map<String, Object> map);

    /**
     * Product search decodes into SearchProductBean. It is unrelated to the SearchAllResult and
     * SearchApp types used by the navigational search calls.
     */
    @GET("/app/productStat/searchProduct.do")
    Observable<BaseResult<SearchProductBean>> searchProduct(@QueryMap Map<String, Object> map);

    @GET("/app/productChannelStat/statByChannel.do")
    Observable<BaseResult<ChannelBean>> getStatByChannel(@QueryMap Map<String, Object> map);

    @GET("/app/causticExcessive/list.do")
    Observable<BaseResult<CausticExcessiveBean>> getCausticExcessive(@QueryMap Map<String, Object> map);

    //精英列表和精英详情
    @GET("/app/business/list.do")
    Observable<BaseResult<BusinessBean>> getBusinessList(@QueryMap Map<String, Object> map);

    @GET("/app/business/get.do")
    Observable<BaseResult<BusinessDetailBean>> getBusinessDetail(@QueryMap Map<String, Object> map);

    /**
     * Order status counts decode into one OrderStatistic object.
     */
    @GET("/app/order/countOrderStatus.do")
    Observable<BaseResult<OrderStatistic>> getOrderStatistic(@QueryMap Map<String, Object> map);

    //精英小课堂
    @GET("/app/article/list.do")
    Observable<BaseResult<ArticleListBean>> getArticleList(@QueryMap Map<String, Object> map);

    /**
     * The method has no parameters, so the request sends no query string.
     */
    @GET("/app/articleType/list.do")
    Observable<BaseResult<ArticleTypeListBean>> getArticleType();

    @GET("/app/article/get.do")
    Observable<BaseResult<ArticleDetailBean>> getArticleDetail(@QueryMap Map<String, Object> map);

    //精英小课堂点赞
    @GET("/app/article/likecount.do")
    Observable<BaseResult<Object>> setArticleLike(@QueryMap Map<String, Object> map);

    //关于我们
    @GET("/app/about/getByType.do")
    Observable<BaseResult<AboutBean>> getAbout(@QueryMap Map<String, Object> map);

    //关于大参林
    @GET("/app/about/getDsl.do")
    Observable<BaseResult<AboutDslBean>> getAboutDsl();

    //货款明细列表
    @GET("/app/spend/list.do")
    Observable<BaseResult<SpendBean>> getSpendList(@QueryMap Map<String, Object> map);

    //来访记录
    @GET("/app/userVisitLog/add.do")
    Observable<BaseResult<Object>> addUserVisitLog(@QueryMap Map<String, Object> map);

    /**
     * The data type is Object, so only success or failure in BaseResult is meaningful to callers
     * that do not inspect the data.
     */
    @GET("/app/record/add.do")
    Observable<BaseResult<Object>> recordAdd(@QueryMap Map<String, Object> map);

    //意见反馈
    @GET("/app/userFeedback/add.do")
    Observable<BaseResult<Object>> addUserFeedback(@QueryMap Map<String, Object> map);

    //助手反馈类型
    @GET("/app/userFeedback/getType.do")
    Observable<BaseResult<SelectAssistantBean>> getType();

    //获取用户信息
    @GET("/sso/user/getUserVer4Point2.do")
    Observable<BaseResult<LoginUser>> getUser();

    //获取bk登陆用户信息
    @GET("/sso/user/bkLogin.do")
    Observable<BaseResult<BkUserBean>> getBkUser(@QueryMap Map<String, Object> map);

    //获取bk小程序包信息
    @GET("/sso/user/getBkUniApp.do")
    Observable<BaseResult<UniAppInfoBean>> getBkUniApp(@QueryMap Map<String, Object> map);

    //设置添加账期校验
    @POST("/app/yearMonthRatio/checkAddRatio.do")
    Observable<BaseResult<Object>> checkAddRatio(@Body RequestBody body);

    //设置添加账期
    @POST("/app/yearMonthRatio/addOrUpdate.do")
    Observable<BaseResult<Object>> updateCostConfig(@Body RequestBody body);

    //账期设置，月份列表，费用报销页面，非月份列表
    @GET("/app/yearMonthRatio/get.do")
    Observable<BaseResult<CostConfigBean>> getCostConfig(@QueryMap Map<String, Object> map);

    //初始化月份列表
    @GET("/app/yearMonthRatio/initYearMonthRatio.do")
    Observable<BaseResult<CostConfigBean>> initYearMonthRatio(@QueryMap Map<String, Object> map);

    //检查是否有未填写的月份信息
    @GET("/app/yearMonthRatio/checkNotFilled.do")
    Observable<BaseResult<NotFilled>> checkNotFilled(@QueryMap Map<String, Object> map);

    //发送验证码
    @GET("/app/sms/send.do")
    Observable<BaseResult<Object>> sendSms(@QueryMap Map<String, Object> map);

    //新登陆
    @POST("/app/user/newlogin.do")
    Observable<BaseResult<Object>> login(@QueryMap Map<String, Object> map);

    /**
     * Adding and editing an authorized account both send an untyped body. Deleting, further down,
     * uses a GET with query parameters instead.
     */
    @POST("/sso/user/addAuthAccount.do")
    Observable<BaseResult<Object>> addAuthAccount(@Body RequestBody body);

    @POST("/sso/user/editAuthAccount.do")
    Observable<BaseResult<Object>> editAuthAccount(@Body RequestBody body);

    //授权账号列表
    @GET("/sso/user/queryMyAuthList.do")
    Observable<BaseResult<List<AccountBean>>> getAuthAccountList(@QueryMap Map<String, Object> map);

    /**
     * Because this is a GET, the account key travels in the URL query string rather than in a
     * body.
     */
    @GET("/sso/user/delAuthAccount.do")
    Observable<BaseResult<Object>> deleteAuthAccount(@QueryMap Map<String, Object> map);

    /**
     * Staff come back as a List<AccountUser>, a different type from the AccountBean list of
     * authorized accounts.
     */
    @GET("/app/hpsToJob/pageStaff.do")
    Observable<BaseResult<List<AccountUser>>> getEmployeeList(@QueryMap Map<String, Object> map);

    /**
     * LoginUserBean here is a different type from the LoginUser returned by getUser under /sso.
     */
    @GET("/bff/dsl-alliance-bff/user/getUserInfo")
    Observable<BaseResult<LoginUserBean>> fetchUser(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/application/skin/config")
    Observable<BaseResult<Skin>> fetchSkin(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/api/config/param")
    Observable<BaseResult<BackConfigParamBean>> fetchConfigParam(@QueryMap Map<String, Object> map);

    /**
     * The app list returned here is a List<AppInfo>, which is a different type from the
     * HomepageFunctionBean lists.
     */
    @GET("/bff/dsl-alliance-bff/api/config/queryModelJump")
    Observable<BaseResult<List<AppInfo>>> queryAppList(@QueryMap Map<String, Object> map);

    /**
     * A typed request goes out and a raw String comes back, so any structure inside that String
     * must be parsed by the caller.
     */
    @POST("/bff/dsl-alliance-bff/api/config/getBkDictionary")
    Observable<BaseResult<String>> getBkDictionary(@Body BkDictionaryRequestBean bkDictionaryRequestBean);

    /**
     * The method has no parameters and returns every store for the user as a List<ManageStore>.
     */
    @GET("/bff/dsl-alliance-bff/store/queryAllUserStore")
    Observable<BaseResult<List<ManageStore>>> fetchAllUserStore();

    /**
     * One ManageStore comes back for the typed request. What it represents depends on the fields
     * the caller fills in FetchDefaultStoreOrCheckAuthRequestBean.
     */
    @POST("/bff/dsl-alliance-bff/store/queryUserStoreAuth")
    Observable<BaseResult<ManageStore>> fetchDefaultStoreOrCheckAuth(@Body FetchDefaultStoreOrCheckAuthRequestBean requestBean);

    /**
     * Paging and filters both live in PageStoreListReq, so neither is added to the URL.
     */
    @POST("/bff/dsl-alliance-bff/store/pageUserStoreInfo")
    Observable<BaseResult<PageStoreListBean>> fetchPageStoreList(@Body PageStoreListReq request);

    @GET("/bff/dsl-alliance-bff/store/contract/period/page")
    Observable<BaseResult<PageContractBean>> fetchContractViaPage(@QueryMap Map<String, Object> map);

    /**
     * The element type is the nested BuildingStoreList.BuildingStore, while getBuildingStores
     * further down returns the enclosing BuildingStoreList wrapper.
     */
    @GET("/bff/dsl-alliance-bff/store/queryUserPreparingStore")
    Observable<BaseResult<List<BuildingStoreList.BuildingStore>>> fetchUserPreparingStore();

    @GET("/bff/dsl-alliance-bff/store/project/get")
    Observable<BaseResult<StoreBuildInfo>> fetchStoreBuildInfo(@QueryMap Map<String, Object> map);

    /**
     * The result is a single FinancingBean rather than a list.
     */
    @GET("/bff/dsl-alliance-bff/finance/activity/queryLowestAnnualRateActivity")
    Observable<BaseResult<FinancingBean>> queryLowestAnnualRateActivity(@QueryMap Map<String, Object> map);

    @GET("/app/userNotice/list.do")
    Observable<BaseResult<NotificationListBean>> getUserNoticeList(@QueryMap Map<String, Object> map);

    @GET("/app/userNotice/get.do")
    Observable<BaseResult<NotificationDetailBean>> getUserNoticeDetail(@QueryMap Map<String, Object> map);

    /**
     * A POST with no parameters makes Retrofit send an empty request body. The request is still
     * sent, and only the BaseResult status is meaningful.
     */
    @POST("/app/user/logout.do")
    Observable<BaseResult<Object>> loginout();

    /**
     * The unread count is wrapped in UnreadUserNoticeBean instead of a bare number, so a missing
     * field does not cause an unboxing error at this level.
     */
    @GET("/app/userNotice/countUnRead.do")
    Observable<BaseResult<UnreadUserNoticeBean>> getUserNoticeNum();

    /**
     * The validation code result decodes into LoginManageBean. The device removal and update calls
     * below share the /app/loginCollection prefix and return Object.
     */
    @GET("/app/loginCollection/validateCode.do")
    Observable<BaseResult<LoginManageBean>> getValidateCode(@QueryMap Map<String, Object> map);

    @GET("/app/loginCollection/removeToken.do")
    Observable<BaseResult<Object>> removeDevice(@QueryMap Map<String, Object> map);

    @GET("/app/loginCollection/update.do")
    Observable<BaseResult<Object>> deviceUpdate(@QueryMap Map<String, Object> map);

    @GET("/app/financeActivity/queryLatestAct.do")
    Observable<BaseResult<FinanceActivityBean>> getFinanceActivity(@QueryMap Map<String, Object> map);

    /**
     * The count call and the list call below both decode into FinanceListBean, so that bean must
     * carry both the count and the list fields.
     */
    @GET("/app/finance/countToCheck.do")
    Observable<BaseResult<FinanceListBean>> getFinanceCount(@QueryMap Map<String, Object> map);

    @GET("/app/finance/financelist.do")
    Observable<BaseResult<FinanceListBean>> getFinance(@QueryMap Map<String, Object> map);

    /**
     * The finance and attachment signature calls are both GETs that return Object, and they differ
     * only in path.
     */
    @GET("/app/finance/signature.do")
    Observable<BaseResult<Object>> signature(@QueryMap Map<String, Object> map);

    @GET("/app/financeAttachmentDetail/signature.do")
    Observable<BaseResult<Object>> signatureAttachment(@QueryMap Map<String, Object> map);

    /**
     * Credit detail is read from a goodPayment path and decodes into CreditInterest.
     */
    @GET("/app/goodPayment/queryAuthInfoDetail.do")
    Observable<BaseResult<CreditInterest>> getCreditDetail(@QueryMap Map<String, Object> map);

    /**
     * The paging ints go in the query string and the filters go in the body. Claiming a fund uses
     * the separate claimFund POST with its own body.
     */
    @POST("/app/claimPayment/list.do")
    Observable<BaseResult<FundClaimList>> getFundClaimList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body RequestBody body);

    @POST("/app/claimPayment/claim.do")
    Observable<BaseResult<Object>> claimFund(@Body RequestBody body);

    /**
     * This Boolean comes from an appVersionManage path. As with the other Boolean results, a null
     * data value must not be unboxed directly.
     */
    @GET("/app/appVersionManage/isPass.do")
    Observable<BaseResult<Boolean>> checkFundClaimEnable(@QueryMap Map<String, Object> map);

    @GET("/app/appVersionManage/get.do")
    Observable<BaseResult<UpdateInfoBean>> getUpdata(@QueryMap Map<String, Object> map);

    @GET("/app/homePage/listOpenScreen.do")
    Observable<BaseResult<HomeAd>> getHomeAd(@QueryMap Map<String, Object> map);

    @GET("/app/store/getHikVideoToken.do")
    Observable<BaseResult<HkAuthBean>> getHkAuth(@QueryMap Map<String, Object> params);

    @GET("/app/store/getVisualProject.do")
    Observable<BaseResult<BuildProcessBean>> getBuildProgress(@QueryMap Map<String, Object> params);

    /**
     * This returns the BuildingStoreList wrapper, whereas fetchUserPreparingStore returns its
     * nested element type directly.
     */
    @GET("/app/store/listStoreInfo.do")
    Observable<BaseResult<BuildingStoreList>> getBuildingStores(@QueryMap Map<String, Object> params);

    /**
     * Camera entries come back as a List<EngineCameraBean>, one per element in the response array.
     */
    @GET("/app/store/getProjectLive.do")
    Observable<BaseResult<List<EngineCameraBean>>> getEngineCamera(@QueryMap Map<String, Object> params);

    /**
     * The service number is a plain String in data.
     */
    @GET("/app/store/getServiceTel.do")
    Observable<BaseResult<String>> getServiceTel(@QueryMap Map<String, Object> params);

    @GET("/app/goodPayment/rebateActivityDetailPage.do")
    Observable<BaseResult<RebateActivityBean>> getRebateActivityDetailPage(@QueryMap Map<String, Object> map);

    /**
     * Rebate activities are paged through the body, while the detail call above uses query
     * parameters and returns a single RebateActivityBean.
     */
    @POST("/app/goodPayment/rebateActivityPage.do")
    Observable<BaseResult<List<RebateActivityBean>>> getRebateActivityPage(@Body RequestBody body);

    /**
     * The order detail decodes into the same TransactionRootNode list as getTransactionFlowList.
     */
    @POST("/app/goodPayment/rebateOrderDetailPage.do")
    Observable<BaseResult<List<TransactionRootNode>>> getRebateOrderDetailPage(@Body RequestBody body);

    //---------商城----------
    @GET("/bff/dsl-alliance-bff/shop/getCategoryTree")
    Observable<BaseResult<List<GoodCategoryTree>>> getCategoryTree2();

    /**
     * Both category calls decode into List<GoodCategoryTree> and differ only in path.
     */
    @GET("/bff/dsl-alliance-bff/shop/getCategory")
    Observable<BaseResult<List<GoodCategoryTree>>> getHotGoodCategory();

    /**
     * This is a POST that carries only query parameters, so Retrofit sends an empty body and the
     * search terms travel in the URL.
     */
    @POST("/bff/dsl-alliance-bff/api/navigational/searchAll")
    Observable<BaseResult<SearchAllResult>> fetchSearchAll(@QueryMap Map<String, Object> map);

    /**
     * SearchReq is shared with the searchAdmin call below, but the two results decode into
     * different types.
     */
    @POST("/bff/dsl-alliance-bff/api/navigational/searchFunction")
    Observable<BaseResult<SearchApp>> fetchSearchApps(@Body SearchReq searchReq);

    @POST("/bff/dsl-alliance-bff/api/navigational/searchAdmin")
    Observable<BaseResult<SearchShenMsg>> fetchSearchShenMsg(@Body SearchReq searchReq);

    /**
     * The map is sent as query parameters, and the result is a single StoreSalesStatBean.
     */
    @GET("/bff/dsl-alliance-bff/api/navigational/getStoreSalesStat")
    Observable<BaseResult<StoreSalesStatBean>> fetchStoreSalesStat(@QueryMap Map<String, Object> map);

    /**
     * The result decodes into RequestGoodInfo, the same type as getShopGoods and getAllocates, so
     * all three share one bean shape.
     */
    @POST("/app/goodPayment/listAbnormalGoods.do")
    Observable<BaseResult<RequestGoodInfo>> getFinishedAndFailureGoods(@Body RequestBody body);

    /**
     * The totals decode into a single StatEndAmountBean.
     */
    @GET("/app/goodPayment/statEndamount.do")
    Observable<BaseResult<StatEndAmountBean>> getStatEndAmount(@QueryMap Map<String, Object> map);

    /**
     * The paging ints are declared after the body here, and they are still written as query
     * parameters in declaration order.
     */
    @POST("/app/goodPayment/pageAllocate.do")
    Observable<BaseResult<RequestGoodInfo>> getAllocates(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取商城banner
    @GET("/app/promotion/getAllActivityBanner.do")
    Observable<BaseResult<List<MallAd>>> getMallAds(@QueryMap Map<String, Object> params);

    /**
     * The goods detail is one GoodItemV3. The replacement, search and recommendation calls return
     * lists of the same type.
     */
    @GET("/app/zxVZhbbcx/getGoodsDetail.do")
    Observable<BaseResult<GoodItemV3>> getGoodDetail(@QueryMap Map<String, Object> params);

    /**
     * The body chooses what to check, and the reply is a list of GoodItemV3.
     */
    @POST("/app/zxVZhbbcx/checkAndListReplaceGoods.do")
    Observable<BaseResult<List<GoodItemV3>>> queryReplaceGood(@Body RequestBody body);

    /**
     * The latest cart arrives as CarBase, which is a different type from the CartDetail page.
     */
    @GET("/app/shoppingCar/lastGoodsStyleCarInfo.do")
    Observable<BaseResult<CarBase>> getLatestShoppingCart(@QueryMap Map<String, Object> map);

    //商品狠呢搜索
    @POST("/app/zxVZhbbcx/listStoresGoods.do")
    Observable<BaseResult<List<GoodItemV3>>> getGoodList(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //根据关键字搜索
    @GET("/app/zxVZhbbcx/listGoods.do")
    Observable<BaseResult<List<GoodItemV3>>> getGoodList(@QueryMap Map<String, Object> params);

    //购物车热搜
    @GET("/app/zxVZhbbcx/hotSearch.do")
    Observable<BaseResult<List<HotSearch>>> getHotSearch(@QueryMap Map<String, Object> map);

    //根据条码搜索药品
    @GET("/app/zxVZhbbcx/getGoodsByBarcode.do")
    Observable<BaseResult<SearchBarCodeBean>> searchGoodByBarcode(@QueryMap Map<String, Object> params);


    //获取推荐商品
    @GET("/app/zxVZhbbcx/listRecommendGoods.do")
    Observable<BaseResult<List<GoodItemV3>>> getRecommendGoodList(@QueryMap Map<String, Object> params);

    //退货信息查询以及历史退货信息查询
    @POST("/app/goodPayment/queryReturnInfo.do")
    Observable<BaseResult<ReqGoodStatistic>> getReturnInfo(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The comparison decodes into ClassComparisonBean from the query parameters the caller
     * supplies.
     */
    @GET("/app/zxVRetailAbclassQuery/classComparisonV2.do")
    Observable<BaseResult<ClassComparisonBean>> getClassComparisonV2(@QueryMap Map<String, Object> map);

    /**
     * This is a POST with only query parameters, so the body is empty and the account details
     * travel in the URL.
     */
    @POST("/app/user/unfreezing.do")
    Observable<BaseResult<Object>> unfreezingAccount(@QueryMap Map<String, Object> param);

    /**
     * The signed URL result decodes into OssFileSignBean.
     */
    @POST("/app/store/generateGetUrl.do")
    Observable<BaseResult<OssFileSignBean>> getOssSignUrl(@Body RequestBody body);

    /**
     * The method has no parameters and returns a List<BillTypeBean>.
     */
    @GET("/bff/dsl-alliance-bff/app/goodPayment/getStoreBillType")
    Observable<BaseResult<List<BillTypeBean>>> fetchStoreBillType();

    /**
     * The records come back as a List<WalletRecord>, and the caller's body selects which records
     * are returned.
     */
    @POST("/app/goodPayment/queryBillInfo.do")
    Observable<BaseResult<List<WalletRecord>>> getUnionPayRecord(@Body RequestBody body);

    @POST("/app/goodPayment/sendMsg.do")
    Observable<BaseResult<Object>> sendUnionPaySms(@Body RequestBody body);

    /**
     * Bound cards decode into UnionBankCard entries, which is a different type from the
     * MyBankCardListBean returned by the /app/bankCard list.
     */
    @POST("/app/goodPayment/querybindingBankCard.do")
    Observable<BaseResult<List<UnionBankCard>>> getUnionPayBankCard(@Body RequestBody body);

    /**
     * StoreBillListReq is a typed body, unlike most goodPayment calls, which take a RequestBody.
     */
    @POST("/bff/dsl-alliance-bff/app/goodPayment/getStoreBillInfo")
    Observable<BaseResult<List<StoreBillInfo>>> getStoreBillInfo(@Body StoreBillListReq storeBillListReq);

    /**
     * The order status decodes into UnionPayOrderStatus.
     */
    @POST("/app/goodPayment/queryHylOrderStatus.do")
    Observable<BaseResult<UnionPayOrderStatus>> getUnionPayOrderStatus(@Body RequestBody body);

    @POST("/app/goodPayment/queryDeductionRemind.do")
    Observable<BaseResult<List<PayMarquee>>> getPayMarquee(@Body RequestBody body);

    /**
     * The result is decoded into UnionPayCashResult instead of Object.
     */
    @POST("/app/goodPayment/withdraw.do")
    Observable<BaseResult<UnionPayCashResult>> cashWallet2BankCard(@Body RequestBody body);

    /**
     * The paging ints go before the body, giving, for example, ?pageNum=1&pageSize=10, while the
     * filters stay in the body.
     */
    @POST("/app/bankCard/listV2.do")
    Observable<BaseResult<MyBankCardListBean>> getMyBankCardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body RequestBody body);

    @POST("/app/bankCard/add.do")
    Observable<BaseResult<Object>> addBankCard(@Body RequestBody body);

    /**
     * Card deletion is a GET, so the card key goes in the query string. Adding and updating use
     * POST bodies.
     */
    @GET("/app/bankCard/delete.do")
    Observable<BaseResult<Object>> deleteBankCard(@QueryMap Map<String, Object> param);

    @POST("/app/bankCard/update.do")
    Observable<BaseResult<Object>> updateBankCard(@Body RequestBody body);

    /**
     * Personal and public card scans both decode into ScanBankCard, and they differ only in path.
     */
    @POST("/app/bankCard/scanBankCard.do")
    Observable<BaseResult<ScanBankCard>> scanBankCard(@Body RequestBody body);

    @POST("/app/bankCard/scanAccountOpeningPermit.do")
    Observable<BaseResult<ScanBankCard>> scanPublicBankCard(@Body RequestBody body);

    /**
     * The verification code is checked through query parameters, and only the BaseResult status
     * carries meaning.
     */
    @GET("/app/bankCard/checkVerifyCode.do")
    Observable<BaseResult<Object>> validateBankCardCode(@QueryMap Map<String, Object> param);

    /**
     * Transfer, cash-out and bank-info checks all send an untyped body and return Object.
     */
    @POST("/app/goodPayment/transfer.do")
    Observable<BaseResult<Object>> transferToWallet(@Body RequestBody body);

    @POST("/app/goodPayment/cashOut.do")
    Observable<BaseResult<Object>> cash(@Body RequestBody body);

    @POST("/app/bankCardStore/isCompleteBankInfoV2.do")
    Observable<BaseResult<Object>> checkBankInfo(@Body RequestBody body);

    @Multipart
    @POST("/app/file/addFile.do")
    Observable<BaseResult<UploadFileResponseData>> addFile(@Part List<MultipartBody.Part> part);

    /**
     * The notice list is paged through the untyped body and decodes into NoticePage.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/shenList")
    Observable<BaseResult<NoticePage>> getNoticeList(@Body RequestBody request);

    /**
     * The detail is selected through query parameters, and the notice types below come back as a
     * List<NoticeType>.
     */
    @GET("/bff/dsl-alliance-bff/shen-message/detail")
    Observable<BaseResult<NoticeDetail>> getNoticeDetail(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/shen-message/typeDropList")
    Observable<BaseResult<List<NoticeType>>> getNoticeTypes(@QueryMap Map<String, Object> map);

    /**
     * Collection here is com.vellalor.league.bean.notice.Collection from the imports, not
     * java.util.Collection. Importing java.util.* in this file would make the name ambiguous.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/like")
    Observable<BaseResult<Collection>> collectNotice(@Body RequestBody request);

    /**
     * The home notices come back as a List<Notice>, which is a different type from the NoticePage
     * of the full list.
     */
    @GET("/bff/dsl-alliance-bff/shen-message/index")
    Observable<BaseResult<List<Notice>>> getHomeNoticeList(@QueryMap Map<String, Object> map);

    /**
     * The forward call returns an Integer, so a missing data value is null and must not be unboxed
     * directly.
     */
    @POST("/bff/dsl-alliance-bff/shen-message/forward")
    Observable<BaseResult<Integer>> forwardNotice(@Body RequestBody request);

    /**
     * This is a GET with query parameters that returns a List<SaleOrder>.
     */
    @GET("/app/goodPayment/queryTransferOrderInfo.do")
    Observable<BaseResult<List<SaleOrder>>> getSaleOrder(@QueryMap Map<String, Object> params);

    /**
     * Each of the detail calls from here to getRequisitionInfo sends an untyped body and decodes
     * into its own bean type.
     */
    @POST("/app/goodPayment/queryO2OOrderDetail.do")
    Observable<BaseResult<O2oInfo>> getO2OInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryCrmOrderDetail.do")
    Observable<BaseResult<CrmInfo>> getCRMInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryRechargeInfo.do")
    Observable<BaseResult<RechargeInfo>> getRechargeInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryCuxNjmFcIfInfo.do")
    Observable<BaseResult<ShareInfo>> getShareInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryTicketDiscountInfo.do")
    Observable<BaseResult<TicketInfo>> getTicketInfo(@Body RequestBody body);

    @POST("/app/goodPayment/queryGiftCardInfo.do")
    Observable<BaseResult<GiftCardInfo>> getGiftCardInfo(@Body RequestBody body);

    /**
     * The records come back as a List<CashRecord>, and the detail call below returns a single
     * CashDetail.
     */
    @POST("/app/goodPayment/queryWithdrawaList.do")
    Observable<BaseResult<List<CashRecord>>> getCashRecord(@Body RequestBody body);

    @POST("/app/goodPayment/queryWithdrawalInfo.do")
    Observable<BaseResult<CashDetail>> getCashRecordDetail(@Body RequestBody body);

    @POST("/app/goodPayment/queryStoreAllocateInfo.do")
    Observable<BaseResult<RequisitionInfo>> getRequisitionInfo(@Body RequestBody body);

    /**
     * The outcome is wrapped in CashEnable rather than a bare Boolean.
     */
    @POST("/app/goodPayment/whetherCashOut.do")
    Observable<BaseResult<CashEnable>> getCashEnable(@Body RequestBody body);

    @POST("/app/goodPayment/qeryStoreCostInfo.do")
    Observable<BaseResult<StoreCostInfo>> getStoreCostInfo(@Body RequestBody body);

    /**
     * The element type is the nested MaterialInfo.MaterialGoodItem, while the two calls below
     * return the whole MaterialInfo.
     */
    @POST("/app/goodPayment/queryMaterialAllocate.do")
    Observable<BaseResult<List<MaterialInfo.MaterialGoodItem>>> queryMaterialAllocate(@Body RequestBody body);

    /**
     * Although the path ends in getTransferConfig, the data decodes into StoreBalance.
     */
    @POST("/app/goodPayment/getTransferConfig.do")
    Observable<BaseResult<StoreBalance>> getStoreBalance(@Body RequestBody body);

    @POST("/app/goodPayment/queryMaterialReqsupplyid.do")
    Observable<BaseResult<MaterialInfo>> getMaterialSubmit(@Body RequestBody body);

    @POST("/app/goodPayment/queryMaterialMoveid.do")
    Observable<BaseResult<MaterialInfo>> getMaterialFinished(@Body RequestBody body);

    /**
     * Statuses are returned as a List<BaseCategory>, decoded from the query-parameter request.
     */
    @GET("/bff/dsl-alliance-bff/app/goodPayment/getBillStatus")
    Observable<BaseResult<List<BaseCategory>>> queryBillStatus(@QueryMap Map<String, Object> param);


    /**
     * The data is Object, so the exported content is not bound to any bean here.
     */
    @POST("/app/goodPayment/exportBillInfo.do")
    Observable<BaseResult<Object>> exportBillInfo(@Body RequestBody body);

    // ---------------------- 行为 -------------------------

    //安全埋点
    @POST("/bff/dsl-alliance-bff/user/dmp/pv/push")
    Observable<BaseResult<Object>> pushBootBurialPoint(@Body BaseBurialPoint request);

    /**
     * The view and jump calls are GETs that return Object, so they carry their data only in the
     * query string.
     */
    @GET("/bff/dsl-alliance-bff/homePage/advertisement/view")
    Observable<BaseResult<Object>> postAdvertisementView(@QueryMap Map<String, Object> map);

    @GET("/bff/dsl-alliance-bff/homePage/advertisement/jump")
    Observable<BaseResult<Object>> postAdvertisementJump(@QueryMap Map<String, Object> map);

    /**
     * This call reuses CheckAppPermissionBean as its body, while the v2 call below takes
     * FetchMiniProgramInfoBean. Both decode into MiniProgramInfoBean.
     */
    @POST("/bff/dsl-alliance-bff/function/miniprogram/get")
    Observable<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfo(@Body CheckAppPermissionBean checkAppPermissionBean);

    @POST("/bff/dsl-alliance-bff/function/miniprogram/v2/get")
    Observable<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfoViaUniappid(@Body FetchMiniProgramInfoBean fetchMiniProgramInfoBean);

    /**
     * The parameters come from the map, and the result is a FaceInitParam.
     */
    @GET("/app/faceRecognition/getFaceReInit.do")
    Observable<BaseResult<FaceInitParam>> getFaceReInit(@QueryMap Map<String, Object> map);

    /**
     * The add and update calls share CartReq, and the delete call below takes CartRemoveReq. All
     * three return CartAddResult, matching the /app/shoppingCar cart calls.
     */
    @POST("/bff/dsl-alliance-bff/order/addOrderGoods")
    Observable<BaseResult<CartAddResult>> addOrderGoods(@Body CartReq request);

    @POST("/bff/dsl-alliance-bff/order/updateOrder")
    Observable<BaseResult<CartAddResult>> updateOrderGoods(@Body CartReq request);

    @POST("/bff/dsl-alliance-bff/order/delOrder")
    Observable<BaseResult<CartAddResult>> delOrderGoods(@Body CartRemoveReq request);

    /**
     * Submission uses typed request and response beans, which is different from
     * commitShoppingCar's untyped body and String reply.
     */
    @POST("/bff/dsl-alliance-bff/jmShoppingCar/submitShoppingCar")
    Observable<BaseResult<CarSubmitResp>> submitShoppingCar(@Body CarSubmitReq request);

    /**
     * The monthly figures decode into MonthlyPayStatistics from the query parameters.
     */
    @GET("/bff/dsl-alliance-bff/app/goodPayment/statCurrentMonthlyPay")
    Observable<BaseResult<MonthlyPayStatistics>> queryMonthPayStatistics(@QueryMap Map<String, Object> map);

    /**
     * The data is a boxed Boolean, so a missing value is null and must not be unboxed into a
     * boolean directly.
     */
    @GET("/bff/dsl-alliance-bff/expenseReport/countUnfilled")
    Observable<BaseResult<Boolean>> queryUnfilledCost(@QueryMap Map<String, Object> map);


}

/*
 * Routes every call of the BaseDslInterface contract to another BaseDslInterface held in a final
 * field and returns that object's Observable unchanged, so callers work against one shared proxy
 * while the real implementation is supplied from outside. A lazily created, process-wide instance
 * is published through a volatile static field using double-checked locking. clearInstance empties
 * that slot, so the next getInstance call builds a fresh proxy around whatever implementation it
 * is given. No method adds state, caching, threading or error handling: request beans, Maps,
 * multipart parts and paging integers pass straight through, and each result type is exactly the
 * delegate's BaseResult-wrapped payload.
 */
package api;

import androidx.annotation.NonNull;

import com.vellalor.league.base.BaseDslInterface;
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

/**
 * A pure pass-through: because it implements the same interface it wraps, it can stand anywhere a
 * BaseDslInterface is expected, and changing the wrapped object changes the behaviour of every
 * method at once. Any method added to BaseDslInterface needs a matching forwarding override here,
 * or this class stops compiling. Java has no automatic delegation, so the forwarding has to be
 * written out by hand.
 */
public class DslApiProxy implements BaseDslInterface {
 
    /**
     * The object that receives every call. It is final, so a given proxy stays bound to one
     * delegate for its whole life, and installing another backend means building a new proxy (see
     * clearInstance). Nothing here checks it for null, so a null delegate shows up as a
     * NullPointerException on the first forwarded call rather than at construction.
     */
    private final BaseDslInterface delegate;
  
    /**
     * The shared instance handed out by getInstance. The volatile modifier is what makes the
     * double-checked locking below correct: without it, the Java memory model would let another
     * thread see the non-null reference before the writes made by the proxy's constructor become
     * visible to it.
     */
    private static volatile DslApiProxy instance;
    
    public DslApiProxy(@NonNull BaseDslInterface delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Resets the shared slot without taking the class lock. Proxies already handed out keep
     * working with their old delegate, because they hold their own reference. Only later
     * getInstance calls see null and create a new proxy, which is the only way to put a different
     * delegate behind the shared instance.
     */
    public static void clearInstance() {
        instance = null;
    }
  
    /**
     * Returns the shared proxy and creates it on first use. The argument is used only when the
     * slot is empty; once an instance exists, later calls ignore their argument until
     * clearInstance runs. Example: getInstance(a) followed by getInstance(b) returns the same
     * proxy over a both times; after clearInstance, getInstance(b) returns a new proxy over b.
     */
    public static DslApiProxy getInstance(BaseDslInterface baseDslInterface) {
        // The first, unlocked check keeps the common path, where the instance already exists, free
        // of any synchronization cost.
        if (instance == null) {
            synchronized (DslApiProxy.class) {
                // A second check inside the lock is needed because two threads can both pass the
                // outer test. Without it, the thread that enters the lock second would overwrite
                // the instance the first had already published, and callers would end up holding
                // two different proxies.
                if (instance == null) {
                    instance = new DslApiProxy(baseDslInterface);
                }
            }
        }
        return instance;
    }
 
    /**
     * Every override below has the same shape: one call on delegate with the arguments in the same
     * order, whose Observable is returned as is. The proxy neither subscribes nor adds operators,
     * so scheduling, retries and error mapping are whatever the delegate's Observable already
     * carries.
     */
    @Override
    public Observable<BaseResult<Object>> addAuthAccount(RequestBody requestBody) {
        return delegate.addAuthAccount(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> addBankCard(RequestBody requestBody) {
        return delegate.addBankCard(requestBody);
    }
 
    /**
     * The same List of multipart parts reaches the delegate; this class neither copies, counts nor
     * inspects it, so an empty list is forwarded like any other.
     */
    @Override
    public Observable<BaseResult<UploadFileResponseData>> addFile(List<MultipartBody.Part> file) {
        return delegate.addFile(file);
    }
 
    /**
     * Takes a typed CartReq rather than a raw RequestBody. Any conversion of that bean into a
     * request happens in the delegate, not here. addOrderGoods and updateOrderGoods take the same
     * type but call their own delegate methods.
     */
    @Override
    public Observable<BaseResult<CartAddResult>> addOrUpdateShoppingCart(CartReq cartReq) {
        return delegate.addOrUpdateShoppingCart(cartReq);
    }
 
    @Override
    public Observable<BaseResult<CartAddResult>> addOrderGoods(CartReq cartReq) {
        return delegate.addOrderGoods(cartReq);
    }
 
    /**
     * Map-based methods such as this one hand over the caller's Map itself. Keys and values are
     * not validated, so an empty map or a null reference reaches the delegate unchanged.
     */
    @Override
    public Observable<BaseResult<Object>> addUserFeedback(Map<String, Object> map) {
        return delegate.addUserFeedback(map);
    }
 
    @Override
    public Observable<BaseResult<Object>> addUserVisitLog(Map<String, Object> map) {
        return delegate.addUserVisitLog(map);
    }
 
    /**
     * The payload is a List of CarGood. An empty list and a null payload inside BaseResult are
     * both passed on as they come, so callers must handle each case themselves.
     */
    @Override
    public Observable<BaseResult<List<CarGood>>> adjustShoppingCar(RequestBody body) {
        return delegate.adjustShoppingCar(body);
    }
 
    @Override
    public Observable<BaseResult<Object>> cash(RequestBody requestBody) {
        return delegate.cash(requestBody);
    }
 
    /**
     * The result is typed as UnionPayCashResult, whereas cash above yields BaseResult<Object>,
     * whose payload callers must cast or ignore.
     */
    @Override
    public Observable<BaseResult<UnionPayCashResult>> cashWallet2BankCard(RequestBody requestBody) {
        return delegate.cashWallet2BankCard(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> checkAddRatio(RequestBody body) {
        return delegate.checkAddRatio(body);
    }
 
    /**
     * Despite its name, the parameter is a CheckAppPermissionBean; the same bean type also drives
     * fetchMiniProgramInfo further down, each through its own delegate method.
     */
    @Override
    public Observable<BaseResult<Boolean>> checkAppPermission(CheckAppPermissionBean accessToken) {
        return delegate.checkAppPermission(accessToken);
    }
 
    @Override
    public Observable<BaseResult<Object>> checkBankInfo(RequestBody body) {
        return delegate.checkBankInfo(body);
    }
 
    /**
     * Boolean-valued checks wrap a boxed Boolean, so the payload can be null, and unboxing it
     * straight into a primitive boolean would throw a NullPointerException.
     */
    @Override
    public Observable<BaseResult<Boolean>> checkFundClaimEnable(Map<String, Object> map) {
        return delegate.checkFundClaimEnable(map);
    }
 
    @Override
    public Observable<BaseResult<NotFilled>> checkNotFilled(Map<String, Object> requestMap) {
        return delegate.checkNotFilled(requestMap);
    }
 
    /**
     * checkedAll returns only a boxed Boolean, whereas checkedCart below returns the list of
     * CarGood entries; the two are separate delegate calls even though both take a RequestBody.
     */
    @Override
    public Observable<BaseResult<Boolean>> checkedAll(RequestBody requestBody) {
        return delegate.checkedAll(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<CarGood>>> checkedCart(RequestBody requestBody) {
        return delegate.checkedCart(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> claimFund(RequestBody body) {
        return delegate.claimFund(body);
    }
 
    /**
     * The Integer payload is boxed and may be null, as with the other numeric results in this
     * class.
     */
    @Override
    public Observable<BaseResult<Integer>> cleanInvalidItems(RequestBody cleanInvalidReqBean) {
        return delegate.cleanInvalidItems(cleanInvalidReqBean);
    }
 
    /**
     * Collection here is the imported notice bean, not java.util.Collection. Because of that
     * single-type import, java.util.Collection cannot be referred to by its simple name anywhere
     * in this file.
     */
    @Override
    public Observable<BaseResult<Collection>> collectNotice(RequestBody requestBody) {
        return delegate.collectNotice(requestBody);
    }
 
    /**
     * Returns a plain String payload built from a raw RequestBody, while submitShoppingCar further
     * down takes a typed CarSubmitReq and yields CarSubmitResp. The proxy keeps them separate and
     * never routes one to the other.
     */
    @Override
    public Observable<BaseResult<String>> commitShoppingCar(RequestBody carSubmitReq) {
        return delegate.commitShoppingCar(carSubmitReq);
    }
 
    /**
     * Shares the CartRemoveReq argument and the CartAddResult payload with removeShoppingCar, yet
     * each calls its own delegate method.
     */
    @Override
    public Observable<BaseResult<CartAddResult>> delOrderGoods(CartRemoveReq cartRemoveReq) {
        return delegate.delOrderGoods(cartRemoveReq);
    }
 
    @Override
    public Observable<BaseResult<Object>> deleteAuthAccount(Map<String, Object> map) {
        return delegate.deleteAuthAccount(map);
    }
 
    @Override
    public Observable<BaseResult<Object>> deleteBankCard(Map<String, Object> map) {
        return delegate.deleteBankCard(map);
    }
 
    @Override
    public Observable<BaseResult<Object>> deviceUpdate(Map<String, Object> map) {
        return delegate.deviceUpdate(map);
    }
 
    @Override
    public Observable<BaseResult<Object>> editAuthAccount(RequestBody requestBody) {
        return delegate.editAuthAccount(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> exportBillInfo(RequestBody requestBody) {
        return delegate.exportBillInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<AdvertisementBean>>> fetchAdvertisement(Map<String, Object> map) {
        return delegate.fetchAdvertisement(map);
    }
 
    @Override
    public Observable<BaseResult<List<FunctionParentBean>>> fetchAllApp(Map<String, Object> params) {
        return delegate.fetchAllApp(params);
    }
 
    /**
     * No-argument calls pass nothing through, so any store or user context must come from the
     * delegate itself.
     */
    @Override
    public Observable<BaseResult<List<ManageStore>>> fetchAllUserStore() {
        return delegate.fetchAllUserStore();
    }
 
    @Override
    public Observable<BaseResult<BackConfigParamBean>> fetchConfigParam(Map<String, Object> envelope) {
        return delegate.fetchConfigParam(envelope);
    }
 
    @Override
    public Observable<BaseResult<PageContractBean>> fetchContractViaPage(Map<String, Object> requestBody) {
        return delegate.fetchContractViaPage(requestBody);
    }
 
    /**
     * The parameter name isUseGray also appears on fetchHomepageFunction and fetchPageStoreList
     * with unrelated bean types; only the declared type decides what the delegate receives.
     */
    @Override
    public Observable<BaseResult<ManageStore>> fetchDefaultStoreOrCheckAuth(FetchDefaultStoreOrCheckAuthRequestBean isUseGray) {
        return delegate.fetchDefaultStoreOrCheckAuth(isUseGray);
    }
 
    @Override
    public Observable<BaseResult<List<AdvertisementBean>>> fetchHomepageBanner(Map<String, Object> params) {
        return delegate.fetchHomepageBanner(params);
    }
 
    @Override
    public Observable<BaseResult<List<HomepageFunctionBean>>> fetchHomepageCommonApp(Map<String, Object> params) {
        return delegate.fetchHomepageCommonApp(params);
    }
 
    @Override
    public Observable<BaseResult<List<HomepageFunctionBean>>> fetchHomepageFunction(BaseShortNoRequest isUseGray) {
        return delegate.fetchHomepageFunction(isUseGray);
    }
 
    /**
     * Two ways to obtain a MiniProgramInfoBean: this one keyed by a CheckAppPermissionBean, the
     * next by a FetchMiniProgramInfoBean; both return the same payload type from different
     * delegate methods.
     */
    @Override
    public Observable<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfo(CheckAppPermissionBean accessToken) {
        return delegate.fetchMiniProgramInfo(accessToken);
    }
 
    @Override
    public Observable<BaseResult<MiniProgramInfoBean>> fetchMiniProgramInfoViaUniappid(FetchMiniProgramInfoBean appInfo) {
        return delegate.fetchMiniProgramInfoViaUniappid(appInfo);
    }
 
    @Override
    public Observable<BaseResult<List<MsgRemindBean>>> fetchMsgRemind(MsgRemindRequestBean storeId) {
        return delegate.fetchMsgRemind(storeId);
    }
 
    @Override
    public Observable<BaseResult<QueryNewShopGoodsBean>> fetchNewShopGoodsList(Map<String, Object> map) {
        return delegate.fetchNewShopGoodsList(map);
    }
 
    @Override
    public Observable<BaseResult<List<AdvertisementBean>>> fetchOpenAdvertisement(Map<String, Object> params) {
        return delegate.fetchOpenAdvertisement(params);
    }
 
    /**
     * A typed PageStoreListReq goes in and a PageStoreListBean comes out; any paging fields travel
     * inside the bean rather than as separate int arguments.
     */
    @Override
    public Observable<BaseResult<PageStoreListBean>> fetchPageStoreList(PageStoreListReq isUseGray) {
        return delegate.fetchPageStoreList(isUseGray);
    }
 
    @Override
    public Observable<BaseResult<SearchAllResult>> fetchSearchAll(Map<String, Object> params) {
        return delegate.fetchSearchAll(params);
    }
 
    @Override
    public Observable<BaseResult<SearchApp>> fetchSearchApps(SearchReq searchReq) {
        return delegate.fetchSearchApps(searchReq);
    }
 
    @Override
    public Observable<BaseResult<SearchShenMsg>> fetchSearchShenMsg(SearchReq searchReq) {
        return delegate.fetchSearchShenMsg(searchReq);
    }
 
    @Override
    public Observable<BaseResult<ShareStoreListResponseBean>> fetchShareStoreList(Map<String, Object> map) {
        return delegate.fetchShareStoreList(map);
    }
 
    @Override
    public Observable<BaseResult<Skin>> fetchSkin(Map<String, Object> map) {
        return delegate.fetchSkin(map);
    }
 
    @Override
    public Observable<BaseResult<List<BillTypeBean>>> fetchStoreBillType() {
        return delegate.fetchStoreBillType();
    }
 
    @Override
    public Observable<BaseResult<StoreBuildInfo>> fetchStoreBuildInfo(Map<String, Object> requestBody) {
        return delegate.fetchStoreBuildInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<StoreSalesStatBean>> fetchStoreSalesStat(Map<String, Object> requestBody) {
        return delegate.fetchStoreSalesStat(requestBody);
    }
 
    @Override
    public Observable<BaseResult<LoginUserBean>> fetchUser(Map<String, Object> requestBody) {
        return delegate.fetchUser(requestBody);
    }
 
    /**
     * Returns bare BuildingStoreList.BuildingStore elements, while getBuildingStores below returns
     * the enclosing BuildingStoreList wrapper.
     */
    @Override
    public Observable<BaseResult<List<BuildingStoreList.BuildingStore>>> fetchUserPreparingStore() {
        return delegate.fetchUserPreparingStore();
    }
 
    /**
     * The Integer payload is boxed and can be null; the proxy does not default it to zero.
     */
    @Override
    public Observable<BaseResult<Integer>> forwardNotice(RequestBody requestBody) {
        return delegate.forwardNotice(requestBody);
    }
 
    @Override
    public Observable<BaseResult<ZXVRetailAbclassQueryBean>> getAbclassQuery(Map<String, Object> body) {
        return delegate.getAbclassQuery(body);
    }
 
    @Override
    public Observable<BaseResult<AboutBean>> getAbout(Map<String, Object> map) {
        return delegate.getAbout(map);
    }
 
    @Override
    public Observable<BaseResult<AboutDslBean>> getAboutDsl() {
        return delegate.getAboutDsl();
    }
 
    @Override
    public Observable<BaseResult<SpendBean>> getSpendList(Map<String, Object> map) {
        return delegate.getSpendList(map);
    }
 
    /**
     * Paged calls do not share one argument order. Here and in getReturnInfo and getShopGoods the
     * body comes first, while getFundClaimList, getMyBankCardList and getTransactionFlowList take
     * pageIndex and pageSize first. When editing, keep each order exactly as the interface
     * declares it, because swapping the two ints still compiles.
     */
    @Override
    public Observable<BaseResult<RequestGoodInfo>> getAllocates(RequestBody body, int pageIndex, int pageSize) {
        // pageIndex and pageSize pass through untouched, with no range check, so zero or negative
        // values reach the delegate as given.
        return delegate.getAllocates(body, pageIndex, pageSize);
    }
 
    @Override
    public Observable<BaseResult<List<AppPermission>>> getAppPermission(Map<String, Object> map) {
        return delegate.getAppPermission(map);
    }
 
    @Override
    public Observable<BaseResult<ArticleDetailBean>> getArticleDetail(Map<String, Object> map) {
        return delegate.getArticleDetail(map);
    }
 
    @Override
    public Observable<BaseResult<ArticleListBean>> getArticleList(Map<String, Object> map) {
        return delegate.getArticleList(map);
    }
 
    @Override
    public Observable<BaseResult<ArticleTypeListBean>> getArticleType() {
        return delegate.getArticleType();
    }
 
    @Override
    public Observable<BaseResult<List<AccountBean>>> getAuthAccountList(Map<String, Object> map) {
        return delegate.getAuthAccountList(map);
    }
 
    /**
     * A typed request bean goes in, but the payload is a plain String; any parsing of that string
     * is left to the caller.
     */
    @Override
    public Observable<BaseResult<String>> getBkDictionary(BkDictionaryRequestBean requestBean) {
        return delegate.getBkDictionary(requestBean);
    }
 
    @Override
    public Observable<BaseResult<BkUserBean>> getBkUser(Map<String, Object> map) {
        return delegate.getBkUser(map);
    }
 
    @Override
    public Observable<BaseResult<UniAppInfoBean>> getBkUniApp(Map<String, Object> map) {
        return delegate.getBkUniApp(map);
    }
 
    @Override
    public Observable<BaseResult<BuildProcessBean>> getBuildProgress(Map<String, Object> storeId) {
        return delegate.getBuildProgress(storeId);
    }
 
    @Override
    public Observable<BaseResult<BuildingStoreList>> getBuildingStores(Map<String, Object> idMap) {
        return delegate.getBuildingStores(idMap);
    }
 
    @Override
    public Observable<BaseResult<BusinessDetailBean>> getBusinessDetail(Map<String, Object> path) {
        return delegate.getBusinessDetail(path);
    }
 
    @Override
    public Observable<BaseResult<BusinessBean>> getBusinessList(Map<String, Object> body) {
        return delegate.getBusinessList(body);
    }
 
    @Override
    public Observable<BaseResult<CrmInfo>> getCRMInfo(RequestBody requestBody) {
        return delegate.getCRMInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<CartType>>> getCartType(Map<String, Object> map) {
        return delegate.getCartType(map);
    }
 
    @Override
    public Observable<BaseResult<CashEnable>> getCashEnable(RequestBody requestBody) {
        return delegate.getCashEnable(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<CashRecord>>> getCashRecord(RequestBody requestBody) {
        return delegate.getCashRecord(requestBody);
    }
 
    @Override
    public Observable<BaseResult<CashDetail>> getCashRecordDetail(RequestBody requestBody) {
        return delegate.getCashRecordDetail(requestBody);
    }
 
    /**
     * Takes no argument and returns the same List<GoodCategoryTree> type as getHotGoodCategory,
     * through a different delegate method.
     */
    @Override
    public Observable<BaseResult<List<GoodCategoryTree>>> getCategoryTree2() {
        return delegate.getCategoryTree2();
    }
 
    @Override
    public Observable<BaseResult<CausticExcessiveBean>> getCausticExcessive(Map<String, Object> map) {
        return delegate.getCausticExcessive(map);
    }
 
    @Override
    public Observable<BaseResult<ClassComparisonBean>> getClassComparisonV2(Map<String, Object> map) {
        return delegate.getClassComparisonV2(map);
    }
 
    @Override
    public Observable<BaseResult<CostConfigBean>> getCostConfig(Map<String, Object> map) {
        return delegate.getCostConfig(map);
    }
 
    @Override
    public Observable<BaseResult<CreditInterest>> getCreditDetail(Map<String, Object> params) {
        return delegate.getCreditDetail(params);
    }
 
    @Override
    public Observable<BaseResult<CustomBean>> getDetail(Map<String, Object> map) {
        return delegate.getDetail(map);
    }
 
    @Override
    public Observable<BaseResult<GoodListBean>> getEffectiveGoods(Map<String, Object> params) {
        return delegate.getEffectiveGoods(params);
    }
 
    @Override
    public Observable<BaseResult<List<AccountUser>>> getEmployeeList(Map<String, Object> params) {
        return delegate.getEmployeeList(params);
    }
 
    @Override
    public Observable<BaseResult<List<EngineCameraBean>>> getEngineCamera(Map<String, Object> map) {
        return delegate.getEngineCamera(map);
    }
 
    @Override
    public Observable<BaseResult<FaceInitParam>> getFaceReInit(Map<String, Object> map) {
        return delegate.getFaceReInit(map);
    }
 
    @Override
    public Observable<BaseResult<FinanceListBean>> getFinance(Map<String, Object> params) {
        return delegate.getFinance(params);
    }
 
    @Override
    public Observable<BaseResult<FinanceActivityBean>> getFinanceActivity(Map<String, Object> params) {
        return delegate.getFinanceActivity(params);
    }
 
    /**
     * Returns the same FinanceListBean type as getFinance above. The proxy keeps the two calls
     * distinct, so which fields are filled depends on the delegate.
     */
    @Override
    public Observable<BaseResult<FinanceListBean>> getFinanceCount(Map<String, Object> params) {
        return delegate.getFinanceCount(params);
    }
 
    @Override
    public Observable<BaseResult<RequestGoodInfo>> getFinishedAndFailureGoods(RequestBody requestBody) {
        return delegate.getFinishedAndFailureGoods(requestBody);
    }
 
    @Override
    public Observable<BaseResult<GoodListBean>> getFixedGoods(Map<String, Object> params) {
        return delegate.getFixedGoods(params);
    }
 
    /**
     * Page parameters come first and the body last, and they are forwarded in that same order.
     */
    @Override
    public Observable<BaseResult<FundClaimList>> getFundClaimList(int pageIndex, int pageSize, RequestBody requestBody) {
        return delegate.getFundClaimList(pageIndex,pageSize,requestBody);
    }


 
    @Override
    public Observable<BaseResult<FundUseTypeList>> getFundUseTypes(Map<String, Object> params) {
        return delegate.getFundUseTypes(params);
    }
 
    @Override
    public Observable<BaseResult<GiftCardInfo>> getGiftCardInfo(RequestBody requestBody) {
        return delegate.getGiftCardInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<GoodItemV3>> getGoodDetail(Map<String, Object> map) {
        return delegate.getGoodDetail(map);
    }
 
    /**
     * Two overloads share this name. This Map form has no paging arguments, while the next one
     * takes a RequestBody plus page and pageSize. Java chooses between them by the static argument
     * types, so a RequestBody followed by two ints always reaches the paged form.
     */
    @Override
    public Observable<BaseResult<List<GoodItemV3>>> getGoodList(Map<String, Object> map) {
        return delegate.getGoodList(map);
    }

    /**
     * This is the paged overload. Its parameter named map is a RequestBody, and page and pageSize
     * are forwarded in the position the delegate declares.
     */
    @Override
    public Observable<BaseResult<List<GoodItemV3>>> getGoodList(RequestBody map, int page, int pageSize) {
        return delegate.getGoodList(map,page,pageSize);
    }

    @Override
    public Observable<BaseResult<HkAuthBean>> getHkAuth(Map<String, Object> map) {
        return delegate.getHkAuth(map);
    }
 
    @Override
    public Observable<BaseResult<HomeAd>> getHomeAd(Map<String, Object> map) {
        return delegate.getHomeAd(map);
    }
 
    /**
     * Returns a bare List<Notice> from a Map, whereas getNoticeList further down takes a
     * RequestBody and yields a NoticePage; the two are independent delegate calls.
     */
    @Override
    public Observable<BaseResult<List<Notice>>> getHomeNoticeList(Map<String, Object> params) {
        return delegate.getHomeNoticeList(params);
    }
 
    /**
     * Uses a dedicated HomeStatisticalRequestBean rather than a Map, so the compiler checks which
     * fields the caller can supply.
     */
    @Override
    public Observable<BaseResult<HomeStatisticalBean>> getHomeStatistical(HomeStatisticalRequestBean requestBean) {
        return delegate.getHomeStatistical(requestBean);
    }
 
    @Override
    public Observable<BaseResult<List<GoodCategoryTree>>> getHotGoodCategory() {
        return delegate.getHotGoodCategory();
    }
 
    @Override
    public Observable<BaseResult<List<HotSearch>>> getHotSearch(Map<String, Object> map) {
        return delegate.getHotSearch(map);
    }
 
    /**
     * The payload is a CarBase, the shared shape returned for the latest cart, whereas
     * getShoppingCartDetail further down yields the richer CartDetail type.
     */
    @Override
    public Observable<BaseResult<CarBase>> getLatestShoppingCart(Map<String, Object> map) {
        return delegate.getLatestShoppingCart(map);
    }
 
    @Override
    public Observable<BaseResult<ConditionListBean>> getListByCondition(Map<String, Object> map) {
        return delegate.getListByCondition(map);
    }
 
    @Override
    public Observable<BaseResult<List<MallAd>>> getMallAds(Map<String, Object> map) {
        return delegate.getMallAds(map);
    }
 
    /**
     * getMaterialFinished and getMaterialSubmit both yield a full MaterialInfo, while
     * queryMaterialAllocate further down returns only its nested MaterialGoodItem list.
     */
    @Override
    public Observable<BaseResult<MaterialInfo>> getMaterialFinished(RequestBody requestBody) {
        return delegate.getMaterialFinished(requestBody);
    }
 
    @Override
    public Observable<BaseResult<MaterialInfo>> getMaterialSubmit(RequestBody requestBody) {
        return delegate.getMaterialSubmit(requestBody);
    }
 
    /**
     * Like getFundClaimList, it takes its page arguments ahead of the body.
     */
    @Override
    public Observable<BaseResult<MyBankCardListBean>> getMyBankCardList(int pageIndex, int pageSize, RequestBody requestBody) {
        return delegate.getMyBankCardList(pageIndex, pageSize, requestBody);
    }
 
    @Override
    public Observable<BaseResult<NoticeDetail>> getNoticeDetail(Map<String, Object> map) {
        return delegate.getNoticeDetail(map);
    }
 
    /**
     * NoticePage is the paged form of the notice list; paging fields go inside the RequestBody
     * here, not as int arguments.
     */
    @Override
    public Observable<BaseResult<NoticePage>> getNoticeList(RequestBody requestBody) {
        return delegate.getNoticeList(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<NoticeType>>> getNoticeTypes(Map<String, Object> map) {
        return delegate.getNoticeTypes(map);
    }
 
    @Override
    public Observable<BaseResult<O2oInfo>> getO2OInfo(RequestBody requestBody) {
        return delegate.getO2OInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<OrderStatistic>> getOrderStatistic(Map<String, Object> map) {
        return delegate.getOrderStatistic(map);
    }
 
    @Override
    public Observable<BaseResult<OssFileSignBean>> getOssSignUrl(RequestBody requestBody) {
        return delegate.getOssSignUrl(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<PayMarquee>>> getPayMarquee(RequestBody requestBody) {
        return delegate.getPayMarquee(requestBody);
    }
 
    @Override
    public Observable<BaseResult<ProductStatBean>> getProductStat(Map<String, Object> map) {
        return delegate.getProductStat(map);
    }
 
    @Override
    public Observable<BaseResult<List<ProfitRanking>>> getProfitRanking(Map<String, Object> params) {
        return delegate.getProfitRanking(params);
    }
 
    @Override
    public Observable<BaseResult<RebateActivityBean>> getRebateActivityDetailPage(Map<String, Object> params) {
        return delegate.getRebateActivityDetailPage(params);
    }
 
    /**
     * getRebateActivityPage returns a List of RebateActivityBean, while
     * getRebateActivityDetailPage above returns a single RebateActivityBean from a Map.
     */
    @Override
    public Observable<BaseResult<List<RebateActivityBean>>> getRebateActivityPage(RequestBody requestBody) {
        return delegate.getRebateActivityPage(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<TransactionRootNode>>> getRebateOrderDetailPage(RequestBody requestBody) {
        return delegate.getRebateOrderDetailPage(requestBody);
    }
 
    @Override
    public Observable<BaseResult<RechargeInfo>> getRechargeInfo(RequestBody requestBody) {
        return delegate.getRechargeInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<GoodItemV3>>> getRecommendGoodList(Map<String, Object> map) {
        return delegate.getRecommendGoodList(map);
    }
 
    @Override
    public Observable<BaseResult<RequisitionInfo>> getRequisitionInfo(RequestBody requestBody) {
        return delegate.getRequisitionInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<SalesList>> getRetailSubsidiaryDetail(Map<String, Object> map) {
        return delegate.getRetailSubsidiaryDetail(map);
    }
 
    /**
     * Takes the body first and the page arguments after it, the same order as getAllocates and
     * getShopGoods.
     */
    @Override
    public Observable<BaseResult<ReqGoodStatistic>> getReturnInfo(RequestBody requestBody, int pageIndex, int pageSize) {
        return delegate.getReturnInfo(requestBody, pageIndex, pageSize);
    }
 
    @Override
    public Observable<BaseResult<List<SaleOrder>>> getSaleOrder(Map<String, Object> map) {
        return delegate.getSaleOrder(map);
    }
 
    @Override
    public Observable<BaseResult<AnalyseBean>> getSaleStatByDate(Map<String, Object> params) {
        return delegate.getSaleStatByDate(params);
    }
 
    @Override
    public Observable<BaseResult<String>> getServiceTel(Map<String, Object> map) {
        return delegate.getServiceTel(map);
    }
 
    @Override
    public Observable<BaseResult<ShareInfo>> getShareInfo(RequestBody requestBody) {
        return delegate.getShareInfo(requestBody);
    }
 
    /**
     * Uses the same body-first order and the same RequestGoodInfo payload as getAllocates, but
     * calls a separate delegate method.
     */
    @Override
    public Observable<BaseResult<RequestGoodInfo>> getShopGoods(RequestBody requestBody, int pageIndex, int pageSize) {
        return delegate.getShopGoods(requestBody, pageIndex, pageSize);
    }
 
    @Override
    public Observable<BaseResult<CartDetail>> getShoppingCartDetail(Map<String, Object> map) {
        return delegate.getShoppingCartDetail(map);
    }
 
    @Override
    public Observable<BaseResult<ChannelBean>> getStatByChannel(Map<String, Object> params) {
        return delegate.getStatByChannel(params);
    }
 
    @Override
    public Observable<BaseResult<StatEndAmountBean>> getStatEndAmount(Map<String, Object> storeId) {
        return delegate.getStatEndAmount(storeId);
    }
 
    @Override
    public Observable<BaseResult<StatisticalBean>> getStatistical(Map<String, Object> map) {
        return delegate.getStatistical(map);
    }
 
    @Override
    public Observable<BaseResult<List<MonthYearStatBean>>> getStatisticalInYearOrMonthV2(Map<String, Object> params) {
        return delegate.getStatisticalInYearOrMonthV2(params);
    }
 
    @Override
    public Observable<BaseResult<StoreBalance>> getStoreBalance(RequestBody requestBody) {
        return delegate.getStoreBalance(requestBody);
    }
 
    /**
     * Takes a typed StoreBillListReq instead of the RequestBody most billing calls use, and the
     * payload is a list of StoreBillInfo.
     */
    @Override
    public Observable<BaseResult<List<StoreBillInfo>>> getStoreBillInfo(StoreBillListReq listReq) {
        return delegate.getStoreBillInfo(listReq);
    }
 
    @Override
    public Observable<BaseResult<StoreCostInfo>> getStoreCostInfo(RequestBody requestBody) {
        return delegate.getStoreCostInfo(requestBody);
    }
 
    @Override
    public Observable<BaseResult<TicketInfo>> getTicketInfo(RequestBody requestBody) {
        return delegate.getTicketInfo(requestBody);
    }
 
    /**
     * Page arguments come before the body here, unlike getReturnInfo just above.
     */
    @Override
    public Observable<BaseResult<List<TransactionRootNode>>> getTransactionFlowList(int pageIndex, int pageSize, RequestBody requestBody) {
        return delegate.getTransactionFlowList(pageIndex, pageSize, requestBody);
    }
 
    /**
     * Takes no argument; the SelectAssistantBean payload is whatever the delegate produces without
     * caller input.
     */
    @Override
    public Observable<BaseResult<SelectAssistantBean>> getType() {
        return delegate.getType();
    }
 
    /**
     * The three UnionPay reads that follow all take a RequestBody named unionBankRequestBody, but
     * each goes to its own delegate method with its own payload type.
     */
    @Override
    public Observable<BaseResult<List<UnionBankCard>>> getUnionPayBankCard(RequestBody unionBankRequestBody) {
        return delegate.getUnionPayBankCard(unionBankRequestBody);
    }
 
    @Override
    public Observable<BaseResult<UnionPayOrderStatus>> getUnionPayOrderStatus(RequestBody unionBankRequestBody) {
        return delegate.getUnionPayOrderStatus(unionBankRequestBody);
    }
 
    @Override
    public Observable<BaseResult<List<WalletRecord>>> getUnionPayRecord(RequestBody unionBankRequestBody) {
        return delegate.getUnionPayRecord(unionBankRequestBody);
    }
 
    /**
     * The parameter is named appLevelId but is a whole Map, passed on without extracting any
     * single key.
     */
    @Override
    public Observable<BaseResult<UpdateInfoBean>> getUpdata(Map<String, Object> appLevelId) {
        return delegate.getUpdata(appLevelId);
    }
 
    /**
     * getUser takes no input and yields a LoginUser, whereas fetchUser above takes a Map and
     * yields a LoginUserBean; they are distinct types and distinct delegate calls.
     */
    @Override
    public Observable<BaseResult<LoginUser>> getUser() {
        return delegate.getUser();
    }
 
    @Override
    public Observable<BaseResult<NotificationDetailBean>> getUserNoticeDetail(Map<String, Object> map) {
        return delegate.getUserNoticeDetail(map);
    }
 
    @Override
    public Observable<BaseResult<NotificationListBean>> getUserNoticeList(Map<String, Object> map) {
        return delegate.getUserNoticeList(map);
    }
 
    /**
     * No argument; the UnreadUserNoticeBean payload carries the count, so nothing about the user
     * is passed in from here.
     */
    @Override
    public Observable<BaseResult<UnreadUserNoticeBean>> getUserNoticeNum() {
        return delegate.getUserNoticeNum();
    }
 
    @Override
    public Observable<BaseResult<LoginManageBean>> getValidateCode(Map<String, Object> params) {
        return delegate.getValidateCode(params);
    }
 
    /**
     * Yields the same CostConfigBean type as getCostConfig, while updateCostConfig further down
     * writes through a RequestBody and gets back only an untyped Object.
     */
    @Override
    public Observable<BaseResult<CostConfigBean>> initYearMonthRatio(Map<String, Object> params) {
        return delegate.initYearMonthRatio(params);
    }
 
    /**
     * The parameter named jsonObject is a RequestBody; no JSON handling takes place in this class.
     */
    @Override
    public Observable<BaseResult<Boolean>> isShoppingCarGrayStore(RequestBody jsonObject) {
        return delegate.isShoppingCarGrayStore(jsonObject);
    }
 
    /**
     * Login, ticket login and logout all carry untyped Object payloads. Nothing is stored here, so
     * any session or token handling stays with the delegate or the caller.
     */
    @Override
    public Observable<BaseResult<Object>> login(Map<String, Object> params) {
        return delegate.login(params);
    }
 
    @Override
    public Observable<BaseResult<Object>> loginByTicket(RequestBody requestBody) {
        return delegate.loginByTicket(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> loginout() {
        return delegate.loginout();
    }
 
    @Override
    public Observable<BaseResult<Object>> postAdvertisementJump(Map<String, Object> params) {
        return delegate.postAdvertisementJump(params);
    }
 
    @Override
    public Observable<BaseResult<Object>> postAdvertisementView(Map<String, Object> params) {
        return delegate.postAdvertisementView(params);
    }
 
    /**
     * The parameter named list is a single BaseBurialPoint and is forwarded as one object.
     */
    @Override
    public Observable<BaseResult<Object>> pushBootBurialPoint(BaseBurialPoint list) {
        return delegate.pushBootBurialPoint(list);
    }
 
    @Override
    public Observable<BaseResult<List<AppInfo>>> queryAppList(Map<String, Object> map) {
        return delegate.queryAppList(map);
    }
 
    /**
     * The parameter named token is a Map, forwarded whole, and the payload is a list of
     * BaseCategory.
     */
    @Override
    public Observable<BaseResult<List<BaseCategory>>> queryBillStatus(Map<String, Object> token) {
        return delegate.queryBillStatus(token);
    }
 
    @Override
    public Observable<BaseResult<List<CarGood>>> queryCarByPage(RequestBody requestBody) {
        return delegate.queryCarByPage(requestBody);
    }
 
    @Override
    public Observable<BaseResult<List<CarCount>>> queryCarCount(RequestBody requestBody) {
        return delegate.queryCarCount(requestBody);
    }
 
    /**
     * The name cleanInvalidReqBean is reused here and on queryInvalidCount and queryReplaceGood,
     * but each is a plain RequestBody; the name says nothing about its contents.
     */
    @Override
    public Observable<BaseResult<List<ContactAddress>>> queryConsignee(RequestBody cleanInvalidReqBean) {
        return delegate.queryConsignee(cleanInvalidReqBean);
    }
 
    @Override
    public Observable<BaseResult<ErrorMsg>> queryErrorMsg(Map<String, Object> body) {
        return delegate.queryErrorMsg(body);
    }
 
    @Override
    public Observable<BaseResult<Integer>> queryInvalidCount(RequestBody cleanInvalidReqBean) {
        return delegate.queryInvalidCount(cleanInvalidReqBean);
    }
 
    @Override
    public Observable<BaseResult<FinancingBean>> queryLowestAnnualRateActivity(Map<String, Object> params) {
        return delegate.queryLowestAnnualRateActivity(params);
    }
 
    /**
     * Returns only the nested MaterialInfo.MaterialGoodItem entries, whereas getMaterialFinished
     * and getMaterialSubmit return the enclosing MaterialInfo.
     */
    @Override
    public Observable<BaseResult<List<MaterialInfo.MaterialGoodItem>>> queryMaterialAllocate(RequestBody requestBody) {
        return delegate.queryMaterialAllocate(requestBody);
    }
 
    @Override
    public Observable<BaseResult<MonthlyPayStatistics>> queryMonthPayStatistics(Map<String, Object> body) {
        return delegate.queryMonthPayStatistics(body);
    }
 
    @Override
    public Observable<BaseResult<List<GoodItemV3>>> queryReplaceGood(RequestBody cleanInvalidReqBean) {
        return delegate.queryReplaceGood(cleanInvalidReqBean);
    }
 
    @Override
    public Observable<BaseResult<List<CarGoodFactory>>> queryShoppingCarFactories(RequestBody carGoodReq) {
        return delegate.queryShoppingCarFactories(carGoodReq);
    }
 
    @Override
    public Observable<BaseResult<List<CarGoodType>>> queryShoppingCarTypeList(RequestBody queryCarTypeReq) {
        return delegate.queryShoppingCarTypeList(queryCarTypeReq);
    }

    /**
     * Yields a boxed Boolean, whereas checkNotFilled above yields a NotFilled bean; both are
     * Map-driven but hit different delegate methods.
     */
    @Override
    public Observable<BaseResult<Boolean>> queryUnfilledCost(Map<String, Object> map) {
        return delegate.queryUnfilledCost(map);
    }

    @Override
    public Observable<BaseResult<Object>> recordAdd(Map<String, Object> requestBody) {
        return delegate.recordAdd(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> removeDevice(Map<String, Object> params) {
        return delegate.removeDevice(params);
    }
 
    /**
     * Takes a typed CartRemoveReq and returns CartAddResult, while removeShoppingCarItems below
     * takes a RequestBody and returns the remaining CarGood list.
     */
    @Override
    public Observable<BaseResult<CartAddResult>> removeShoppingCar(CartRemoveReq cartRemoveReq) {
        return delegate.removeShoppingCar(cartRemoveReq);
    }
 
    @Override
    public Observable<BaseResult<List<CarGood>>> removeShoppingCarItems(RequestBody carSkuIdListReq) {
        return delegate.removeShoppingCarItems(carSkuIdListReq);
    }
 
    /**
     * A typed SaveEditCommonAppBean goes in and only a String comes back; the saved app list
     * itself is not returned.
     */
    @Override
    public Observable<BaseResult<String>> saveEditCommonApp(SaveEditCommonAppBean saveEditCommonAppBean) {
        return delegate.saveEditCommonApp(saveEditCommonAppBean);
    }
 
    /**
     * scanBankCard and scanPublicBankCard share the ScanBankCard payload but call separate
     * delegate methods, so a change to one path does not affect the other.
     */
    @Override
    public Observable<BaseResult<ScanBankCard>> scanBankCard(RequestBody requestBody) {
        return delegate.scanBankCard(requestBody);
    }
 
    @Override
    public Observable<BaseResult<ScanBankCard>> scanPublicBankCard(RequestBody requestBody) {
        return delegate.scanPublicBankCard(requestBody);
    }
 
    @Override
    public Observable<BaseResult<SearchBarCodeBean>> searchGoodByBarcode(Map<String, Object> requestMap) {
        return delegate.searchGoodByBarcode(requestMap);
    }
 
    @Override
    public Observable<BaseResult<SearchProductBean>> searchProduct(Map<String, Object> params) {
        return delegate.searchProduct(params);
    }
 
    @Override
    public Observable<BaseResult<ShopType>> searchShopType() {
        return delegate.searchShopType();
    }
 
    @Override
    public Observable<BaseResult<Object>> sendSms(Map<String, Object> params) {
        return delegate.sendSms(params);
    }
 
    /**
     * Unlike sendSms above, which takes a Map, this one takes a RequestBody; both return an
     * untyped Object payload.
     */
    @Override
    public Observable<BaseResult<Object>> sendUnionPaySms(RequestBody unionSmsRequestBody) {
        return delegate.sendUnionPaySms(unionSmsRequestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> setArticleLike(Map<String, Object> id) {
        return delegate.setArticleLike(id);
    }
 
    /**
     * Returns CarStatistics from a RequestBody named carGoodReq, the same argument name used by
     * queryShoppingCarFactories.
     */
    @Override
    public Observable<BaseResult<CarStatistics>> shoppingCarStatistics(RequestBody carGoodReq) {
        return delegate.shoppingCarStatistics(carGoodReq);
    }
 
    /**
     * signature and signatureAttachment take identical Map arguments and both return Object, but
     * they are forwarded to separate delegate methods.
     */
    @Override
    public Observable<BaseResult<Object>> signature(Map<String, Object> body) {
        return delegate.signature(body);
    }
 
    @Override
    public Observable<BaseResult<Object>> signatureAttachment(Map<String, Object> body) {
        return delegate.signatureAttachment(body);
    }
 
    /**
     * This is the typed submit path: CarSubmitReq in and CarSubmitResp out, as opposed to the
     * String-returning commitShoppingCar.
     */
    @Override
    public Observable<BaseResult<CarSubmitResp>> submitShoppingCar(CarSubmitReq carSubmitReq) {
        return delegate.submitShoppingCar(carSubmitReq);
    }
 
    @Override
    public Observable<BaseResult<Object>> transferToWallet(RequestBody requestBody) {
        return delegate.transferToWallet(requestBody);
    }

    @Override
    public Observable<BaseResult<Object>> unfreezingAccount(Map<String, Object> map) {
        return delegate.unfreezingAccount(map);
    }

    @Override
    public Observable<BaseResult<Object>> updateBankCard(RequestBody requestBody) {
        return delegate.updateBankCard(requestBody);
    }
 
    @Override
    public Observable<BaseResult<Object>> updateCostConfig(RequestBody requestBody) {
        return delegate.updateCostConfig(requestBody);
    }
 
    /**
     * Shares CartReq and CartAddResult with addOrderGoods and addOrUpdateShoppingCart; which
     * operation runs is decided only by which delegate method is called.
     */
    @Override
    public Observable<BaseResult<CartAddResult>> updateOrderGoods(CartReq cartReq) {
        return delegate.updateOrderGoods(cartReq);
    }
 
    /**
     * Closes the interface with a Map-driven check that returns an untyped Object payload,
     * forwarded with no inspection, the same as every method above it.
     */
    @Override
    public Observable<BaseResult<Object>> validateBankCardCode(Map<String, Object> map) {
        return delegate.validateBankCardCode(map);
    }
}

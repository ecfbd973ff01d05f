/*
 * Loads one page of allocation or shop goods for a bill and turns the server's nested lists into
 * tree nodes for the bill goods screen. Both loaders post the bill number, store number and search
 * sign as a JSON body, along with the current pageNum and a page size of 20. They then route the
 * wrapped result into handleAllocateResult. That method records hasNext and pageNum from the
 * response and builds one root node per allocation, with one item node per good, before handing
 * the list to the activity's showGoods. lastTsfNo is kept across pages so that a root can be
 * flagged when it repeats the previous allocation number.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.node.PayDetailItemNode;
import com.vellalor.league.bean.node.PayDetailRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.pay.RequestGoodInfo;
import com.vellalor.league.bean.req.StoreBillReq;
import com.vellalor.league.ui.activity.SearchBillGoodActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;

import app.util.JsonUtils;

import api.DslApiProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.chad.library.adapter.base.entity.node.BaseNode;

import observer.ResultObserver;

public class SearchBillGoodModule extends BaseLeagueViewModel<DslApiProxy> {
    private final SearchBillGoodActivity activity;
    /**
     * Allocation number of the last root node built, starting as null. It is never reset, so the
     * first allocation of a new page is compared against the final allocation of the page before.
     */
    private String lastTsfNo;
    public boolean hasNext = false;
    /**
     * Both loaders send this as the requested page. Each response overwrites it, and a response
     * without a page number resets it to 1.
     */
    public int pageNum = 1;

    public SearchBillGoodModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.activity = (SearchBillGoodActivity) activity;
    }

    /**
     * isShopNO is true when called from loadAllocates, which labels each root with the
     * allocate-bill string and its allocation number. It is false when called from loadShopGoods,
     * which leaves both empty. A null result returns at once and leaves hasNext and pageNum
     * untouched.
     */
    private void handleAllocateResult(BaseResult<RequestGoodInfo> result, boolean isShopNO) {
        if (result == null) {
            return;
        }

        // A missing next flag counts as no further pages, and the check avoids unboxing a null
        // Boolean.
        hasNext = result.getNext() != null && result.getNext();
        pageNum = result.getPageNum() == null ? 1 : result.getPageNum();
        RequestGoodInfo aData = result.getData();
        if (aData != null) {
            if (aData.getAllocateRespList() == null || aData.getAllocateRespList().isEmpty()) {
                // An empty or missing allocation list is still a success: the activity receives an
                // empty list and the current paging values, and lastTsfNo keeps its old value.
                activity.showGoods(new ArrayList<>(), pageNum, hasNext);
                return;
            }

            List<BaseNode> allocateNodeList = new ArrayList<>();
            for (RequestGoodInfo.AllocateInfo aInfo : aData.getAllocateRespList()) {
                // Per-allocation sum of fixPrice times qty. For example, goods at 12.5 × 2 and 3 ×
                // 4 give 25 + 12 = 37.
                double allocateTotalFixPrice = 0d;
                List<BaseNode> allocateItemNodeList = new ArrayList<>();
                if (null != aInfo.getAllocateInfoRespList() && !aInfo.getAllocateInfoRespList()
                    .isEmpty()) {
                    int size = aInfo.getAllocateInfoRespList().size();
                    for (int i = 0; i < size; i++) {
                        RequestGoodInfo.GoodItem aGoodItem = aInfo.getAllocateInfoRespList()
                            .get(i);
                        // A missing fix price counts as 0, so that good adds nothing to the line
                        // total or the allocation total.
                        double fixPrice =
                            (aGoodItem.getFixPrice() == null) ? 0d : aGoodItem.getFixPrice()
                                .doubleValue();
                        // 设置定价 * 数量
                        double aTotal = fixPrice * aGoodItem.getQty();
                        allocateTotalFixPrice += aTotal;

                        // The final argument is 1 only for the last good of the allocation and 0
                        // for the rest. With three goods, the items get 0, 0, 1.
                        BaseNode aBillNode = new PayDetailItemNode(aGoodItem.getGoodCode(),
                            aGoodItem.getCurrencyName(), aGoodItem.getImage(), aGoodItem.getQty(),
                            aGoodItem.getGoodsType(), aGoodItem.getFactory(),
                            aGoodItem.getProductedarea(), aGoodItem.getFixPrice(), aTotal, 1,
                            (i < size - 1 ? 0 : 1));
                        allocateItemNodeList.add(aBillNode);
                    }
                }

                // 是否与上一个调拨单号相同
                boolean exist =
                    MallTextUtils.equalsIgnoreNull(lastTsfNo, aInfo.getTsfNo()) ? true : false;
                // exist is true when this allocation number matches the one before it, including
                // across a page boundary through lastTsfNo. It is passed to the root as 1 or 0.
                if (isShopNO) {
                    allocateNodeList.add(new PayDetailRootNode(
                        activity.getString(R.string.allocate_bill_id), allocateItemNodeList,
                        aInfo.isSuccess() ? 1 : 0, aInfo.getTsfNo(), allocateTotalFixPrice,
                        exist ? 1 : 0, aInfo.getTotalGoodsVariety(), aInfo.getTotalGoodsNum()));
                } else {
                    // Shop goods use the same structure, but with an empty label and allocation
                    // number. The exist flag is still computed from the real allocation number.
                    allocateNodeList.add(new PayDetailRootNode("", allocateItemNodeList,
                        aInfo.isSuccess() ? 1 : 0, "", allocateTotalFixPrice, exist ? 1 : 0,
                        aInfo.getTotalGoodsVariety(), aInfo.getTotalGoodsNum()));
                }

                // Updated only after the root is added, so the comparison above always sees the
                // preceding allocation.
                lastTsfNo = aInfo.getTsfNo();
            }
            activity.showGoods(allocateNodeList, pageNum, hasNext);
        } else {
            // A result whose data is null is reported as a load failure, not as an empty page.
            activity.onLoadFailed();
        }
    }

    /**
     * Objects.requireNonNull throws before any request is made if the request cannot be
     * serialized. The call shows the default loading transformer and is disposed when the activity
     * is destroyed.
     */
    public void loadAllocates(PayItemNode node, String searchSign) {
        model.getAllocates(RequestBody.create(MediaType.parse("application/json"),
            Objects.requireNonNull(JsonUtils.toJsonString(
                new StoreBillReq(node.getBillNo(), node.getStoreNo(), searchSign)))), pageNum, 20)
            .compose(RxResultUtils.defaultLoading())
            .as(LifecycleAutoDispose.bindUntilDestroy(activity))
            .subscribe(new ResultObserver<RequestGoodInfo>() {
                // Does nothing. The wrapped result handled in onBaseResultSuccess is the one that
                // carries the next flag and page number.
                @Override
                public void onResultSuccess(RequestGoodInfo aData) {
                }

                @Override
                public void onBaseResultSuccess(BaseResult<RequestGoodInfo> result) {
                    handleAllocateResult(result, true);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // The refresh indicator is finished when the stream completes.
                    activity.finishRefresh();
                }

                @Override
                public void onResultFailed(BaseResult<RequestGoodInfo> result) {
                    super.onResultFailed(result);
                    // After the base failure handling, the activity is told the load failed.
                    activity.onLoadFailed();
                }
            });
    }

    /**
     * Same flow as loadAllocates, but it calls getShopGoods and builds root nodes without the
     * label or allocation number.
     */
    public void loadShopGoods(PayItemNode node, String searchSign) {
        model.getShopGoods(RequestBody.create(MediaType.parse("application/json"),
            Objects.requireNonNull(JsonUtils.toJsonString(
                new StoreBillReq(node.getBillNo(), node.getStoreNo(), searchSign)))), pageNum, 20)
            .compose(RxResultUtils.defaultLoading())
            .as(LifecycleAutoDispose.bindUntilDestroy(activity))
            .subscribe(new ResultObserver<RequestGoodInfo>() {
                @Override
                public void onResultSuccess(RequestGoodInfo aData) {
                }

                @Override
                public void onBaseResultSuccess(BaseResult<RequestGoodInfo> result) {
                    handleAllocateResult(result, false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    activity.finishRefresh();
                }

                @Override
                public void onResultFailed(BaseResult<RequestGoodInfo> result) {
                    super.onResultFailed(result);
                    activity.onLoadFailed();
                }
            });
    }
}

/*
 * Reads settlement rebate entries from a payment item's extend JSON and requests the matching
 * rebate activities by their document numbers. The results become a tree for the activity: one
 * root node per rebate activity, with child nodes that preview at most a few goods and a footer
 * flag for "view more". When there is no extend data, or it cannot be parsed, or it has no rebate
 * entries, the method ends the list load without making a request.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.bean.rebate.RebateNode;
import com.vellalor.league.bean.rebate.RebateRootNode;
import com.vellalor.league.bean.rebate.TicketRebate;
import com.vellalor.league.ui.activity.TicketDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;

import api.DslApiProxy;

import app.util.JsonUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TicketDetailModule extends BaseLeagueViewModel<DslApiProxy> {
    private final TicketDetailActivity ticketActivity;

    public TicketDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The module must be built with a TicketDetailActivity. Otherwise this cast throws.
        ticketActivity = (TicketDetailActivity) activity;
    }

    public void loadRebates(PayItemNode viewModel) {
        // Each early exit calls both onLoadMoreEnd and hideLoading, so the list does not stay in a
        // loading state.
        if (TextUtils.isEmpty(viewModel.getExtendData())) {
            ticketActivity.onLoadMoreEnd();
            ticketActivity.hideLoading();
            return;
        }
        TicketRebate rebate = JsonUtils.fromJsonWithClass(viewModel.getExtendData(), TicketRebate.class);
        if (rebate == null || rebate.getSettlementRebate() == null || rebate.getSettlementRebate().isEmpty()) {
            ticketActivity.onLoadMoreEnd();
            ticketActivity.hideLoading();
            return;
        }
        // The document numbers keep their list order and are sent as a JSON array of strings.
        String[] numbers = new String[rebate.getSettlementRebate().size()];
        for (int i = 0; i < rebate.getSettlementRebate().size(); i++) {
            numbers[i] = rebate.getSettlementRebate().get(i).getSettlementDocNum();
        }

        model.getRebateActivityPage(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(numbers)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(ticketActivity))
                .subscribe(new ResultObserver<List<RebateActivityBean>>() {
                    @Override
                    public void onResultSuccess(List<RebateActivityBean> list) {
                        showRebateNodes(list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on completion. The error and failed-result branches
                        // only end the load-more state.
                        ticketActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ticketActivity.onLoadMoreEnd();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<RebateActivityBean>> result) {
                        super.onResultFailed(result);
                        ticketActivity.onLoadMoreEnd();
                    }
                });

    }

    /**
     * A null or empty list adds nothing and does not call hideLoading. In that case the loading
     * indicator is hidden by the request's onComplete.
     */
    private void showRebateNodes(List<RebateActivityBean> subList) {
        //循环所有的二级节点
        if (subList != null && !subList.isEmpty()) {
            List<BaseNode> rebateNodes = new ArrayList<>();
            for (RebateActivityBean activityBean : subList) {
                List<BaseNode> childNodes = new ArrayList<>();
                // The count covers both the package list and the plain goods list, whatever the
                // goods mode. It can therefore be larger than the number of rows that are shown.
                int allCount = 0;
                if (activityBean.getGroupGoodsList() != null && !activityBean.getGroupGoodsList().isEmpty()) {
                    allCount += activityBean.getGroupGoodsList().size();
                }
                if (activityBean.getGoodsList() != null && !activityBean.getGoodsList().isEmpty()) {
                    allCount += activityBean.getGoodsList().size();
                }

                boolean showMore = false;//该二级节点的子节点个数超过三个，则显示"查看更多"
                // In non-package mode, the footer appears when the total count is above 3.
                if (allCount > 3) {
                    showMore = true;
                }
                //查看这个大类是否是套餐组合的
                if (activityBean.getGoodsMode() == 2) {//品项包含套餐，最多显示2个套餐
                    // In package mode, each package becomes one child node that holds all of its
                    // goods.
                    if (activityBean.getGroupGoodsList() != null && !activityBean.getGroupGoodsList().isEmpty()) {
                        int packageCount = 2;//最多2个套餐
                        // childNodes is still empty at this point, so packageCount stays 2. It is
                        // then capped by the number of packages.
                        if (packageCount + childNodes.size() > 3)
                            packageCount = 3 - childNodes.size();//总个数最多3个,在已有基础上补足
                        packageCount = Math.min(packageCount, activityBean.getGroupGoodsList().size());
                        //最多显示2个套餐
                        for (int i = 0; i < packageCount; i++) {
                            List<RebateActivityBean.RebateGoodBean> groupGoods = activityBean.getGroupGoodsList().get(i);
                            // Every good in one package shares this tag. Packages in the same pass
                            // differ by index and time.
                            String tipTag = System.nanoTime() + "_" + i;
                            List<RebateGood> childRows = new ArrayList<>();//套餐内的品项放到一个节点中
                            if (groupGoods != null && !groupGoods.isEmpty()) {
                                for (int j = 0; j < groupGoods.size(); j++) {
                                    RebateActivityBean.RebateGoodBean goodBean = groupGoods.get(j);
                                    childRows.add(new RebateGood(tipTag, activityBean.getGoodsMode(), activityBean.getCode(), goodBean.getRebateAmount(), goodBean
                                            .getCode(), goodBean.getName(), goodBean.getImage(), goodBean.getItemSpec(), goodBean.getOrderId(), goodBean.getNum()));
                                }
                            }
                            // This replaces the earlier value. In package mode the footer appears
                            // once the total is above 2. For example, 3 packages and no plain
                            // goods show 2 packages plus the footer.
                            showMore = allCount > 2;//套餐模式下总个数超过两个即显示"查看更多"
                            // Without a footer, the last shown node is the one where i+1 reaches 2
                            // or equals allCount. With allCount 2, index 0 is not last and index 1
                            // is last. With allCount 1, index 0 is last.
                            boolean isLast = !showMore && ((i + 1) >= 2 || (i + 1) == allCount);//没有"查看更多"时，标记最后显示的节点
                            childNodes.add(new RebateNode(isLast, childRows));
                        }
                    }
                } else {
                    if (activityBean.getGoodsList() != null && !activityBean.getGoodsList().isEmpty()) {
                        //品项不包含套餐，则最多显示3个
                        int commonCount = 3;
                        // childNodes is empty here as well, so commonCount becomes the smaller of
                        // 3 and the goods list size.
                        if (commonCount + childNodes.size() > 3)
                            commonCount = 3 - childNodes.size();//总个数最多3个,在已有基础上补足
                        commonCount = Math.min(commonCount, activityBean.getGoodsList().size());
                        // All shown goods go into a single node. Each good gets its own tag, built
                        // from the time and its index.
                        List<RebateGood> childRows = new ArrayList<>();//所有品项放到一个节点中
                        for (int i = 0; i < commonCount; i++) {
                            RebateActivityBean.RebateGoodBean goodBean = activityBean.getGoodsList().get(i);
                            childRows.add(new RebateGood(System.nanoTime() + "_" + i, activityBean.getGoodsMode(), activityBean.getCode(),
                                    goodBean.getRebateAmount(), goodBean.getCode(), goodBean.getName(), goodBean.getImage(), goodBean.getItemSpec(), goodBean.getOrderId(),
                                    goodBean.getNum()));
                        }
                        // For example, with 2 plain goods and no packages, showMore is false and
                        // commonCount is 2, which equals allCount, so the node is marked last.
                        boolean isLast = !showMore && (commonCount >= 3 || commonCount == allCount);//没有"查看更多"时，标记最后显示的节点
                        RebateNode rebateNode = new RebateNode(isLast, childRows);
                        childNodes.add(rebateNode);
                    }
                }

                RebateRootNode RebateRootNode = MallTextUtils.toRebateRootNode(activityBean, childNodes);
                // The footer follows the showMore value from the branch that ran for this
                // activity.
                RebateRootNode.setShowFooter(showMore);
                rebateNodes.add(RebateRootNode);
            }
            // hideLoading is also called here, even though the request's onComplete hides loading
            // as well.
            ticketActivity.onDataLoaded(rebateNodes, 1, false);
            ticketActivity.hideLoading();
        }

    }
}

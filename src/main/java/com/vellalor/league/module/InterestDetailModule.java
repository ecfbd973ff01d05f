/*
 * Loads the interest breakdown of one credit bill and turns it into a header and a two-level
 * expandable list for InterestDetailActivity. The bill number from the tapped PayItemNode is the
 * only request parameter. Header values prefer the server's fields and fall back to the node's own
 * values when those are empty. Each returned InterestRootNode is rebuilt as a collapsed root with
 * its detail entries as children. The whole list is passed to the activity as one page.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.credit.CreditInterest;
import com.vellalor.league.bean.credit.InterestNode;
import com.vellalor.league.bean.credit.InterestRootNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.ui.activity.InterestDetailActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.DslApiProxy;

import com.chad.library.adapter.base.entity.node.BaseNode;

import observer.ResultObserver;

public class InterestDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    private InterestDetailActivity interestDetailActivity;
    /**
     * Public page counter starting at 1; loadCreditDetail uses its own page argument rather than
     * this field.
     */
    public int page = 1;

    public InterestDetailModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        this.interestDetailActivity = (InterestDetailActivity) activity;
    }

    public void loadCreditDetail(PayItemNode payItemNode, int page) {
        Map<String, Object> map = new HashMap<>();
        // Only billNo is sent. The page argument is not part of the request and is only echoed
        // back to the activity.
        map.put("billNo", payItemNode.getBillNo());
        model.getCreditDetail(map)
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(interestDetailActivity))
                .subscribe(new ResultObserver<CreditInterest>() {
                    @Override
                    public void onResultSuccess(CreditInterest result) {
                        List<BaseNode> rootNodes = new ArrayList<>();
                        if (result != null) {
                            // Fallback date taken from the tapped item, with each "-" replaced by
                            // "/", so a yyyy-MM-dd value becomes yyyy/MM/dd. An empty or null item
                            // date becomes "".
                            String date = TextUtils.isEmpty(payItemNode.getBusinessDate()) ? "" : payItemNode.getBusinessDate().replace("-", "/");
                            // The server's business date wins when it is non-empty and is
                            // converted the same way; otherwise the item's converted date is used.
                            String businessDate = !TextUtils.isEmpty(result.getBusinessDate()) ? !TextUtils.isEmpty(result.getBusinessDate()) ? result.getBusinessDate().replace("-", "/") : "" : date;
                            String storeName = payItemNode.getStoreName();
                            // Store name, bill number and explanation follow the same rule: the
                            // server value if it is non-empty, else the tapped item's value.
                            String businessName = TextUtils.isEmpty(result.getStoreName()) ? storeName : result.getStoreName();
                            String billNo = payItemNode.getBillNo();
                            String billNo2 = TextUtils.isEmpty(result.getBillNo()) ? billNo : result.getBillNo();
                            String explanation = payItemNode.getExplanation();
                            String businessExplanation = TextUtils.isEmpty(result.getBusinessExplanation()) ? explanation : result.getBusinessExplanation();
                            // Labels and values are parallel arrays, so both must keep the same
                            // four entries in the same order.
                            interestDetailActivity.setHeaderOptions(new String[]{"业务日期", "门店", "单据编号", "业务说明"},
                                    new String[]{businessDate, businessName, billNo2, businessExplanation});

                            if (result.getCreditInterestInfos() != null && !result.getCreditInterestInfos().isEmpty()) {
                                for (InterestRootNode node : result.getCreditInterestInfos()) {
                                    List<BaseNode> children = new ArrayList<>();
                                    int count = node.getCreditDetailInfos().size();
                                    for (int i = 0; i < count; i++) {
                                        InterestNode interestNode = (InterestNode)node.getCreditDetailInfos().get(i);
                                        // The background type marks a child's position in a group
                                        // of two or more: the first child gets 1, the last gets 2
                                        // and middle ones get 3. For example, three children get
                                        // 1, 3, 2. A lone child is left unchanged.
                                        if (count > 1) {
                                            interestNode.setBackgroundType(i == 0 ? 1 : i == count - 1 ? 2 : 3);
                                        }
                                        children.add(interestNode);
                                    }
                                    // Each group becomes a new root that carries the use date,
                                    // credit used and interest amounts along with the built
                                    // children, and it starts collapsed.
                                    InterestRootNode categoryNode = new InterestRootNode("", children, node.getUseDate(), node.getCreditUseAmount(), node.getInterestAmount(),node.getCreditDetailInfos());
                                    categoryNode.setExpanded(false);
                                    rootNodes.add(categoryNode);
                                }
                            }
                        }
                        // Runs even when result is null, so the activity then receives an empty
                        // list; the third argument is always false here.
                        interestDetailActivity.onItemsLoaded(rootNodes, page, false);
                    }

                    // The end of the stream hides the loading view, while an error or a failed
                    // result stops the load-more indicator instead.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        interestDetailActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        interestDetailActivity.finishLoadMore();
                    }

                    @Override
                    public void onResultFailed(BaseResult<CreditInterest> originalResult) {
                        super.onResultFailed(originalResult);
                        interestDetailActivity.finishLoadMore();
                    }
                });
    }
}

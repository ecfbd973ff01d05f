/*
 * Loads a page of goods for one rebate activity code and turns the reply into a flat RebateGood
 * list plus a header node for RebateMoreActivity. The full BaseResult is handled in
 * onBaseResultSuccess because the next-page flag sits on the wrapper rather than on the data, and
 * it sets hasNext before renderRebateDetail reads it. Rendering flattens either grouped goods
 * (goodsMode 2) or a plain goods list. It then binds the header and delivers the goods together
 * with the pageNum field and hasNext.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.ui.activity.RebateMoreActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.DslApiProxy;

import observer.ResultObserver;

public class RebateMoreModule extends BaseLeagueViewModel<DslApiProxy> {

	private final RebateMoreActivity rebateActivity;
	/**
	 * Page number reported to the activity with each render. loadRebateDetailPage takes its own
	 * page argument and does not write this field.
	 */
	public int pageNum = 1;
	/**
	 * Set from the reply's next flag; a null flag counts as false.
	 */
	public boolean hasNext;

	public RebateMoreModule(DslApiProxy apiProxy, Activity activity) {
		super(apiProxy, activity);

		rebateActivity = (RebateMoreActivity) activity;
	}

	public void loadRebateDetailPage(String code, int pageNum) {

		Map<String, Object> params = new HashMap<>();
		params.put("code", code);
		params.put("pageNum", pageNum);
		params.put("pageSize", 20);

		model.getRebateActivityDetailPage(params)
				.compose(RxResultUtils.defaultLoading())
				.as(LifecycleAutoDispose.bindUntilDestroy(rebateActivity))
				.subscribe(new ResultObserver<RebateActivityBean>() {
					@Override
					public void onResultSuccess(RebateActivityBean data) {
						// handled in onBaseResultSuccess
					}

					@Override
					public void onBaseResultSuccess(BaseResult<RebateActivityBean> result) {
						super.onBaseResultSuccess(result);
						if (result != null) {
							// Assigned before rendering so that onGoodsLoaded receives the flag
							// from this reply.
							hasNext = result.getNext() != null && result.getNext();
							RebateActivityBean data = result.getData();
							if (data != null) {
								renderRebateDetail(data);
							}
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						rebateActivity.hideRefreshing();
					}

					@Override
					public void onResultFailed(BaseResult<RebateActivityBean> result) {
						super.onResultFailed(result);
						rebateActivity.onLoadFailed();
					}
				});
	}

	private void renderRebateDetail(RebateActivityBean detailBean) {

		List<RebateGood> goodList = new ArrayList<>();
		// In mode 2 each inner list is one group, and all goods in a group share a groupId made
		// from the current nanoTime and the group index, e.g. "123456789_0" for the first group.
		// Any other mode gives each good its own id.
		if (detailBean.getGoodsMode() == 2) {
			if (detailBean.getGroupGoodsList() != null && !detailBean.getGroupGoodsList().isEmpty()) {

				int groupSize = detailBean.getGroupGoodsList().size();
				for (int i = 0; i < groupSize; i++) {

					List<RebateActivityBean.RebateGoodBean> rebateGoodBeans = detailBean.getGroupGoodsList().get(i);
					String groupId = System.nanoTime() + "_" + i;
					// The id is built before this check, so a null or empty group adds nothing but
					// still uses up its index.
					if (rebateGoodBeans == null || rebateGoodBeans.isEmpty()) continue;

					for (int j = 0; j < rebateGoodBeans.size(); j++) {

						RebateActivityBean.RebateGoodBean rebateGoodBean = rebateGoodBeans.get(j);

						goodList.add(new RebateGood(groupId, detailBean.getGoodsMode(), detailBean.getCode(), rebateGoodBean.getRebateAmount(),
								rebateGoodBean.getCode(), rebateGoodBean.getName(), rebateGoodBean.getImage(), rebateGoodBean.getItemSpec(),
								rebateGoodBean.getOrderId(), rebateGoodBean.getNum()));
					}
				}
			}
		} else {
			if (detailBean.getGoodsList() != null && !detailBean.getGoodsList().isEmpty()) {
				final int size = detailBean.getGoodsList().size();

				for (int i = 0; i < size; i++) {
					RebateActivityBean.RebateGoodBean rebateGoodBean = detailBean.getGoodsList().get(i);

					// Outside mode 2 each good gets a separate id from its own nanoTime read,
					// rather than a shared group id.
					goodList.add(new RebateGood("" + System.nanoTime(), detailBean.getGoodsMode(),
							detailBean.getCode(), rebateGoodBean.getRebateAmount(),
							rebateGoodBean.getCode(), rebateGoodBean.getName(),
							rebateGoodBean.getImage(), rebateGoodBean.getItemSpec(),
							rebateGoodBean.getOrderId(), rebateGoodBean.getNum()
					));
				}
			}
		}

		// 先绑定头结点
		rebateActivity.bindHeader(MallTextUtils.toRebateRootNode(detailBean, null));
		// 加载商品信息
		rebateActivity.onGoodsLoaded(goodList, pageNum, hasNext);

		// The refresh indicator is hidden here once the goods are delivered, in addition to the
		// call in onComplete.
		rebateActivity.hideRefreshing();
	}
}

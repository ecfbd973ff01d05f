/*
 * Lists the goods of one rebate activity named by the "activityCode" intent extra, under a header
 * showing region, time, audit status and expandable info. initView builds the adapter with a
 * hidden header and calls autoRefresh, which reaches onRefresh. onRefresh resets to page 1 and
 * loadMoreData advances the page, and both ask the view model for that page. Results arrive
 * through onGoodsLoaded, onLoadFailed and bindHeader. Tapping a good opens the transaction record
 * screen with that good.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.RebateGoodAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.bean.rebate.RebateRootNode;
import com.vellalor.league.databinding.ActivityRebateMoreBinding;
import com.vellalor.league.module.RebateMoreModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.ExpandLabelView;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.image.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RebateMoreActivity extends BaseLeagueActivity<ActivityRebateMoreBinding, RebateMoreModule> {
    private TextView regionText,
            timeText,
            auditStatusText;
    private ExpandLabelView expandLabel;
    private RebateGoodAdapter adapter;
    /**
     * The header stays GONE until bindHeader first succeeds, and bindHeader uses that visibility
     * as its run-once marker.
     */
    private View headerView;
    private String activityCode;

    /**
     * Resetting pageNum to 1 makes the returning page replace the list in onGoodsLoaded instead of
     * appending.
     */
    private void onRefresh(RefreshLayout event) {
        viewModel.pageNum = 1;
        viewModel.loadRebateDetailPage(activityCode, viewModel.pageNum);
    }

    /**
     * The page number is raised before the request. When the view model reports no next page, the
     * footer is ended and nothing is requested.
     */
    private void loadMoreData() {
        if (viewModel.hasNext) {
            viewModel.pageNum++;
            viewModel.loadRebateDetailPage(activityCode, viewModel.pageNum);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * The adapter parameter shadows the field. The good is read from the clicked adapter's data at
     * that position.
     */
    private void onGoodClick(BaseQuickAdapter adapter, View v, int position) {
        RebateGood good = (RebateGood) adapter.getData().get(position);
        Intent intent = new Intent(getApplicationContext(), TransactionRecordActivity.class);
        intent.putExtra("echo_good", good);
        startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_rebate_more;
    }

    @Override
    public int initVariableId() {
        return 112;
    }

    @Override
    public RebateMoreModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(RebateMoreModule.class);
    }

    /**
     * Finishes the pull-to-refresh only when one is running, so calling it after a failed
     * load-more has no effect.
     */
    public void hideRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onLoadFailed() {
        hideRefreshing();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * A pageNum below 2 replaces the list, later non-null pages are appended, and a null later
     * page only completes the footer.
     */
    public void onGoodsLoaded(List<RebateGood> goods, int pageNum, boolean hasNextPage) {
        if (pageNum < 2) {
            adapter.setNewInstance(goods);
        } else if (goods != null) {
            adapter.addData(goods);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Runs at most once: a null root, or a header already visible from an earlier page, returns at
     * once. Audit codes 10100 to 10700 select indices 0 to 6 of the parallel text, colour and
     * background arrays. For example, 10300 uses index 2 of each. Any other code clears the text
     * and sets colour 0 with no background.
     */
    public void bindHeader(RebateRootNode root) {
        if (root == null || headerView.getVisibility() == View.VISIBLE) {
            return;
        }
        int[] auditStatusBgs = ImageUtils.getResourceIds(this, R.array.activity_status_bg);
        regionText.setText(root.getRegion());
        timeText.setText(getString(R.string.activity_time_x, root.getTime()));
        switch (root.getAuditStatus()) {
            case 10100:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[0]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[0]));
                auditStatusText.setBackgroundResource(auditStatusBgs[0]);
                break;
            case 10200:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[1]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[1]));
                auditStatusText.setBackgroundResource(auditStatusBgs[1]);
                break;
            case 10300:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[2]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[2]));
                auditStatusText.setBackgroundResource(auditStatusBgs[2]);
                break;
            case 10400:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[3]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[3]));
                auditStatusText.setBackgroundResource(auditStatusBgs[3]);
                break;
            case 10500:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[4]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[4]));
                auditStatusText.setBackgroundResource(auditStatusBgs[4]);
                break;
            case 10600:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[5]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[5]));
                auditStatusText.setBackgroundResource(auditStatusBgs[5]);
                break;
            case 10700:
                auditStatusText.setText(getResources().getStringArray(R.array.activity_status_texts)[6]);
                auditStatusText.setTextColor(Color.parseColor(getResources().getStringArray(R.array.activity_status_colors)[6]));
                auditStatusText.setBackgroundResource(auditStatusBgs[6]);
                break;
            default:
                auditStatusText.setText("");
                auditStatusText.setTextColor(0);
                auditStatusText.setBackgroundResource(0);
                break;
        }
        // root::setContentExpand is passed as the callback, so the label's expanded state is kept
        // on the root node.
        expandLabel.setData(root.isContentExpand(), MallTextUtils.buildRebateInfoList(root), root::setContentExpand);
        headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The activity code is checked before any list setup, and a missing code shows a toast and
     * finishes. The header is built hidden and its views are cached for bindHeader. autoRefresh
     * comes last so that the first load finds the adapter in place.
     */
    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.expand_good);
        binding.titlebar.layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        binding.titlebar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        activityCode = getIntent().getStringExtra("activityCode");
        if (TextUtils.isEmpty(activityCode)) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        // init listener
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter = new RebateGoodAdapter(null, true);
        headerView = getLayoutInflater().inflate(R.layout.item_rebate_list_header, null);
        headerView.setVisibility(View.GONE);
        regionText = headerView.findViewById(R.id.tv_region);
        timeText = headerView.findViewById(R.id.tv_time);
        auditStatusText = headerView.findViewById(R.id.tv_audit_status);
        expandLabel = headerView.findViewById(R.id.expandLabelView);
        adapter.setHeaderView(headerView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        adapter.setOnItemClickListener(this::onGoodClick);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }
}

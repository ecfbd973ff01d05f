/*
 * Shows the paged list of goods-payment fund records in a pull-to-refresh list, loaded through
 * SpendListModule one page at a time by page number. pageNum is the page state shared by the
 * refresh listener, the load-more listener and setList: refresh and the first load use page 1,
 * load-more raises it, and setList reads it to choose between replacing and appending rows.
 * Tapping a row opens one of two detail screens, chosen by the row's flag, and each navigation
 * first records a Node with NodeTracker.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.vellalor.league.R;
import com.vellalor.league.adapter.SpendListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.SpendBean;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivitySpendListBinding;
import app.event.NodeTracker;
import com.vellalor.league.module.SpendListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UserVisitLogUtil;
import com.vellalor.league.utils.UmengEventUtil;

import java.util.List;

/**
 * 货款资金明细
 */
public class SpendListActivity extends BaseLeagueActivity<ActivitySpendListBinding, SpendListModule> {

    /**
     * Page last requested; setList treats 1 as a fresh list and any other value as a page to
     * append.
     */
    public int pageNum = 1;
    private SpendListAdapter adapter;
    /**
     * When false, setList ends load-more even if the page it receives has rows.
     */
    public boolean next = true;

    @Override
    public SpendListModule initViewModel(AppViewModelFactory factory) {
        // Scoped to this activity and built through the given factory.
        return ViewModelProviders.of(this, factory).get(SpendListModule.class);
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText("货款资金记录");
        // Refresh resets pageNum to 1 and requests the first page again.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            viewModel.getSpendList(pageNum);
        });
        binding.refresh.autoRefresh();
        binding.rvPayRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpendListAdapter(R.layout.item_spend_list, 73, null);
        binding.rvPayRecord.setAdapter(adapter);
        //列表跳转详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Raw list of the adapter's rows; each row is cast to SpendBean.ListBean below.
            List list = adapter.getData();
            // flag 1 opens the delivery detail of the row's bill, flag 0 opens the recharge
            // record under "spendItem", and any other flag does nothing. The row must be
            // Parcelable, or the cast fails.
            if(((SpendBean.ListBean) list.get(position)).getFlag()==1){
                Intent intent = new Intent(this, DeliveryGoodDetailActivity.class);
                // Records the hop from this screen to the detail screen before starting it.
                NodeTracker.getInstance().addNode(new Node(SpendListActivity.class.getName(),DeliveryGoodDetailActivity.class.getName()));
                // The delivery detail reads the bill of the row under "payInfo" and its store.
                SpendBean.ListBean spend = (SpendBean.ListBean) list.get(position);
                PayItemNode bill = new PayItemNode();
                bill.setBillNo(spend.getDocnum());
                bill.setStoreName(spend.getFromorgdesc());
                // Business date and create time both take the same tally date text.
                bill.setBusinessDate(spend.getTallydateText());
                bill.setCreateTime(spend.getTallydateText());
                bill.setBillAmount(spend.getPzamount());
                intent.putExtra("payInfo", bill);
                intent.putExtra("store", StoreUtils.getCurrentStore());
                startActivity(intent);
            }
            if(((SpendBean.ListBean) list.get(position)).getFlag()==0){
                Intent intent = new Intent(this, RechargeRecordActivity.class);
                NodeTracker.getInstance().addNode(new Node(SpendListActivity.class.getName(),RechargeRecordActivity.class.getName()));
                intent.putExtra("spendItem", (Parcelable) list.get(position));
                startActivity(intent);
            }
        });
        //加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Waits one second on a Handler for the calling thread's looper, and only then
                // raises pageNum and requests, so the page number changes only when the request is
                // sent.
                new Handler().postDelayed(() -> {
                    pageNum++;
                    viewModel.getSpendList(pageNum);
                }, 1000);
            }
        });
        viewModel.getSpendList(pageNum);
        UserVisitLogUtil.recordUserVisit(this,"GOOD_PAYMENT");
    }

    /**
     * 设置数据
     */
    public void setList(List<SpendBean.ListBean> list) {
        // Any page that arrives ends a running pull-to-refresh, whether it came from refresh or
        // from load-more.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        // Page 1 replaces all rows and disables load-more if they don't fill the screen; later
        // pages are appended after the existing rows.
        if (pageNum == 1) {
            adapter.setNewInstance(list);
            adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(list);
        }
        // Load-more ends when next is false or the page is empty, e.g. page 4 with 0 rows;
        // otherwise it stays open for the next page. list must not be null, since size() is called
        // on it.
        if (!next || list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void setUmengInfo() {
        // Runs the base setup first, then sets umengReorcd and the page bean that UmengEventUtil
        // returns for this screen's code.
        super.setUmengInfo();
        umengReorcd =true;
        umengPageBean = UmengEventUtil.getPageBean("2000009");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_spend_list;
    }

    @Override
    public int initVariableId() {
        return 74;
    }
}

/*
 * Shows a trading-data board with sales and profit totals above a paged list, and each row opens
 * TransactionRecordActivity. loadStatistics shows the loading view and asks the view model for the
 * page held in pageNum. showStatistics fills in the titles and totals. It then replaces or appends
 * rows according to the returned page number and moves pageNum to the page after it. The loading
 * view is shown only by loadStatistics and hidden only by hideLoading.
 */
package com.vellalor.league.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.vellalor.league.R
import com.vellalor.league.adapter.StoreBoardPopupViewAdapter
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.bean.HomeStatisticalBean
import com.vellalor.league.databinding.ActivityAllStatisticalBinding
import com.vellalor.league.module.AllStatisticalViewModel
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.utils.MallTextUtils
import app.util.NumberFormatUtils

/**
 * 功能:交易数据页面
 */
class AllStatisticalActivity : BaseLeagueActivity<ActivityAllStatisticalBinding, AllStatisticalViewModel>(),
        View.OnClickListener {
    /**
     * Next page to request, starting at 1; it is set from the response's page number plus one, not
     * incremented when a request is made.
     */
    private var pageNum = 1
    private lateinit var storeBoardPopupViewAdapter: StoreBoardPopupViewAdapter

    override fun getLayout(): Int {
        return R.layout.activity_all_statistical
    }

    override fun initVariableId(): Int {
        return 14
    }

    override fun isShowWatermark(): Boolean {
        return true
    }

    override fun initView() {
        binding.apply {
            storeBoardPopupViewAdapter = StoreBoardPopupViewAdapter(mutableListOf()).apply {
                // Reaching the end requests the page in pageNum, which showStatistics has already
                // moved forward.
                loadMoreModule.setOnLoadMoreListener {
                    loadStatistics()
                }
                setOnItemClickListener { _, _, position ->
                    val itemBean = this.data[position] as HomeStatisticalBean.ItemBean
                    // Each row is cast to HomeStatisticalBean.ItemBean, and its placepointno is
                    // passed under the echo_store_no extra.
                    val intent =Intent(this@AllStatisticalActivity, TransactionRecordActivity
                    ::class.java)
                    intent.putExtra("echo_store_no", itemBean.placepointno)
                    startActivity(intent)
                }
            }
            recyclerView.run {
                adapter = storeBoardPopupViewAdapter
            }
            back.setOnClickListener(this@AllStatisticalActivity)
        }
        // The first load uses pageNum 1.
        loadStatistics()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
        }
    }

    override fun initViewModel(factory: AppViewModelFactory): AllStatisticalViewModel {
        return ViewModelProviders.of(this, factory).get(AllStatisticalViewModel::class.java)
    }

    private fun loadStatistics() {
        binding.wLoading.visibility = View.VISIBLE
        viewModel.loadHomeStatistical(pageNum)
    }

    fun hideLoading() {
        binding.wLoading.visibility = View.GONE
    }

    fun showStatistics(homeStatisticalBean: HomeStatisticalBean?) {
        binding.clBoard.visibility = View.VISIBLE
        // A null bean gives plain titles; a dayType of "today" picks today's titles, and any other
        // value, including null, picks yesterday's.
        val saleTitle = if (homeStatisticalBean == null) {
            getString(R.string.sales_amount)
        } else if (TextUtils.equals("today", homeStatisticalBean.dayType)) {
            getString(R.string.today_sales_amount)
        } else {
            getString(R.string.yesterday_sales_amount)
        }
        binding.tvSaleTitle.text = saleTitle
        // Missing totals show the null_money string; sales use two-decimal formatting, while
        // profit below goes through formatPriceMasked.
        val sale = if (homeStatisticalBean?.totalObj == null) {
            getString(R.string.null_money)
        } else {
            NumberFormatUtils.formatTwoDecimals(homeStatisticalBean.totalObj.retall)
        }
        binding.tvSale.text = sale
        val profitTitle = if (homeStatisticalBean == null) {
            getString(R.string.profit)
        } else if (TextUtils.equals("today", homeStatisticalBean.dayType)) {
            getString(R.string.today_profit_amount)
        } else {
            getString(R.string.yesterday_profit_amount)
        }
        binding.tvProfitTitle.text = profitTitle
        val profit = if (homeStatisticalBean?.totalObj == null) {
            getString(R.string.null_money)
        } else {
            MallTextUtils.formatPriceMasked(homeStatisticalBean.totalObj.gpall)
        }
        binding.tvProfit.text = profit

        // A null bean or page leaves the list and pageNum unchanged, so the next load-more asks
        // for the same page again.
        homeStatisticalBean?.page?.let {
            val list = it.list
            // Page 1 replaces all rows, which clears older ones on a fresh first load; later pages
            // append, and a null list on a later page adds nothing.
            if (it.pageNum == 1L) {
                storeBoardPopupViewAdapter.setNewInstance(list?.toMutableList())
            } else {
                if (list != null) {
                    storeBoardPopupViewAdapter.addData(list.toMutableList())
                }
            }
            // For example, a response for page 3 sets pageNum to 4, so the next load-more asks for
            // page 4.
            pageNum = it.pageNum.toInt() + 1
            storeBoardPopupViewAdapter.loadMoreModule.loadMoreComplete()
            // loadMoreComplete always runs first, then loadMoreEnd when hasNextPage is false, so
            // no further pages are requested.
            if (!it.hasNextPage) {
                //加载完成
                storeBoardPopupViewAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}

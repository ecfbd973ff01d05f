/*
 * Shows one goods item's details for a managed store, with both objects taken from the intent and
 * bound to the layout; the intent's type picks the title and is copied into the view model.
 */
package com.vellalor.league.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.databinding.ActivitySearchGoodDetailBinding;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.module.SearchGoodDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

public class SearchGoodDetailActivity extends BaseLeagueActivity<ActivitySearchGoodDetailBinding, SearchGoodDetailModule> {

    @Override
    public int getLayout() {
        return R.layout.activity_search_good_detail;
    }

    @Override
    public int initVariableId() {
        return 52;
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);

        int type = getIntent().getIntExtra("type", 0);
        viewModel.type.set(type);
        // For example, type 1 gives the near-expiry title, 2 the non-moving title, and 0, the
        // default when the extra is absent, gives the generic one.
        binding.titleBar.tvTitle.setText(type == 1 ? "近效期商品详情" : type == 2 ? "不动销商品详情" : "商品详情");

        GoodItemBean goodItem = getIntent().getParcelableExtra("goodItem");
        ManageStore manageStore = getIntent().getParcelableExtra("manageStore");
        // Both parcelables are required; if either is missing the screen shows a parameter error
        // toast and finishes before binding.
        if (goodItem == null || manageStore == null) {
            ToastUtils.showShortGlobal(getString(R.string.params_error));
            finish();
            return;
        }

        binding.setManageStore(manageStore);
        binding.setGoodItem(goodItem);

        // The store number prefixes the stock label only when allStoreSign is 1 and the number is
        // non-empty, so store number A01 gives A01店库存, and otherwise the label is just 店库存.
        binding.tvStockTitle.setText((manageStore.getAllStoreSign() == 1 && !TextUtils.isEmpty(goodItem.getStoreno()) ? goodItem.getStoreno() : "") + "店库存");
    }

    @Override
    public SearchGoodDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SearchGoodDetailModule.class);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();

        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000011");
    }
}

/*
 * Displays one non-moving product's details. initView sets the title, reads the ListDTO parcelable
 * from the launching intent under the key "ListDTO", and passes it to the layout binding, which
 * renders its fields.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FixedGoodsBean;
import com.vellalor.league.databinding.ActivityFixedGoodDetailBinding;
import com.vellalor.league.module.FixedGoodDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

/**
 * 不动销商品详情
 */
public class FixedGoodsDetail extends BaseLeagueActivity<ActivityFixedGoodDetailBinding, FixedGoodDetailModule> {

    private FixedGoodsBean.ListDTO listDTO;

    @Override
    public FixedGoodDetailModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this,appViewModelFactory).get(FixedGoodDetailModule.class);
    }

    @Override
    public void initView() {


        binding.titleBar.tvTitle.setText("不动销商品详情");

        // If the intent has no "ListDTO" extra, this is null and null is bound.
        listDTO = getIntent().getParcelableExtra("ListDTO");

        binding.setGoodDetail(listDTO);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_fixed_good_detail;
    }

    @Override
    public int initVariableId() {
        return 28;
    }


}

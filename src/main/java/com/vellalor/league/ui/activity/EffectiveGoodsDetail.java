/*
 * Displays one near-expiry product's details. initView sets the title, reads the ListDTO
 * parcelable passed in the launching intent under the key "ListDTO", and hands it to the layout
 * binding, which renders its fields without further processing here.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.EffectiveGoodsBean;
import com.vellalor.league.databinding.ActivityEffectiveGoodDetailBinding;
import com.vellalor.league.module.EffectiveGoodDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

/**
 * 近效期商品详情
 */
public class EffectiveGoodsDetail extends BaseLeagueActivity<ActivityEffectiveGoodDetailBinding, EffectiveGoodDetailModule> {

    private EffectiveGoodsBean.ListDTO listDTO;

    @Override
    public EffectiveGoodDetailModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(EffectiveGoodDetailModule.class);
    }

    @Override
    public void initView() {


        binding.titleBar.tvTitle.setText("近效期商品详情");

        // If the intent carries no "ListDTO" extra, this is null and the binding receives null.
        listDTO = getIntent().getParcelableExtra("ListDTO");

        binding.setGoodDetail(listDTO);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_effective_good_detail;
    }

    @Override
    public int initVariableId() {
        return 28;
    }


}

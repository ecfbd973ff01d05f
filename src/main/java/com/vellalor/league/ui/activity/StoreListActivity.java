/*
 * Shows the store numbers passed in the "stores" string-list extra in a RecyclerView, with their
 * count placed in the title. The title bar is restyled with a transparent background, a black back
 * arrow and dark title text. If the extra is missing, a parameter-error toast appears and the
 * activity closes.
 */
package com.vellalor.league.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.StoreListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityStoreListBinding;
import com.vellalor.league.module.StoreListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class StoreListActivity extends BaseLeagueActivity<ActivityStoreListBinding,StoreListModule> {

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        ArrayList<String> storeNos = getIntent().getStringArrayListExtra("stores");
        // A missing extra gives null, not an empty list. Returning right after finish() keeps the
        // code below from calling size() on null.
        if (storeNos == null){
            ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
            finish();
            return;
        }
        // The count fills the share_store_x format string; for example, three store numbers put 3
        // into its placeholder.
        binding.titleBar.tvTitle.setText(getString(R.string.share_store_x, storeNos.size()));
        // An empty list still reaches the adapter, so the screen shows a count of 0 and no rows.
        binding.rvStore.setAdapter(new StoreListAdapter(storeNos));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    public int initVariableId() {
        return 135;
    }

    @Override
    public StoreListModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(StoreListModule.class);
    }
}

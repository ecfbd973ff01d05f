/*
 * Sets up the goods screen's title bar and status bar; the rest of the screen comes from the
 * fragment_goods layout and its binding.
 */
package com.vellalor.league.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueFragment;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.FragmentGoodsBinding;
import com.vellalor.league.module.FragmentGoodsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.gyf.immersionbar.ImmersionBar;

public class GoodsFragment extends BaseLeagueFragment<FragmentGoodsBinding, FragmentGoodsModule> {


    @Override
    public FragmentGoodsModule initViewModel(AppViewModelFactory factory) {
        // Scoped to the host activity, so other fragments of that activity that ask for
        // FragmentGoodsModule in the same way get the same instance.
        return ViewModelProviders.of(getActivity(), factory).get(FragmentGoodsModule.class);
    }

    @Override
    protected void initData() {
        fragmentBinding.titleBar.ivBack.setVisibility(View.GONE);
        fragmentBinding.titleBar.tvTitle.setText("货品");
    }


    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons, with content laid out to fit around the system
        // windows.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd =true;
        umengPageBean = UmengEventUtil.getPageBean("1000002");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    // The four entries depend on no store; each goods screen has its own switcher.
    @Override
    protected TextView getStoreSwitcher() {
        return null;
    }

    /**
     * Nothing reloads on a store change, since no store switcher is returned.
     */
    @Override
    protected void onRefreshAfterStoreChanged(ManageStore manageStore) {
    }
}

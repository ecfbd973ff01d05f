/*
 * Shows the signed-in user's profile page with avatar, name, position badge, environment label,
 * app version, order counts for the current store and an update dot. onResume, pull-to-refresh and
 * a store change all run loadStoreData, which asks the activity-scoped FragmentMineModule for
 * order statistics and an update check. The public methods showOrderStatistic, updateVersionTip
 * and onRefreshFinished let those results be pushed back into the bound views. Skin changes
 * repaint the header, and six quick taps on the avatar can open an environment dialog.
 */
package com.vellalor.league.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.cache.CacheManager;
import app.cache.SkinUtils;
import app.event.EnvironmentManager;
import app.event.ImageLoader;
import app.util.AppUtils;
import app.util.DebugUtils;
import app.util.DensityUtils;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.mall.OrderStatistic;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.databinding.FragmentMineBinding;
import com.vellalor.league.base.BaseLeagueFragment;
import com.vellalor.league.module.FragmentMineModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.gyf.immersionbar.ImmersionBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineFragment extends BaseLeagueFragment<FragmentMineBinding, FragmentMineModule> implements View.OnClickListener {
    /**
     * Times in milliseconds of the last six avatar taps, oldest at index 0 and newest at index 5;
     * a zero slot means no tap since the last reset.
     */
    private long[] clickTimestamps = new long[6];

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadStoreData();
    }

    private void loadStoreData() {
        // The current store is read again on every load, so a store switched elsewhere is picked
        // up; statistics need a store, but the update check runs either way.
        viewModel.currentStore = StoreUtils.getCurrentStore(null);
        if (viewModel.currentStore != null) {
            viewModel.loadOrderStatistic(viewModel.currentStore.getLongStoreNo());
        }
        viewModel.checkUpdate();
    }

    public void updateVersionTip(UpdateInfoBean bean) {
        // The exempt flag is true only when the response and its version info exist and say
        // exempt, so a null response clears it.
        CacheManager.getAdConfig().setVCodeExempt(bean != null && bean.getVersionManageVO() != null && bean.getVersionManageVO().isExemptVcode());
        if (bean != null && bean.getVersionManageVO() != null  //判断当前是否有提示更新
                && AppUtils.isVersionGreater(bean.getVersionManageVO().getVersion(), AppUtils.getVersionName(getContext())))
            fragmentBinding.updateDot.setVisibility(View.VISIBLE);
        else
            fragmentBinding.updateDot.setVisibility(View.GONE);
    }

    @Override
    public FragmentMineModule initViewModel(AppViewModelFactory factory) {
        // Scoped to the host activity, so this instance is shared with anything else in that
        // activity asking for FragmentMineModule.
        return ViewModelProviders.of(getActivity(), factory).get(FragmentMineModule.class);
    }

    public void finishRefresh() {
        // Only ends a running refresh, so calling it while idle changes nothing.
        if (fragmentBinding.refreshLayout.isRefreshing()) {
            fragmentBinding.refreshLayout.finishRefresh();
        }
    }

    public void onRefreshFinished() {
        finishRefresh();
    }

    public void showOrderStatistic(OrderStatistic o) {
        // A null statistic keeps the previous counts on screen.
        if (o != null) {
            fragmentBinding.temporaryOrder.setNumber(o.getTemporaryNum());
            fragmentBinding.inWarehouseOrder.setNumber(o.getInWarehouseNum());
            fragmentBinding.shippedOrder.setNumber(o.getShippedNum());
        }
    }

    @Override
    protected void initData() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fragmentBinding.headView.getLayoutParams();
        fragmentBinding.tvEnv.setText(EnvironmentManager.INSTANCE.getEnvironmentName());
        fragmentBinding.tvEnv.setVisibility(EnvironmentManager.INSTANCE.getEnvironment() != EnvironmentManager.Environment.PRO ? View.VISIBLE : View.GONE);
        // Top margin is the status bar height plus 35 dp, placing the avatar below the status bar.
        lp.topMargin = ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(getContext(), 35.0F);
        fragmentBinding.headView.setLayoutParams(lp);
        fragmentBinding.headView.setImageURI(com.vellalor.league.utils.StoreUtils.getAvatarUrl());
        fragmentBinding.headView.setOnClickListener(this);

        LoginUserBean userBean = com.vellalor.league.utils.StoreUtils.getLoginUser();
        fragmentBinding.setUser(userBean);
        // A position containing the marker text gets the plain badge and first color; any other,
        // including null, gets the other pair. A logged-in user must exist here.
        fragmentBinding.tvPosition.setBackgroundResource(userBean.getPosition() != null && userBean.getPosition().contains("未认证") ? R.drawable.bg_position_normal : R.drawable.bg_position_jiameng);
        fragmentBinding.tvPosition.setTextColor(userBean.getPosition() != null && userBean.getPosition().contains("未认证") ? 0xFF8B8E94 : 0xFF1ABD3B);

        fragmentBinding.refreshLayout.setOnRefreshListener((@NonNull RefreshLayout refreshLayout) -> {
            onRefresh(refreshLayout);
        });
        // Shows version name "2.4.1" as "V2.4.1".
        fragmentBinding.tvVersion.setText(String.format("V%s", AppUtils.getVersionName(getContext())));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public int initVariableId() {
        return 60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        if (v.getId() == R.id.head_view) {
            try {

                // Drop the oldest tap by shifting left, then store this tap at index 5.
                System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, 5);
                clickTimestamps[5] = System.currentTimeMillis();

                // A gap over one second since the previous tap restarts the sequence with only
                // this tap.
                if (clickTimestamps[4] > 0 && clickTimestamps[5] - clickTimestamps[4] > 1000) {
                    clickTimestamps = new long[6];
                    clickTimestamps[5] = System.currentTimeMillis();
                    return;
                }
                // With fewer than six taps index 0 is still zero, so this returns until the sixth.
                // Example: taps at T, T+400 … T+2000 pass, since every gap is under 1000 ms and T
                // is within 6000 ms of the last.
                if (clickTimestamps[0] < clickTimestamps[5] - 6000) {
                    return;
                }
                // 连续点击6次
                if (DebugUtils.isDebuggable())
                    ((MainActivity) getActivity()).showChangeEnvDialog();
                // Clearing after a match requires six fresh taps for the next dialog; any
                // exception here, such as from the activity cast, is printed and swallowed.
                clickTimestamps = new long[6];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public TextView getStoreSwitcher() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefreshAfterStoreChanged(ManageStore store) {
        // The passed store is unused; loadStoreData reads the current store itself.
        loadStoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps order counts and the update dot current.
        loadStoreData();
    }

    @Override
    protected void onShinChanged(Skin currentSkin) {
        super.onShinChanged(currentSkin);
        // A non-empty skin value is loaded as the header image and switches header text and badge
        // to the white set, whatever the position.
        String headUrl = SkinUtils.getType7Value();
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.getInstance().loadImage(getContext(), headUrl, fragmentBinding.ivHeaderBg, R.mipmap.bg_mine_header);
            fragmentBinding.tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_name_white));
            fragmentBinding.tvPosition.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_position_white));
            fragmentBinding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_phone_white));
            fragmentBinding.tvSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_sign_white));
            fragmentBinding.tvPosition.setBackgroundResource(R.drawable.bg_position_normal_white);
        } else {
            // Without a skin image the header is cleared, default colors return, and the badge is
            // recomputed with the initData rule because the skinned branch overwrote it.
            fragmentBinding.ivHeaderBg.setImageResource(0);
            fragmentBinding.tvName.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_name));
            fragmentBinding.tvPosition.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_position));
            fragmentBinding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_phone));
            fragmentBinding.tvSign.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_top_sign));
            LoginUserBean userBean = com.vellalor.league.utils.StoreUtils.getLoginUser();
            fragmentBinding.tvPosition.setTextColor(userBean.getPosition() != null && userBean.getPosition().contains("未认证") ? 0xFF8B8E94 : 0xFF1ABD3B);
            fragmentBinding.tvPosition.setBackgroundResource(userBean.getPosition() != null && userBean.getPosition().contains("未认证") ? R.drawable.bg_position_normal : R.drawable.bg_position_jiameng);
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording with the bean looked up for this page id.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("1000003");
    }
}

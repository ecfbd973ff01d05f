/*
 * Shows the build progress of one store under construction, which arrives as the Intent extra
 * "store". The view model loads the progress and the service phone number and reports back through
 * showProgress and setPhone. showProgress fills two linked banners, an event carousel and an
 * indicator carousel, whose page listeners keep them on the same position. A store switch picker
 * (request 1010) replaces the current store and reloads both progress and phone. The overview link
 * opens a web page showing a single image.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.BuildProgressAdapter;
import com.vellalor.league.adapter.BuildProgressIndicatorAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BuildEventBean;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityBuildProgressBinding;
import com.vellalor.league.module.BuildProgressModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.util.DensityUtils;
import app.util.ScreenUtils;

import java.util.List;

import app.event.NodeTracker;

/**
 * @desc 筹建进度
 **/
public class BuildProgressActivity extends BaseLeagueActivity<ActivityBuildProgressBinding, BuildProgressModule> {

    /**
     * The store currently shown. It is replaced when the user picks another store, and event pages
     * and banner cards read it.
     */
    private BuildingStoreList.BuildingStore store;
    /**
     * Set by setPhone. The call button is hidden when this is empty.
     */
    private String phone;

    @Override
    public int getLayout() {
        return R.layout.activity_build_progress;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording for this screen, with the page bean looked up by its id.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000013");
    }

    @Override
    public BuildProgressModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BuildProgressModule.class);
    }

    @Override
    public void initView() {
        // Without a store the screen cannot load anything, so it shows a toast and closes.
        store = getIntent().getParcelableExtra("store");
        if (store == null) {
            ToastUtils.showShortGlobal("参数错误");
            finish();
            return;
        }
        // The status bar gets dark icons, and the title bar is pushed down by the status bar
        // height so the layout can draw behind the bar without the title being covered.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        llp.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleLayout.setLayoutParams(llp);
        int screenWidth = ScreenUtils.getScreenWidth();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headerBackground.getLayoutParams();
        // The header height is 30% of the screen width, so a 1080px-wide screen gives 324px.
        layoutParams.height = (int) (0.3f * screenWidth);
        binding.headerBackground.setLayoutParams(layoutParams);
        binding.banner.setBannerGalleryEffect(14, 0, 1).
                addBannerLifecycleObserver(this);
        // The indicator's gallery setting is 39% of the screen height converted from px to dp. A
        // 2000px-tall screen gives 780px before conversion.
        binding.indicatorBanner.setBannerGalleryEffect((int) DensityUtils.px2dp(0.39f * ScreenUtils.getScreenHeight()),
                1, 0.95f).addBannerLifecycleObserver(this);
        binding.callService.setOnClickListener(this::onCallClick);
        binding.tvOverview.setOnClickListener(this::openBuildOverview);

        // refreshStoreSwitch also starts the progress load. The phone number is requested
        // separately.
        refreshStoreSwitch();
        viewModel.loadServiceTel(store.getShopId());
    }

    public void showLoading() {
        DialogUtil.showLoadingDialog(this, getString(R.string.loading_data));
    }

    public void dismissLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    /**
     * Does the same as dismissLoading.
     */
    public void hideLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    private void onCallClick(View view) {
        dialPhone(phone);
    }

    private void openBuildOverview(View view) {
        Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
        intent.putExtra("title", "筹建全局");
        intent.putExtra("html", "<img src=\"file:///android_res/drawable/ic_build_progress_view.webp\" />");
        intent.putExtra("body_params", "style=\"background-color:#F4F5F9;\"");
        intent.putExtra("umeng_point_id", "4000003");
        NodeTracker.getInstance().addNode(new Node(BuildProgressActivity.class.getName(), CommonWebActivity.class.getName()));
        startActivity(intent);
    }

    public void refreshStoreSwitch() {
        List<BuildingStoreList.BuildingStore> list = StoreUtils.getBuildingStores();
        // The switch link is shown only when more than one building store exists.
        binding.tvSwitchStore.setVisibility(list != null && list.size() > 1 ? View.VISIBLE : View.GONE);
        viewModel.loadBuildProgress(store.getShopId());
        binding.tvSwitchStore.setOnClickListener(this::openStoreSelect);
    }

    private void openStoreSelect(View view) {
        Intent intent = new Intent(getApplicationContext(), MyStoreListActivity.class);
        intent.putExtra("selectMode", true);
        startActivityForResult(intent, 1010);
    }

    public void showProgress(String originName, String affiliateName, int progress, List<BuildEventBean> eventList) {
        //添加到第一个位置显示的加盟事件
        eventList.add(0, new BuildEventBean(-1L, "加盟成功", null));

        binding.tvStoreName.setText(String.format("%s-%s", TextUtils.isEmpty(originName) ? "" : originName,
                TextUtils.isEmpty(affiliateName) ? "" : affiliateName));
        // "%%" produces a literal percent sign, so 40 is shown as "40%".
        binding.tvProgress.setText(String.format("%s%%", progress));
        binding.progressBar.setProgress(progress);

        // Starts at page 1 of the enlarged list size. The indicator listener updates it
        // afterwards.
        binding.tvPageIndex.setText(String.format("1/%s", eventList.size()));
        binding.banner.setAdapter(new BuildProgressAdapter(this, store.getShopName(), eventList, this::openBuildEvent))
                .setIndicator(new CircleIndicator(this));

        binding.indicatorBanner.setAdapter(new BuildProgressIndicatorAdapter(this, eventList))
                .setIndicator(new CircleIndicator(this));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each listener moves the other banner only when their positions differ. The echo
                // callback then finds them equal and stops, which prevents an endless
                // back-and-forth.
                if (binding.indicatorBanner.getCurrentItem() != position) {
                    binding.indicatorBanner.setCurrentItem(position, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.indicatorBanner.setOnBannerListener(this::onBannerPageSelect);
        binding.indicatorBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding.banner.getCurrentItem() != position) {
                    binding.banner.setCurrentItem(position, true);
                }
                // The counter is updated only from the indicator side. getRealCount gives the item
                // count of the indicator's adapter.
                binding.tvPageIndex.setText(String.format("%s/%s", position + 1, binding.indicatorBanner.getAdapter().getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBannerPageSelect(Object data, int position) {
        // Tapping an indicator card moves the indicator to it, and its page listener then moves
        // the main banner.
        binding.indicatorBanner.setCurrentItem(position);
    }

    private void openBuildEvent(View view, BuildEventBean eventBean) {
        Intent intent = new Intent(getApplicationContext(), BuildEventActivity.class);
        intent.putExtra("store", store);
        intent.putExtra("buildEventBean", eventBean);
        NodeTracker.getInstance().addNode(new Node(BuildProgressActivity.class.getName(), BuildEventActivity.class.getName()));
        startActivity(intent);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        binding.callService.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
    }

    public void dialPhone(String phone) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        // The DIAL action opens the dialer with the number filled in but does not place the call.
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it is OK, carries data and contains a "store" extra.
        // Anything else leaves the current store unchanged.
        if (resultCode == RESULT_OK && requestCode == 1010 && data != null) {
            BuildingStoreList.BuildingStore buildingStore = data.getParcelableExtra("store");
            if (buildingStore != null) {
                // The field is replaced first, so event pages opened later use the new store.
                store = buildingStore;
                viewModel.loadBuildProgress(buildingStore.getShopId());
                viewModel.loadServiceTel(buildingStore.getShopId());
            }
        }
    }
}

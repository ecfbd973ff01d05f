/*
 * Hosts the four-tab main screen and drives its startup sequence. initView finishes post-agreement
 * setup, registers the network receiver and EventBus, and prepares the music service connection.
 * It then builds the tabs, and a jump class in the launch intent either selects a tab or opens
 * another activity. checkAppUpdate decides what happens next from the update info it is given: an
 * update dialog, a route carried by the launch intent, the guide popup, or an advertisement
 * request whose list is shown through showHomepageAds. Skin changes and tab switches both repaint
 * the tab bar's background, icons and text colours.
 */
package com.vellalor.league.ui.activity;

import app.cache.CacheManager;
import app.cache.SkinUtils;
import app.event.ImageLoader;
import app.event.NodeTracker;
import app.route.ReflectUtils;
import app.util.AppUtils;
import app.util.DateTimeUtils;
import app.util.LogUtils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vellalor.league.LeagueApplication;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.bean.UpdateInfoBean;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.databinding.ActivityMainBinding;
import com.vellalor.league.databinding.TabFootBinding;
import com.vellalor.league.dialog.HomepageAdDialog;
import com.vellalor.league.module.MainModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.receiver.NetworkStateReceiver;
import com.vellalor.league.ui.fragment.HomepageFragment;
import com.vellalor.league.ui.fragment.MallFragment;
import com.vellalor.league.ui.fragment.MineFragment;
import com.vellalor.league.ui.fragment.PayFragment;
import com.vellalor.league.utils.AdvertisementUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.league.utils.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

import app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;

import update.PlayerMusicService;
import update.UpdateAppUtils;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Implements the tab-change listener so each tab switch logs a tracking node and repaints the
 * skin, and the network listener so a lost connection shows a toast.
 */
public class MainActivity extends BaseLeagueActivity<ActivityMainBinding, MainModule> implements TabHost.OnTabChangeListener, NetworkStateReceiver.NetworkListener {

    /**
     * Fragment hosted by each tab; index i lines up with TAB_ICONS[i] and TAB_TITLES[i], and
     * setupTabs loops over TAB_TITLES.length, so the three arrays must keep the same length and
     * order. handleJumpIntent hard-codes indexes 1, 2 and 3 for the mall, pay and mine fragments.
     */
    private static final Class[] FRAGMENT_CLASSES = {
        HomepageFragment.class,
        MallFragment.class,
        PayFragment.class,
        MineFragment.class
    };
    /**
     * Built-in selector drawable per tab, also used in onShinChanged when a skin icon URL is
     * empty.
     */
    private static final int[] TAB_ICONS = {
        R.drawable.selector_main_tab_home,
        R.drawable.selector_main_tab_good,
        R.drawable.selector_main_tab_payment,
        R.drawable.selector_main_tab_mine
    };

    /**
     * Each title is both the TabSpec tag and the label text of its tab.
     */
    private static final String[] TAB_TITLES = {"店掌","商城","财务","我的"};

    private NetworkStateReceiver networkStateReceiver;

    /**
     * Set in onServiceConnected and null until the music service has bound, which is why the
     * download listener checks it before calling stop.
     */
    public PlayerMusicService.MusicBinder musicBinder;

    /**
     * Created in initView; the update listener's onStart binds PlayerMusicService with it and
     * onDestroy unbinds with it.
     */
    public ServiceConnection serviceConnection;
    /**
     * Assigned to this activity in initView.
     */
    public static NetworkStateReceiver.NetworkListener networkListener;

    /**
     * Lets requestInitialData fetch advertisements at most once per activity instance;
     * checkAppUpdate also clears it when it follows a launch route instead.
     */
    private boolean pendingStartup = true;
    /**
     * Lets handleNextStartRoute act at most once, even when checkAppUpdate is called more than
     * once.
     */
    private boolean routeHandled = false;

    /**
     * True from onServiceConnected until onServiceDisconnected or the unbind in onDestroy;
     * onDestroy only unbinds when it is set.
     */
    public boolean serviceBound = false;


    /**
     * Reads a class name from the "action.jump.cls" extra and resolves it with
     * ReflectUtils.forName. It then either switches tab (PayFragment to 2, MallFragment to 1,
     * MineFragment to 3) or starts that class as an activity. Names are compared
     * case-insensitively with the fully qualified fragment names, and any exception is logged and
     * swallowed.
     */
    private void handleJumpIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("action.jump.cls")) {
                try {
                    String clsName = intent.getStringExtra("action.jump.cls");
                    if (!TextUtils.isEmpty(clsName)) {
                        Class<?> cls = ReflectUtils.forName(clsName);
                        if (cls != null) {
                            if (cls.getName().equalsIgnoreCase(PayFragment.class.getName())) {
                                LogUtils.logDebug("MainActivity", "选中支出 >>>");
                                binding.mainTab.setCurrentTab(2);
                            } else if (cls.getName().equalsIgnoreCase(MallFragment.class.getName())) {
                                LogUtils.logDebug("MainActivity", "选中货品 >>>");
                                binding.mainTab.setCurrentTab(1);
                            } else if (cls.getName().equalsIgnoreCase(MineFragment.class.getName())) {
                                LogUtils.logDebug("MainActivity", "选中我的 >>>");
                                binding.mainTab.setCurrentTab(3);
                            } else {
                                // Any other resolved class is started as an activity, and every
                                // extra of the incoming intent is forwarded, including the jump
                                // key, which is only removed afterwards.
                                Intent intent1 = new Intent(this, cls);
                                Bundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    intent1.putExtras(bundle);
                                } else {
                                    LogUtils.logDebug("MainActivity", "bundle is null !");
                                }
                                startActivity(intent1);
                                LogUtils.logDebug("MainActivity", "跳转到二级Activity:" + clsName);
                            }
                        } else {
                            LogUtils.logDebug("MainActivity", "跳转路由为空 >>>");
                        }
                        // Removed after a resolved or unresolved class name so a later pass over
                        // the same intent does not repeat the jump; an empty name leaves the extra
                        // in place.
                        intent.removeExtra("action.jump.cls");
                    } else {
                        LogUtils.logDebug("MainActivity", "无跳转意图 >>>>");
                    }
                } catch (Exception e) {
                    LogUtils.logException("MainActivity", "checkIntent error ", e);
                }
            }
        } else {
            LogUtils.logInfoWithTag("MainActivity", "intent is null ");
        }
    }

    /**
     * 下一个启动的路由
     */
    private void handleNextStartRoute() {
        if (!routeHandled) {
            routeHandled = true;
            Intent intent = this.getIntent();
            // routeHandled is already set, so a launch intent without the extra still uses up the
            // single attempt.
            if (intent.hasExtra("KEY_NEXT_START_ROUTE")) {
                RouteBean route = intent.getParcelableExtra("KEY_NEXT_START_ROUTE");
                RouteNavigator.INSTANCE.navigate(route, this, MainActivity.class.getName());
            }
        }
    }

    /**
     * Each tab gets a custom indicator inflated from tab_foot with its title and selector icon,
     * and is bound to its fragment class with no arguments. This must run after mainTab.setup in
     * initView. The jump intent is checked only once all tabs exist, because the jump selects tabs
     * by index.
     */
    private void setupTabs() {

        for (int i = 0; i < TAB_TITLES.length; i++) {
            TabHost.TabSpec tabSpec = binding.mainTab.newTabSpec(TAB_TITLES[i]);
            // Inflated without a parent; setIndicator hands the root view to the TabHost.
            TabFootBinding tabFootBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.tab_foot, null, false);
            tabFootBinding.footTv.setText(TAB_TITLES[i]);
            tabFootBinding.footIv.setImageResource(TAB_ICONS[i]);
            tabSpec.setIndicator(tabFootBinding.getRoot());
            binding.mainTab.addTab(tabSpec, FRAGMENT_CLASSES[i], null);
        }
        binding.mainTab.getTabWidget().setBackgroundColor(Color.WHITE);
        binding.mainTab.getTabWidget().setCurrentTab(0);
        handleJumpIntent(getIntent());
    }


    /**
     * Navigation to the ad's route runs first, then the jump is reported with the ad id.
     */
    private void onAdClicked(AdvertisementBean advertisementBean, RouteBean nextRoute) {
        RouteNavigator.INSTANCE.navigate(nextRoute, this, MainActivity.class.getName());
        AdvertisementUtils.INSTANCE.sendAdvertisementJump(advertisementBean.getId(), this);
    }

    /**
     * An empty logo clears the tab bar background. Otherwise Glide loads the URL asynchronously
     * and the drawable is applied in onResourceReady. A failure to start the load or to apply the
     * drawable is only logged.
     */
    private void loadTabBackground(String logo) {
        if (TextUtils.isEmpty(logo)) {
            binding.mainTab.getTabWidget().setBackground(null);
        } else {
            try {
                //用Glide加载TAB栏背景
                Glide.with(this)
                    .load(logo)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                binding.mainTab.getTabWidget().setBackground(resource);
                            } catch (Exception e) {
                                LogUtils.logErrorWithTag("MainActivity", "设置TAB栏皮肤出错了");
                            }
                        }

                        // When Glide clears the target, the tab bar keeps whatever background it
                        // last had.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            //什么都不干
                        }
                    });
            } catch (Exception e) {
                LogUtils.logErrorWithTag("MainActivity", "设置TAB栏皮肤出错了");
            }
        }
    }

    /**
     * Clears the show-main-guide flag before the popup opens, so later isShowMainGuide checks in
     * checkAppUpdate take the other branch; the dismiss callback adds nothing beyond the default.
     */
    private void showPrivacyDialog() {
        CacheManager.getAdConfig().setShowMainGuide(false);
        PopupDialogs popupDialogs = new PopupDialogs();
        popupDialogs.showMainGuide(this, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
            }
        });
    }

    /**
     * Only the advertisement request is made here, and pendingStartup turns every call after the
     * first into a no-op.
     */
    private void requestInitialData() {
        if (pendingStartup) {
            pendingStartup = false;
            viewModel.fetchAdvertisements();
        }
    }

    /**
     * Asks the view model for update info, skin and error messages in one call.
     */
    public  void loadAllData(){
        viewModel.checkUpdate();
        viewModel.fetchSkin();
        viewModel.fetchErrorMsg();
    }

    @Override
    public MainModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(MainModule.class);
    }

    /**
     * Picks one ad to show as a dialog. Each ad without a code takes its link as code, its id is
     * added to the cached key set, and it is skipped if its cached show day equals today's
     * yyyy-MM-dd date. Among the rest, the lowest cached show count wins, and the strict
     * comparison gives ties to the earliest in the list. The winner's count is raised and today is
     * stored as its show day before the dialog opens. For example, counts 2, 0, 0 choose the
     * second ad and store 1 for it.
     */
    public void showHomepageAds(List<AdvertisementBean> advertisementList) {
        if (advertisementList == null || advertisementList.isEmpty()) {
            return;
        }
        List<AdvertisementBean> adsNeedShow = new ArrayList<>();
        String today = (DateTimeUtils.formatNow("yyyy-MM-dd"));
        for (AdvertisementBean advertisementBean : advertisementList) {
            if (advertisementBean.getCode() == null || advertisementBean.getCode().isEmpty()) {
                advertisementBean.setCode(advertisementBean.getLink());
            }
            CacheManager.getAdConfig().getAdCacheKeys().add(String.valueOf(advertisementBean.getId()));
            String showDate = CacheManager.getAdConfig().getAdShowDay(String.valueOf(advertisementBean.getId()));
            // 今天已经展示过的广告不再展示
            if (!"".equals(showDate) && today.equals(showDate)) {
                continue;
            }
            adsNeedShow.add(advertisementBean);
        }
        if (adsNeedShow.isEmpty()) {
            return;
        }
        int minCountDialog = CacheManager.getAdConfig().getAdShowCount(String.valueOf(adsNeedShow.get(0).getId()));
        AdvertisementBean advertisementBean = adsNeedShow.get(0);
        for (AdvertisementBean item : adsNeedShow) {
            if (CacheManager.getAdConfig().getAdShowCount(String.valueOf(item.getId())) < CacheManager.getAdConfig().getAdShowCount(String.valueOf(advertisementBean.getId()))) {
                advertisementBean = item;
                minCountDialog = CacheManager.getAdConfig().getAdShowCount(String.valueOf(item.getId()));
            }
        }
        CacheManager.getAdConfig().setAdShowCount(String.valueOf(advertisementBean.getId()), minCountDialog + 1);
        CacheManager.getAdConfig().setAdShowDay(String.valueOf(advertisementBean.getId()), today);
        HomepageAdDialog v = HomepageAdDialog.Companion.newInstance(advertisementBean, advertisementBean.getPosterImage());
        // Effectively final copy so the click lambda can capture the chosen ad.
        AdvertisementBean finalAdvertisementBean = advertisementBean;
        v.setListener(nextRoute -> MainActivity.this.onAdClicked(finalAdvertisementBean, nextRoute));
        v.show(getSupportFragmentManager(), "HomepageAdDialog");
        // The view is reported with a count of 1 as soon as the dialog is shown.
        AdvertisementUtils.INSTANCE.sendAdvertisementView(advertisementBean.getId(), this, 1L);
    }

    /**
     * Opens ServerErrorActivity only when the message exists and its show flag is set; null does
     * nothing.
     */
    public void showServerError(ErrorMsg item) {
        if (item != null && item.isShowError()) {
            startActivity(new Intent(this, ServerErrorActivity.class));
        }
    }

    /**
     * An update is offered only when showFlag is 1 and the server version is greater than the
     * installed version name. For an optional update (updateFlag not 1) with a launch route, the
     * route wins and no prompt appears. Otherwise a pending main guide is shown first and no
     * update prompt is shown in this call. Optional updates are prompted once per version; forced
     * ones every time. With no update, the launch route, then the guide, then the ad request are
     * tried in that order.
     */
    public void checkAppUpdate(UpdateInfoBean item) {
        if (item != null && item.getVersionManageVO() != null && item.getVersionManageVO().getShowFlag().intValue() == 1
            && AppUtils.isVersionGreater(item.getVersionManageVO().getVersion(), AppUtils.getVersionName(this))) {
            if (item.getVersionManageVO().getUpdateFlag().intValue() != 1 && getIntent().hasExtra("KEY_NEXT_START_ROUTE")) {
                handleNextStartRoute();
            } else {
                if (CacheManager.getAdConfig().isShowMainGuide()) {
                    showPrivacyDialog();
                } else {
                    if (item.getVersionManageVO().getUpdateFlag().intValue() != 1) {
                        // Versions are matched with a trailing ';', which keeps "1.2" from
                        // matching a record of "1.2.1;".
                        if (CacheManager.getAdConfig().getAppUpgradeRecord().contains(item.getVersionManageVO().getVersion() + ";")) {
                            LogUtils.logInfoWithTag("MainActivity", item.getVersionManageVO().getVersion() + "版本已经提示过更新了，忽略");
                            //更新提示处理完得请求其他的数据了
                            requestInitialData();
                            return;
                        } else {
                            // Recorded before the dialog opens, so the prompt counts as given even
                            // if the user closes it.
                            CacheManager.getAdConfig().appendAppUpgradeRecord(item.getVersionManageVO().getVersion());
                        }
                    }
                    UpdateConfig uiConfig = new UpdateConfig();
                    uiConfig.setAlwaysShow(true);
                    uiConfig.setAlwaysShowDownLoadDialog(false);
                    //是否强制更新
                    uiConfig.setForce(item.getVersionManageVO().getUpdateFlag().intValue() == 1);
                    uiConfig.setNotifyImgRes(R.mipmap.icon_jm);
                    uiConfig.setShowNotification(true);
                    //自定义弹框
                    UiConfig uiConfig1 = new UiConfig();
                    uiConfig1.setUiType("CUSTOM");
                    uiConfig1.setCustomLayoutId(R.layout.view_update_dialog);
                    uiConfig1.setDownloadingToastText("更新下载中...");
                    UpdateAppUtils.getInstance()
                        .apkUrl(item.getVersionManageVO().getFileUrl())
                        .updateTitle("优选通新版震撼来袭")
                        .updateContent(item.getVersionManageVO().getExplain())
                        .uiConfig(uiConfig1)
                        .updateConfig(uiConfig).setUpdateDownloadListener(new UpdateDownloadListener() {
                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logError("下载出错");
                            }

                            @Override
                            public void onFinish() {
                                LogUtils.logError("下载完成");
                                // The music service was bound when the download started; this
                                // stops its playback on completion, while the binding itself is
                                // released only in onDestroy.
                                if (musicBinder != null)
                                    musicBinder.stop();
                            }

                            @Override
                            public void onStart() {
                                Intent intent = new Intent(MainActivity.this, PlayerMusicService.class);
                                // BIND_AUTO_CREATE creates the service if needed; playback begins
                                // in serviceConnection's onServiceConnected.
                                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                            }

                            @Override
                            public void onDownload(int progress) {
                            }
                        }).update();
                }
            }
        } else {
            if (getIntent().hasExtra("KEY_NEXT_START_ROUTE")) {
                // Cleared so a later requestInitialData call does not fetch ads once the launch
                // route has been followed.
                pendingStartup = false;
                handleNextStartRoute();
            } else {
                if (CacheManager.getAdConfig().isShowMainGuide()) {
                    showPrivacyDialog();
                } else {
                    requestInitialData();
                }
            }
        }
    }

    @Override
    public void onNetworkChanged(int netWorkState) {
        if (netWorkState == -1) {//网络连接失败
            ToastUtils.showShortGlobal("网络连接失败，请检查网络是否可用");
        }
    }

    /**
     * The post-agreement setup runs first: it marks the agreement signed and starts the SDKs and
     * push. A failure there is logged so the rest of the screen still builds. The network receiver
     * is registered only on API 24 and above, matching the same check in onDestroy.
     */
    @Override
    public void initView() {
        try {
            CacheManager.getAdConfig().setAgreementSigned(true);
            ((LeagueApplication) AppContextHolder.getContext()).initSdkAfterAgree(getApplicationContext());
            viewModel.initPush(getApplicationContext());
        } catch (Exception e) {
            LogUtils.logException("MainActivity", "初始化出错了", e);
        }
        //注册网络变化监听器
        networkListener = this;
        if (Build.VERSION.SDK_INT >= 24) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkStateReceiver = new NetworkStateReceiver();
            registerReceiver(networkStateReceiver, intentFilter);
        }
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //音乐播放服务的连接
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast relies on PlayerMusicService returning a MusicBinder; playback starts
                // as soon as the connection is made.
                musicBinder = (PlayerMusicService.MusicBinder) service;
                musicBinder.play();
                serviceBound = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBound = false;
            }
        };
        // setup must come before the addTab calls in setupTabs; tab fragments are placed into
        // mainView.
        binding.mainTab.setup(this, getSupportFragmentManager(), binding.mainView.getId());
        binding.mainTab.getTabWidget().setDividerDrawable(null);
        binding.mainTab.setOnTabChangedListener(MainActivity.this);
        //TAB项设置
        setupTabs();
    }

    /**
     * The watermark shows only while the second tab (MallFragment) is current; onTabChanged calls
     * onShowWatermark to reapply it.
     */
    @Override
    public boolean isShowWatermark() {
        return binding.mainTab.getCurrentTab() == 1;
    }

    /**
     * Undoes initView: the EventBus registration, the service binding when serviceBound is set,
     * and the receiver under the same API 24 check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁eventbus
        EventBus.getDefault().unregister(this);
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            unregisterReceiver(networkStateReceiver);
        }
    }

    /**
     * Back moves the task to the background instead of finishing the activity, so the tabs and
     * their state survive.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Jump extras delivered to a running instance are read from the new intent; getIntent() is not
     * replaced, so handleNextStartRoute still sees the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleJumpIntent(intent);
    }

    /**
     * Login and store state are refreshed each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refreshLoginAndStore();
    }

    /**
     * Repaints the tab bar background, then each tab's icon and text colour from the current skin.
     * Skin icon lists skip position 1, so tab i reads index i + 1 for i > 0 (tab 0 reads 0, tab 1
     * reads 2, tab 3 reads 4). The selected tab uses the type-12 list and the others the type-11
     * list. An empty URL falls back to the built-in drawable, and with no skin text colours the
     * default text selector is used.
     */
    @Override
    protected void onShinChanged(Skin current) {
        super.onShinChanged(current);
        //TAB栏背景
        loadTabBackground(SkinUtils.getType2Value());
        //修改TAB文字颜色
        @SuppressLint("ResourceType") ColorStateList btColor = SkinUtils.getSkinTextColors();
        //修改TAB文字图标
        int currentTab = binding.mainTab.getCurrentTab();
        int count = binding.mainTab.getTabWidget().getTabCount();
        for (int i = 0; i < count; i++) {
            View childTabViewAt = binding.mainTab.getTabWidget().getChildTabViewAt(i);
            ImageView iconTV = childTabViewAt.findViewById(R.id.foot_iv);
            String iconUrl;
            if (currentTab == i) {
                iconUrl = SkinUtils.getType12ValueAt(i > 0 ? i + 1 : i);
            } else {
                iconUrl = SkinUtils.getType11ValueAt(i > 0 ? i + 1 : i);
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader.getInstance().loadImage(this, iconUrl, iconTV, TAB_ICONS[i]);
            } else {
                iconTV.setImageResource(TAB_ICONS[i]);
            }
            TextView tvText = childTabViewAt.findViewById(R.id.foot_tv);

            if (btColor == null) {
                tvText.setTextColor(AppCompatResources.getColorStateList(this.getApplicationContext(), R.drawable.selector_main_tab_text));
            } else {
                tvText.setTextColor(btColor);
            }
        }
    }

    /**
     * Ignores a current index beyond FRAGMENT_CLASSES. Otherwise it records a tracking node for
     * the tab's fragment, refreshes the watermark and, when a skin is set, reruns onShinChanged so
     * the selected and unselected icons swap.
     */
    @Override
    public void onTabChanged(String tabId) {
        if (FRAGMENT_CLASSES.length > binding.mainTab.getCurrentTab()) {
            NodeTracker.getInstance().addNode(new Node(MainActivity.class.getName(), FRAGMENT_CLASSES[binding.mainTab.getCurrentTab()].getName()));
            onShowWatermark();
            if (SkinUtils.getCurrentSkin() != null)
                onShinChanged(SkinUtils.getCurrentSkin());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 96;
    }
}

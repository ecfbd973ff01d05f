/*
 * Hosts the shared lifecycle for the app's data-binding screens: it inflates the layout, binds a
 * view model, registers the screen with the activity stack and event bus, and tears all of that
 * down again on destroy. Account-state events (disabled, frozen), store changes and skin changes
 * arrive over EventBus and are turned into dialogs or subclass hooks, gated by whether the screen
 * is currently in the foreground. Page-view tracking accumulates foreground time between onResume
 * and onPause. Subclasses also get permission requests with an optional top banner, a page-local
 * store switcher, an optional watermark overlay and a back-end environment switch that restarts
 * the app.
 */
package com.vellalor.league.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.LeagueApplication;
import com.vellalor.league.R;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.UmengPageBean;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.dialog.ChangeEnvDialog;
import com.vellalor.league.dialog.DisableWarnDialog;
import com.vellalor.league.dialog.FreezeAccountDialog;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.InputCodeActivity;
import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SSOLoginActivity;
import com.vellalor.league.ui.activity.SelectStoreActivity;
import com.vellalor.league.ui.activity.SplashActivity;
import com.vellalor.league.ui.view.WatermarkDrawable;
import com.vellalor.league.ui.view.customfloat.CustomFloatView;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.LoginStoreManager;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.lxj.xpopup.core.BasePopupView;

import app.AppContextHolder;

import api.DslApiProxy;

import app.util.LogUtils;
import app.util.PermissionUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

import app.cache.CacheManager;
import app.cache.SkinUtils;

import app.event.AppManager;
import app.event.EnvironmentManager;
import app.event.NodeTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.ApiFactory;
import observer.ResultObserver;

import app.hybrid.UniAppLauncher;

import event.EventMessage;

/**
 * V is the binding produced from getLayout(), and VM is the view model bound into it. The order of
 * the two type parameters matters because the reflective fallback in initViewDataBinding reads the
 * second one.
 */
public abstract class BaseLeagueActivity<V extends ViewDataBinding, VM extends BaseLeagueViewModel> extends FragmentActivity {
    public static final  int    RESULT_CODE_STORAGE_RW      = 2021011;
    public static final  int    RESULT_CODE_STORAGE_RW_CAMERA      = 2021012;
    public static final  int    RESULT_CODE_CAMERA      = 2021013;
    public static        String[] STORAGE_PERMISSIONS={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public static String[] STORAGE_CAMERA_PERMISSIONS={
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static        String[] CAMERA_PERMISSIONS={
            Manifest.permission.CAMERA
    };
    
    /**
     * Both are assigned in initViewDataBinding during onCreate and stay null before that.
     */
    protected V          binding;
    protected VM         viewModel;
    /**
     * Matched in onActivityResult to recognise the result from the store selection page opened by
     * onStoreSwitch.
     */
    protected final int REQUEST_CODE_STORE_SWITCH = 0x3759;
    /**
     * Overlay added on top of the content view while a watermark is shown; null when no overlay is
     * attached.
     */
    private FrameLayout flWatermark;
    /**
     * Data-binding variable id returned by initVariableId, under which the view model is set on
     * the binding.
     */
    private int viewModelId;
    /**
     * startTime marks the latest resume (or creation), and stayTime adds up every interval
     * measured by sendUmengPage without ever being reset.
     */
    private long          startTime                 = 0;
    private long          stayTime                  = 0;
    /**
     * Turned on by a subclass inside setUmengInfo; it must be set there because onCreate reads it
     * right after that call.
     */
    protected boolean     umengReorcd               = false;
    protected UmengPageBean umengPageBean;
    private   BasePopupView topPopup;
    /**
     * Starts true so that events arriving before the first onResume are treated as visible;
     * onResume and onPause flip it afterwards.
     */
    private   boolean       isVisible                 = true;
    /**
     * Shared by the disabled-account and frozen-account dialogs, so either one showing suppresses
     * both for the next 3000 ms.
     */
    private   long          lastShowDisableDialogTime = 0L;
    /**
     * Set when a store change arrives while the screen is hidden, so onResume can apply it later.
     */
    protected boolean isStoreChanged;


    public abstract int getLayout();

    public abstract int initVariableId();

    /**
     * Store this page works with; it is seeded from the global current store when the instance is
     * constructed and can later diverge from it through the page-local switcher.
     */
    private ManageStore curManageStore = StoreUtils.getCurrentStore();

    public void initImmersionBar() {
    }

    public abstract VM initViewModel(AppViewModelFactory viewModelFactory);

    public void setUmengInfo() {}

    /**
     * Override to return true to get the watermark overlay. The text comes from StoreUtils, and an
     * empty text removes the overlay instead.
     */
    public boolean isShowWatermark(){
        return false;
    }

    /**
     * Returning false skips setting the view model on the binding, for layouts that declare no
     * such variable.
     */
    public boolean bindData(){
        return true;
    }

    public UmengPageBean getUmengPageBean() {
        return umengPageBean;
    }

    private CustomFloatView mFloatView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status-bar icons are only available from API 23; the call replaces the decor
            // view's other system UI flags with this single flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViewDataBinding();
    }

    /**
     * Every message is forwarded to handleUiMessage on the activity held by the weak reference,
     * and is skipped once that reference has been cleared.
     */
    protected Handler mUiHandler = new UiHandler(BaseLeagueActivity.this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (getActivityReference() != null && getActivityReference().get() != null) {
                getActivityReference().get().handleUiMessage(msg);
            }
        }
    };

    /**
     * Override to react to messages posted through the send*UiMessage helpers; the default ignores
     * them.
     */
    protected void handleUiMessage(Message msg){

    }

    /**
     * Holds the activity only through a WeakReference so a queued message does not reach an
     * activity that has already been collected.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<BaseLeagueActivity> mActivityReference;
        
        public UiHandler(BaseLeagueActivity activity) {
            mActivityReference = new WeakReference<BaseLeagueActivity>(activity);
        }
        
        public WeakReference<BaseLeagueActivity> getActivityReference() {
            return mActivityReference;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors while removing the floating view are printed and swallowed so the remaining
        // teardown still runs.
        if (mFloatView != null){
            try {
                mFloatView.removeFloatView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only queued messages whose what equals 500 are dropped here; messages with other codes
        // stay in the queue.
        mUiHandler.removeMessages(500);
        try {
            if (EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }

            // Removes the page pushed into NodeTracker during onCreate, together with any nodes
            // recorded for this class.
            if (umengPageBean != null) {
                NodeTracker.getInstance().removePage(umengPageBean);
                NodeTracker.getInstance().removeNodes(getClass());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Placed in finally so the activity stack entry is removed even if unregistering or
            // tracking cleanup throws.
            AppManager.getInstance().removeActivity(this);
        }
    }

    private void initViewDataBinding() {
        //页面数据初始化方法
        binding = DataBindingUtil.setContentView(this, getLayout());
        viewModelId = initVariableId();
        viewModel = initViewModel(AppViewModelFactory.forActivity(this));
        // When the subclass returns null, the view model class is read from the generic
        // superclass. Index 1 is VM's position in the declaration. If the direct superclass is not
        // parameterized, a plain BaseLeagueViewModel is created through ViewModelProviders, so it
        // survives configuration changes.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLeagueViewModel.class;
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // The view model has to exist before it can be bound and, after initView, registered as a
        // lifecycle observer.
        if (bindData()){
            binding.setVariable(viewModelId, viewModel);
        }
        initImmersionBar();
        initView();
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // Registered so that finishAll in clearCacheAndToSplashActivity can close this screen too.
        AppManager.getInstance().addActivity(this);
        // Runs after initView so that getStoreSwitcher and getTitleView can return views that
        // initView has prepared.
        initStoreSwitcher();
        //友盟
        setUmengInfo();
        // Only meaningful because setUmengInfo, which may enable tracking, ran on the line above.
        if (umengReorcd){
            startTime = System.currentTimeMillis();
        }

        //埋点
        if (umengPageBean != null){
            // Each screen instance gets a fresh random UUID and its own class name before being
            // pushed onto NodeTracker, so two instances of the same page stay distinct.
            umengPageBean.setmDestinClass(getClass().getName());
            umengPageBean.setDSL_Key_UUID(UUID.randomUUID().toString());
            umengPageBean.setDSL_Key_UserAction("start");
            NodeTracker.getInstance().addPage(umengPageBean);
        }
        // Sends the start event. When tracking is on, startTime was set a moment earlier, so close
        // to zero is added to stayTime.
        sendUmengPage("start");

        // Guarded because registering the same subscriber twice would throw from EventBus.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        onShowWatermark();
        // Applies the skin once at creation; later changes arrive as SHIN_CHANGED events.
        onShinChanged(SkinUtils.getCurrentSkin());
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).
                get(cls);
    }

    public abstract void initView();

    public V getBinding() {
        return binding;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Calling getResources forces the font scale back to 1 before the framework handles the
        // new configuration.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        //        此处: 也可以切换回系统默认的字体
        Resources res = super.getResources();
        try {
            // When Build.MODEL equals "HuaWei" on API 26 or 27, the resources are returned
            // untouched, so system font scaling applies on those devices.
            if (TextUtils.equals("HuaWei",Build.MODEL) && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)){
                return res;
            }else if (res != null && res.getConfiguration().fontScale != 1) {//非默认值
                Configuration config = res.getConfiguration();
                config.fontScale = 1;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        } catch (Exception e) {
            LogUtils.logException("BaseLeagueActivity", "设置字体为默认值出错了", e);
        }
        return res;
    }

    /**
     * Signature matches an XML onClick handler, so layouts can wire a back button to it directly.
     */
    public void backToPreActivity(View v) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug("BaseMvpActivity", "onRequestPermissionsResult requestCode:" + requestCode);
        // Callers get both the overridable callback and an EventBus broadcast carrying the granted
        // flag, request code and permissions, so fragments or other listeners can react without
        // overriding this method.
        if (PermissionUtils.allGranted(grantResults)){
            onPermissionSuccess(requestCode,permissions);
            EventBus.getDefault().post(EventMessage.permissionResult(true,requestCode,permissions));
        }else {
            onPermissionFailure(requestCode,permissions);
            EventBus.getDefault().post(EventMessage.permissionResult(false,requestCode,permissions));
        }
    }

    protected void checkPermission(int requestCode,String[] permission){
        checkPermission(requestCode,permission,null);
    }

    /**
     * 检查权限，未授权时发起申请；tips 不为空时在顶部弹出说明
     */
    protected void checkPermission(int requestCode,String[] permission,String tips){
        // When everything is already granted, onPermissionSuccess runs synchronously and no
        // EventBus message is posted, unlike the system-result path.
        if (PermissionUtils.hasPermissions(this,permission)){
            //授权成功
            onPermissionSuccess(requestCode,permission);
        }else {
            //未授权，发起申请
            if (!TextUtils.isEmpty(tips)){
                // The banner explaining the request stays up until onPermissionSuccess or
                // onPermissionFailure dismisses it, so overrides of those must call super.
                topPopup = new DialogUtil().showTopPopup(this, tips);

            }
            ActivityCompat.requestPermissions(this,permission,requestCode);
        }
    }

    /**
     * Safe to call repeatedly: the reference is cleared after the first dismissal.
     */
    private void dismissTopPopup(){
        if (topPopup != null){
            topPopup.dismiss();
            topPopup = null;
        }
    }

    protected void onPermissionFailure(int requestCode,@NonNull String[] permissions){
        LogUtils.logErrorWithTag(getClass().getSimpleName(),"onPermissionFailure requestCode:" + requestCode);
        dismissTopPopup();
    }

    protected void onPermissionSuccess(int requestCode,@NonNull String[] permissions){
        LogUtils.logInfoWithTag(getClass().getSimpleName(),"onPermissionSuccess requestCode:" + requestCode);
        dismissTopPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(EventMessage message) {
        try {
            // A hidden screen only records the change in isStoreChanged and applies it in
            // onResume; a visible one applies it at once and clears the flag. The switcher text is
            // refreshed from the global store in both cases.
            if ("CHOOSE_STORE".equals(message.type)) {
                LogUtils.logInfoWithTag(getClass().getSimpleName(),"门店选择有变动 >>> ");
                ManageStore manageStore = StoreUtils.getCurrentStore();
                initStoreSwitcher();
                isStoreChanged = true;
                if (isVisible){
                    setMinePageStore(manageStore);
                    isStoreChanged = false;
                    LogUtils.logInfoWithTag(getClass().getSimpleName(),"门店选择有变动，刷新数据 >>> ");
                }
            }else if ("DISABLE_ACCOUNT".equals(message.type)) {
                // The disabled-account dialog is never shown on the third-party login, login or
                // code-input screens. Class names are compared exactly, so subclasses of those
                // screens still show it.
                boolean condition1 = !getClass().getName().equals(SSOLoginActivity.class.getName());//是否是第三方登录页面
                boolean condition2 = !getClass().getName().equals(LoginActivity.class.getName());//是否是登录界面
                boolean condition3 = !getClass().getName().equals(InputCodeActivity.class.getName());//是否是验证码界面
                if (isVisible && condition1 && condition2 && condition3) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Throttles repeated events. For example, after a dialog at t=1000 ms, an
                    // event at 3500 ms (gap 2500) is ignored, while one at 4001 ms (gap 3001)
                    // shows again.
                    if (currentTimeMillis - lastShowDisableDialogTime > 3000) {
                        //在后台不弹出框
                        DialogUtil.dismissLoadingDialog();
                        // The event payload is shown as the dialog text. Any exception in this
                        // handler, such as a missing payload, is caught and logged below.
                        DisableWarnDialog dialog = DisableWarnDialog.Companion.newInstance(message.getData().toString());
                        // Confirming the dialog logs out and then clears the user cache and
                        // restarts from the splash screen whether the logout succeeds, fails or
                        // errors.
                        dialog.setListener(() -> viewModel.model.loginout()
                                .compose(RxResultUtils.defaultLoading())
                                .as(LifecycleAutoDispose.bindUntilDestroy(BaseLeagueActivity.this))
                                .subscribe(new ResultObserver<Object>() {
                                    @Override
                                    public void onResultException(Throwable ex) {
                                        super.onResultException(ex);
                                        clearCacheAndToSplashActivity();
                                    }

                                    @Override
                                    public void onResultFailed(BaseResult<Object> result) {
                                        super.onResultFailed(result);
                                        clearCacheAndToSplashActivity();
                                    }

                                    @Override
                                    public void onResultSuccess(Object objectBaseResult) {
                                        clearCacheAndToSplashActivity();
                                    }
                                }));
                        dialog.show(getSupportFragmentManager(), "DisableWarnDialog");
                        lastShowDisableDialogTime = currentTimeMillis;
                    }
                }
            } else if ("FREEZE_ACCOUNT".equals(message.type)){
                if (isVisible){
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastShowDisableDialogTime > 3000) {
                        //在后台不弹出框
                        DialogUtil.dismissLoadingDialog();
                        FreezeAccountDialog dialog = FreezeAccountDialog.Companion.newInstance("账号已冻结，请验证身份");
                        dialog.setOnFreezeAccountListener(new FreezeAccountDialog.FreezeAccountListener(){
                            @Override
                            public void showMessage(@NonNull String msg) {
                                ToastUtils.showShort(BaseLeagueActivity.this, msg);
                            }

                            @Override
                            public void onSendSmsCode(@NonNull String mobile) {
                                // The countdown only starts after the server accepts the SMS
                                // request; failures fall through to ResultObserver's default
                                // handling.
                                viewModel.model.sendSms(BaseDslParameter.sendSms(mobile))
                                        .compose(RxResultUtils.defaultLoading())
                                        .as(LifecycleAutoDispose.bindUntilDestroy(BaseLeagueActivity.this))
                                        .subscribe(new ResultObserver<Object>() {
                                            @Override
                                            public void onResultSuccess(Object objectBaseResult) {
                                                ToastUtils.showShort(BaseLeagueActivity.this, "请求发送短信成功.");
                                                dialog.startCountdown();
                                            }
                                        });
                            }

                            @Override
                            public void onCommitFreezeAccount(@NonNull String mobile, @NonNull String message) {
                                // The mobile number and code are combined into signed parameters
                                // and sent as a login-shaped request to unfreeze the account.
                                String params = MallTextUtils.buildSignedParams(getApplicationContext(), mobile, message);
                                viewModel.model.unfreezingAccount(BaseDslParameter.login(params))
                                        .compose(RxResultUtils.defaultLoading())
                                        .as(LifecycleAutoDispose.bindUntilDestroy(BaseLeagueActivity.this))
                                        .subscribe(new ResultObserver<Object>() {
                                            @Override
                                            public void onResultSuccess(Object objectBaseResult) {
                                                ToastUtils.showShort(BaseLeagueActivity.this, "解冻成功.");
                                                dialog.dismiss();
                                                // Only when this screen is MainActivity is a refresh
                                                // event posted, so that its mine page reloads.
                                                if (BaseLeagueActivity.this.getClass().getName().equals(MainActivity.class.getName())){
                                                    EventBus.getDefault().post(EventMessage.refreshMine());
                                                }
                                            }
                                        });
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "FreezeAccountDialog");
                        lastShowDisableDialogTime = currentTimeMillis;
                    }
                }
            } else if ("SHIN_CHANGED".equals(message.type)){
                LogUtils.logInfoWithTag(getClass().getSimpleName(),"皮肤发送变化 >>> ");
                // Re-reads the current skin rather than taking it from the event, and passes it to
                // the overridable hook.
                onShinChanged(SkinUtils.getCurrentSkin());
            }
        }catch (Exception e){
            LogUtils.logError("BaseLeagueActivity-eventbus 事件处理出错了:" + e.getMessage());
        }
    }

    /**
     * Clears the cached user, opens the splash screen and then finishes every tracked activity,
     * this one included.
     */
    private void clearCacheAndToSplashActivity(){
        CacheManager.getUser().clear();
        startActivity(new Intent(BaseLeagueActivity.this, SplashActivity.class));
        AppManager.getInstance().finishAll();
    }

    protected  void onShinChanged(Skin skin){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen foreground and restarts the stay-time interval so time spent paused is
        // not counted.
        isVisible = true;


        startTime = System.currentTimeMillis();

        // Applies a store change that arrived while hidden, giving onRefreshAfterStoreChanged one
        // call for it.
        if (isStoreChanged) {
            setMinePageStore(StoreUtils.getCurrentStore());
            isStoreChanged = false;
        }
    }

    public void onShowWatermark() {
        // The overlay is created once and reused; later calls only replace its background. Because
        // it is added as the last child of the content view, it is drawn above the page layout.
        if (isShowWatermark()){
            String target = StoreUtils.getWatermarkText();
            if (!TextUtils.isEmpty(target)){
                ViewGroup contentViewGroup = findViewById(android.R.id.content);
                if (contentViewGroup != null) {
                    if (flWatermark == null) {
                        flWatermark = new FrameLayout(this);
                        flWatermark.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        contentViewGroup.addView(flWatermark);
                    }
                    // Excluded from accessibility so screen readers skip the repeated watermark
                    // text.
                    flWatermark.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    // 在当前布局树添加水印View
                    flWatermark.setBackground(new WatermarkDrawable(target, 0x1A000000, 14f, -25f));
                }
                return;
            }
        }
        // Reached when the watermark is disabled or its text is empty, so an existing overlay is
        // removed in either case.
        if (flWatermark != null){
            ViewGroup contentViewGroup = findViewById(android.R.id.content);
            if (contentViewGroup != null) {
                contentViewGroup.removeView(flWatermark);
                flWatermark = null;
            }
        }
    }

    protected void onRefreshAfterStoreChanged(ManageStore manageStore) {
    }

    public void sendUmengPage(String actionStart) {
        try {
            long endTime = System.currentTimeMillis();
            // Adds the time since the last startTime to the running total. For example, resumed at
            // 10000 ms and paused at 13500 ms adds 3500 ms, and the posted value is the
            // accumulated total, not just this interval.
            stayTime += endTime - startTime;
            if (umengReorcd && umengPageBean != null){
                umengPageBean.setDSL_Key_UserAction(actionStart);
                UmengEventUtil.getInstance().postPageView(this,stayTime,umengPageBean);
            }
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    /** 可切换门店多于一个时，打开门店选择页*/
    public void onStoreSwitch(View v) {
        // With one switchable store or none, the tap does nothing.
        if (StoreUtils.getSwitchableStores().size() > 1) {
            Intent intent = new Intent(this, SelectStoreActivity.class);
            intent.putExtra("keyChangeGlobalStore", getStoreSwitcherChangeGlobalStore());
            if (getMineAppCode() != null) {
                intent.putExtra("keyAppCode", getMineAppCode());
            }
            if (!getStoreSwitcherChangeGlobalStore()) {
                // In page-local mode, the selection page receives this page's current store so it
                // can show it as selected.
                intent.putExtra("keyNowAppSelectedStore", getMinePageStore());
            }
            startActivityForResult(intent, REQUEST_CODE_STORE_SWITCH);
        }
    }

    /**
     * 切换门店时是否修改全局门店
     * */
    protected boolean getStoreSwitcherChangeGlobalStore() {
        return false;
    }

    /**
     * 不为 Null 时传给门店选择页
     * */
    protected String getMineAppCode() {
        return null;
    }

    /**
     * 可切换门店的控件，如果不为 Null，则会特殊处理门店切换逻辑
     */
    protected TextView getStoreSwitcher(){
        return null;
    }

    protected TextView getTitleView(){
        return null;
    }

    /**
     * Uses the count of all stores, not only switchable ones, so the switcher can be visible while
     * a tap does nothing.
     */
    protected boolean isStoreSwitcherVisible(){
        return StoreUtils.getAllStores().size() > 1;
    }

    /**
     * 门店切换控件的后缀文案
     */
    protected String getStoreSwitcherSuffix() {
        return getString(R.string.switch_store);
    }

    /**
     * 切换门店后缀文案的颜色，为 0 时不做特殊样式
     */
    protected int getStoreSwitcherSuffixColor() {
        // Nonzero, so by default the suffix goes through the styled text path.
        return Color.parseColor("#FF32C5FF");
    }

    protected boolean isShowShortStoreNmae(){
        return false;
    }

    /**
     * Does nothing unless a subclass supplies a switcher view and a current store exists. The
     * title shrinks to 16sp when the switcher is visible and stays at 18sp otherwise.
     */
    private void initStoreSwitcher() {
        TextView tvOnStoreSwitcher = getStoreSwitcher();
        if (tvOnStoreSwitcher != null) {
            ManageStore curStore = StoreUtils.getCurrentStore();
            if (curStore != null) {
                TextView titleView = getTitleView();
                if (titleView != null) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isStoreSwitcherVisible() ? 16 : 18);
                }
                tvOnStoreSwitcher.setVisibility(isStoreSwitcherVisible() ? View.VISIBLE : View.GONE);
                String storeSwitcherSuffix = getStoreSwitcherSuffix();
                // With no suffix, only the name is shown, either the full store name or the short
                // name followed by the store suffix character.
                if (TextUtils.isEmpty(storeSwitcherSuffix)) {
                    String storeNmae = isShowShortStoreNmae() ? String.format("%s店",StoreUtils.getStoreShortName()) : curStore.getName();
                    tvOnStoreSwitcher.setText(storeNmae);
                }else {
                    // The styled range covers only the suffix. For example, name "Alpha" (5 chars)
                    // and suffix "Switch" (6) give "Alpha  Switch" (13 chars), styled from 7 to
                    // 13.
                    String watermarkText = curStore.getName() + "  " + storeSwitcherSuffix;
                    if (getStoreSwitcherSuffixColor() == 0) {
                        tvOnStoreSwitcher.setText(watermarkText);
                    } else {
                        tvOnStoreSwitcher.setText(isShowShortStoreNmae() ? String.format("%s店",StoreUtils.getStoreShortName()) : MallTextUtils.buildRoundedBackgroundText(watermarkText, watermarkText.length() - storeSwitcherSuffix.length(), watermarkText.length(), getStoreSwitcherSuffixColor(), tvOnStoreSwitcher.getTextSize()));
                    }
                }
                // Tapping the switcher always routes through onStoreSwitch, which applies the
                // store-count check.
                tvOnStoreSwitcher.setOnClickListener(this::onStoreSwitch);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        // Closes the current foreground interval and posts it as an exit page view.
        sendUmengPage("exit");
    }

 

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only page-local switches are applied here; the result store replaces this page's
            // store and the switcher text without touching the global store.
            if (requestCode == REQUEST_CODE_STORE_SWITCH && !getStoreSwitcherChangeGlobalStore()) {
                ManageStore store = data.getParcelableExtra("keyResultStore");
                if (store != null) {
                    resetStoreSwitcherText(store);
                    setMinePageStore(store);
                }
            }
        }
    }

    /**
     * Mirrors the text-building part of initStoreSwitcher, but for a given store and without
     * changing visibility or the title size.
     */
    private void resetStoreSwitcherText(ManageStore curStore) {
        TextView tvOnStoreSwitcher = getStoreSwitcher();
        if (tvOnStoreSwitcher != null) {
            String storeSwitcherSuffix = getStoreSwitcherSuffix();
            if (TextUtils.isEmpty(storeSwitcherSuffix)) {
                String storeNmae = isShowShortStoreNmae() ? String.format("%s店",StoreUtils.getStoreShortName()) : curStore.getName();
                tvOnStoreSwitcher.setText(storeNmae);
            } else {
                String watermarkText = curStore.getName() + "  " + storeSwitcherSuffix;
                if (getStoreSwitcherSuffixColor() == 0) {
                    tvOnStoreSwitcher.setText(watermarkText);
                } else {
                    tvOnStoreSwitcher.setText(isShowShortStoreNmae() ? String.format("%s店",StoreUtils.getStoreShortName()) : MallTextUtils.buildRoundedBackgroundText(watermarkText, watermarkText.length() - storeSwitcherSuffix.length(), watermarkText.length(), getStoreSwitcherSuffixColor(), tvOnStoreSwitcher.getTextSize()));
                }
            }
        }
    }

    /**
     * Single entry point for store changes, so onRefreshAfterStoreChanged always sees the new
     * store after it is stored.
     */
    protected void setMinePageStore(ManageStore curStore) {
        this.curManageStore = curStore;
        onRefreshAfterStoreChanged(curStore);
    }

    protected ManageStore getMinePageStore() {
        return curManageStore;
    }

    /**
     * 发送空UI消息
     *
     * @param what what
     */
    protected void sendEmptyUiMessage(int what) {
        // These helpers all post to mUiHandler, so their messages end up in handleUiMessage.
        mUiHandler.sendEmptyMessage(what);
    }
    
    /**
     * 发送空UI延迟消息
     *
     * @param what        what
     * @param timeInMills 延迟毫秒数
     */
    protected void sendEmptyUiMessageDelayed(int what, long timeInMills) {
        mUiHandler.sendEmptyMessageDelayed(what, timeInMills);
    }
    
    /**
     * 发送UI消息
     *
     * @param message message
     */
    protected void sendUiMessage(Message message) {
        mUiHandler.sendMessage(message);
    }
    
    /**
     * 发送UI延迟消息
     *
     * @param message     message
     * @param timeInMills 延迟毫秒数
     */
    protected void sendUiMessageDelayed(Message message, long timeInMills) {
        mUiHandler.sendMessageDelayed(message, timeInMills);
    }
    
    
    /**
     * 移除消息
     *
     * @param msgFlag msgFlag
     */
    protected void removeUiMessage(int msgFlag) {
        mUiHandler.removeMessages(msgFlag);
    }

    public void showChangeEnvDialog(){
        ChangeEnvDialog dialog = ChangeEnvDialog.Companion.newInstance();
        dialog.setOnClickListener(envType -> {
            // Choosing the active environment again does nothing.
            if (EnvironmentManager.INSTANCE.getEnvironment() != envType){
                // Without a logged-in user id, the switch happens immediately; otherwise a logout
                // is attempted first, and the switch follows on success, failure or error alike.
                if ("".equals(StoreUtils.getUserId())){
                    changeEnv(envType);
                }else {
                    viewModel.model.loginout()
                            .compose(RxResultUtils.defaultLoading())
                            .as(LifecycleAutoDispose.bindUntilDestroy(BaseLeagueActivity.this))
                            .subscribe(new ResultObserver<Object>() {
                                @Override
                                public void onResultException(Throwable ex) {
                                    super.onResultException(ex);
                                    changeEnv(envType);
                                }

                                @Override
                                public void onResultFailed(BaseResult<Object> result) {
                                    super.onResultFailed(result);
                                    changeEnv(envType);
                                }

                                @Override
                                public void onResultSuccess(Object objectBaseResult) {
                                    changeEnv(envType);
                                }
                            });
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "ChangeEnvDialog");
    }

    private void changeEnv(int envType){
        // The environment is set before the cached API, DSL, login-store and mini-app singletons
        // are cleared, so each is rebuilt against the new environment.
        EnvironmentManager.INSTANCE.setEnvironment(envType);
        ApiFactory.clearInstance();
        DslApiProxy.clearInstance();
        LoginStoreManager.clearInstance();
        UniAppLauncher.resetInstance();
        ((LeagueApplication)AppContextHolder.getContext()).initSdkAfterAgree(getApplicationContext());
        clearCacheAndToSplashActivity();
    }

}

/*
 * Base for data-bound fragments that inflates the layout, builds or looks up the view model, and
 * wires in page tracking, a store switcher, skin changes and permission results. The first
 * onCreateView runs initViewDataBinding, which registers the fragment with EventBus and calls
 * initData once per instance. onReceiveEventBus turns store, skin and permission events into
 * subclass hooks. A store change that arrives while the page is hidden is kept in isStoreChanged
 * and handled by the next onResume or visible hint. onResume, onPause and setUserVisibleHint keep
 * isVisible in step and send start and exit page events through sendUmengPage.
 */
package com.vellalor.league.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.UmengPageBean;
import com.vellalor.league.bean.skin.Skin;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.activity.SelectStoreActivity;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lxj.xpopup.core.BasePopupView;

import app.util.LogUtils;
import app.util.PermissionUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

import app.cache.SkinUtils;

import event.EventMessage;

import app.event.NodeTracker;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VM must stay the second type argument, because the reflective fallback in initViewDataBinding
 * reads argument index 1.
 */
public abstract class BaseLeagueFragment<V extends ViewDataBinding, VM extends BaseLeagueViewModel> extends ImmersionFragment {
    /**
     * 当前DB
     */
    protected V fragmentBinding;
    /**
     * 当前ViewModel
     */
    protected VM viewModel;
    /**
     * 当前ViewModelId
     */
    private int viewModelId;
    /**
     * 当前上下文
     */
    public FragmentActivity mContext;

    public Fragment fragment;

    protected UmengPageBean umengPageBean;

    //门店选择的请求码
    protected final int REQUEST_CODE_STORE_SWITCH = 14169;

    /**
     * Set when a CHOOSE_STORE event arrives while the page is not visible, and cleared after
     * onRefreshAfterStoreChanged runs on the next resume or visible hint.
     */
    protected boolean isStoreChanged;

    /**
     * 获取布局文件ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化ViewModel的Id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseLeagueViewModel的ViewModel
     */
    public abstract VM initViewModel(AppViewModelFactory appViewModelFactory);

    /**
     * 初始化沉浸式
     * Immersion bar
     */
    @Override
    public abstract void initImmersionBar();

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The provider is scoped to the activity, so fragments of one activity that ask for the
        // same class share one instance.
        return ViewModelProviders.of(activity).get(cls);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment = this;
        mContext = getActivity();
        // When the view is recreated, for example on return from the back stack, the existing
        // binding root is reused, so setup, EventBus registration and initData are not repeated.
        return fragmentBinding == null ? initViewDataBinding(container) : fragmentBinding.getRoot();
    }

    /**
     * init DataBinding
     */
    private View initViewDataBinding(ViewGroup container) {
        // Uses the fragment field assigned in onCreateView just before this call.
        fragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), getLayoutId(), container, false);
        viewModelId = initVariableId();
        viewModel = initViewModel(AppViewModelFactory.forFragment(fragment));
        // A subclass can return null from initViewModel to fall back to an activity-scoped model
        // of the class named in its generic signature.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // For a subclass declared as extends BaseLeagueFragment<XBinding, XViewModel>,
                // argument 1 is XViewModel.class; a subclass that is itself generic or indirect
                // gets no usable argument here.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseLeagueViewModel
                modelClass = BaseLeagueViewModel.class;
            }
            viewModel = (VM) createViewModel(fragment.getActivity(), modelClass);
        }
        //关联ViewModel
        fragmentBinding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // The switcher is filled before initData, so the subclass sees the store name already
        // shown.
        initStoreSwitcher();

        // setUmengInfo is the subclass hook that may fill umengPageBean; each creation gets a
        // fresh UUID and a start action before the page is added to the tracker.
        setUmengInfo();
        if (umengPageBean != null) {
            umengPageBean.setmDestinClass(getClass().getName());
            umengPageBean.setDSL_Key_UUID(UUID.randomUUID().toString());
            umengPageBean.setDSL_Key_UserAction("start");
            NodeTracker.getInstance().addPage(umengPageBean);
        }
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        // Applies the current skin once at creation; later changes arrive as SHIN_CHANGED events.
        onShinChanged(SkinUtils.getCurrentSkin());
        return fragmentBinding.getRoot();
    }

    /**
     * Does nothing when the subclass has no switcher or there is no current store. It runs again
     * on each CHOOSE_STORE event, so the shown name follows the current store.
     */
    private void initStoreSwitcher() {
        TextView storeSwitcher = getStoreSwitcher();
        if (storeSwitcher != null) {
            ManageStore manageStore = StoreUtils.getCurrentStore();
            if (manageStore != null) {
                TextView titleView = getTitleView();
                if (titleView != null)
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isStoreSwitcherVisible() ? 16 : 18);
                storeSwitcher.setVisibility(isStoreSwitcherVisible() ? View.VISIBLE : View.GONE);
                //显示门店名称，有后缀时在后面追加后缀
                String s = getStoreSwitcherSuffix();
                if (TextUtils.isEmpty(s)) {
                    storeSwitcher.setText(manageStore.getName());
                } else {
                    // Two spaces separate name and suffix; for name "Shop" and suffix "Switch",
                    // source is "Shop  Switch" (length 12), so the rounded span covers 12-6=6 to
                    // 12, the suffix only.
                    String source = manageStore.getName() + "  " + s;
                    // A color of 0 means the suffix gets no rounded background.
                    if (getStoreSwitcherSuffixColor() == 0) {
                        storeSwitcher.setText(source);
                    } else {
                        storeSwitcher.setText(MallTextUtils.buildRoundedBackgroundText(source,
                                source.length() - s.length(),
                                source.length(),
                                getStoreSwitcherSuffixColor(), storeSwitcher.getTextSize()));
                    }
                }
                // The click opens the store picker only when the store list has more than one
                // entry.
                storeSwitcher.setOnClickListener(this::onStoreSwitch);
            }
        }
    }


    protected TextView getTitleView() {
        return null;
    }

    /**
     * Subclasses may return an empty suffix to show the store name alone.
     */
    protected String getStoreSwitcherSuffix() {
        return getString(R.string.switch_store);
    }

    /**
     * Default suffix background color, parsed as ARGB; override and return 0 for plain text.
     */
    protected int getStoreSwitcherSuffixColor() {
        return Color.parseColor("#ff32c5ff");
    }

    public UmengPageBean getUmengPageBean() {
        return umengPageBean;
    }


    private long startTime;
    private long stayTime;
    /**
     * Posting is off unless a subclass sets this flag and a page bean exists; timing is still
     * tracked either way.
     */
    protected boolean umengReorcd = false;

    /**
     * 打点
     */
    public void sendUmengPage(String action) {
        try {
            // A start resets the clock and posts a stay of 0; any other action posts the elapsed
            // time, e.g. start at 1000 ms and exit at 4500 ms gives 3500.
            if ("start".equals(action)) {
                startTime = System.currentTimeMillis();
                stayTime = 0;
            } else {
                stayTime = (System.currentTimeMillis() - startTime);
            }

            if (umengReorcd && umengPageBean != null) {
                umengPageBean.setDSL_Key_UserAction(action);
                UmengEventUtil.getInstance().postPageView(getActivity(), stayTime, umengPageBean);
            }
        } catch (Exception e) {
            // Errors are swallowed so tracking never breaks the lifecycle callback that called it.
            e.printStackTrace();
        }
    }

    //是否在active 状态，即在前台显示的
    private boolean isVisible = true;

    @Override
    public void onResume() {
        super.onResume();
        // A page hidden in a pager waits for setUserVisibleHint(true) to start.
        if (!getUserVisibleHint()) return;
        // A store change recorded while hidden is handled here, once the page is both resumed and
        // visible.
        isVisible = true;
        sendUmengPage("start");
        if (isStoreChanged) {
            onRefreshAfterStoreChanged(StoreUtils.getCurrentStore());
            isStoreChanged = false;
        }

    }

    /**
     * 门店发生变化后，由子类重新获取数据
     *
     * @param manageStore 当前门店
     */
    protected abstract void onRefreshAfterStoreChanged(ManageStore manageStore);

    protected void onShinChanged(Skin skin) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeated hints with the same value are ignored, so start and exit are not posted twice;
        // because isVisible starts true, an initial true hint changes nothing.
        if (isVisible == isVisibleToUser) return;
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            sendUmengPage("start");
            if (isStoreChanged) {
                onRefreshAfterStoreChanged(StoreUtils.getCurrentStore());
                isStoreChanged = false;
            }
        } else {
            sendUmengPage("exit");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs regardless of the user-visible hint, so every pause marks the page hidden and posts
        // an exit.
        isVisible = false;
        sendUmengPage("exit");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置当前界面的统计数据
     */
    public void setUmengInfo() {

    }

    /**
     * 点击门店切换时，打开门店选择页
     */
    public void onStoreSwitch(View view) {
        // With one store or none the click does nothing; the picker result comes back under
        // REQUEST_CODE_STORE_SWITCH.
        if (StoreUtils.getStoreList().size() > 1) {
            Intent intent = new Intent(getContext(), SelectStoreActivity.class);
            // The picker gets whether to change the global store and, when a subclass supplies
            // one, an app code.
            intent.putExtra("keyChangeGlobalStore", getStoreSwitcherChangeGlobalStore());
            if (getMineAppCode() != null) {
                intent.putExtra("keyAppCode", getMineAppCode());
            }

            startActivityForResult(intent,
                    REQUEST_CODE_STORE_SWITCH);
        }

    }

    protected boolean getStoreSwitcherChangeGlobalStore() {
        return false;

    }

    protected String getMineAppCode() {
        return null;
    }

    protected boolean isStoreSwitcherVisible() {
        return StoreUtils.getAllStores().size() > 1;
    }

    protected abstract TextView getStoreSwitcher();

    /**
     * 监听EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(EventMessage event) {
        try {
            // A null type throws here and ends in the catch below, which only logs it.
            if (event.type.equals("PERMISSION_RESULT")) {
                //权限请求结果
                LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u63a5\u6536\u5230\u6388\u6743\u7ed3\u679ceventbus >>>>>>");
                Map<String, Object> content = (Map<String, Object>) event.getData();
                // All three keys are required; otherwise the event is ignored. Values of the wrong
                // type throw a cast error that the catch below logs.
                if (content != null && content.containsKey("isApply") && content.containsKey("requestCode") && content.containsKey("permissions")) {
                    boolean isApply = (boolean) content.get("isApply");
                    int requestCode = (int) content.get("requestCode");
                    String[] permissions = (String[]) content.get("permissions");
                    if (isApply) {
                        //权限请求成功
                        onPermissionSuccess(requestCode, permissions);
                    } else {
                        //权限请求失败
                        onPermissionFailure(requestCode, permissions);
                    }
                }
            } else if (event.type.equals("CHOOSE_STORE")) {
                //门店信息变化
                LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u95e8\u5e97\u9009\u62e9\u6709\u53d8\u52a8 >>> ");
//                立即更新门店切换控件，并标记需要重新刷新数据
                ManageStore manageStore = StoreUtils.getCurrentStore();
                // The switcher text updates at once even when hidden; only the data refresh waits
                // for visibility.
                initStoreSwitcher();
                isStoreChanged = true;
//                如果不可见，visiable变化的时候判断下是否是storeChanged
                if (isVisible) {
//                    可见时立即刷新数据，放到子类处理
                    onRefreshAfterStoreChanged(manageStore);
                    // Clearing the flag after the refresh stops onResume or setUserVisibleHint
                    // from refreshing the same change again.
                    isStoreChanged = false;
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u95e8\u5e97\u9009\u62e9\u6709\u53d8\u52a8\uff0c\u5237\u65b0\u6570\u636e >>> ");
                }
            } else if ("SHIN_CHANGED".equals(event.type)) {
                LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u76ae\u80a4\u53d1\u9001\u53d8\u5316 >>> ");
                onShinChanged(SkinUtils.getCurrentSkin());
            }
        } catch (Exception e) {
            LogUtils.logError("BaseLeagueFragment-eventbus \u4e8b\u4ef6\u5904\u7406\u51fa\u9519\u4e86:" + e.getMessage());
        }
    }

    /**
     * 权限申请成功回调
     */
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permissions) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "onPermissionSuccess requestCode:" + requestCode);
        // Both result hooks close the tip popup that checkPermission may have opened; overriding
        // subclasses must call super to keep that.
        dismissTopPopup();
    }

    /**
     * 权限申请失败回调
     */
    protected void onPermissionFailure(int requestCode, @NonNull String[] permissions) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "onPermissionFailure requestCode:" + requestCode);
        dismissTopPopup();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addPage done in initViewDataBinding; the check mirrors that code, which adds
        // only when a page bean exists.
        if (umengPageBean != null) {
            NodeTracker.getInstance().removePage(umengPageBean);
            NodeTracker.getInstance().removeNodes(getClass());
        }
        // Unregistering here rather than in onDestroyView matches registration, which happens once
        // per instance and survives view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();

        intent.setClass(getActivity(), clz);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);

    }

    private BasePopupView topPopup;

    /**
     * @param requestCode 请求码
     * @param ps          权限数组
     * @param tipContent  获取权限之前先弹窗，提示一下
     */
    protected void checkPermission(int requestCode, String[] ps, String tipContent) {
        // If all permissions are already held, the success hook runs at once and no popup or
        // system request is made.
        if (PermissionUtils.hasPermissions(getActivity(), ps)) {
            onPermissionSuccess(requestCode, ps);
        } else {
            if (!TextUtils.isEmpty(tipContent)) {
                // The tip popup stays open while the system dialog runs, until a result hook
                // dismisses it.
                topPopup = new DialogUtil().showTopPopup(getActivity(), tipContent);
            }
            // 申请权限
            ActivityCompat.requestPermissions(getActivity(), ps, requestCode);
        }
    }

    protected void checkPermission(int requestCode, String[] ps) {
        checkPermission(requestCode, ps, null);
    }

    /**
     * Clearing the reference lets a later checkPermission open a new popup.
     */
    private void dismissTopPopup() {
        if (topPopup != null) {
            topPopup.dismiss();
            topPopup = null;
        }
    }

}

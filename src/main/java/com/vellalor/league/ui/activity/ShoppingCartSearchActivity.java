/*
 * Shows the shopping-cart items of one store that match a typed keyword, lets the user change
 * quantities, delete or tick items, filter by category or factory, and submit the cart as an
 * order. User actions are forwarded to ShoppingCartSearchViewModel, and the view model reports
 * back through the public methods here (onCartLoaded, updateStatistics, showContactSelector,
 * showReplaceDialog, onSubmitSuccess, removeInvalidItems). Refreshing is driven by the refresh
 * layout: autoRefresh fires onRefresh, which resets paging and asks for statistics and the first
 * page. Event-bus messages patch the loaded rows in place or mark the list stale so onResume
 * reloads it. The cart type, the store and the filter lists are kept here and sent with every
 * request.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ShoppingCar2Adapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.bean.mall.CarGoodFactory;
import com.vellalor.league.bean.mall.CarGoodType;
import com.vellalor.league.bean.mall.CarStatistics;
import com.vellalor.league.bean.mall.CarSubmitResp;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.ContactAddress;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.databinding.ActivityShoppingCartSearchBinding;
import com.vellalor.league.dialog.ReplaceGoodSelectDialog;
import com.vellalor.league.module.ShoppingCartSearchViewModel;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengDataHelper;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.lxj.xpopup.core.BasePopupView;

import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import event.EventMessage;

import app.event.ApiConfig;
import app.event.KeyboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CountChangedListener so the adapter can report quantity edits, and OnClickListener
 * only for the back button.
 */
public class ShoppingCartSearchActivity extends BaseLeagueActivity<ActivityShoppingCartSearchBinding, ShoppingCartSearchViewModel> implements ShoppingCar2Adapter.CountChangedListener, View.OnClickListener {
    /**
     * Starts as "199", is replaced in initView by the first entry of the category-code array, and
     * then by the intent's "carType" extra if that extra is non-empty; it is sent with every cart
     * request.
     */
    private String carType = "199";
    private ShoppingCar2Adapter adapter;
    private List<CarGoodType> goodTypes;
    private List<CarGoodFactory> goodFactories;
    /**
     * Kept in step by onKeyboardVisibilityChanged; while true, rows whose quantity drops to zero
     * are kept so an edit in progress is not yanked away.
     */
    private boolean keyboardVisible = false;
    /**
     * Set by any cart event; when true, onBackPressed returns RESULT_OK to the caller.
     */
    private boolean cartSubmitted = false;
    /**
     * Set when the loaded rows may no longer match the server; onResume clears it and reloads
     * once.
     */
    private boolean dataChanged;
    /**
     * The label whose arrow arrowPopupListener flips; it must be set before a filter popup opens.
     */
    private TextView filterView;
    /**
     * Null until the first updateStatistics call; showSubmitDialog does nothing while it is null.
     */
    private CarStatistics statistics;

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shopping_cart_search;
    }

    @Override
    public ShoppingCartSearchViewModel initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ShoppingCartSearchViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // The keyboard listener is registered first, even before the store check that may finish
        // the activity.
        observeKeyboard();
        String[] array = getResources().getStringArray(R.array.shopping_good_category_code);
        carType = array[0];
        // The store comes from a parcelable extra, or else is looked up by the "storeNo" extra;
        // with neither, the toast-and-finish branch below returns before the adapter is created,
        // so the adapter stays null.
        ManageStore manageStore = getIntent().getParcelableExtra("manageStore");
        if (manageStore == null) {
            manageStore = StoreUtils.getStoreByNo(getIntent().getStringExtra("storeNo"));
        }
        viewModel.manageStore = manageStore;
        if (viewModel.manageStore == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }

        // Kept final because the item-click lambda captures it; it can be null even though carType
        // has a default, and it is what the tv_find branch passes to lookupGood.
        final String category = getIntent().getStringExtra("carType");
        if (!TextUtils.isEmpty(category)) {
            carType = category;
        }

        showGuideIfNeeded();

        // Passing this registers the activity as the adapter's CountChangedListener, so
        // onCountChanged receives every quantity change.
        adapter = new ShoppingCar2Adapter(null, this);
        adapter.setStore(viewModel.manageStore);
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_check, R.id.cl_content, R.id.tv_scrape);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_shopping_cart_empty, 0, 0);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("");
        adapter.setCheckVisible(false);
        adapter.setEmptyView(emptyView);
        // The empty view starts hidden so nothing shows before the first load; updateCheckState
        // makes it visible once a load returns no rows.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        adapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(category, adapter, view1, position));
        // Change animations are switched off and the animator is then removed, so
        // notifyItemChanged redraws a row in place without a crossfade while counts change.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rvCart.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        binding.rvCart.setItemAnimator(null);
        binding.rvCart.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // With auto load-more, reaching the list end calls loadNextPage without a tap.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        binding.layoutCategory.setOnClickListener(this::onCategoryClick);
        binding.layoutFactory.setOnClickListener(this::onFactoryClick);
        binding.checkAll.setOnClickListener(this::onSelectAllClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.selectAll.setOnClickListener(this::toggleAllChecked);
        binding.tvDelete.setOnClickListener(this::onBatchDeleteClick);
        binding.ivBack.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public void onBackPressed() {
        // Only a cart change or submit seen during this screen reports RESULT_OK; otherwise the
        // result is left unset.
        if (cartSubmitted) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Runs on the main thread; the whole switch sits in a try so a payload of an unexpected type
     * is logged instead of crashing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
        try {
            switch (eventMessage.type) {
                case "CART_GOOD_CHANGED": //购物车商品变动
                {
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u8d2d\u7269\u8f66\u5546\u54c1\u53d8\u52a8 >>> ");
                    cartSubmitted = true;
                    // The map is keyed by goods number and looked up with each loaded row's
                    // getGoodsNo.
                    Map<String, NotifyGood> notifyGoodMap = (Map<String, NotifyGood>) eventMessage.getData();
                    if (notifyGoodMap != null && adapter != null && !adapter.getData().isEmpty()) {
                        int changedCount = 0;
                        // Walks from the end so that removing a row does not shift the rows still
                        // to visit; with 5 rows, removing index 3 leaves indices 0 to 2 unchanged
                        // for the next steps.
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            CarGood localGood = adapter.getData().get(i);
                            if (notifyGoodMap.containsKey(localGood.getGoodsNo())) {
                                try {
                                    NotifyGood notifyGood = notifyGoodMap.get(localGood.getGoodsNo());
                                    if (notifyGood != null) {
                                        CarGood newGood = MallTextUtils.mergeNotifyIntoCarGood(localGood, notifyGood);
                                        adapter.setData(i, newGood);
                                        // A row is dropped only when the notice carries no cart
                                        // good or a quantity of zero or less, and only while the
                                        // keyboard is hidden; otherwise it stays until
                                        // onKeyboardVisibilityChanged cleans it up.
                                        if ((notifyGood.getCarGood() == null || notifyGood.getCarGood().getFixNumber() <= 0) && !keyboardVisible) {
                                            adapter.remove(newGood);
                                            updateCheckState();
                                        }
                                        changedCount++;
                                        // Stops once as many rows have matched as the map has
                                        // entries, so the rest of the list is not scanned.
                                        if (changedCount >= notifyGoodMap.size()) {
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Fewer matches than notices means some changed goods are not in the
                        // loaded page, so a full reload is queued; with 3 notices and 2 matches,
                        // dataChanged becomes true.
                        if (changedCount < notifyGoodMap.size()) {
                            dataChanged = true;
                        }
                    }
                }
                break;
                case "CART_CHANGED": //购物车数据变动
                {
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u8d2d\u7269\u8f66\u53d8\u52a8 >>>");
                    // Any cart change marks the list stale, and the badge is updated only when the
                    // payload is a CartAddResult.
                    cartSubmitted = true;
                    dataChanged = true;
                    if (eventMessage.getData() instanceof CartAddResult) {
                        CartAddResult addResult = (CartAddResult) eventMessage.getData();
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u8d2d\u7269\u8f66\u53d8\u52a8 >>>" + addResult.getGoodsCount());

                        // An exception from the floating view here falls through to the outer
                        // catch and is logged.
                        TextView tv_cart_dot = (TextView) FloatingView.get().getView().findViewById(R.id.tv_dot);
                        tv_cart_dot.setText(MallTextUtils.formatCountLimit(addResult.getGoodsCount()));
                        FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility((addResult.getGoodsCount()) <= 0 ? View.GONE : View.VISIBLE);
                    }

                }
                break;
                case "CART_SUBMIT": //购物车提交
                {
                    String storeNo = (String) eventMessage.getData();
                    // Only recorded for the back result; the list itself is not reloaded here.
                    cartSubmitted = true;
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "\u8d2d\u7269\u8f66\u3010" + storeNo + "\u3011\u63d0\u4ea4 >>> ");
                }
                break;
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "\u5904\u7406eventbus\u4e8b\u4ef6" + eventMessage.type + "\u51fa\u9519\u4e86", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataChanged) {
            // The flag is cleared before refreshing so a single resume triggers exactly one
            // reload.
            dataChanged = false;
            autoRefresh();
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000029");
    }

    @Override
    public void onCountChanged(View view, int position, CarGood good, int srcCount, int destCount) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + position + " srcCount:" + srcCount + " destCount:" + destCount);
        // Equal counts are ignored; a count of zero or less removes the row by id, and a positive
        // count first runs the store check, whose callback goes to onChangeCountResult.
        if (srcCount != destCount) {
            if (0 >= destCount) {
                List<String> ids = new ArrayList<>();
                ids.add(good.getId());
                viewModel.removeCartItems(viewModel.manageStore.getLongStoreNo(), carType, ids, true);
            } else {
                CarHelper.checkGrayStore(this, viewModel.manageStore.getLongStoreNo(), (checkStatusMessage, checkStatus) -> {
                    onChangeCountResult(good, destCount, srcCount, checkStatusMessage, checkStatus);
                });
            }
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME search action or an Enter key event; returning true consumes it
        // so the editor takes no further action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String key = binding.etSearch.getText().toString().trim();
            performSearch(key);
            return true;
        }
        return false;
    }

    private void observeKeyboard() {
        KeyboardUtils.listenKeyboardVisibility(this, this::onKeyboardVisibilityChanged);
    }

    private void showGuideIfNeeded() {
        // The persisted flag is set only when the guide is dismissed, so a guide closed any other
        // way shows again on the next visit.
        if (!CacheManager.getUser().isCarGuideShown()) {
            PopupDialogs popupDialogs = new PopupDialogs();
            popupDialogs.showCarGuide(this, new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    CacheManager.getUser().setCarGuideShown(true);
                    super.onDismiss(popupView);
                }
            });
        }
    }

    private void updateCheckState() {
        if (adapter.getEmptyLayout() != null) {
            // Shows the empty illustration when there are no rows and hides it otherwise.
            adapter.getEmptyLayout().setVisibility((adapter != null && !adapter.getData().isEmpty()) ? View.GONE : View.VISIBLE);
        }

        // Only in delete mode: with 3 rows and 2 ticked, the button reads as deleting 2 and is
        // enabled, and select-all stays unselected; at 3 of 3 it becomes selected, and an empty
        // list also counts as all selected since 0 >= 0.
        if (adapter.isDelMode()) {
            int delCheckedCount = 0;
            for (CarGood localGood : adapter.getData()) {
                if (localGood.getIsDelChecked() == 1) {
                    delCheckedCount++;
                }
            }
            binding.tvDelete.setText(getString(R.string.delete_x, delCheckedCount));
            binding.tvDelete.setEnabled(delCheckedCount > 0);
            binding.selectAll.setSelected(delCheckedCount >= adapter.getData().size());
        }
    }

    private void performSearch(String key) {
        // The trimmed text is written back with the cursor at its end, and the keyword is stored
        // in the view model before the refresh because onRefresh reads it from there.
        binding.etSearch.setText(key);
        binding.etSearch.setSelection(binding.etSearch.getText().length());
        viewModel.keyWord = key;
        autoRefresh();
    }

    private void onKeyboardVisibilityChanged(int height, boolean show) {
        LogUtils.logDebug(getClass().getSimpleName(), "\u952e\u76d8\u663e\u793a\uff1a" + show);
        // Reacts only to real transitions, since the listener may report the same state
        // repeatedly.
        if (keyboardVisible != show) {
            keyboardVisible = show;
            LogUtils.logDebug(getClass().getSimpleName(), "\u952e\u76d8\u72b6\u6001\u53d8\u5316\uff1a" + keyboardVisible);
            // When the keyboard closes, rows left at quantity zero or less during editing are
            // removed, walking from the end so indices stay valid.
            if (!keyboardVisible && adapter != null && !adapter.getData().isEmpty()) {
                boolean hasDataChanged = false;
                try {
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        CarGood localGood = adapter.getData().get(i);
                        if (localGood.getFixNumber() <= 0) {
                            adapter.getData().remove(i);
                            hasDataChanged = true;
                        }
                        if (hasDataChanged) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logException(getClass().getSimpleName(), "\u6e05\u7406\u6570\u91cf\u4e3a0\u7684\u5546\u54c1\u51fa\u9519\u4e86", e);
                }
            }
        }
    }

    private void deleteGood(CarGood good) { //删除购物车商品
        List<String> ids = new ArrayList<>();
        ids.add(good.getId());
        viewModel.removeCartItems(viewModel.manageStore.getLongStoreNo(), carType, ids, true);
    }

    private void clearInvalidGoods() { //清空失效商品
        // Sends only the store and cart type; the view model decides which rows are invalid, and
        // removeInvalidItems can then drop them locally.
        viewModel.clearInvalidItems(viewModel.manageStore.getLongStoreNo(), carType);
    }

    private void toggleAllChecked(View view) { //全选或取消全选删除商品
        // The current select-all state decides the direction: if selected every row is unticked,
        // otherwise every row is ticked; updateCheckState then recomputes select-all from the
        // rows. No request is sent.
        boolean isChecked = binding.selectAll.isSelected();
        for (CarGood localGood : adapter.getData()) {
            localGood.setIsDelChecked(isChecked ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
        updateCheckState();
    }

    private void deleteCheckedGoods() { //删除选中的商品
        List<String> ids = new ArrayList<>();
        for (CarGood localGood : adapter.getData()) {
            if (localGood.getIsDelChecked() == 1) {
                ids.add(localGood.getId());
            }
        }
        // With nothing ticked no request is made, so the confirmation can end without effect.
        if (!ids.isEmpty()) {
            viewModel.removeCartItems(viewModel.manageStore.getLongStoreNo(), carType, ids, true);
        }
    }

    private void onBatchDeleteClick(View view) {
        // Deletion runs only from the dialog's confirm callback.
        new DialogUtil().showDialog(this, getString(R.string.patch_delete_tip), this::deleteCheckedGoods);
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_BATCH_DEL_BTN);
    }

    private void onItemChildClick(String category, BaseQuickAdapter adapter, View view1, int position) {
        // The adapter parameter shadows the field, so this.adapter is used below for the
        // delete-mode check; the row is fetched by position from the list at click time.
        CarGood good = (CarGood) adapter.getData().get(position);
        if (view1.getId() == R.id.tv_delete) { //删除商品
            new DialogUtil().showDialog(this, getString(R.string.delete_good_tip), () -> {
                deleteGood(good);
            });
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_DEL_BTN);
        } else if (view1.getId() == R.id.iv_check) { //勾选
            // In delete mode the tick is a local flag toggled between 0 and 1; otherwise the
            // checked state is flipped on the server, 1 becoming 0 and anything else becoming 1.
            if (this.adapter.isDelMode()) {
                ((CarGood) adapter.getData().get(position)).setIsDelChecked(good.getIsDelChecked() == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
                updateCheckState();
            } else {
                viewModel.checkCart(viewModel.manageStore.getLongStoreNo(), carType, good.getId(), good.getIsChecked() == 1 ? 0 : 1);
            }
        } else if (view1.getId() == R.id.tv_scrape) {
            Intent intent = new Intent(this, SearchGoodActivity.class);
            intent.putExtra("manageStore", viewModel.manageStore);
            intent.putExtra("reqType", carType);
            // A row with an activity detail id opens the search with a HotSearch whose extension
            // is a JSON object holding that id under "activityDetailId".
            if (!TextUtils.isEmpty(good.getActivityDetailId())) {
                Map<String, String> extension = new HashMap<>();
                extension.put("activityDetailId", good.getActivityDetailId());
                intent.putExtra("hotSearch", new HotSearch(good.getActivityDesc(), JsonUtils.toJsonString(extension)));
            }
            startActivity(intent);
        } else if (view1.getId() == R.id.tv_find) { //查看相似商品
            // The current quantity is passed as both the target and the source count, together
            // with the intent category rather than carType.
            viewModel.lookupGood(viewModel.manageStore.getLongStoreNo(), good, true, category, good.getFixNumber(), good.getFixNumber());
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_SIMILARITIES_BTN);
        } else if (view1.getId() == R.id.tv_del_invalid) { //清空失效商品
            new DialogUtil().showDialog(this, getString(R.string.clean_invalid_tip), this::clearInvalidGoods);
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CLEAR_INVALID_BTN);
        } else if (view1.getId() != R.id.tv_promotion_name) {
            Intent intent = new Intent(this, GoodDetailActivity.class);
            intent.putExtra("storeNo", viewModel.manageStore.getLongStoreNo());
            intent.putExtra("goodNo", good.getGoodsNo());
            intent.putExtra("KEY_DIMISS_COMMIT", true);
            startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // With no keyword the spinner just stops and nothing loads, so the list stays empty until
        // a search is made.
        if (TextUtils.isEmpty(viewModel.keyWord)) {
            binding.refreshLayout.finishRefresh();
        } else {
            KeyboardUtils.hideKeyboard(this);
            // Paging and the series timestamp are reset so the first page replaces the list, and
            // statistics are requested alongside it.
            viewModel.pageIndex = 1;
            viewModel.activitySeriesUpdateTime = null;
            viewModel.refreshStatistics(viewModel.manageStore.getLongStoreNo(), carType);
            loadCartData();
        }
    }

    private void onCategorySelected(List<CarGoodType> types) { //品类筛选返回结果
        goodTypes = types;
        // Each type is written as name(num); and the last semicolon is cut, so A with 3 and B with
        // 5 show "A(3);B(5)"; a null or empty list restores the default label.
        if (goodTypes != null && !goodTypes.isEmpty()) {
            StringBuilder categories = new StringBuilder();
            for (CarGoodType carGoodType : goodTypes) {
                categories.append(carGoodType.getName()).append("(").append(carGoodType.getNum()).append(");");
            }
            binding.tvCategory.setText(categories.subSequence(0, categories.length() - 1));
            binding.tvCategory.setSelected(true);
        } else {
            binding.tvCategory.setText(R.string.categories);
            binding.tvCategory.setSelected(false);
        }
        // The list is refreshed even when the selection is cleared.
        autoRefresh();
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CATEGORY_BTN_CONFIRM);
    }

    private void onCategoryClick(View view) { //品类筛选
        // Set before the popup opens so arrowPopupListener changes this label's arrow; carType
        // must parse as an integer here, or parseInt throws.
        filterView = binding.tvCategory;
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CATEGORY_BTN);
        PopupDialogs popupDialogs = new PopupDialogs();
        popupDialogs.showCarTypeFilter(this, view, Integer.parseInt(carType), goodTypes, this::onCategorySelected, arrowPopupListener);
    }

    private void onFactorySelected(List<CarGoodFactory> factories) { //厂家筛选返回结果
        goodFactories = factories;
        if (goodFactories != null && !goodFactories.isEmpty()) {
            StringBuilder factoriesBuilder = new StringBuilder();
            for (CarGoodFactory factory : goodFactories) {
                factoriesBuilder.append(factory.getName()).append("(").append(factory.getNum()).append(");");
            }
            // Same format as the category label; the trailing semicolon is dropped.
            binding.tvFactory.setText(factoriesBuilder.subSequence(0, factoriesBuilder.length() - 1));
            binding.tvFactory.setSelected(true);
        } else {
            binding.tvFactory.setText(R.string.factory);
            binding.tvFactory.setSelected(false);
        }
        autoRefresh();
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_FACTORY_BTN_CONFIRM);
    }

    private void onFactoryClick(View view) { //厂家筛选
        filterView = binding.tvFactory;
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_FACTORY_BTN);
        PopupDialogs popupDialogs = new PopupDialogs();
        popupDialogs.showCarFactoryFilter(this, view, Integer.parseInt(carType), goodFactories, this::onFactorySelected, arrowPopupListener);
    }

    private void onSelectAllClick(View view) { //全选
        // Sends 0 when currently selected, otherwise 1; the button's own state is updated later
        // from isAllChecked in updateStatistics.
        viewModel.checkAllCart(viewModel.manageStore.getLongStoreNo(), carType, view.isSelected() ? 0 : 1);
    }

    private void onSubmitClick(View view) { //结算
        // For "199" the confirmation opens directly with no address; other types first fetch
        // consignees, which return through showContactSelector, onAddressSelected and then
        // showSubmitDialog.
        if (TextUtils.equals("199", carType)) {
            showSubmitDialog(null);
        } else {
            viewModel.loadConsignees(viewModel.manageStore.getLongStoreNo(), null);
        }
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_SUBMIT_BTN);
    }

    private void onChangeCountResult(CarGood good, int destCount, int srcCount, String checkStatusMessage, boolean checkStatus) {
        // A true status sends the row to lookupGood with both counts; false applies the new count
        // directly with adjustCartNumber.
        if (checkStatus) {
            viewModel.lookupGood(viewModel.manageStore.getLongStoreNo(), good, false, carType, destCount, srcCount);
        } else {
            viewModel.adjustCartNumber(viewModel.manageStore.getLongStoreNo(), carType, good.getId(), destCount, good.getGoodsNo());
        }
    }

    private void onAddressSelected(int index, ContactAddress address) {
        // Only the chosen address is used; the index is not passed on.
        showSubmitDialog(address);
    }

    private void openOrderList() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        // Opens the order-list web page with all tabs shown, through the common web screen.
        intent.putExtra("title_bar_visible", -1);
        intent.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=all");
        startActivity(intent);
    }

    /**
     * Shows nothing until updateStatistics has run at least once, because the dialog reads
     * statistics.
     */
    private void showSubmitDialog(ContactAddress selectedAddress) {
        if (statistics == null) {
            return;
        }
        // The message lists the category name, division count, goods count and total price at two
        // decimals; confirm submits with the captured address, null on the "199" path.
        new DialogUtil().showDialog(this, getString(R.string.cart_submit_tip_title), getString(R.string.submit_order_tip,
                MallTextUtils.getCategoryName(getApplicationContext(), carType),
                statistics.getDivDescCount(),
                statistics.getGoodsCount(),
                NumberFormatUtils.formatTwoDecimals(statistics.getTotalPrice())), getString(R.string.dialog_cancel), getString(R.string.submit), () -> {
            submitOrder(selectedAddress);
        }, null, false, false);
    }

    private void submitOrder(ContactAddress address) {
        viewModel.submitCart(viewModel.manageStore.getLongStoreNo(), carType, address);
    }

    private void loadCartData() {
        // Filters are sent as names only; with no filter both lists are empty rather than null.
        List<String> categories = new ArrayList<>();
        if (goodTypes != null && !goodTypes.isEmpty()) {
            for (CarGoodType carGoodType : goodTypes) {
                categories.add(carGoodType.getName());
            }
        }
        List<String> factories = new ArrayList<>();
        if (goodFactories != null && !goodFactories.isEmpty()) {
            for (CarGoodFactory factory : goodFactories) {
                factories.add(factory.getName());
            }
        }
        // The page number is not passed here; the view model uses its own pageIndex, which callers
        // set before calling.
        viewModel.loadCartPage(carType, viewModel.manageStore.getLongStoreNo(), categories, factories);
    }

    private void loadNextPage() {
        LogUtils.logDebug(getClass().getSimpleName(), "loadNextPage >>>");
        if (viewModel.hasMore) {
            // The page is advanced before loading; with no more pages the end-of-list footer is
            // shown instead.
            viewModel.pageIndex++;
            loadCartData();
        } else {
            LogUtils.logDebug(getClass().getSimpleName(), "loadNextPage >>> \u65e0\u4e0b\u4e00\u9875");
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void finishRefresh() {
        // Ends the spinner only if a refresh is actually running.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void finishLoadMore() {
        // Ends both the pull refresh and load-more, showing the end-of-list footer.
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void autoRefresh() {
        // Shows the spinner and fires onRefresh, including its empty-keyword check.
        binding.refreshLayout.autoRefresh();
    }

    public void reloadCart(boolean autoLoad) {
        // True goes through the refresh layout and onRefresh; false loads directly with the same
        // resets, skipping the keyword check.
        if (autoLoad) {
            binding.refreshLayout.autoRefresh();
        } else {
            KeyboardUtils.hideKeyboard(this);
            viewModel.pageIndex = 1;
            viewModel.activitySeriesUpdateTime = null;
            viewModel.refreshStatistics(viewModel.manageStore.getLongStoreNo(), carType);
            loadCartData();
        }
    }

    public void onCartLoaded(List<CarGood> dataList, int pageIndex) {
        adapter.setStore(viewModel.manageStore);
        // Pages 2 and up are appended; page 1, or a null list, replaces the whole list.
        if (pageIndex >= 2 && dataList != null) {
            adapter.addData(dataList);
        } else {
            adapter.setNewInstance(dataList);
        }

        updateCheckState();

        // Releases load-more so the next scroll to the end can request again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void updateStatistics(CarStatistics statistics) {
        this.statistics = statistics;
        // Stored first, since showSubmitDialog reads it later.
        binding.checkAll.setSelected(statistics.getIsAllChecked() == 1);

        binding.tvSelectCount.setText(getString(R.string.select_x_total_y, this.statistics.getGoodsCount()));

        // The first character and the last two characters of the price text are shrunk to 60% of
        // the label size, so only the middle stays full size.
        SpannableStringBuilder totalText = MallTextUtils.buildAbsoluteSizeText(
                getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(this.statistics.getTotalPrice())),
                0, 1, (int) (binding.tvTotalPrice.getTextSize() * 0.6f));
        totalText = MallTextUtils.applyAbsoluteSizeSpan(totalText, totalText.length() - 2, totalText.length(), (int) (binding.tvTotalPrice.getTextSize() * 0.6f));
        binding.tvTotalPrice.setText(totalText);

        binding.tvDiscount.setText(getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(this.statistics.getTotalDiscountPrice())));

        binding.layoutDiscount.setVisibility(this.statistics.getTotalDiscountPrice() > 0 ? View.VISIBLE : View.GONE);

        // Bottom padding is 1dp when the discount row shows and 6dp when it is hidden.
        binding.layoutBottom.setPaddingRelative(binding.layoutBottom.getPaddingStart(), binding.layoutBottom.getPaddingTop(), binding.layoutBottom.getPaddingEnd(), DensityUtils.dp2px(getApplicationContext(), this.statistics.getTotalDiscountPrice() > 0 ? 1.0f : 6.0f));

        try {
            // The floating badge is optional; a missing view is skipped and any error is only
            // logged.
            TextView tv_cart_dot = FloatingView.get().getView().findViewById(R.id.tv_dot);
            if (null != tv_cart_dot) {
                tv_cart_dot.setText(MallTextUtils.formatCountLimit(this.statistics.getGoodsCount()));
                tv_cart_dot.setVisibility((this.statistics.getGoodsCount()) <= 0 ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "\u66f4\u65b0\u8d2d\u7269\u8f66\u7ea2\u70b9\u51fa\u9519\u4e86", e);
        }
    }

    public void refreshItem(int position) {
        if (adapter != null) {
            // Forwards the position to the adapter unchanged.
            adapter.setInvalidCount(position);
        }
    }

    public void showContactSelector(List<ContactAddress> dataList) {
        // An empty or null list shows a toast and no selector opens.
        if (dataList != null && !dataList.isEmpty()) {
            PopupDialogs popupDialogs = new PopupDialogs();
            popupDialogs.showAddressSelect(this, dataList, this::onAddressSelected);
        } else {
            ToastUtils.showShortRes(getApplicationContext(), R.string.no_contact_to_select);
        }
    }

    /**
     * Shared by both filter popups; the arrow points up while a popup is shown and down after it
     * closes, on whichever label filterView last held.
     */
    private final SimpleCallback arrowPopupListener = new SimpleCallback() {
        @Override
        public void beforeShow(BasePopupView popupView) {
            super.beforeShow(popupView);
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_green_oval_small, 0);
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selector_sort_arrow_down, 0);
        }

        @Override
        public void onShow(BasePopupView popupView) {
            super.onShow(popupView);
        }
    };

    public void showReplaceDialog(CarGood good, int number, int srcCount, List<GoodItemV3> goodGroup, boolean stockEnoughOnly) {
        // For every row whose id matches, the passed good gets the new number and that row is
        // redrawn, before the replacement popup opens.
        if (adapter != null && !adapter.getData().isEmpty()) {
            int index = 0;
            for (CarGood localGood : adapter.getData()) {
                if (TextUtils.equals(good.getId(), localGood.getId())) {
                    good.setFixNumber(number);
                    adapter.notifyItemChanged(index);
                }
                index++;
            }
        }

        PopupDialogs popupDialogs = new PopupDialogs();
        // The enable flag is true unless the good is marked invalid.
        popupDialogs.showReplaceGoodSelectFull(this, viewModel.manageStore, good.getIsInvalid() != 1, MallTextUtils.toGoodItem(good), goodGroup, stockEnoughOnly, new ReplaceGoodSelectDialog.OnReplaceListener() {
            @Override
            public void onReplaceCancelled(GoodItemV3 goodItemV3) { //使用原品
                // Keeping the original re-adds the source count with false.
                viewModel.addToCart(viewModel.manageStore, carType, srcCount, good, goodItemV3, false);
                UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_ORIGINAL_BTN);
            }

            @Override
            public void onReplaceSelected(int index, GoodItemV3 goodItemV3) { //置换到该商品
                int cartCount = goodItemV3.getCartCount();
                // The new quantity is the parsed group size plus what is already in the cart; a
                // parsed 6 with cartCount 2 sends 8, with true.
                viewModel.addToCart(viewModel.manageStore, carType, MallTextUtils.parseQuantity(goodItemV3.getGroupDesc(), goodItemV3.getInnerCase()) + cartCount, good, goodItemV3, true);
                UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_REPLACE_BTN);
            }
        });
    }

    public void onSubmitSuccess(CarSubmitResp submitResp) {
        // The cart is reloaded directly, skipping the keyword check, before the dialog offers to
        // open the order list.
        reloadCart(false);
        new DialogUtil().showDialog(this, getString(R.string.dialog_title), getString(R.string.x_order_created, MallTextUtils.getCategoryName(getApplicationContext(), carType)), getString(R.string.close), getString(R.string.go_to_watch), this::openOrderList, null, false, true);
    }

    public void removeInvalidItems() {
        // Walks from the end so removals do not skip rows, then redraws the whole list once.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getIsInvalid() == 1) {
                adapter.getData().remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }
}

/*
 * Shows one store's shopping cart for one cart type as a paged, pull-to-refresh list, with
 * category and factory filters, a delete mode with batch selection, and order submission. User
 * actions call methods on viewModel with the store number from viewModel.store and the current
 * carType; results come back through the public methods such as onCartGoodsLoaded,
 * updateStatistics, showAddressPicker, showReplaceDialog and onOrderSubmitted. initView must
 * resolve viewModel.store and carType before anything else runs, and updateStatistics must have
 * filled statistics before a submit dialog opens. EventBus cart events patch visible rows or set
 * pendingRefresh, and onResume turns that flag into a full reload.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ShoppingCar2Adapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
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
import com.vellalor.league.databinding.ActivityShoppingCart2Binding;
import com.vellalor.league.dialog.ReplaceGoodSelectDialog;
import com.vellalor.league.module.ShoppingCart2Module;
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
import com.elvonix.lib_widget.floatview.FloatingMagnetView;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.lxj.xpopup.core.BasePopupView;

import app.event.ApiConfig;
import app.event.KeyboardUtils;
import app.event.NodeTracker;
import app.cache.CacheManager;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import event.EventMessage;

import com.elvonix.lib_widget.floatview.MagnetViewListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车页面
 */
public class ShoppingCart2Activity extends BaseLeagueActivity<ActivityShoppingCart2Binding, ShoppingCart2Module> implements ShoppingCar2Adapter.CountChangedListener {

    /**
     * Holds the cart rows and the delete-mode state; created in initView, so methods that use it
     * without a null check rely on initView having completed.
     */
    private ShoppingCar2Adapter adapter;

    /**
     * Points at whichever filter label (category or factory) opened its dropdown last, so
     * dropdownListener flips the arrow on the right label.
     */
    private TextView filterView;
    /**
     * Selected category filters; null or empty means no category filter, and loadCartGoods sends
     * their names as the filter values.
     */
    private List<CarGoodType> categoryTypes;
    private List<CarGoodFactory> factories;
    /**
     * Latest totals passed to updateStatistics; showSubmitDialog reads counts and price from it,
     * so a submit needs at least one statistics update first.
     */
    private CarStatistics statistics;

    /**
     * Matched in onActivityResult so only a successful return from the cart search screen triggers
     * a reload.
     */
    private final int REQUEST_CODE_SEARCH = 8450;
    /**
     * Current cart type code sent with nearly every viewModel call; initView replaces this default
     * with the first entry of shopping_good_category_code and then with any "carType" intent
     * extra, and the floating bubble can switch it later.
     */
    private String carType = "199";

    /**
     * Shared by both filter popups: before a popup shows, the arrow on filterView turns up, and on
     * dismiss it returns to the down selector.
     */
    private final SimpleCallback dropdownListener = new SimpleCallback() {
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

    /**
     * The index is not needed; the chosen address goes straight to the confirmation dialog.
     */
    private void onContactSelected(int index, ContactAddress address) {
        showSubmitDialog(address);
    }

    /**
     * Opens the web order list on its "all" tab, recording a navigation node from this screen to
     * the web screen before starting it.
     */
    private void openMyOrders() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("title_bar_visible", -1);
        intent.putExtra("path", ApiConfig.INSTANCE.getJmFrontendHost() + "/frontend-h5/#/myOrder?activeTab=all");
        NodeTracker.getInstance().addNode(new Node(ShoppingCart2Activity.class.getName(), CommonWebActivity.class.getName()));
        startActivity(intent);
    }

    /**
     * The address may be null, which happens when onSubmitClicked skips the address picker for
     * carType "199".
     */
    private void submitOrder(ContactAddress address) {
        viewModel.submitCart(viewModel.store.getLongStoreNo(), carType, address);
    }

    /**
     * Builds the two filter lists from item names, sending empty lists when no filter is chosen.
     * The page to load is not chosen here: callers set viewModel.pageNum first, to 1 on refresh or
     * one higher for the next page.
     */
    private void loadCartGoods() {
        List<String> categoryIds = new ArrayList<>();
        if (categoryTypes != null && !categoryTypes.isEmpty()) {
            for (CarGoodType type : categoryTypes) {
                categoryIds.add(type.getName());
            }
        }
        List<String> factoryIds = new ArrayList<>();
        if (factories != null && !factories.isEmpty()) {
            for (CarGoodFactory factory : factories) {
                factoryIds.add(factory.getName());
            }
        }
        viewModel.queryCartPage(carType, viewModel.store.getLongStoreNo(), categoryIds, factoryIds);
    }


    /**
     * Called by the adapter's auto load-more; for example after page 1 with hasMore true, pageNum
     * becomes 2 and the same filters are queried again. Without more pages the footer is switched
     * to its end state instead.
     */
    private void loadNextPage() {
        LogUtils.logDebug(getClass().getSimpleName(), "loadNextPage >>>");
        if (viewModel.hasMore) {
            viewModel.pageNum++;
            loadCartGoods();
        } else {
            LogUtils.logDebug(getClass().getSimpleName(), "loadNextPage >>> 无下一页");
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    /**
     * Swaps the bottom bar between delete controls (select all, delete button) and checkout
     * controls (check all, price, submit), and relabels the title's right text; call it after
     * every setDelMode so the bar matches the adapter.
     */
    private void updateDeleteMode() {
        if (adapter.isDelMode()) {
            binding.titleBar.tvRight.setText(R.string.exit_delete);
            binding.titleBar.tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.greenLow));
            binding.selectAll.setVisibility(View.VISIBLE);
            binding.checkAll.setVisibility(View.GONE);
            binding.layoutPrice.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.tvRight.setText(R.string.delete);
            binding.titleBar.tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blackDark));
            binding.selectAll.setVisibility(View.GONE);
            binding.checkAll.setVisibility(View.VISIBLE);
            binding.layoutPrice.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message combines the category name of carType, statistics.getDivDescCount, the goods
     * count and the total price with two decimals; confirming calls submitOrder with the same
     * address.
     */
    private void showSubmitDialog(ContactAddress address) {
        new DialogUtil().showDialog(ShoppingCart2Activity.this,
                getString(R.string.cart_submit_tip_title),
                getString(R.string.submit_order_tip, MallTextUtils.getCategoryName(getApplicationContext(), carType), statistics.getDivDescCount(), statistics.getGoodsCount(), NumberFormatUtils.formatTwoDecimals(statistics.getTotalPrice())),
                getString(R.string.dialog_cancel),
                getString(R.string.submit), () -> submitOrder(address), null, false, false);
    }

    /**
     * Keyboard visibility changes are forwarded to onKeyboardChanged, which tracks the state and
     * prunes rows typed down to zero.
     */
    private void initKeyboardListener() {
        KeyboardUtils.listenKeyboardVisibility(this, (keyboardHeight, isVisible) -> onKeyboardChanged(keyboardHeight, isVisible));

    }

    /**
     * The guide appears until it has been dismissed once; the shown flag is written only in
     * onDismiss, so it stays unset until the popup actually closes.
     */
    private void showGuideOnce() {
        if (!CacheManager.getUser().isCarGuideShown()) {
            new PopupDialogs().showCarGuide(ShoppingCart2Activity.this, new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    CacheManager.getUser().setCarGuideShown(true);
                    super.onDismiss(popupView);
                }
            });
        }
    }

    /**
     * The empty view is shown exactly when the list has no rows. In delete mode it counts rows
     * with getIsDelChecked() == 1: with 3 of 5 checked the button reads delete 3, is enabled and
     * select-all is not selected; with 5 of 5, select-all becomes selected. With no rows, 0 >= 0
     * also marks select-all selected.
     */
    private void refreshSelectionState() {
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(adapter != null && !adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (adapter.isDelMode()) {
            int checkCount = 0;
            for (CarGood good : adapter.getData()) {
                if (good.getIsDelChecked() == 1) {
                    checkCount++;
                }
            }
            binding.tvDelete.setText(getString(R.string.delete_x, checkCount));
            binding.tvDelete.setEnabled(checkCount > 0);
            binding.selectAll.setSelected(checkCount >= adapter.getData().size());
        }
    }

    /**
     * Adds the floating cart-type button at the bottom end, 118dp above the bottom edge. Its label
     * is set from carType at the end, so initView calls this only after carType is final.
     */
    private void setupFloatingView() {
        FloatingView.get().icon(0).customView(R.layout.float_view_shopping_cart).add();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
                DensityUtils.dp2px(getApplicationContext(), 118));
        FloatingView.get().layoutParams(params);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Picking a type in the bubble switches carType, updates the floating label and
                // badge (hidden when the count is 0), then refreshes the list for the new type;
                // the arrow icon points down while the bubble shows and up after it closes.
                new PopupDialogs().showShoppingCartBubble(ShoppingCart2Activity.this, magnetView, viewModel.store.getLongStoreNo(), carType, true, type -> {
                    carType = type.getType();
                    ((TextView) FloatingView.get().getView().findViewById(R.id.tv_text)).setText(type.getTypeDes());
                    ((TextView) FloatingView.get().getView().findViewById(R.id.tv_dot)).setText(MallTextUtils.formatCountLimit(type.getCount()));
                    FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility(type.getCount() > 0 ? View.VISIBLE : View.GONE);
                    autoRefresh();
                }, new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        ((ImageView) FloatingView.get().getView().findViewById(R.id.iv_arrow)).setImageResource(R.mipmap.ic_arrow_up_multi_white);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        ((ImageView) FloatingView.get().getView().findViewById(R.id.iv_arrow)).setImageResource(R.mipmap.ic_arrow_down_multi_white);
                    }
                });
            }
        });
        ((TextView) FloatingView.get().getView().findViewById(R.id.tv_text))
                .setText(MallTextUtils.getCategoryName(getApplicationContext(), carType));
    }

    /**
     * Clicking the right-hand text toggles delete mode through onDeleteModeToggle.
     */
    private void setupTitleBar() {
        binding.titleBar.layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setTextColor(getColor(R.color.blackDark));
        binding.titleBar.tvTitle.setText(R.string.shopping_cart);
        binding.titleBar.tvRight.setText(R.string.delete);
        binding.titleBar.tvRight.setOnClickListener(this::onDeleteModeToggle);
    }

    /**
     * Last reported keyboard state; also read by the CART_GOOD_CHANGED handler so a row whose
     * count reaches zero is not removed while the user is still typing.
     */
    private boolean keyboardVisible = false;

    /**
     * Reacts only to real changes of state. When the keyboard hides, rows whose getFixNumber() is
     * 0 or less are dropped from the local list, walking from the end so removals do not shift
     * rows not yet visited; for counts [2, 0, 1] only index 1 is removed.
     */
    private void onKeyboardChanged(int keyboardHeight, boolean isVisible) {
        LogUtils.logDebug(getClass().getSimpleName(), "键盘显示：" + isVisible);
        if (keyboardVisible != isVisible) {
            keyboardVisible = isVisible;
            LogUtils.logDebug(getClass().getSimpleName(), "键盘状态变化：" + keyboardVisible);
            if (!keyboardVisible) {
                if (adapter != null && !adapter.getData().isEmpty()) {
                    boolean hasRemove = false;
                    try {
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            if (adapter.getData().get(i).getFixNumber() <= 0) { //移除数量为0的商品
                                adapter.getData().remove(i);
                                hasRemove = true;
                            }
                            if (hasRemove) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.logException(getClass().getSimpleName(), "清理数量为0的商品出错了", e);
                    }
                }
            }
        }
    }

    /**
     * Ignored until the adapter exists; flips the mode, then rebuilds the bottom bar to match.
     */
    private void onDeleteModeToggle(View view) {
        if (adapter != null) {
            adapter.setDelMode(!adapter.isDelMode());
            updateDeleteMode();
        }
    }

    /**
     * A single-row delete uses the same removal call as batch delete, with a one-element id list.
     */
    private void deleteGood(CarGood good) {
        List<String> goodIds = new ArrayList<>();
        goodIds.add(good.getId());
        viewModel.removeCartItems(viewModel.store.getLongStoreNo(), carType, goodIds, true);
    }

    /**
     * Asks the view model to clear invalid items for the current store and cart type.
     */
    private void deleteInvalidGoods() {
        viewModel.clearInvalidItems(viewModel.store.getLongStoreNo(), carType);
    }

    /**
     * selectAll's selected state means every row is checked (see refreshSelectionState), so a
     * click while selected unchecks all rows and otherwise checks all. Only local delete flags
     * change; nothing is sent until deletion.
     */
    private void onSelectAllClicked(View view) {
        boolean isSelect = binding.selectAll.isSelected();
        for (CarGood good : adapter.getData()) {
            good.setIsDelChecked(isSelect ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
        refreshSelectionState();
    }


    /**
     * Collects ids of rows checked for deletion; when none are checked no request is made.
     */
    private void deleteCheckedGoods() {
        List<String> goodIds = new ArrayList<>();
        for (CarGood good : adapter.getData()) {
            if (good.getIsDelChecked() == 1) {
                goodIds.add(good.getId());
            }
        }
        if (!goodIds.isEmpty()) {
            viewModel.removeCartItems(viewModel.store.getLongStoreNo(), carType, goodIds, true);
        }
    }


    /**
     * Deletion runs only after the confirmation dialog, while the tracking event is sent as soon
     * as the button is clicked.
     */
    private void onBatchDeleteClicked(View view) {
        new DialogUtil().showDialog(ShoppingCart2Activity.this,
                getString(R.string.patch_delete_tip),
                () -> deleteCheckedGoods());
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_BATCH_DEL_BTN);
    }

    /**
     * Passes the store and cart type so the search covers the same cart; the result comes back to
     * onActivityResult.
     */
    private void openSearch(View view) {
        Intent intent = new Intent(ShoppingCart2Activity.this, ShoppingCartSearchActivity.class);
        intent.putExtra("manageStore", viewModel.store);
        intent.putExtra("carType", carType);
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }


    /**
     * newCarType is the value of carType when the row was clicked. Branches go by child view id;
     * any id other than tv_promotion_name that matches no earlier branch, such as cl_content,
     * opens the goods detail page.
     */
    private void onItemChildClick(String newCarType, BaseQuickAdapter a, View v, int p) {
        CarGood good = (CarGood) a.getData().get(p);
        if (v.getId() == R.id.tv_delete) {
            new DialogUtil().showDialog(ShoppingCart2Activity.this,
                    getString(R.string.delete_good_tip),
                    () -> deleteGood(good));
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_DEL_BTN);
        } else if (v.getId() == R.id.iv_check) {
            // In delete mode the check box only toggles the local delete flag and redraws that
            // row; outside it the view model is asked to flip the server-side checked state (1
            // becomes 0, 0 becomes 1).
            if (adapter.isDelMode()) {
                ((CarGood) a.getData().get(p)).setIsDelChecked(good.getIsDelChecked() == 1 ? 0 : 1);
                a.notifyItemChanged(p);
                refreshSelectionState();
            } else {
                viewModel.checkCartItem(viewModel.store.getLongStoreNo(), carType, good.getId(), good.getIsChecked() == 1 ? 0 : 1);
            }
        } else if (v.getId() == R.id.tv_scrape) {
            NodeTracker.getInstance().addNode(new Node(ShoppingCart2Activity.class.getName(), SearchGoodActivity.class.getName()));
            Intent intent = new Intent(ShoppingCart2Activity.this, SearchGoodActivity.class);
            intent.putExtra("manageStore", viewModel.store);
            intent.putExtra("reqType", carType);
            // When the row belongs to an activity, the search opens with a preset query whose JSON
            // parameters map "activityDetailId" to the row's id.
            if (!TextUtils.isEmpty(good.getActivityDetailId())) {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("activityDetailId", good.getActivityDetailId());
                intent.putExtra("hotSearch", new HotSearch(good.getActivityDesc(), JsonUtils.toJsonString(paramsMap)));
            }
            startActivity(intent);
        } else if (v.getId() == R.id.tv_find) {
            // The current count is passed as both the final and the original count.
            viewModel.locateGood(viewModel.store.getLongStoreNo(), good, true, newCarType, good.getFixNumber(), good.getFixNumber());
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_SIMILARITIES_BTN);
        } else if (v.getId() == R.id.tv_del_invalid) {
            new DialogUtil().showDialog(ShoppingCart2Activity.this,
                    getString(R.string.clean_invalid_tip),
                    () -> deleteInvalidGoods());
            UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CLEAR_INVALID_BTN);
        } else if (v.getId() != R.id.tv_promotion_name) {
            NodeTracker.getInstance().addNode(new Node(ShoppingCart2Activity.class.getName(), GoodDetailActivity.class.getName()));
            Intent intent = new Intent(ShoppingCart2Activity.this, GoodDetailActivity.class);
            intent.putExtra("storeNo", viewModel.store.getLongStoreNo());
            intent.putExtra("goodNo", good.getGoodsNo());
            intent.putExtra("KEY_DIMISS_COMMIT", true);
            startActivity(intent);
        }
    }

    /**
     * Pull-to-refresh restarts from page 1 and clears activitySeriesUpdateTime, then reloads
     * statistics and the first page with the current filters.
     */
    private void onRefresh(RefreshLayout refresh) {
        KeyboardUtils.hideKeyboard(ShoppingCart2Activity.this);
        viewModel.pageNum = 1;
        viewModel.activitySeriesUpdateTime = null;
        viewModel.refreshStatistics(viewModel.store.getLongStoreNo(), carType);
        loadCartGoods();
    }

    /**
     * 分类筛选
     */
    private void onCategoriesConfirmed(List list) {
        // A non-empty selection is written as name(num) pairs joined by semicolons; for two items
        // A with 3 and B with 5 the builder holds "A(3);B(5);" and subSequence drops the trailing
        // semicolon. An empty selection restores the default label. autoRefresh then reloads
        // through onRefresh with the new filter.
        categoryTypes = list;
        //选择分类返回
        if (categoryTypes == null || categoryTypes.isEmpty()) {
            binding.tvCategory.setText(R.string.categories);
            binding.tvCategory.setSelected(false);
        } else {
            StringBuilder sb = new StringBuilder();
            for (CarGoodType item : categoryTypes) {
                sb.append(item.getName()).append("(").append(item.getNum()).append(")").append(";");
            }
            binding.tvCategory.setText(sb.subSequence(0, sb.length() - 1));
            binding.tvCategory.setSelected(true);
        }
        autoRefresh();
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CATEGORY_BTN_CONFIRM);
    }

    /**
     * Integer.parseInt requires carType to be a numeric string, otherwise a NumberFormatException
     * is thrown here.
     */
    private void onCategoryClicked(View view) {
        filterView = binding.tvCategory;
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_CATEGORY_BTN);
        new PopupDialogs().showCarTypeFilter(ShoppingCart2Activity.this, view, Integer.parseInt(carType), categoryTypes, list ->  onCategoriesConfirmed(list), dropdownListener);
    }


    /**
     * 厂商筛选
     */
    private void onFactoriesConfirmed(List list) {
        // Same label rule as categories: for factories X with 2 and Y with 4 the label is
        // "X(2);Y(4)", and an empty selection restores the default factory label.
        factories = list;
        if (factories == null || factories.isEmpty()) {
            binding.tvFactory.setText(R.string.factory);
            binding.tvFactory.setSelected(false);
        } else {
            StringBuilder sb = new StringBuilder();
            for (CarGoodFactory factory : factories) {
                sb.append(factory.getName()).append("(").append(factory.getNum()).append(")").append(";");
            }
            binding.tvFactory.setText(sb.subSequence(0, sb.length() - 1));
            binding.tvFactory.setSelected(true);
        }
        autoRefresh();
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_FACTORY_BTN_CONFIRM);
    }

    private void onFactoryClicked(View view) {
        filterView = binding.tvFactory;
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_FACTORY_BTN);
        // The same parseInt requirement on carType applies to the factory popup.
        new PopupDialogs().showCarFactoryFilter(ShoppingCart2Activity.this, view, Integer.parseInt(carType), factories,list ->onFactoriesConfirmed(list), dropdownListener);
    }


    /**
     * checkAll's selected state comes from statistics.getIsAllChecked in updateStatistics, so a
     * click while selected sends 0 (uncheck all) and otherwise 1.
     */
    private void onCheckAllClicked(View view) {
        viewModel.checkAll(viewModel.store.getLongStoreNo(), carType, view.isSelected() ? 0 : 1);
    }

    /**
     * For carType "199" the confirmation opens directly with no address. Other types first load
     * consignees; showAddressPicker then turns a chosen contact into the same dialog.
     */
    private void onSubmitClicked(View view) {
        if (TextUtils.equals("199", carType)) {
            showSubmitDialog(null);
        } else {
            viewModel.loadConsignees(viewModel.store.getLongStoreNo(), null);
        }
        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_SUBMIT_BTN);
    }


    /**
     * CarHelper.checkGrayStore decides the path: with displayDialog true locateGood receives the
     * new and old counts, otherwise adjustQuantity sets the new count on the server directly.
     */
    private void updateGoodCount(CarGood good, int finalCount, int orginCount, String displayCarType, boolean displayDialog) {
        if (displayDialog) {
            viewModel.locateGood(viewModel.store.getLongStoreNo(), good, false, carType, finalCount, orginCount);
        } else {
            viewModel.adjustQuantity(viewModel.store.getLongStoreNo(), carType, good.getId(), finalCount, good.getGoodsNo());
        }
    }

    /**
     * Only stops the refresh header if it is currently refreshing.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Also puts the load-more footer into its end state.
     */
    public void finishLoading() {
        finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * With refresh true the refresh layout animates and reaches onRefresh; with false the same
     * reset and reload run directly, without the header animation.
     */
    public void reloadCart(boolean refresh) {
        if (refresh) {
            binding.refreshLayout.autoRefresh();
        } else {
            KeyboardUtils.hideKeyboard(ShoppingCart2Activity.this);
            viewModel.pageNum = 1;
            viewModel.activitySeriesUpdateTime = null;
            viewModel.refreshStatistics(viewModel.store.getLongStoreNo(), carType);
            loadCartGoods();
        }
    }

    /**
     * loadType below 2, or null data, replaces the whole list (a first page); otherwise rows are
     * appended, so a loadType of 2 with 10 rows adds them after the existing ones. The store is
     * set again before binding so rows render against the current store.
     */
    public void onCartGoodsLoaded(List<CarGood> data, int loadType) {
        adapter.setStore(viewModel.store);
        if (loadType < 2 || data == null) {
            adapter.setNewInstance(data);
        } else {
            adapter.addData(data);
        }
        refreshSelectionState();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    //更新购物车统计信息
    public void updateStatistics(CarStatistics statistics) {
        // Kept for showSubmitDialog, which builds its message from these counts and price.
        this.statistics = statistics;
        binding.checkAll.setSelected(statistics.getIsAllChecked() == 1);
        binding.tvSelectCount.setText(getString(R.string.select_x_total_y, this.statistics.getGoodsCount()));
        // The first character is shrunk to 60% of binding.tvTotalPrice's text size. For a 40px text size the
        // span uses 24px.
        SpannableStringBuilder totalPrice = MallTextUtils.buildAbsoluteSizeText(getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(this.statistics.getTotalPrice())), 0, 1, (int) (binding.tvTotalPrice.getTextSize() * 0.6f));
        // The last two characters get the same 60% size, so for a 7-character price text the span
        // covers indexes 5 to 7.
        totalPrice = MallTextUtils.applyAbsoluteSizeSpan(totalPrice, totalPrice.length() - 2, totalPrice.length(), (int) (binding.tvTotalPrice.getTextSize() * 0.6f));
        binding.tvTotalPrice.setText(totalPrice);
        binding.tvDiscount.setText(getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(this.statistics.getTotalDiscountPrice())));
        // The discount row shows only when the discount is above zero, and the bottom padding
        // shrinks from 6dp to 1dp in that case.
        binding.layoutDiscount.setVisibility(this.statistics.getTotalDiscountPrice() > 0 ? View.VISIBLE : View.GONE);
        binding.layoutBottom.setPaddingRelative(binding.layoutBottom.getPaddingStart(), binding.layoutBottom.getPaddingTop(),
                binding.layoutBottom.getPaddingEnd(),
                DensityUtils.dp2px(getApplicationContext(), this.statistics.getTotalDiscountPrice() > 0 ? 1 : 6));
        // Badge update failures on the floating view are logged and do not undo the statistics
        // already applied above.
        try {
            TextView textView = FloatingView.get().getView().findViewById(R.id.tv_dot);
            if (textView != null) {
                textView.setText(MallTextUtils.formatCountLimit(this.statistics.getGoodsCount()));
                textView.setVisibility(this.statistics.getGoodsCount() > 0 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "更新购物车红点出错了", e);
        }
    }


    /**
     * Ignored until the adapter exists; otherwise hands the invalid-item count to the adapter.
     */
    public void refreshAdapterCount(int count) {
        if (adapter != null) {
            adapter.setInvalidCount(count);
        }
    }

    /**
     * A null or empty list only shows a toast; otherwise the chosen address leads to the submit
     * confirmation through onContactSelected.
     */
    public void showAddressPicker(List<ContactAddress> list) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showShortRes(getApplicationContext(), R.string.no_contact_to_select);
        } else {
            new PopupDialogs().showAddressSelect(this, list, (index, address) -> {
                onContactSelected(index, address);
            });
        }

    }


    /**
     * 弹版本替换
     */
    public void showReplaceDialog(CarGood good, int count, int position, List<GoodItemV3> alternative, boolean global) {
        // For every row whose id equals good's id, the passed good's count is set to count and
        // that row is redrawn.
        if (adapter != null && !adapter.getData().isEmpty()) {
            int i = 0;
            for (CarGood carGood : adapter.getData()) {
                if (TextUtils.equals(good.getId(), carGood.getId())) {
                    good.setFixNumber(count);
                    adapter.notifyItemChanged(i);
                }
                i++;
            }
        }
        // The popup's boolean is true when the good is not marked invalid (getIsInvalid() != 1).
        new PopupDialogs().showReplaceGoodSelectFull(this, viewModel.store, (good.getIsInvalid() != 1),
                MallTextUtils.toGoodItem(good),
                alternative, global, new ReplaceGoodSelectDialog.OnReplaceListener() {
                    @Override
                    public void onReplaceCancelled(GoodItemV3 goodV3) {
                        // Cancelling replacement calls addToCart with false and passes position.
                        viewModel.addToCart(viewModel.store, carType, position, good, goodV3, false);
                        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_ORIGINAL_BTN);
                    }

                    @Override
                    public void onReplaceSelected(int repCount, GoodItemV3 goodV3) {
                        // Choosing a replacement calls addToCart with true and a quantity of the
                        // replacement's cart count plus MallTextUtils.parseQuantity of its group
                        // description; with a cart count of 2 and a parsed quantity of 6 it sends
                        // 8.
                        viewModel.addToCart(viewModel.store, carType, goodV3.getCartCount() + MallTextUtils.parseQuantity(goodV3.getGroupDesc(), goodV3.getInnerCase()), good, goodV3, true);
                        UmengEventUtil.getInstance().trackButtonClick(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.CAR_REPLACE_BTN);
                    }
                });
    }

    /**
     * The cart reloads without the refresh animation before the success dialog appears; its second
     * button opens the order list.
     */
    public void onOrderSubmitted(CarSubmitResp carSubmitResp) {
        reloadCart(false);
        new DialogUtil().showDialog(ShoppingCart2Activity.this,
                getString(R.string.dialog_title),
                getString(R.string.x_order_created, MallTextUtils.getCategoryName(getApplicationContext(), carType)),
                getString(R.string.close),
                getString(R.string.go_to_watch), () -> openMyOrders(), null, false, true);

    }

    /**
     * Equal counts do nothing. A count of 0 or less removes the item, so going from 3 to 0 sends a
     * one-id removal; any other change goes through CarHelper.checkGrayStore to updateGoodCount.
     */
    @Override
    public void onCountChanged(View v, int p, CarGood good, int src, int dst) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + p + " srcCount:" + src + " destCount:" + dst);
        if (src != dst) {
            if (dst <= 0) {
                List<String> goodIds = new ArrayList<>();
                goodIds.add(good.getId());
                viewModel.removeCartItems(viewModel.store.getLongStoreNo(), carType, goodIds, true);
            } else {
                CarHelper.checkGrayStore(this, viewModel.store.getLongStoreNo(), (displayCarType, displayDialog) -> updateGoodCount(good, dst, src, displayCarType, displayDialog));
            }
        }
    }

    /**
     * Removes rows with getIsInvalid() == 1 locally, walking from the end so removals do not shift
     * unvisited indexes.
     */
    public void removeInvalidItems() {
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getIsInvalid() == 1) {
                adapter.getData().remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public ShoppingCart2Module initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ShoppingCart2Module.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shopping_cart2;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    /**
     * The keyboard listener and default carType are set before the store is read. The store comes
     * from the "manageStore" parcel or, failing that, a lookup by "storeNo"; without one the
     * screen toasts, finishes and returns before any view is set up. A "carType" extra then
     * overrides the default, and setupFloatingView runs after that so its label matches.
     */
    @Override
    public void initView() {
        initKeyboardListener();
        carType = getResources().getStringArray(R.array.shopping_good_category_code)[0];
        ManageStore manageStore = getIntent().getParcelableExtra("manageStore");
        if (manageStore == null) {
            manageStore = StoreUtils.getStoreByNo(getIntent().getStringExtra("storeNo"));
        }
        viewModel.store = manageStore;
        if (viewModel.store == null) {
            ToastUtils.showShortRes(ShoppingCart2Activity.this, R.string.params_error);
            finish();
            return;
        }
        String goodCarType = getIntent().getStringExtra("carType");
        if (!TextUtils.isEmpty(goodCarType)) {
            carType = goodCarType;
        }
        setupTitleBar();
        setupFloatingView();
        showGuideOnce();
        adapter = new ShoppingCar2Adapter(null, this);
        adapter.setStore(viewModel.store);
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_check, R.id.cl_content, R.id.tv_scrape);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_shopping_cart_empty, 0, 0);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("");
        // The empty view is hidden until the first load so it does not show before any data has
        // arrived; refreshSelectionState controls it afterwards.
        adapter.setEmptyView(view);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // The lambda reads the current carType at click time. That value is what the tv_find
        // branch passes to locateGood.
        adapter.setOnItemChildClickListener((a, v, p) -> onItemChildClick(carType, a, v, p));
        // Change animations are switched off, then the animator is removed entirely, so
        // notifyItemChanged on count edits redraws rows without animating.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvCart.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.rvCart.setItemAnimator(null);
        binding.rvCart.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Scrolling near the end calls loadNextPage automatically.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        binding.layoutCategory.setOnClickListener(this::onCategoryClicked);
        binding.layoutFactory.setOnClickListener(this::onFactoryClicked);
        binding.checkAll.setOnClickListener(this::onCheckAllClicked);
        binding.btnSubmit.setOnClickListener(this::onSubmitClicked);
        binding.selectAll.setOnClickListener(this::onSelectAllClicked);
        binding.tvDelete.setOnClickListener(this::onBatchDeleteClicked);
        binding.layoutSearch.setOnClickListener(this::openSearch);
        // Starts the first load through the refresh layout, which calls onRefresh.
        autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingRefresh is cleared because a reload starts here, so the following onResume does
        // not reload a second time.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            pendingRefresh = false;
            autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The floating button is attached in onStart and removed here when the screen is
        // destroyed.
        FloatingView.get().remove();
    }


    /**
     * CART_GOOD_CHANGED carries a map keyed by goods number; matching rows are merged and redrawn
     * in place, and rows whose update has no good or a count of 0 or less are removed unless the
     * keyboard is visible. If fewer rows matched than the map holds, for example 2 of 3,
     * pendingRefresh is set so the next onResume reloads. CART_CHANGED updates the badge when it
     * carries a CartAddResult and always sets pendingRefresh. CART_SUBMIT only logs. Any exception
     * is logged rather than rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        try {
            switch (event.type) {
                case "CART_GOOD_CHANGED":
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> ");
                    Map<String, NotifyGood> notifyGoodMap = (Map<String, NotifyGood>) event.getData();
                    if (notifyGoodMap == null || adapter == null || adapter.getData().isEmpty()) {
                        return;
                    }
                    int count = 0;
                    boolean isRefresh = false;
                    // Walks from the end so adapter.remove does not shift rows not yet checked,
                    // and stops early once every map entry has been applied.
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        CarGood carGood = adapter.getData().get(i);
                        if (notifyGoodMap.containsKey(carGood.getGoodsNo())) {
                            try {
                                NotifyGood good = notifyGoodMap.get(carGood.getGoodsNo());
                                if(null!=good) {
                                    CarGood cart = MallTextUtils.mergeNotifyIntoCarGood(carGood, good);
                                    adapter.setData(i, cart);
                                    if ((good.getCarGood() == null || good.getCarGood().getFixNumber() <= 0) && !keyboardVisible) { //如果没有商品或数量为0了,移除
                                        adapter.remove(cart);
//                                    需要刷新
                                        refreshSelectionState();
                                    }
                                    ++count;
//                                如果都刷完了就不用再刷了
                                    if (count >= notifyGoodMap.size()) {
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (count < notifyGoodMap.size()) {
                        isRefresh = true;
                    }
                    if (isRefresh) {
                        pendingRefresh = true;
                    }
                    break;
                case "CART_CHANGED":
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车变动 >>>");
                    if (event.getData() instanceof CartAddResult) {
                        // CartAddResult is used through its CarStatistics type, so only the goods
                        // count is read for the badge.
                        CarStatistics carStatistics = (CartAddResult) event.getData();
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车变动 >>>" + carStatistics.getGoodsCount());
                        ((TextView) FloatingView.get().getView().findViewById(R.id.tv_dot)).setText(MallTextUtils.formatCountLimit(carStatistics.getGoodsCount()));
                        FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility(carStatistics.getGoodsCount() <= 0 ? View.GONE : View.VISIBLE);
                    }
                    pendingRefresh = true;
                    break;
                case "CART_SUBMIT":
                    String storeNo = (String) event.getData();
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车【" + storeNo + "】提交 >>> ");
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "处理eventbus事件" + event.type + "出错了", e);
        }
    }

    /**
     * Set by EventBus cart events while the screen may be in the background; onResume consumes it
     * with one reload, and onActivityResult clears it when it reloads itself.
     */
    private  boolean pendingRefresh;
    @Override
    public void onResume() {
        super.onResume();
        if(pendingRefresh){
            pendingRefresh = false;
            autoRefresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the floating button each time the screen starts.
        FloatingView.get().attach(this);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Enables page tracking for this screen with its page bean.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000029");
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }
}

/*
 * Shows one store's shopping cart as a paged, filterable list where the user can change
 * quantities, delete goods, switch cart category and submit. initView resolves the store from
 * intent extras, wires the filter widget, the floating category button, the adapter and the
 * refresh layout, then starts a refresh. onRefresh resets viewModel.pageNum to 1 and loadCartData
 * asks the view model for a page; its results come back through onCartDataLoaded and showCartList,
 * which replace or append adapter rows. In manage mode showCartList keeps calling loadMore while
 * viewModel.allChecked (the last hasNext) is true, so select-all and delete counts cover every
 * page. EventBus messages patch rows in place or set needRefresh, which onResume turns into one
 * reload.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ShoppingCartAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.mall.CarStatistics;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.CartDetail;
import com.vellalor.league.bean.mall.CartType;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.databinding.ActivityShoppingCartBinding;
import com.vellalor.league.module.ShoppingCartModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetGoodFilter;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.elvonix.lib_widget.floatview.FloatingMagnetView;
import com.elvonix.lib_widget.floatview.FloatingView;
import com.lxj.xpopup.core.BasePopupView;

import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import com.elvonix.lib_widget.floatview.MagnetViewListener;

import app.event.KeyboardUtils;
import app.event.NodeTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseLeagueActivity<ActivityShoppingCartBinding, ShoppingCartModule> implements ShoppingCartAdapter.CountChangedListener, CarHelper.CartRemoveCallback {
    /**
     * Created in initView. Several methods null-check it, but deleteCheckedGoods, loadMore,
     * showCartList and updateDeleteButton call it directly, so they rely on initView having run
     * past the store check.
     */
    private ShoppingCartAdapter adapter;
    /**
     * Cart category code sent with every load and passed to search as reqType. initView overwrites
     * it with the first entry of shopping_good_category_code, then with the "carType" extra when
     * present; the floating bubble changes it later.
     */
    private String carType = "199";

    /**
     * Last keyboard visibility reported by the listener. While it is true, rows whose cart count
     * drops to 0 stay in the list; they are removed when the keyboard hides.
     */
    private boolean keyboardShowing = false;
    /**
     * Set by onCartStatisticsChanged and by CART_GOOD_CHANGED events that match fewer rows than
     * they name; onResume clears it and refreshes once.
     */
    private boolean needRefresh;

    /**
     * 仅需要调用一次，用于监听键盘可见性。
     */
    private void registerKeyboardListener() {
        // The callback receives the keyboard height and visibility; only the visibility is used.
        KeyboardUtils.listenKeyboardVisibility(this, this::onKeyboardVisibilityChanged);
    }

    @Override
    public void onRemoveComplete() {
        // CarHelper calls this when a removal started by deleteCheckedGoods or a row's delete
        // button finishes, closing the loading dialog.
        DialogUtil.dismissLoadingDialog();
    }

    private void onKeyboardVisibilityChanged(int height, boolean visible) {
        LogUtils.logDebug(getClass().getSimpleName(), "键盘显示：" + visible);
        // Repeated reports of the same state are ignored, so the zero-count cleanup runs only when
        // the keyboard goes from shown to hidden.
        if (keyboardShowing != visible) {
            keyboardShowing = visible;
            LogUtils.logDebug(getClass().getSimpleName(), "键盘状态变化：" + keyboardShowing);
            if (!keyboardShowing) {
                // 键盘隐藏时，删除数量为0的商品
                if (adapter != null && !adapter.getData().isEmpty()) {
                    int size = adapter.getData().size();
                    // 倒序遍历商品列表，移除购物车数量为0的商品
                    boolean hasChanged = false;
                    try {
                        // Walking from the end keeps the indices of rows not yet visited valid
                        // after remove(i). Example: [A(2), B(0), C(0)] gives i=2 remove C, i=1
                        // remove B, i=0 keep A. Once hasChanged is true, notifyDataSetChanged runs
                        // on that and every later pass.
                        for (int i = size - 1; i >= 0; i--) {
                            if (adapter.getData().get(i).getCartCount() <= 0) {
                                adapter.getData().remove(i);
                                hasChanged = true;
                            }
                            if (hasChanged) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the loop is only logged; removals done before it stay
                        // in the list.
                        LogUtils.logException(getClass().getSimpleName(), "清理数量为0的商品出错了", e);
                    }
                }
            }
        }
    }

    /**
     * 初始化浮窗按钮
     */
    private void initFloatView() {
        // 设置浮窗
        FloatingView.get().icon(0)
                .customView(R.layout.float_view_shopping_cart)
                // 启动浮窗
                .add();
        // 设置浮窗布局文件的 LayoutParams 记得与其父容器一致。
        // 以便于设置屏幕停靠方位。
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Docks the button at the bottom end of the parent; only the bottom margin is changed, to
        // 118dp converted to pixels.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                DensityUtils.dp2px(this.getApplicationContext(), 118.0F)
        );
        FloatingView.get().layoutParams(layoutParams);


        // 对浮窗的按钮进行操作
        FloatingView.get().listener(new MagnetViewListener() {

            // 切换购物车分类后更新浮窗并刷新列表
            private void onCartTypeSelected(CartType type) {
                // Stores the chosen category, shows its description and count on the button (the
                // red dot is hidden at 0), then autoRefresh triggers onRefresh, which reloads page
                // 1 with the new carType.
                carType = type.getType();
                ((TextView) FloatingView.get().getView().findViewById(R.id.tv_text)).setText(type.getTypeDes());
                ((TextView) FloatingView.get().getView().findViewById(R.id.tv_dot)).setText(MallTextUtils.formatCountLimit(type.getCount()));
                FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility(type.getCount() > 0 ? View.VISIBLE : View.GONE);
                binding.refreshLayout.autoRefresh();
            }

            // Opens a bubble listing this store's cart categories with the current carType marked;
            // a choice goes to onCartTypeSelected. The SimpleCallback shows the down arrow while
            // the bubble is open and restores the up arrow when it closes.
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // 显示一个气泡，点击切换购物车分类
                new PopupDialogs().showShoppingCartBubble(ShoppingCartActivity.this, magnetView, viewModel.store.getLongStoreNo(), carType,
                        false,
                        this::onCartTypeSelected, new SimpleCallback() {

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
        ((TextView) FloatingView.get().getView().findViewById(R.id.tv_text)).setText(MallTextUtils.getCategoryName(this.getApplicationContext(), carType));
    }

    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        // Colour 0 makes the title bar background transparent.
        binding.titlebar.layoutTitle.setBackgroundColor(0);
        binding.titlebar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titlebar.tvTitle.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.blackDark));
        binding.titlebar.tvTitle.setText(R.string.shopping_cart);
        // The right-hand text doubles as the manage-mode toggle; onManageClick swaps its label and
        // colour.
        binding.titlebar.tvRight.setText(R.string.enter_manage);
        // 打开编辑模式
        binding.titlebar.tvRight.setOnClickListener(this::onManageClick);
    }

    @Override
    public void onCountChanged(View view, int position, final GoodItemV3 good, int originalCount, int newCount) {
        LogUtils.logDebug(getClass().getSimpleName(), "position:" + position + " srcCount:" + originalCount + " destCount:" + newCount);
        // Only real changes reach the bottom bar's updateShoppingCart. Its callback hands back the
        // confirmed number and purchase id, which updateCartNumber writes into the row at
        // position.
        if (originalCount != newCount) {
            binding.shoppingCart.updateShoppingCart(this, viewModel.store, good, newCount, originalCount, null,
                    (num, purchaseId) -> updateCartNumber(good, position, num, purchaseId));
        }
    }

    /**
     * 点击全选
     */
    private void onSelectAllClick(View view) {
        if (adapter != null) {
            // checkAll covers only rows already loaded. loadMore then fetches more pages while
            // viewModel.allChecked is true, and onCartDataLoaded pre-checks those rows because the
            // select-all box is checked.
            adapter.checkAll(((CheckBox) view).isChecked());
            binding.shoppingCart.getTvDelete().setText(getString(R.string.delete_x, adapter.countChecked()));
            loadMore();
        }
    }

    /**
     * 进入管理或退出管理
     */
    private void onManageClick(View view) {
        if (adapter != null) {
            // Entering manage mode shows checkboxes, sets bottom-bar mode 2 and attaches the
            // select-all listener. Leaving restores mode 1, the same mode initView sets.
            adapter.setCheckVisible(!adapter.isCheckVisible());
            if (adapter.isCheckVisible()) {
                ((TextView) view).setText(R.string.exit_manage);
                ((TextView) view).setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.greenLow));
                binding.shoppingCart.setMode(2);
                // 全选点击
                binding.shoppingCart.getCbAll().setOnClickListener(this::onSelectAllClick);
            } else {
                ((TextView) view).setText(R.string.enter_manage);
                ((TextView) view).setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.blackDark));
                binding.shoppingCart.setMode(1);
            }
        }
    }

    private void updateCartNumber(GoodItemV3 good, int position, int quantity, String reqId) {
        if (adapter != null) {
            // Writes the server-confirmed quantity onto the row's cart entry, then re-sets the row
            // at position so it rebinds with the new number.
            good.getCarGood().setFixNumber(quantity);
            adapter.setData(position, good);
        }
    }

    /**
     * item子控件的点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Branch order matters. tv_delete always deletes that single good. iv_check, or any child
        // click while checkboxes are visible, toggles the check. Only outside manage mode do
        // tv_scrape, tv_sale_desc and other views navigate.
        GoodItemV3 item = (GoodItemV3) adapter.getData().get(position);
        if (view.getId() == R.id.tv_delete) {
            List<String> goodNos = new ArrayList<>();
            goodNos.add(item.getGoodsno());
            // Single-good delete uses the bottom bar's current purchase id and passes this
            // activity as callback, so onRemoveSuccess, onRemoveError and onRemoveComplete handle
            // the outcome.
            binding.shoppingCart.removePatch(this, viewModel.store.getLongStoreNo(), binding.shoppingCart.getCurCarDetail().getPurchaseId(),
                    null, goodNos, null, this);
        } else if (view.getId() == R.id.iv_check || (this.adapter != null && this.adapter.isCheckVisible())) {
            // 当编辑模式(包括管理和批量提交时，点击勾选)
            int originalChecked = item.getIsChecked();
            // An isChecked value of 1 becomes unchecked; any other value becomes checked.
            // Select-all turns on only when the checked count reaches the loaded row count, e.g. 5
            // rows with 4 checked: checking the fifth gives 5 >= 5.
            this.adapter.setItemChecked(position, originalChecked != 1);
            binding.shoppingCart.getTvDelete().setText(getString(R.string.delete_x, this.adapter.countChecked()));
            binding.shoppingCart.getCbAll().setChecked(this.adapter.countChecked() >= this.adapter.getData().size());
        } else {
            if (view.getId() == R.id.tv_scrape) {
                // Records the navigation step before search is started.
                NodeTracker.getInstance().addNode(new Node(ShoppingCartActivity.class.getName(), SearchGoodActivity.class.getName()));
                Intent intent = new Intent(this, SearchGoodActivity.class);
                // 添加搜索关键字
                intent.putExtra("manageStore", viewModel.store);
                intent.putExtra("reqType", carType);
                if (item.getCarGood() != null && !TextUtils.isEmpty(item.getCarGood().getReqId())) {
                    intent.putExtra("reqId", item.getCarGood().getReqId());
                }
                if (item.getPromotionVO() != null && !TextUtils.isEmpty(item.getPromotionVO().getActivityDetailId())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("activityDetailId", item.getPromotionVO().getActivityDetailId());
                    intent.putExtra("hotSearch", new HotSearch(item.getPromotionVO().getActivityDesc(), JsonUtils.toJsonString(map)));
                }
                startActivity(intent);
            } else if (view.getId() == R.id.tv_sale_desc) {
                // Shows the promotion description in a bubble anchored to the tapped view; this
                // reads getPromotionVO() without a null check.
                new DialogUtil().showBubble(this, view, item.getPromotionVO().getActivityDesc());
            } else {
                NodeTracker.getInstance().addNode(new Node(ShoppingCartActivity.class.getName(), GoodDetailActivity.class.getName()));
                Intent intent = new Intent(this, GoodDetailActivity.class);
                // Any other child click, such as cl_content, opens goods detail by store number
                // and goods number.
                intent.putExtra("storeNo", viewModel.store.getLongStoreNo());
                intent.putExtra("goodNo", item.getGoodsno());
                startActivity(intent);
            }
        }
    }

    private void onRefresh(RefreshLayout event) {
        KeyboardUtils.hideKeyboard(this);
        // Setting pageNum to 1 makes showCartList replace the list instead of appending.
        viewModel.pageNum = 1;
        loadCartData();
    }

    /**
     * 提交购物车商品
     */
    private void onCommitClick(View view) {
        if (binding.shoppingCart.getCurCarDetail() != null) {
            // Submits the bottom bar's current cart detail with its own type; nothing happens
            // while the bar has no cart detail.
            viewModel.confirmSubmit(binding.shoppingCart.getCurCarDetail(), binding.shoppingCart.getCurCarDetail().getType());
        }
    }

    /**
     * 删除当前勾选的商品
     */
    private void deleteCheckedGoods() {
        List<String> goodNos = new ArrayList<>();
        // Collects only rows that are loaded and have isChecked == 1. The loading dialog shown
        // next is closed by onRemoveComplete.
        for (GoodItemV3 good : adapter.getData()) {
            if (good.getIsChecked() == 1) {
                goodNos.add(good.getGoodsno());
            }
        }
        DialogUtil.showLoadingDialog(this, getString(R.string.deleting));
        binding.shoppingCart.removePatch(this, viewModel.store.getLongStoreNo(),
                binding.shoppingCart.getCurCarDetail().getPurchaseId(),
                null, goodNos, null, this);
    }

    /**
     * 点击删除当前列表选中的商品
     */
    private void onDeleteClick(View view) {
        // The confirm dialog appears only when at least one row is checked; deleteCheckedGoods is
        // handed to the dialog as its action.
        if (adapter != null && adapter.countChecked() > 0) {
            // 弹个窗提示下。
            DialogUtil dialogUtil = new DialogUtil();
            dialogUtil.showDialog(this, null,
                    getString(R.string.delete_from_shopping_cart_tip),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                    this::deleteCheckedGoods, null,
                    false, true);
        }
    }

    /**
     * 按当前筛选条件加载购物车商品
     */
    private void loadCartData() {
        // The first-level category is sent by name, except when it is null or still equals the
        // good_category label; both then send an empty string. Stock and type come straight from
        // the filter widget, and the page is viewModel.pageNum.
        viewModel.loadCartDetail(viewModel.store, carType,
                binding.goodFilter.getCategory1() != null && !TextUtils.equals(getString(R.string.good_category), binding.goodFilter.getCategory1().getName()) ? binding.goodFilter.getCategory1().getName() : "",
                binding.goodFilter.getStock(),
                binding.goodFilter.getType(),
                viewModel.pageNum);
    }

    /**
     * 加载更多，如果商品分了多页
     */
    private void loadMore() {
        // viewModel.allChecked holds the last hasNext from onCartDataLoaded. When true the next
        // page is requested; when false the load-more footer is ended. This runs from the
        // load-more listener, from select-all, and from showCartList in manage mode.
        if (viewModel.allChecked) {
            viewModel.pageNum++;
            loadCartData();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public ShoppingCartModule initViewModel(AppViewModelFactory factory) {
        // The view model is scoped to this activity and built by the supplied factory.
        return ViewModelProviders.of(this, factory).get(ShoppingCartModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public int initVariableId() {
        return 128;
    }

    public void stopRefreshing() {
        // finishRefresh is called only while a refresh is in progress.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 处理购物车商品加载返回的数据，超过1页时，还需要多拉一次查找当前页的勾选信息。
     *
     * @param data       购物车商品信息
     * @param totalCount 购货车分类下商品总数
     * @param pageNum    当前页码
     * @param hasNext    是否还有下一页
     */
    public void onCartDataLoaded(List<GoodItemV3> data, int totalCount, int pageNum, boolean hasNext) {
        // Paging state is stored first because showCartList may call loadMore, which reads
        // viewModel.allChecked and pageNum.
        viewModel.pageNum = pageNum;
        viewModel.allChecked = hasNext;
        // The badge is set from totalCount on page 1, or on a later page when it is currently
        // hidden. A totalCount of 0 hides it; 3 shows the formatted count.
        if (pageNum <= 1 || FloatingView.get().getView().findViewById(R.id.tv_dot).getVisibility() != View.VISIBLE) {
            ((TextView) FloatingView.get().getView().findViewById(R.id.tv_dot)).setText(MallTextUtils.formatCountLimit(totalCount));
            FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        }
        // In manage mode with select-all checked, incoming rows arrive already checked. The label
        // shows the existing checked count plus the new rows, e.g. 20 checked plus 10 new gives
        // 30. On page 1 showCartList then recounts through updateDeleteButton.
        if (data != null && this.adapter != null && this.adapter.isCheckVisible() && binding.shoppingCart.getCbAll().isChecked()) {
            int count = this.adapter.countChecked();
            for (GoodItemV3 good : data) {
                good.setIsChecked(1);
                count++;
            }
            // 当前是全选状态
            binding.shoppingCart.getTvDelete().setText(getString(R.string.delete_x, count));
        }
        showCartList(data, pageNum, hasNext);
    }

    @Override
    public void onRemoveSuccess(CartAddResult result) {
        ToastUtils.showShort(getApplicationContext(), "删除成功");
        // The list is reloaded only when the result lists more than one business detail; otherwise
        // only the toast is shown.
        if (result != null && result.getBusinessDetailResps() != null && result.getBusinessDetailResps().size() > 1) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRemoveError(String message) {
        // Shows the server message from a failed removal.
        ToastUtils.showShort(getApplicationContext(), message);
    }

    public void showErrorDialog(String msg) {
        DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.showOkDialog(this, msg, null);
    }

    public void onCartStatisticsChanged(double payFree, int dCount, int subCount) {
        // Besides the immediate reload, needRefresh makes onResume reload once more when the
        // activity returns. The payment amount and counts are then sent to order-submit tracking.
        this.needRefresh = true;
        binding.refreshLayout.autoRefresh();
        UmengEventUtil.getInstance().trackOrderSubmit(this, umengPageBean, payFree, dCount, subCount);
    }

    public void onCartDetailChanged(CartDetail cartDetail) {
        // Passes the newest cart detail to the bottom bar, which later supplies the purchase id
        // for deletes and the detail for submit.
        binding.shoppingCart.onLatestChanged(cartDetail);
    }

    public void showCartList(List<GoodItemV3> data, int pageNum, boolean hasNext) {
        adapter.setStore(viewModel.store);
        // Page 1, or a null list, replaces all rows and recounts the delete label and empty view;
        // later pages are appended. In manage mode each page chains loadMore until hasNext is
        // false, so every page gets loaded.
        if (pageNum < 2 || data == null) {
            adapter.setNewInstance(data);
            // 重置底部删除按钮的数量
            updateDeleteButton();
        } else {
            adapter.addData(data);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        if (adapter.isCheckVisible()) {
            // 编辑模式时
            loadMore();
        }
    }

    private void updateDeleteButton() {
        // The delete label always shows the adapter's checked count; the empty layout shows only
        // when no rows remain.
        binding.shoppingCart.getTvDelete().setText(getString(R.string.delete_x, adapter.countChecked()));
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(adapter != null && !adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // With no rows the bottom bar is hidden; nothing in this method shows it again.
        if (adapter == null || adapter.getData().isEmpty()) {
            // 无数据时，直接隐藏底部
            binding.shoppingCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar() {
        // 顶部留出刘海
        ImmersionBar.with(ShoppingCartActivity.this).statusBarColor(R.color.background2).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public boolean isShowWatermark() {
        return true;
    }

    @Override
    public void initView() {
        registerKeyboardListener();
        // Default category first; the "carType" extra read after the store check may replace it.
        carType = getResources().getStringArray(R.array.shopping_good_category_code)[0];

        // The store comes from the "manageStore" parcelable, or is looked up by the "storeNo"
        // string. With neither, the activity toasts and finishes before any views are wired, so
        // later code can assume a non-null store.
        ManageStore store = getIntent().getParcelableExtra("manageStore");
        if (store == null) {
            String storeNo = getIntent().getStringExtra("storeNo");
            store = StoreUtils.getStoreByNo(storeNo);
        }
        viewModel.store = store;
        if (viewModel.store == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        String type = getIntent().getStringExtra("carType");
        if (!TextUtils.isEmpty(type)) {
            this.carType = type;
        }
        binding.shoppingCart.setMode(1);
        initTitleBar();
        // 类别改成二级显示
        binding.goodFilter.setCategoryOnly(true);
        binding.goodFilter.setFilterVisible(0, 0, 0, View.GONE, 0);
        binding.goodFilter.setFilterNameValues(
                getResources().getStringArray(R.array.near_term_names),
                getResources().getStringArray(R.array.near_term_values),
                getResources().getStringArray(R.array.cart_sort_names),
                getResources().getStringArray(R.array.cart_sort_values),
                null, null);
        // 设置浮窗
        initFloatView();
        // Starts with no data; the activity is passed as the CountChangedListener that receives
        // quantity edits.
        adapter = new ShoppingCartAdapter(null, this, ShoppingCartAdapter.DisplayMode.CART);
        adapter.setStore(viewModel.store);
        // Only these child views are routed to onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_check, R.id.cl_content, R.id.tv_scrape);
        // 设置空视图
        View emptyView = this.getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_shopping_cart_empty, 0, 0);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("");
        // The empty view stays hidden until updateDeleteButton finds the list empty after a load.
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Change animations are turned off, then the item animator is removed entirely before the
        // adapter is attached.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Lets load more trigger even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        // 底部提交购物车
        binding.shoppingCart.setOnCommitClickListener(this::onCommitClick);
        // 底部点击删除按钮
        binding.shoppingCart.getTvDelete().setOnClickListener(this::onDeleteClick);
        // 监听筛选变化
        binding.goodFilter.setOnFilterChangedListener(new WidgetGoodFilter.OnFilterChangedListener() {
            @Override
            public void onExpandChanged(boolean expanded) {
                if (adapter != null) {
                    // Row tags follow the filter panel's expanded state.
                    adapter.setTagsVisible(expanded);
                }
            }

            @Override
            public void onFilterChanged(GoodCategory category1, GoodCategory category2, GoodCategory category3,
                                        String stock, String requestType, String sortKey) {
                LogUtils.logDebug(getClass().getSimpleName(), "stock:" + stock + " requestType:" + requestType + " ");
                // Any filter change reloads page 1 via onRefresh. loadCartData reads category1,
                // stock and type from the widget itself; the other categories and sortKey are not
                // sent.
                binding.refreshLayout.autoRefresh();
            }
        });
        // Initial load; autoRefresh fires the onRefresh listener set above.
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage msg) {
        // The whole switch is wrapped, so a bad payload or cast is logged instead of thrown on the
        // main thread.
        try {
            switch (msg.type) {
                case "CART_GOOD_CHANGED":
                    // 购物车商品变动
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车商品变动 >>> ");
                    int count = 0;
                    // The payload maps goods numbers to updated goods. Rows are walked from the
                    // end so adapter.remove keeps the remaining indices valid. Each match gets its
                    // promotion and cart entry replaced; a null entry or a fixNumber of 0 or less
                    // removes the row unless the keyboard is showing. With 2 keys and 5 rows,
                    // handling stops after the second match.
                    Map<String, NotifyGood> map = (Map<String, NotifyGood>) msg.getData();
                    if (map != null) {
                        if (adapter == null || adapter.getData().isEmpty()) {
                            // An empty list returns early, so needRefresh is not set.
                            return;
                        }
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            GoodItemV3 item = adapter.getItem(i);
                            if (map.containsKey(item.getGoodsno())) {
                                try {
                                    NotifyGood notifyGood = map.get(item.getGoodsno());
                                    item.setPromotionVO(notifyGood.getPromotionVO());
                                    item.setCarGood(notifyGood.getCarGood());
                                    adapter.setData(i, item);
                                    if (notifyGood.getCarGood() == null || notifyGood.getCarGood().getFixNumber() <= 0) {
                                        if (!keyboardShowing) { // 键盘未显示时才移除
                                            adapter.remove(item);
                                            //刷新底部删除的数量
                                            updateDeleteButton();
                                        }
                                    }
                                    count++;
                                    if (count >= map.size()) {
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Keys that matched no loaded row set needRefresh, so onResume reloads the
                        // list.
                        if (count < map.size()) {
                            // 存在没有处理的商品，可能不是真正的当前列表的数据，需要重新刷新一下
                            needRefresh = true;
                        }
                    }
                    break;
                case "CART_CHANGED":
                    // 购物车变动
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车变动 >>>");
                    if (msg.getData() instanceof CartAddResult) {
                        // CartAddResult is handled as CarStatistics; its goods count drives the
                        // floating badge, which is hidden at 0 or below.
                        CarStatistics statistics = (CartAddResult) msg.getData();
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车变动 >>>" + statistics.getGoodsCount());
                        ((TextView) FloatingView.get().getView().findViewById(R.id.tv_dot)).setText(MallTextUtils.formatCountLimit(statistics.getGoodsCount()));
                        FloatingView.get().getView().findViewById(R.id.tv_dot).setVisibility(statistics.getGoodsCount() <= 0 ? View.GONE : View.VISIBLE);
                    }
                    break;
                case "CART_SUBMIT":
                    // A submit event is only logged.
                    String orderNo = (String) msg.getData();
                    LogUtils.logInfoWithTag(getClass().getSimpleName(), "购物车【" + orderNo + "】提交 >>> ");
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "处理eventbus事件" + msg.type + "出错了", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before the refresh, so one onResume consumes it once.
            needRefresh = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The shared floating view is attached on every start and removed when the activity is
        // destroyed.
        FloatingView.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatingView.get().remove();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page tracking for this activity with its page id.
        this.umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000023");
    }

}

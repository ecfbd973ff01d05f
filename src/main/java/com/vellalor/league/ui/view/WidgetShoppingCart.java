/*
 * Shows a cart summary bar that switches between a floating entry, a cart footer and an edit
 * footer, and keeps its counts and prices in step with the cart. Cart operations go to a
 * per-instance CarHelper, whose statistic callback is this view's onLatestChanged. Cart-changed
 * events from EventBus take the same path, but only while the view is attached and visible.
 * onLatestChanged stores the latest CartDetail first, then sets visibility and fills in the flag,
 * count and amounts; setDiscount reads its counts from that stored detail. Tapping the floating
 * content opens one of two cart screens, chosen by a store check.
 */
package com.vellalor.league.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.CartDetail;
import com.vellalor.league.ui.activity.ShoppingCart2Activity;
import com.vellalor.league.ui.activity.ShoppingCartActivity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.StoreUtils;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车显示的悬浮窗
 */

public class WidgetShoppingCart extends ConstraintLayout implements View.OnClickListener, CarHelper.CarStatisticListener {

    private static final String TAG = "WidgetShoppingCart";

    private View clContent;
    private TextView tvFlag;
    private TextView tvNum;
    private TextView tvAmount;
    private View vCommit;

    private View clCar;
    private View clEdit;
    private CheckBox cbAll;
    private TextView tvDelete;

    private View vCommit2;
    private TextView tvAmount2;
    private TextView tvDiscount;
    private TextView tvDiscount2;
    private TextView tvTotal;//合价总计
    private TextView tvDiscountTotal;//折后总计

    /**
     * Latest detail from onLatestChanged; null means there is no cart, and the widget is hidden.
     * setDiscount reads category and goods counts from it, so it must be set before amounts are
     * shown.
     */
    private CartDetail curCarDetail;

    /**
     * When true, onLatestChanged keeps the widget GONE even when there is cart data. Changing it
     * takes effect only at the next onLatestChanged call.
     */
    private boolean hideForce = false;

    /**
     * One helper per widget, registered in initView with this view as its statistic listener.
     */
    private CarHelper mCarHelper = new CarHelper();
    private OnCartVisibleListener onCartVisibleListener;

    public WidgetShoppingCart(@NonNull Context context) {
        this(context, null);
    }

    public WidgetShoppingCart(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetShoppingCart(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mCarHelper.setOnCarStatisticChangedListener(this);
        LayoutInflater.from(context).inflate(R.layout.widget_shopping_cart, this);
        tvFlag = findViewById(R.id.tv_flag);
        tvNum = findViewById(R.id.tv_num);
        tvAmount = findViewById(R.id.tv_amount);
        vCommit = findViewById(R.id.ll_submit);

        clContent = findViewById(R.id.cl_content);
        // Only the floating content area is made clickable here; the cart-footer commit view gets
        // its listener from setOnCommitClickListener.
        clContent.setOnClickListener(this);
        clCar = findViewById(R.id.cl_car);
        clEdit = findViewById(R.id.cl_edit);
        cbAll = findViewById(R.id.cb_all);
        tvDelete = findViewById(R.id.tv_delete);

        vCommit2 = findViewById(R.id.ll_submit2);
        tvAmount2 = findViewById(R.id.tv_amount2);
        tvDiscount = findViewById(R.id.tv_discount);
        tvDiscount2 = findViewById(R.id.tv_discount2);
        tvTotal = findViewById(R.id.tv_total);
        tvDiscountTotal = findViewById(R.id.tv_discount_total);

    }

    public void setOnCartVisibleListener(OnCartVisibleListener onCartVisibleListener) {
        this.onCartVisibleListener = onCartVisibleListener;
    }

    public void updateShoppingCart(@NonNull Activity activity, @NonNull ManageStore store, @NonNull GoodItemV3 goods,
                                   int count, int source, @Nullable String skuId,
                                   @NonNull CarHelper.CartErrorCallback callback) {
        mCarHelper.addGood(activity, store, goods, count, source, skuId, callback);
    }


    public void getLatestShoppingCart(Activity activity, ManageStore store) {
        mCarHelper.checkGrayAndRefresh(activity, store);
    }

    public void removePatch(Activity activity, String videoGoodsId, String spuId, String activityId, List<String> sysGoodsIds, List<String> commitPartData, @NonNull CarHelper.CartRemoveCallback callback) {
        mCarHelper.removeFromCart(activity, videoGoodsId, spuId, activityId, sysGoodsIds, commitPartData, callback);
    }

    public void setNumber(int num) {
        // The count is wrapped in parentheses, and the whole label is hidden for zero or negative
        // counts.
        tvNum.setText("(" + MallTextUtils.formatCountLimit(num) + ")");
        tvNum.setVisibility(num > 0 ? VISIBLE : GONE);
    }

    public void setAmount(double total, double subtotal) {
        String priceStr = getContext().getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(total));

        // The first character and the last two characters of the formatted price are drawn at a
        // fixed 13sp, while the rest keeps the view's own size.
        SpannableStringBuilder spannable = MallTextUtils.buildAbsoluteSizeText(priceStr, 0, 1, DensityUtils.sp2px(getContext(), 13));
        spannable = MallTextUtils.applyAbsoluteSizeSpan(spannable, spannable.length() - 2, spannable.length(), DensityUtils.sp2px(getContext(), 13));

        tvAmount.setText(spannable);
        // The same spannable feeds both the floating amount and the cart-footer amount, so the two
        // always match.
        tvAmount2.setText(spannable);
        // The second argument is treated as the discount amount; it is autoboxed, so setDiscount
        // never sees null from this path.
        setDiscount(subtotal);
    }

    public void setDiscount(Double discAmount) {
        // Both null and zero fall to the no-discount branch; the Double is unboxed for the
        // comparison, so 0.0 counts as zero.
        if (discAmount != null && discAmount != 0) {
            tvTotal.setText(R.string.discount_total_m);
            tvDiscountTotal.setText(R.string.discount_total_m);
            String content = NumberFormatUtils.formatTwoDecimals(discAmount);
            String amountStr = getContext().getString(R.string.had_discount_x, content);
            // The highlighted span runs from one character before the formatted amount to the end.
            // For example, if amountStr has 10 characters and content is "3.00", characters 5 to
            // 10 get the rounded background.
            tvDiscount.setText(MallTextUtils.buildRoundedBackgroundText(amountStr, amountStr.length() - content.length() - 1, amountStr.length(), Color.parseColor("#FFFF1B1A"), tvDiscount.getTextSize()));
            tvDiscount.setVisibility(VISIBLE);
            // Counts come from curCarDetail, so this method relies on onLatestChanged having
            // stored a detail first.
            int catNum = curCarDetail.getDivDescCount();
            int totalNum = curCarDetail.getGoodsCount();
            // The discount text is appended last, so the same end-anchored span arithmetic lands
            // on the amount in this longer line too.
            String totalStr = getContext().getString(R.string.total_x_category_y_count, catNum, totalNum) + "，" + getContext().getString(R.string.had_discount_x, content);
            tvDiscount2.setText(MallTextUtils.buildRoundedBackgroundText(totalStr, totalStr.length() - content.length() - 1, totalStr.length(), Color.parseColor("#FFFF1B1A"), tvDiscount.getTextSize()));
        } else {
            tvTotal.setText(R.string.total_mark);
            tvDiscountTotal.setText(R.string.total_mark);
            tvDiscount.setText("");
            tvDiscount.setVisibility(GONE);
            int catNum = curCarDetail.getDivDescCount();
            int totalNum = curCarDetail.getGoodsCount();
            String totalStr = getContext().getString(R.string.total_x_category_y_count, catNum, totalNum);
            tvDiscount2.setText(totalStr);
        }
    }

    public void setMode(int mode) {
        // Mode 1 shows the cart footer, 2 shows the edit footer, and any other value shows the
        // floating entry; the flag label is visible only in floating mode.
        if (mode == 1) {
            //购物车模式
            clContent.setVisibility(GONE);
            tvFlag.setVisibility(GONE);
            clCar.setVisibility(VISIBLE);
            clEdit.setVisibility(GONE);
        } else if (mode == 2) {
            //编辑态
            clContent.setVisibility(GONE);
            tvFlag.setVisibility(GONE);
            clCar.setVisibility(GONE);
            clEdit.setVisibility(VISIBLE);
        } else {
            //悬浮窗模式
            clContent.setVisibility(VISIBLE);
            tvFlag.setVisibility(VISIBLE);
            clCar.setVisibility(GONE);
            clEdit.setVisibility(GONE);
        }
    }

    public void setFlag(CharSequence flag) {
        // Empty flags are ignored, which leaves the previous text in place.
        if (!TextUtils.isEmpty(flag)) {
            tvFlag.setText(flag);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.logInfoWithTag(TAG, "onAttachedToWindow >>>");
        // The isRegistered checks pair registration with attach and detach: repeated attach cycles
        // register only once, and a detached view receives no events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.logInfoWithTag(TAG, "onDetachedFromWindow >>>");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage baseEvent) {
        try {
            // Only CART_CHANGED with a CartAddResult payload is handled, and the result is passed
            // where a CartDetail is taken. Events are dropped while the widget is not VISIBLE, so
            // a hidden widget, including one hidden by hideForce, is not refreshed by events.
            if (baseEvent.type.equals("CART_CHANGED")) {
                LogUtils.logInfoWithTag(TAG, "购物车变动 >>>");
                if (baseEvent.getData() instanceof CartAddResult) {
                    CartAddResult cart = (CartAddResult) baseEvent.getData();
                    LogUtils.logInfoWithTag(TAG, "购物车变动 >>>" + cart.getGoodsCount());
                    if (getVisibility() == VISIBLE) {
                        onLatestChanged(cart);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while handling the event, such as a null type, is logged here instead of
            // propagating out of the event dispatch.
            LogUtils.logException(TAG, "更新购物车面板信息出错了",e );
        }

    }

    @Override
    public void onClick(View v) {
        if (v == clContent) {
            // The context is cast to Activity, so the widget must be created with an Activity
            // context. The store check's callback decides whether ShoppingCart2Activity or
            // ShoppingCartActivity opens.
            CarHelper.checkGrayStore((Activity) getContext(), StoreUtils.getStoreCode(), (storeCode, needUseNewCart) -> {
                Intent intent = new Intent(getContext(), needUseNewCart ? ShoppingCart2Activity.class : ShoppingCartActivity.class);
                intent.putExtra("manageStore", StoreUtils.getManageStore());
                // carType is sent only once a cart detail has arrived; otherwise the target screen
                // gets just the store.
                if (curCarDetail != null) {
                    intent.putExtra("carType", curCarDetail.getType());
                }
                getContext().startActivity(intent);
            });
        }
    }

    public TextView getTvNum() {
        return tvNum;
    }

    public CheckBox getCbAll() {
        return cbAll;
    }

    public void clearFrequentlyMark() {
        // Clears flags through a static CarHelper call, so the effect is not limited to this
        // widget's helper instance.
        CarHelper.clearOperatingFlags();
    }

    public TextView getTvDelete() {
        return tvDelete;
    }

    public void setOnCommitClickListener(OnClickListener onCommitClickListener) {
        // This listener is set on the cart-footer commit view, the one shown in mode 1.
        vCommit2.setOnClickListener(onCommitClickListener);
    }

    public CartDetail getCurCarDetail() {
        return curCarDetail;
    }

    @Override
    public void onLatestChanged(CartDetail data) {
        // Stored before anything else because setAmount, through setDiscount, reads counts from
        // this field.
        this.curCarDetail = data;
        boolean empty = curCarDetail == null;
        // The widget is visible only when data exists and hideForce is off. When hideForce hides
        // it, the texts below are still refreshed, so they are current if it is shown later.
        setVisibility(!empty && !hideForce ? VISIBLE : GONE);
        if (onCartVisibleListener != null) {
            // The listener is told the visibility on every call, even when it has not changed.
            onCartVisibleListener.onCartVisible(!empty && !hideForce);
        }
        if (curCarDetail != null) {
            setFlag(curCarDetail.getTypeDes());
            setNumber(curCarDetail.getGoodsCount());
            setAmount(curCarDetail.getTotalPrice(), curCarDetail.getTotalDiscountPrice());
        }
    }

    public interface OnCartVisibleListener {
        void onCartVisible(boolean visible);
    }

    public void setHideForce(boolean hideForce) {
        this.hideForce = hideForce;
    }

    /**
     * Returns the floating-mode amount view for callers that need an on-screen end point.
     */
    public View getParabolaEndView() {
        return tvAmount;
    }
}

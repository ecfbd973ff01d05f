/*
 * A bottom sheet lists candidate goods to replace one original good, lets the user mark one row,
 * and reports the choice through OnReplaceListener. Binding reads selectedIndex to set each row's
 * selected state and check mark; a row click moves it and repaints the old and new rows; OK
 * reports the row at that index. The subtitle names the original good inside a highlighted span,
 * worded as a find-similar or a replace prompt depending on isFindLike. Each row shows an image,
 * title, a price with an optional promotion, and coloured tags built from the good's fields.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodBaseBean;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.utils.MallTextUtils;
import com.elvonix.lib_widget.list.TagList;
import com.lxj.xpopup.core.BottomPopupView;

import app.event.ImageLoader;
import app.util.DensityUtils;
import app.util.NumberFormatUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplaceGoodSelectDialog extends BottomPopupView {

    private final ManageStore manageStore;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter goodAdapter;
    private TextView cancelView;
    private TextView okView;
    /**
     * Used only for the subtitle and returned on cancel.
     */
    private final GoodItemV3 originalGood;
    private final List<GoodItemV3> goodList;
    private final boolean showCancelButton;
    /**
     * Data index of the marked row. A value outside the list, such as -1, means nothing is marked,
     * and OK then does nothing.
     */
    private int selectedIndex;
    private final OnReplaceListener replaceListener;
    private final boolean isFindLike;

    public ReplaceGoodSelectDialog(@NonNull Context context, ManageStore manageStore, boolean showCancelButton, GoodItemV3 originalGood, List<GoodItemV3> goodList, int selectedIndex, boolean isFindLike, OnReplaceListener replaceListener) {
        super(context);

        this.manageStore = manageStore;
        this.showCancelButton = showCancelButton;
        this.originalGood = originalGood;
        this.goodList = goodList;
        this.selectedIndex = selectedIndex;
        this.isFindLike = isFindLike;
        this.replaceListener = replaceListener;
    }

    @Override
    protected int getMaxHeight() {
        // Four fifths of the screen height, multiplied before dividing in integer math: 2000 * 4 /
        // 5 = 1600.
        return ScreenUtils.getScreenHeight() * 4 / 5;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_impl_list_good;
    }

    private void onCancelClick(View v) {
        if (replaceListener != null) {
            // Returns the good that was to be replaced to the listener, then closes.
            replaceListener.onReplaceCancelled(originalGood);
            dismiss();
        }
    }

    private void onOkClick(View v) {
        // The bounds check ignores a negative or out-of-range selectedIndex, for example -1 when
        // the sheet opens with nothing marked, and the sheet then stays open.
        if (replaceListener != null && selectedIndex >= 0 && selectedIndex < goodAdapter.getData().size()) {
            replaceListener.onReplaceSelected(selectedIndex, (GoodItemV3) goodAdapter.getData().get(selectedIndex));
            dismiss();
        }
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Rebinds only the previously marked row and the new one instead of the whole list; the
        // old row is skipped when nothing was marked before.
        int oldSelectedIndex = selectedIndex;
        selectedIndex = position;
        adapter.notifyItemChanged(selectedIndex);
        if (oldSelectedIndex >= 0) {
            adapter.notifyItemChanged(oldSelectedIndex);
        }
        okView.setEnabled(selectedIndex >= 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        subtitleView = findViewById(R.id.tv_subtitle);
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this::onCancelClick);
        okView = findViewById(R.id.tv_ok);
        okView.setOnClickListener(this::onOkClick);

        // The cancel button is optional; the close icon only dismisses and never calls the
        // listener.
        cancelView.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);

        GoodBaseBean original = originalGood;
        if (original != null && !TextUtils.isEmpty(original.getGoodsname())) {

            String content = getContext().getString(isFindLike ? R.string.find_like_x_tip : R.string.replace_good_x_tip, originalGood.getGoodsname());

            // The highlight runs from index 2 to 2 plus the name length, which relies on the name
            // starting at character 2 of the formatted text. For a four-character name it covers
            // characters 2 to 6.
            SpannableStringBuilder spannable = MallTextUtils.buildRoundedBackgroundText(content,
                    2,
                    2 + originalGood.getGoodsname().length(),
                    ContextCompat.getColor(getContext(), R.color.colorTheme),
                    subtitleView.getTextSize());

            subtitleView.setText(spannable);
        }

        goodAdapter = new BaseQuickAdapter<GoodItemV3, BaseViewHolder>(R.layout.xpopup_bottom_impl_list_good_item, goodList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GoodItemV3 item) {
                // Subtracting the header count turns the holder's adapter position into a data
                // index, so it can be compared with selectedIndex.
                int currentIndex = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                holder.getView(R.id.cl_item).setSelected(currentIndex == selectedIndex);
                ImageLoader.getInstance()
                        .loadRoundImage(holder.getView(R.id.iv_cover).getContext(), item.getImage(),
                                (ImageView) holder.getView(R.id.iv_cover),
                                DensityUtils.dp2px(4.0F));

                holder.setText(R.id.tv_title, item.getGoodsno() + item.getGoodsname() + item.getGoodstype())
                        .setVisible(R.id.iv_check, currentIndex == selectedIndex);

                TextView priceView = holder.getView(R.id.tv_price);

                // The promotional price is passed only when present and different from the
                // warehouse price; otherwise null goes to the price builder.
                Double promotionPrice = item.getPromotionVO() == null
                        || item.getPromotionVO().getPromotionalPrice() == null
                        || item.getPromotionVO().getPromotionalPrice().equals(item.getWarehouseprice()) ? null : item.getPromotionVO().getPromotionalPrice();

                priceView.setText(MallTextUtils.buildPriceWithDiscount(getContext(),
                        manageStore,
                        promotionPrice,
                        item.getWarehouseprice(),
                        priceView.getTextSize()));


                TagList tagView = holder.getView(R.id.v_tags);

                // Tags and colours are parallel lists: each check below adds one of each, so
                // colour n belongs to tag n, and the order of the checks is the display order.
                List<String> tags = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();

                if (!TextUtils.isEmpty(item.getPushclass())) {
                    tags.add(getContext().getString(R.string.push_class_x, item.getPushclass()));
                    colors.add(Color.parseColor("#FF777C85"));
                }
                if (!TextUtils.isEmpty(item.getIsNecessary())) {
                    // Y shows the necessary label; any other non-empty value shows the unnecessary
                    // one.
                    tags.add(getContext().getString(TextUtils.equals("Y", item.getIsNecessary()) ? R.string.necessary : R.string.unnecessary));
                    colors.add(Color.parseColor("#FF00B324"));
                }
                if (!TextUtils.isEmpty(item.getInnerCase())) {
                    tags.add(getContext().getString(R.string.inner_case_x, MallTextUtils.parseQuantity(item.getGroupDesc(), item.getInnerCase())));
                    colors.add(Color.parseColor("#FF777C85"));
                }
                if (!TextUtils.isEmpty(item.getPreorder())) {
                    // 1 and 2 pick the yes and not labels; any other non-empty value falls back to
                    // the normal label.
                    tags.add(getContext().getString(TextUtils.equals("1", item.getPreorder()) ? R.string.order_yes : TextUtils.equals("2", item.getPreorder()) ? R.string.order_not : R.string.order_normal));
                    colors.add(Color.parseColor("#FF777C85"));
                }
                // Shown only for a positive quantity, so null and zero both give no tag.
                if (item.getSaleqty() != null && item.getSaleqty().intValue() > 0) {
                    tags.add(getContext().getString(R.string.latest_18_day_sales, NumberFormatUtils.formatIntegerFour(item.getSaleqty())));
                    colors.add(Color.parseColor("#FF777C85"));
                }
                if (!TextUtils.isEmpty(item.getGroupDesc())) {
                    tags.add(item.getGroupDesc());
                    colors.add(Color.parseColor("#FF777C85"));
                }
                // Added only for a positive value, formatted by formatFourDecimals.
                if (item.getLowerThanLastPurchasePrice() != null && item.getLowerThanLastPurchasePrice() > 0.0) {
                    tags.add(getContext().getString(R.string.last_price_reduction_x, NumberFormatUtils.formatFourDecimals(item.getLowerThanLastPurchasePrice())));
                    colors.add(Color.parseColor("#FF00B324"));
                }

                if (!TextUtils.isEmpty(item.getFactoryname())) {
                    tags.add(getContext().getString(R.string.factory_x, item.getFactoryname()));
                    colors.add(Color.parseColor("#FF777C85"));
                }
                if (!TextUtils.isEmpty(item.getInvdate())) {
                    tags.add(getContext().getString(R.string.earliest_validity_x, item.getInvdate()));
                    colors.add(Color.parseColor("#FF777C85"));
                }

                tagView.setTagsAndColor(tags, colors);
            }
        };
        goodAdapter.setOnItemClickListener(this::onItemSelected);
        recyclerView.setAdapter(goodAdapter);

    }

    /**
     * Cancel returns the good that was to be replaced; select returns the data index and the good
     * at that index.
     */
    public interface OnReplaceListener {

        void onReplaceSelected(int selectedIndex, GoodItemV3 selectedGood);

        void onReplaceCancelled(GoodItemV3 originalGood);

    }

}

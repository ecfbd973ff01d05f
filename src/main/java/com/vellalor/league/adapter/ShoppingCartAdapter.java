/*
 * Binds GoodItemV3 rows into the cart row layout, changing behaviour by a DisplayMode fixed at
 * construction. Only CART enables swiping and the promotion-difference line. VIEW hides the
 * quantity widget and shows the store label, while NORMAL and CART hide the label and show the
 * widget. Tags and price are built from the item and its promotionVO, checking for null at each
 * use. Selection lives on each item's isChecked flag: countChecked reads it, and checkAll and
 * setItemChecked change it, notifying only the rows that actually change.
 */
package com.vellalor.league.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.ui.view.WidgetPlusMinus;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.elvonix.lib_widget.SwipeMenuLayout;
import com.elvonix.lib_widget.list.TagList;

import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShoppingCartAdapter extends BaseLeagueAdapter<GoodItemV3> implements OnItemChildClickListener {
	private boolean tagsVisible = true;
	private ManageStore store;
	/**
	 * Starts false, so check icons stay hidden until setCheckVisible(true).
	 */
	private boolean checkVisible;
	
	private final CountChangedListener listener;
	/**
	 * Fixed for the adapter's lifetime; convert reads it on every bind.
	 */
	private final DisplayMode mode;

	public enum DisplayMode {
		NORMAL,
		CART,
		VIEW
	}
	
	/**
	 * Uses NORMAL mode, which shows the quantity widget but not the CART-only swipe and promotion
	 * lines.
	 */
	public ShoppingCartAdapter(List<GoodItemV3> data, CountChangedListener listener) {
		this(data, listener, DisplayMode.NORMAL);
	}

	public ShoppingCartAdapter(List<GoodItemV3> data, CountChangedListener listener, DisplayMode mode) {
		super(R.layout.item_shopping_cart, 69, data);
		this.listener = listener;
		this.mode = mode;
		// Clicks on these ids are forwarded through onItemChildClick to the item click listener.
		addChildClickViewIds(R.id.cl_content, R.id.tv_scrape, R.id.tv_sale_desc);
		setOnItemChildClickListener(this);
	}

	/**
	 * Reads the holder's position when the change happens, minus the header count, so it is the
	 * row's data index at that moment; oldValue is getCartCount().
	 */
	private void dispatchCountChanged(@NonNull BaseLeagueViewHolder holder, GoodItemV3 item, View view, int wrappedValue, boolean raw) {
		if (raw && listener != null) {
			listener.onCountChanged(view, holder.getBindingAdapterPosition() - getHeaderLayoutCount(), item, item.getCartCount(), wrappedValue);
		}
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		OnItemClickListener listener = getOnItemClickListener();
		if (listener != null) {
			listener.onItemClick(adapter, view, position);
		}
	}

	@Override
	protected void convert(@NonNull BaseLeagueViewHolder holder, GoodItemV3 item) {
		super.convert(holder, item);
		SwipeMenuLayout slMenu = holder.getView(R.id.swipeMenuLayout);
		// Only CART rows can be swiped open.
		slMenu.setSwipeEnable(mode == DisplayMode.CART);
		TagList tl = holder.getView(R.id.v_tags);
		List<String> tags = new ArrayList<>();
		List<Integer> colors = new ArrayList<>();
		if (!TextUtils.isEmpty(item.getPushclass())) {
			tags.add(getContext().getString(R.string.push_class_x, item.getPushclass()));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getIsNecessary())) {
			// The isNecessary text itself is used as the tag.
			tags.add(item.getIsNecessary());
			colors.add(Color.parseColor("#FF00B324"));
		}
		if (!TextUtils.isEmpty(item.getInnerCase())) {
			tags.add(getContext().getString(R.string.inner_case_x, MallTextUtils.parseQuantity(item.getGroupDesc(), item.getInnerCase())));
			colors.add(Color.parseColor("#FF777C85"));
		}
		// Preorder "1" gives order_yes, "2" gives order_not, and any other non-empty value gives
		// order_normal.
		if (!TextUtils.isEmpty(item.getPreorder())) {
			tags.add(getContext().getString(TextUtils.equals("1", item.getPreorder())
					? R.string.order_yes
					: (TextUtils.equals("2", item.getPreorder())
					? R.string.order_not : R.string.order_normal)));
			colors.add(Color.parseColor("#FF777C85"));
		}
		// intValue() truncates, so a sales value below 1, such as 0.5, shows no tag.
		if (item.getSaleqty() != null && item.getSaleqty().intValue() > 0) {
			tags.add(getContext().getString(R.string.latest_18_day_sales, NumberFormatUtils.formatIntegerFour(item.getSaleqty())));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getGroupDesc())) {
			tags.add(item.getGroupDesc());
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (item.getLowerThanLastPurchasePrice() != null && item.getLowerThanLastPurchasePrice() > 0) {
			tags.add(getContext().getString(R.string.last_price_reduction_x, NumberFormatUtils.formatFourDecimals(item.getLowerThanLastPurchasePrice())));
			colors.add(Color.parseColor("#FF00B324"));
		}
		if (!TextUtils.isEmpty(item.getFactoryname())) {
			tags.add(getContext().getString(R.string.factory_x, item.getFactoryname()));
			colors.add(Color.parseColor("#FF777C85"));
		}
		// The validity date is shown as received.
		if (!TextUtils.isEmpty(item.getInvdate())) {
			tags.add(getContext().getString(R.string.earliest_validity_x, item.getInvdate()));
			colors.add(Color.parseColor("#FF777C85"));
		}
		tl.setTagsAndColor(tags, colors);
		tl.setVisibility(tagsVisible ? View.VISIBLE : View.GONE);
		TextView price = holder.getView(R.id.tv_price);
		// The promotional price is passed only when present and not equal to the warehouse price;
		// otherwise null leaves just the warehouse price.
		price.setText(MallTextUtils.buildPriceWithDiscount(getContext(), store, item.getPromotionVO() != null && item.getPromotionVO().getPromotionalPrice() != null && !item.getPromotionVO().getPromotionalPrice().equals(item.getWarehouseprice()) ? item.getPromotionVO().getPromotionalPrice() : null, item.getWarehouseprice(), price.getTextSize()));
		// Goods type 2 selects the orange drawables and the first text colour, any other type the
		// red ones. Promotion flag, difference text and scrape button show only in CART mode and
		// need a non-empty difference, and the scrape button also needs goods type 2.
		holder.setText(R.id.tv_sale_flag, item.getPromotionVO() != null && item.getPromotionVO().getActivityTypeDesc() != null ? item.getPromotionVO().getActivityTypeDesc() : "")
				.setGone(R.id.tv_sale_flag, item.getPromotionVO() == null || TextUtils.isEmpty(item.getPromotionVO().getActivityTypeDesc()))
				.setBackgroundResource(R.id.tv_sale_flag, item.getPromotionVO() != null && item.getPromotionVO().getGoodsType() == 2 ? R.drawable.shape_orange_corner_tl_bl_3dp : R.drawable.shape_red_corner_tl_bl_3dp)
				.setText(R.id.tv_sale_desc, item.getPromotionVO() != null && item.getPromotionVO().getActivityDesc() != null ? item.getPromotionVO().getActivityDesc() : "")
				.setGone(R.id.tv_sale_desc, item.getPromotionVO() == null || TextUtils.isEmpty(item.getPromotionVO().getActivityDesc()))
				.setBackgroundResource(R.id.tv_sale_desc, item.getPromotionVO() != null && item.getPromotionVO().getGoodsType() == 2 ? R.drawable.shape_orange_ring_tr_br_3dp : R.drawable.shape_red_ring_tr_br_3dp)
				.setTextColor(R.id.tv_sale_desc, Color.parseColor(item.getPromotionVO() != null && item.getPromotionVO().getGoodsType() == 2 ? "#FF4D00" : "#FD3822"))
				.setGone(R.id.tv_promotion_flag, mode != DisplayMode.CART || item.getPromotionVO() == null || TextUtils.isEmpty(item.getPromotionVO().getActivityTypeDesc()) || TextUtils.isEmpty(item.getPromotionVO().getDifference()))
				.setText(R.id.tv_promotion_flag, item.getPromotionVO() != null && !TextUtils.isEmpty(item.getPromotionVO().getActivityTypeDesc()) ? item.getPromotionVO().getActivityTypeDesc() : "")
				.setGone(R.id.tv_promotion_name, mode != DisplayMode.CART || item.getPromotionVO() == null || TextUtils.isEmpty(item.getPromotionVO().getDifference()))
				.setText(R.id.tv_promotion_name, item.getPromotionVO() != null && !TextUtils.isEmpty(item.getPromotionVO().getDifference()) ? item.getPromotionVO().getDifference() : "")
				.setGone(R.id.tv_scrape, mode != DisplayMode.CART || item.getPromotionVO() == null || TextUtils.isEmpty(item.getPromotionVO().getDifference()) || item.getPromotionVO().getGoodsType() != 2)
				.setGone(R.id.iv_check, !checkVisible)
				.getView(R.id.iv_check).setSelected(item.getIsChecked() == 1);
		// VIEW mode is read-only: the store label replaces the quantity widget, so no count
		// listener is attached.
		if (mode == DisplayMode.VIEW) {
			holder.setGone(R.id.tv_store, false);
			holder.setGone(R.id.wpn_cart, true);
		} else {
			holder.setGone(R.id.tv_store, true);
			WidgetPlusMinus wpn = holder.getView(R.id.wpn_cart);
			wpn.setData(item.getCartCount(), item.getCartDiscount(),
					item.getPromotionVO() != null ? item.getPromotionVO().getNextStairCountOperate() : null,
					item.getPromotionVO() != null ?item.getPromotionVO().getNextStairMsg() : null,
					store, MallTextUtils.parseQuantity(item.getGroupDesc(), item.getInnerCase()));
			// The widget shows loading while CarHelper reports this goods number as operated on
			// too often.
			wpn.setLoading(CarHelper.isOperatingTooFrequent(item.getGoodsno()));
			// Replaced on each bind so a recycled widget reports to its current item and holder.
			wpn.setOnCountChangedListener((view, wrappedValue, raw) -> ShoppingCartAdapter.this.dispatchCountChanged(holder, item, view, wrappedValue, raw));
		}
	}

	/** 获取选中商品数量 */
	public int countChecked() {
		int count = 0;
		for (GoodItemV3 good : getData()) {
			if (good.getIsChecked() == 1) {
				count++;
			}
		}
		return count;
	}

	public boolean isCheckVisible() {
		return checkVisible;
	}

	/** 是否显示 check 标记 */
	public void setCheckVisible(boolean checkVisible) {
		this.checkVisible = checkVisible;
		// A full redraw is needed because every row's icon depends on this flag.
		notifyDataSetChanged();
	}

	/** 设置是否显示标签 */
	@SuppressLint("NotifyDataSetChanged")
	public void setTagsVisible(boolean tagsVisible) {
		this.tagsVisible = tagsVisible;
		// Every row's tag strip changes visibility, so all rows are redrawn.
		notifyDataSetChanged();
	}

	/** 修改当前门店对象 */
	public void setStore(ManageStore store) {
		// No redraw here; rows bound later use the new store.
		this.store = store;
	}

	/** 设置全部 item 选中状态 */
	@SuppressLint("NotifyDataSetChanged")
	public void checkAll(boolean checked) {
		// Goes through setItemChecked for each index, so only rows whose flag actually changes are
		// notified.
		for (int i = 0; i < getData().size(); i++) {
			setItemChecked(i, checked);
		}
	}

	/** 调整 item 选中状态 */
	public void setItemChecked(int position, boolean checked) {
		GoodItemV3 item = getData().get(position);
		// Returns early when the flag already matches, avoiding a needless redraw.
		if ((checked ? 1 : 0) == item.getIsChecked()) {
			return;
		}
		item.setIsChecked(checked ? 1 : 0);
		// The header count is added because the adapter position is offset from the data index by
		// the headers.
		notifyItemChanged(position + getHeaderLayoutCount());
	}

	public interface CountChangedListener {
		/**
		 * oldValue is the item's cart count, and newValue is the widget's value.
		 */
		void onCountChanged(View view, int position, GoodItemV3 item, int oldValue, int newValue);
	}
	
}

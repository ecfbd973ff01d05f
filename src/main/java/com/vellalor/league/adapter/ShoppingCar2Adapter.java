/*
 * Binds shopping-cart rows (CarGood) into a swipeable row layout: each bind builds a tag strip of
 * parallel text and colour lists, a price line, and grouping decorations chosen by comparing the
 * row with its neighbours in getData(). Invalid items (isInvalid == 1) form one run with a single
 * section title. Activity items with goods type 2 and an activity id are grouped by equal activity
 * ids on adjacent rows. Clicks on registered child views are passed on to the item click listener.
 * Quantity-widget changes reach CountChangedListener only when the widget flags them raw. The
 * setters for the check icon, delete mode and invalid count redraw every row; setStore only
 * applies on the next bind.
 */
package com.vellalor.league.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.ui.view.WidgetPlusMinus;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.elvonix.lib_widget.SwipeMenuLayout;
import com.elvonix.lib_widget.list.TagList;

import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShoppingCar2Adapter extends BaseLeagueAdapter<CarGood> implements OnItemChildClickListener {
	/**
	 * When true, the check icon shows isDelChecked instead of isChecked.
	 */
	private boolean delMode;
	private boolean tagsVisible = true;
	/**
	 * Appended to the invalid-section title in brackets when above zero, so 3 gives the title text
	 * followed by "(3)"; zero or less shows the bare title.
	 */
	private int invalidCount = 0;
	private boolean checkVisible = true;
	/**
	 * Passed to both the price builder and the quantity widget on each bind.
	 */
	private ManageStore store;

	/**
	 * May be null; dispatchCountChanged checks it before every call.
	 */
	private final CountChangedListener listener;
	public ShoppingCar2Adapter(List<CarGood> data, CountChangedListener listener) {
		super(R.layout.item_shopping_car2, 32, data);
		this.listener = listener;
		// Clicks on these ids reach onItemChildClick below instead of being lost.
		addChildClickViewIds(R.id.cl_content, R.id.tv_scrape, R.id.tv_promotion_name, R.id.tv_find, R.id.tv_del_invalid);
		setOnItemChildClickListener(this);
	}

	/**
	 * Forwards only changes the widget marks raw. oldValue is read from item.getFixNumber() when
	 * the callback runs, and position is the index captured when the row was bound.
	 */
	private void dispatchCountChanged(int position, CarGood item, View view, int wrappedValue, boolean raw) {
		if (raw && listener != null) {
			listener.onCountChanged(view, position, item, item.getFixNumber(), wrappedValue);
		}
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		OnItemClickListener listener = getOnItemClickListener();
		if (listener != null) {
			listener.onItemClick(adapter, view, position);
		}
	}

	/**
	 * Recomputes every view of the row on each bind, because recycled holders keep whatever the
	 * previous item set.
	 */
	@Override
	protected void convert(@NonNull BaseLeagueViewHolder holder, CarGood item) {
		super.convert(holder, item);
		SwipeMenuLayout slMenu = holder.getView(R.id.swipeMenuLayout);
		// Invalid rows cannot be swiped open.
		slMenu.setSwipeEnable(item.getIsInvalid() != 1);
		TagList tl = holder.getView(R.id.v_tags);
		// tags and colors are parallel lists: each branch below adds exactly one entry to both, so
		// index i of one matches index i of the other.
		List<String> tags = new ArrayList<>();
		List<Integer> colors = new ArrayList<>();
		if (!TextUtils.isEmpty(item.getPushClass())) {
			tags.add(getContext().getString(R.string.push_class_x, item.getPushClass()));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getIsNecessary())) {
			// "Y" picks the necessary text; any other non-empty value picks the unnecessary text.
			tags.add(getContext().getString(TextUtils.equals("Y", item.getIsNecessary()) ? R.string.necessary : R.string.unnecessary));
			colors.add(Color.parseColor("#FF00B324"));
		}
		// Pack-size, sales, price-drop and validity tags are shown only for valid rows.
		if (!TextUtils.isEmpty(item.getInnerCase()) && item.getIsInvalid() != 1) {
			tags.add(getContext().getString(R.string.inner_case_x, MallTextUtils.parseQuantity(item.getGroupDesc(), item.getInnerCase())));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getType())) {
			// Type "199" gives the order_yes text; any other non-empty type gives order_not.
			tags.add(getContext().getString(TextUtils.equals("199", item.getType()) ? R.string.order_yes : R.string.order_not));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (item.getSaleqty() != null && item.getSaleqty() > 0 && item.getIsInvalid() != 1) {
			tags.add(getContext().getString(R.string.latest_18_day_sales, NumberFormatUtils.formatFourDecimals(item.getSaleqty())));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getGroupDesc())) {
			tags.add(item.getGroupDesc());
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (item.getLowerThanLastPurchasePrice() != null && item.getLowerThanLastPurchasePrice() > 0 && item.getIsInvalid() != 1) {
			tags.add(getContext().getString(R.string.last_price_reduction_x, NumberFormatUtils.formatFourDecimals(item.getLowerThanLastPurchasePrice())));
			colors.add(Color.parseColor("#FF00B324"));
		}
		if (!TextUtils.isEmpty(item.getFactory())) {
			tags.add(getContext().getString(R.string.factory_x, item.getFactory()));
			colors.add(Color.parseColor("#FF777C85"));
		}
		if (!TextUtils.isEmpty(item.getInvalidDate()) && item.getIsInvalid() != 1) {
			tags.add(getContext().getString(R.string.earliest_validity_x,
					item.getInvalidDate().replace("00:00:00", "")));
			colors.add(Color.parseColor("#FF777C85"));
		}
		tl.setTagsAndColor(tags, colors);
		tl.setVisibility(tagsVisible ? View.VISIBLE : View.GONE);
		TextView price = holder.getView(R.id.tv_price);
		// Subtracting the header count turns the adapter position into an index into getData(),
		// which the neighbour lookups below need.
		int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
		if (item.getIsInvalid() == 1) {
			price.setText(MallTextUtils.buildPriceWithDiscount(getContext(), store, null, item.getOriginalFixPrice(), price.getTextSize()));
			// The invalid title shows only on the first row of a run: with rows 4, 5 and 6
			// invalid, only row 4 keeps it.
			boolean hideTitle = position > 0 && getData().get(position - 1).getIsInvalid() == 1;
			// True when the next row is also invalid; that row gets a plain background, while the
			// last invalid row gets bottom-rounded corners.
			boolean lastItem = position < getData().size() - 1 && getData().get(position + 1).getIsInvalid() == 1;
			holder.setGone(R.id.ll_activity, true)
					.setGone(R.id.ll_invalid, hideTitle)
					.setBackgroundResource(R.id.swipeMenuLayout, lastItem ? R.drawable.shape_white : R.drawable.shape_white_corner_bl_br_8dp)
					.setGone(R.id.divider, hideTitle || position <= 0)
					.setGone(R.id.line, !hideTitle)
					.setText(R.id.tv_invalid_title, getContext().getString(R.string.invalid_good) + (invalidCount > 0 ? "(" + invalidCount + ")" : ""));
		} else {
			// The activity price is passed only when the item is in an activity and has a
			// fixPrice; otherwise null leaves just the original price.
			price.setText(MallTextUtils.buildPriceWithDiscount(getContext(), store, item.isActivity() && item.getFixPrice() != null ? item.getFixPrice() : null, item.getOriginalFixPrice(), price.getTextSize()));
			boolean subAct = item.getActivityGoodsType() != null && item.getActivityGoodsType() == 2 && !TextUtils.isEmpty(item.getActivityId());
			// lastAct is true when the next row has the same activity id, and hideTitle is true
			// when the previous one does, so only the first row of a group shows the activity
			// strip.
			boolean lastAct = subAct && position < getData().size() - 1 && Objects.equals(item.getActivityId(), getData().get(position + 1).getActivityId());
			boolean hideTitle = subAct && position > 0 && Objects.equals(item.getActivityId(), getData().get(position - 1).getActivityId());
			// The activity strip is hidden on continuation rows, or when both the difference and
			// the activity description are empty.
			boolean hideDesc = hideTitle || (TextUtils.isEmpty(item.getDifference()) && TextUtils.isEmpty(item.getActivityDesc()));
			// A row that starts its own group without a strip gets all corners rounded, or only
			// the top ones if the group continues; other rows get a plain background if the group
			// continues, else bottom-rounded corners.
			holder.setGone(R.id.ll_invalid, true)
					.setBackgroundResource(R.id.swipeMenuLayout, hideDesc && !hideTitle
							? (lastAct ? R.drawable.shape_white_corner_tl_tr_8dp : R.drawable.shape_white_corner_8dp)
							: (lastAct ? R.drawable.shape_white : R.drawable.shape_white_corner_bl_br_8dp))
					.setGone(R.id.divider, hideTitle || position <= 0)
					.setGone(R.id.line, !hideTitle)
					.setGone(R.id.ll_activity, hideDesc)
					.setGone(R.id.tv_promotion_flag, TextUtils.isEmpty(item.getActivityTypeDesc()))
					.setText(R.id.tv_promotion_flag, TextUtils.isEmpty(item.getActivityTypeDesc()) ? "" : item.getActivityTypeDesc())
					.setText(R.id.tv_promotion_name, (TextUtils.isEmpty(item.getActivityDesc()) ? "" : item.getActivityDesc()) + (TextUtils.isEmpty(item.getDifference()) ? "" : item.getDifference()))
					.setGone(R.id.tv_scrape, TextUtils.isEmpty(item.getDifference()) || item.getActivityGoodsType() == null || item.getActivityGoodsType() != 2);
		}
		// setVisible keeps the check icon's space when it is hidden. In delete mode selection
		// follows isDelChecked == 1; otherwise isChecked must be non-null and equal 1.
		holder.setVisible(R.id.iv_check, item.getIsInvalid() != 1 && checkVisible)
				.setVisible(R.id.iv_invalid, item.getIsInvalid() == 1)
				.setGone(R.id.ll_id, item.getIsInvalid() == 1)
				.setText(R.id.tv_reason, item.getInvalidReason() == null ? "" : getContext().getString(R.string.invalid_reason_x, item.getInvalidReason()))
				.setGone(R.id.tv_find, item.getIsInvalid() != 1)
				.setGone(R.id.tv_reason, item.getIsInvalid() != 1)
				.setGone(R.id.tv_retail, item.getIsInvalid() == 1)
				.setGone(R.id.tv_warehouse_count, item.getIsInvalid() == 1)
				.setGone(R.id.tv_store_count, item.getIsInvalid() == 1)
				.setGone(R.id.tv_requesting, item.getIsInvalid() == 1 || !NumberFormatUtils.isPositive(item.getIntransitgoodsqty()))
				.setGone(R.id.tv_store_count, item.getIsInvalid() == 1)
				.setGone(R.id.wpn_cart, item.getIsInvalid() == 1)
				.getView(R.id.iv_check).setSelected(delMode ? item.getIsDelChecked() == 1 : item.getIsChecked() != null && item.getIsChecked() == 1);
		// Invalid rows are dimmed to 0.6 alpha on cover, title, tags and price.
		holder.getView(R.id.iv_cover).setAlpha(item.getIsInvalid() == 1 ? 0.6f : 1f);
		holder.getView(R.id.tv_title).setAlpha(item.getIsInvalid() == 1 ? 0.6f : 1f);
		holder.getView(R.id.v_tags).setAlpha(item.getIsInvalid() == 1 ? 0.6f : 1f);
		holder.getView(R.id.tv_price).setAlpha(item.getIsInvalid() == 1 ? 0.6f : 1f);
		WidgetPlusMinus wpn = holder.getView(R.id.wpn_cart);
		// The widget gets the current count, discount, next-step hint, store and the pack quantity
		// parsed from groupDesc and innerCase.
		wpn.setData(item.getFixNumber(), item.getDiscountedMoney(),
				item.getNextStairCountOperate() == null ? null : item.getNextStairCountOperate(),
				item.getNextStairMsg(), store, MallTextUtils.parseQuantity(item.getGroupDesc(), item.getInnerCase()));
		// The widget shows loading while CarHelper reports this goods number as operated on too
		// often.
		wpn.setLoading(CarHelper.isOperatingTooFrequent(item.getGoodsNo()));
		// The listener is replaced on every bind so a recycled widget reports to the item now
		// bound to it.
		wpn.setOnCountChangedListener((view, wrappedValue, raw) -> ShoppingCar2Adapter.this.dispatchCountChanged(position, item, view, wrappedValue, raw));
	}

	public boolean isDelMode() {
		return delMode;
	}

	/** 设置是否显示选择框 */
	@SuppressLint("NotifyDataSetChanged")
	public void setCheckVisible(boolean visible) {
		checkVisible = visible;
		// A full redraw is needed because every row's check icon depends on this flag.
		notifyDataSetChanged();
	}

	/** 设置是否为删除模式 */
	@SuppressLint("NotifyDataSetChanged")
	public void setDelMode(boolean delMode) {
		this.delMode = delMode;
		// Every row's selected state switches source, so all rows are redrawn.
		notifyDataSetChanged();
	}

	/** 设置失效商品数量 */
	@SuppressLint("NotifyDataSetChanged")
	public void setInvalidCount(int invalidCount) {
		this.invalidCount = invalidCount;
		// The count appears only in the invalid title, but all rows are redrawn.
		notifyDataSetChanged();
	}

	/** 修改当前门店对象 */
	public void setStore(ManageStore store) {
		// No redraw here; rows bound later use the new store.
		this.store = store;
	}

	/**
	 * oldValue is the item's stored fixNumber and newValue the widget's value.
	 */
	public interface CountChangedListener {
		void onCountChanged(View view, int position, CarGood item, int oldValue, int newValue);
	}
}

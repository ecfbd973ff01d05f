/*
 * Binds GoodItemOld rows through ItemGoodReturnBinding. The tax cost is formatted with the store
 * given at construction. A tip line and arrow show only on rows whose item asks for a tip, and
 * only once setTipText has supplied the text.
 */
package com.vellalor.league.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ItemGoodReturnBinding;
import com.vellalor.league.utils.MallTextUtils;

import java.util.List;

/**
 * 退货商品列表：价格按单据门店显示，点击提示图标的行显示 tipText
 */
public class GoodReturnAdapter extends BaseLeagueAdapter<GoodItemOld> {
    private final ManageStore store;
    private String tipText;

    public GoodReturnAdapter(List<GoodItemOld> data, ManageStore store) {
        super(R.layout.item_good_return, 69, data);
        this.store = store;
    }

    /**
     * Rebinds every row, because each row reads tipText when it binds.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, GoodItemOld item) {
        super.convert(holder, item);
        ItemGoodReturnBinding binding = holder.getBinding();
        // Pending binding expressions are run first, so the price text set next is not overwritten
        // when the binding later flushes.
        binding.executePendingBindings();
        binding.taxCostText.setText(MallTextUtils.formatPriceOrPending(getContext(), store, item.getNrtaxcost()));
        // The tip needs both the item's own flag and a non-null tipText. Rows without the flag
        // hide the text and the arrow even though the text is set on every row.
        boolean showTip = item.isShowTip() && tipText != null;
        binding.textTip.setText(tipText);
        binding.textTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        binding.iconTipArrow.setVisibility(showTip ? View.VISIBLE : View.GONE);
    }
}

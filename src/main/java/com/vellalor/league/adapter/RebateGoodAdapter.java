/*
 * Binds rebate goods rows in which consecutive rows sharing a group id form one visual group. A
 * group's first row shows the goods-type flag and hides the divider, while later rows do the
 * reverse. When hasBackground is set, the rows together form a white card whose last row has
 * rounded bottom corners.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.rebate.RebateGood;

import app.util.NumberFormatUtils;

import java.util.List;

import app.event.ImageLoader;

public class RebateGoodAdapter extends BaseLeagueAdapter<RebateGood> {
    private boolean hasBackground;

    public RebateGoodAdapter(List<RebateGood> orderList, boolean hasBackground){
        super(R.layout.item_rebate_list_good, 111,orderList);
        this.hasBackground = hasBackground;
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, RebateGood item) {
        super.convert(holder, item);
        // The previous item is found by this item's index in the data, not by the holder position.
        // It stays null for the first data row.
        RebateGood lastGood = holder.getBindingAdapterPosition() > getHeaderLayoutCount() ? getData().get(getItemPosition(item) - 1) :  null;
        // The type flag shows on the first data row and wherever the group id changes from the row
        // above. With group ids A, A, B, it shows on rows 0 and 2.
        boolean bShowType = holder.getBindingAdapterPosition() == getHeaderLayoutCount() || (lastGood != null && !TextUtils.equals(item.getGroupId(),lastGood.getGroupId()));
        // Goods types 3, 2 and 1 map to their icons. Any other type gets resource 0, which clears
        // the image.
        holder.setImageResource(R.id.iv_flag, item.getGoodType() == 3 ? R.mipmap.ic_good_series : (item.getGoodType() == 2 ? R.mipmap.ic_good_combination  : (item.getGoodType() == 1 ? R.mipmap.ic_good_single : 0))).
                setText(R.id.tv_count,getContext().getString(R.string.x_unit,item.getCount())).
                setText(R.id.tv_name,(TextUtils.isEmpty(item.getGoodsno()) ? "" : item.getGoodsno()) + (TextUtils.isEmpty(item.getGoodsname()) ? "" : item.getGoodsname())).
                setText(R.id.tv_format,item.getFormat()).
                setText(R.id.tv_amount,getContext().getString(R.string.rebate_x,NumberFormatUtils.formatTwoDecimals(item.getRebateAmount()))).
                setVisible(R.id.iv_flag,bShowType).setGone(R.id.line,!bShowType).
                setVisible(R.id.tv_count,item.getGoodType() == 2);
        ImageLoader.getInstance().loadImage(getContext(),item.getImage(), (ImageView) holder.getView(R.id.iv_icon));
        if(hasBackground){
            // With 1 header and 3 items, the row at binding position 3 gives 3 - 1 = 2 >= 2, so it
            // gets the bottom-rounded shape.
            holder.itemView.setBackgroundResource(holder.getBindingAdapterPosition() - getHeaderLayoutCount() >= getData().size() - 1 ? R.drawable.shape_white_corner_bl_br_8dp : R.drawable.shape_white);
        }else{
            // Clearing the background matters because recycled views may still carry a shape from
            // an earlier bind.
            holder.itemView.setBackgroundResource(0);
        }
    }
}

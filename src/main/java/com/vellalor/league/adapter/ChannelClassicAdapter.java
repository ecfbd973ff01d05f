/*
 * Binds channel rows through data binding and tints each row's icon with the item's color.
 */
package com.vellalor.league.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ChannelBean;
import com.vellalor.league.databinding.ItemChannelBinding;

import java.util.List;

public class ChannelClassicAdapter extends BaseLeagueAdapter<ChannelBean.ResultDTO> {
    public ChannelClassicAdapter(List<ChannelBean.ResultDTO> list) {
        super(R.layout.item_channel, 83, list);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, ChannelBean.ResultDTO item) {
        super.convert(holder, item);
        ItemChannelBinding binding = (ItemChannelBinding) holder.getBinding();
        // getColor() must be a string Color.parseColor accepts, such as #RRGGBB; otherwise it
        // throws IllegalArgumentException and the bind fails.
        binding.ivIcon.setColorFilter(Color.parseColor(item.getColor()));
    }
}

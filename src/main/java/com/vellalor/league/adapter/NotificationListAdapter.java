/*
 * Binds notification rows through BaseLeagueAdapter and then colors each row's tag from its tag
 * attribute. The layout and binding variable come from the caller, so the layout must produce an
 * ItemNotificationBinding.
 */
package com.vellalor.league.adapter;

import androidx.annotation.Nullable;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.databinding.ItemNotificationBinding;

import java.util.List;

public class NotificationListAdapter extends BaseLeagueAdapter<NotificationListBean.UserNotice> {
    public NotificationListAdapter( @Nullable int layoutResId, @Nullable int variableId, List<NotificationListBean.UserNotice> adList){
        super(layoutResId, variableId,adList);
    }
    @Override
    protected void convert(BaseLeagueViewHolder holder, NotificationListBean.UserNotice item) {
        super.convert(holder, item);
        // The cast requires the caller's layoutResId to be a layout whose generated binding is
        // ItemNotificationBinding. A different layout throws ClassCastException here.
        ItemNotificationBinding itemNotificationBinding = (ItemNotificationBinding) holder.getBinding();
        // A tagAttr of 0 gives greenLow, and any other value gives red.
        itemNotificationBinding.tvTag.setTextColor(getContext().getResources().getColor(item.getTagAttr() == 0 ? R.color.greenLow : R.color.red));
    }
}

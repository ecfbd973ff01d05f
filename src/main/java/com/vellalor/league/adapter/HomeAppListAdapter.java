/*
 * Shows each HomeAppInfo as an icon with a name, taking the icon from a local resource id and
 * passing 16 to the base adapter.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.app.HomeAppInfo;
import com.vellalor.league.ui.view.WidgetIconText;

import java.util.List;

/**
 * 首页应用入口，图标为本地资源
 */
public class HomeAppListAdapter extends BaseLeagueAdapter<HomeAppInfo> {

    public HomeAppListAdapter(List<HomeAppInfo> data) {
        super(R.layout.item_home_apps, 16, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, HomeAppInfo item) {
        super.convert(holder, item);
        // The cast requires the root view of item_home_apps to be a WidgetIconText, or binding
        // throws.
        WidgetIconText icon = (WidgetIconText) holder.itemView;
        icon.setIcon(item.getIconRes());
        icon.setName(item.getName());
    }
}

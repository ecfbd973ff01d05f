/*
 * Shows each app entry's icon as the background of a WidgetIconText.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.app.AppInfo;
import com.vellalor.league.ui.view.WidgetIconText;

public class AppListAdapter extends BaseLeagueAdapter<AppInfo> {
    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, AppInfo item) {
        super.convert(holder, item);
        WidgetIconText icon = holder.getView(R.id.wit_app);
        icon.setBackground(item.getIcon());
    }

    /**
     * Protected, so only subclasses and this package can create it. It passes 0, 0 and no data to
     * the base adapter.
     */
    protected AppListAdapter() {
        super(0, 0, null);
    }
}

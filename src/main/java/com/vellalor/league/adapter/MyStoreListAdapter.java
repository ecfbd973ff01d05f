/*
 * Binds each store row of a list whose rows are bound through BaseLeagueAdapter, then adds a
 * status label whose text and color follow the store's project status.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.BuildingStoreList;

import java.util.List;

public class MyStoreListAdapter extends BaseLeagueAdapter<BuildingStoreList.BuildingStore> {
    public MyStoreListAdapter(List<BuildingStoreList.BuildingStore> adList){
        super(R.layout.item_my_store_list, 133,adList);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, BuildingStoreList.BuildingStore item) {
        super.convert(holder, item);
        // Only a projectStatus of exactly 3 selects "已开业" in greenLow. Every other value, unknown
        // codes included, falls to "筹建中" in orange.
        holder.setText(R.id.tv_status,item.getProjectStatus() == 3 ? "已开业" : "筹建中").setTextColor(R.id.tv_status, getContext().getResources().getColor(item.getProjectStatus() == 3 ? R.color.greenLow : R.color.orange));
    }
}

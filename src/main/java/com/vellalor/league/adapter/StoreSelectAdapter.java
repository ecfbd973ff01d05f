/*
 * Shows stores as rows with an optional checkbox and tracks the selection in a map keyed by store
 * number. toggleStore and selectAll change that map and then ask the list to rebind. convert reads
 * the map to set each checkbox, so the map is the only selection state. The map passed to the
 * constructor is kept without copying, and getSelectedStores returns that same instance, so the
 * caller and the adapter share it.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ManageStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreSelectAdapter extends BaseLeagueAdapter<ManageStore> {
    private final boolean checkable;
    private Map<String, ManageStore> selectedStores = new HashMap<>();
    public StoreSelectAdapter(List<ManageStore> data,Map<String, ManageStore> selectedStores,boolean checkable) {
        super(R.layout.item_multiple_store_select, 133, data);
        this.checkable = checkable;
        // A null map keeps the empty default. Otherwise the caller's map is used as is, so changes
        // made here show up in the caller's map.
        if(selectedStores!=null){
            this.selectedStores =selectedStores;
        }
    }
    /**
     * Notifies every position whose store number matches, so a store listed twice rebinds in both
     * rows. TextUtils.equals treats two null store numbers as equal.
     */
    private void refreshItem(ManageStore store){
        List<ManageStore> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            if(TextUtils.equals(store.getStoreNo(),datas.get(i).getStoreNo())){
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Removing a store that is already selected rebinds only its rows, even in single-choice mode.
     * Adding in single-choice mode first clears the map, so any other checkbox may change and the
     * whole list is refreshed. In multi-choice mode only the added store's rows rebind.
     */
    public void toggleStore(ManageStore store,boolean singalChoose){
        if(selectedStores.containsKey(store.getStoreNo())){
            selectedStores.remove(store.getStoreNo());
            refreshItem(store);
        }else {
            if(singalChoose){
                selectedStores.clear();
            }
            selectedStores.put(store.getStoreNo(),store);
            if(singalChoose){
                notifyDataSetChanged();
            }else {
                refreshItem(store);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseLeagueAdapter.BaseLeagueViewHolder viewHolder, ManageStore item) {
        super.convert(viewHolder, item);
        ((CheckBox)viewHolder.getView(R.id.cb_box)).setChecked(selectedStores.containsKey(item.getStoreNo()));
        // The divider line shows on every row but the last. With 3 items, positions 0 and 1 show
        // it and position 2 hides it.
        viewHolder.setGone(R.id.cb_box,!checkable)
                .setVisible(R.id.line,viewHolder.getBindingAdapterPosition()<getData().size()-1);

    }

    public Map<String, ManageStore> getSelectedStores() {
        return selectedStores;
    }
   /**
    * Selecting all puts every loaded store into the map and keeps earlier selections that are not
    * in the list. Deselecting clears the whole map, including those.
    */
   public void selectAll(boolean all){
        if(all){
            List<ManageStore> data = getData();
            for (ManageStore datum : data) {
                selectedStores.put(datum.getStoreNo(),datum);
            }
        }else {
            selectedStores.clear();
        }
       notifyDataSetChanged();
    }
}

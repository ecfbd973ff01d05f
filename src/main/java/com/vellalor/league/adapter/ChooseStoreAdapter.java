/*
 * Thin pass-through over the base adapter: the caller supplies the layout and binding variable ids
 * for store rows, and no extra binding logic is added.
 */
package com.vellalor.league.adapter;

import androidx.annotation.Nullable;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ManageStore;

import java.util.List;

public class ChooseStoreAdapter extends BaseLeagueAdapter<ManageStore> {
    public ChooseStoreAdapter(@Nullable int layoutResId, @Nullable int bindingVariableId, List<ManageStore> data) {
        super(layoutResId, bindingVariableId, data);
    }
}

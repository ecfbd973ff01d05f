/*
 * Lets the user pick stores from the managed-store list, or just view a given set. The
 * "is_select_mode" and "echo_stores" extras set the mode and the stores to preselect. In select
 * mode every store from StoreUtils.getManageStores() is listed; in view mode only the passed
 * stores are. Item taps and the cb_all control change the adapter's selection, and refreshButtons
 * then brings the views in line with it. The tv_confirm click returns the selected stores as
 * "echo_stores" with RESULT_OK.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.StoreSelectAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityMultiStoreSelectBinding;
import com.vellalor.league.module.StoreSelectViewModel;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择门店
 */

public class StoreSelectActivity extends BaseLeagueActivity<ActivityMultiStoreSelectBinding, StoreSelectViewModel>
        implements View.OnClickListener {

    private StoreSelectAdapter adapter;
    //是否为选择模式
    private boolean isSelectMode = true;
    private ArrayList<ManageStore> echoStores;

    @Override
    public int getLayout() {
        return R.layout.activity_multi_store_select;
    }

    @Override
    public int initVariableId() {
        return 133;
    }

    @Override
    public StoreSelectViewModel initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(StoreSelectViewModel.class);
    }

    @Override
    public void initView() {
        binding.f.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        //回显数据
        Map<String, ManageStore> echoMap = new HashMap<>();
        //首先获取回显数据，解析
        try {
            // Defaults to select mode when the extra is missing.
            isSelectMode = getIntent().getBooleanExtra("is_select_mode", true);
            echoStores = getIntent().getParcelableArrayListExtra("echo_stores");
            if (echoStores != null) {
                for (ManageStore store : echoStores) {
                    // Keyed by store number, so if two passed stores share a number, the later one
                    // wins. If parsing throws, the failure is logged and the map keeps what was
                    // read so far.
                    echoMap.put(store.getStoreNo(), store);
                }
            }
        } catch (Exception e) {
            LogUtils.logException("StoreSelectActivity", "echo_stores", e);
        }
        binding.e.tvTitle.setText(isSelectMode? "选择门店": "查看门店");
        ArrayList<ManageStore> allStores = StoreUtils.getManageStores();
        // In view mode the list is echoStores, which stays null when the extra is missing or
        // failed to parse.
        ArrayList<ManageStore> stores = !isSelectMode? echoStores: allStores;
        adapter = new StoreSelectAdapter(stores, echoMap, isSelectMode);
        adapter.setOnItemClickListener((adapter, view, position) -> onStoreItemClick(adapter, view, position));
        binding.d.setAdapter(adapter);
        refreshButtons();
    }

    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the store from the data of the adapter that was tapped, by position.
        // refreshButtons must follow so the other views match the new selection.
        this.adapter.toggleStore((ManageStore) adapter.getData().get(position), true);
        refreshButtons();
    }

    private void refreshButtons() {
        binding.c.setVisibility(isSelectMode? View.VISIBLE: View.GONE);
        // Enabled only when at least one store is selected.
        binding.f.setEnabled(!this.adapter.getSelectedStores().isEmpty());
        // Checked when the selected count reaches the list size. For example, 3 of 3 selected is
        // checked and 2 of 3 is not; with an empty list and nothing selected, 0 >= 0 is also
        // checked.
        binding.b.setChecked(this.adapter.getSelectedStores().size() >= this.adapter.getData().size());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cb_all) {//全选或取消全选
            // A CheckBox toggles before its click listener runs, so isChecked already holds the
            // new state to apply to every store.
            adapter.selectAll(binding.b.isChecked());
            refreshButtons();
        } else if (id == R.id.tv_confirm) {
            Intent intent = new Intent();
            // Copies the selection's values into a new list, so their order follows the
            // selection's own iteration order.
            intent.putParcelableArrayListExtra("echo_stores",
                    new ArrayList<>(adapter.getSelectedStores().values()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}

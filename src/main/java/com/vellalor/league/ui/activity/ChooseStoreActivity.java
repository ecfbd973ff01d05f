/*
 * Lets the user pick a store from a list filtered by keyword. Typing, or pressing the keyboard's
 * search key, passes the trimmed text to the view model's filterStores, and the results come back
 * through showStores into the adapter. Tapping a row hands that store to selectStore.
 * onStoreSelected then saves it as the cached user's current store, shows it in the binding,
 * returns RESULT_OK and closes the screen.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ChooseStoreAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.databinding.ActivityChooseStoreBinding;
import com.vellalor.league.module.ChooseStoreModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import java.util.List;

import app.cache.CacheManager;

import app.event.KeyboardUtils;

/**
 * (废弃)
 */
@Deprecated
public class ChooseStoreActivity extends BaseLeagueActivity<ActivityChooseStoreBinding, ChooseStoreModule> {
    private ChooseStoreAdapter adapter;

    //item选中
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data is cast to ManageStore, so the list must hold only stores, as supplied
        // by showStores.
        ManageStore manageStore = (ManageStore) adapter.getData().get(position);
        viewModel.selectStore(manageStore);
    }

    private void onInputChanged(View view, CharSequence text) {
        // Runs on every text change, so each keystroke starts a new filter with the trimmed text.
        viewModel.filterStores(text.toString().trim());
    }

    //软键盘搜索
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME search action or an Enter key. The event is null for plain IME actions,
        // so it is checked before use. Returning true consumes the action, and false lets other
        // actions pass on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            CharSequence text = v.getText();
            //使用TextUtils判断可能存在的空指针异常
            viewModel.filterStores(TextUtils.isEmpty(text) ? "" : text.toString().trim());
            KeyboardUtils.hideKeyboard(binding.searchEdit, this);
            return true;
        }
        return false;
    }

    //toast提示
    public void showToast(String message) {
        ToastUtils.showShort(this, message);
    }

    //选中store
    public void onStoreSelected(ManageStore store) {
        CacheManager.getUser().setCurrentStore(store);
        binding.setStore(store);
        // No data intent is attached to the result; the chosen store is held only in the user
        // cache and the binding.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    public ChooseStoreModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ChooseStoreModule.class);
    }

    public void showStores(List<ManageStore> stores) {
        adapter.setNewInstance(stores);
    }

    @Override
    public void initView() {
        binding.titlebar.tvTitle.setText("选择门店");
        // The header shows the current store before the user makes any choice.
        binding.setStore(StoreUtils.getCurrentStore());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new VerticalListDecoration());
        adapter = new ChooseStoreAdapter(R.layout.item_choose_store, 133, null);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdit.setOnInputTextChangedListener(this::onInputChanged);
        binding.searchEdit.setOnEditorActionListener(this::onEditorAction);
        //搜索关键词
        viewModel.filterStores("");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_store;
    }
}

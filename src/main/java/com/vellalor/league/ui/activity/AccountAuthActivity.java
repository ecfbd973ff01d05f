/*
 * Picks one employee and a set of stores and submits them as a new authorisation, or as an edit of
 * an existing account when the intent carries "accountBean". In edit mode the account's fields are
 * copied into an AccountUser that is shown at once, and its stores are preselected when
 * setupStoreList later receives the full store list. The employee can be replaced from the search
 * screen under request 2001. Submitting needs an employee and at least one selected store, and
 * finishWithResult returns RESULT_OK with no data.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.StoreSelectAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.databinding.ActivityAccountAuthBinding;
import com.vellalor.league.module.AccountAuthModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户授权
 */
public class AccountAuthActivity extends BaseLeagueActivity<ActivityAccountAuthBinding, AccountAuthModule> {

    /**
     * Stays null until edit mode copies the account or a search result arrives; submitting refuses
     * while it is null.
     */
    private AccountUser accountUser;

    private StoreSelectAdapter storeAdapter;

    /**
     * Non-null selects edit mode. Its id is sent with the edit, and its stores seed the
     * preselection.
     */
    private AccountBean editingAccount;

    @Override
    public int getLayout() {
        return R.layout.activity_account_auth;
    }

    @Override
    public AccountAuthModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(AccountAuthModule.class);
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText(R.string.dialog_ok);
        // 编辑模式
        editingAccount = getIntent().getParcelableExtra("accountBean");
        if (editingAccount != null) {
            binding.titleBar.tvTitle.setText(R.string.edit);
            // 展示用户
            AccountUser currentUser = new AccountUser();
            currentUser.setEmplid(editingAccount.getEmployeeNo());
            currentUser.setPhone(editingAccount.getAccount());
            currentUser.setNameDisplay(editingAccount.getName());
            currentUser.setUserHeadImage(editingAccount.getUserHeadImage());
            currentUser.setHpsPosition(editingAccount.getPosition());
            showUser(currentUser);
        } else {
            // 新增模式
            binding.titleBar.tvTitle.setText(R.string.add_auth);
            binding.userLayout.setVisibility(View.GONE);
            binding.emptyUserLayout.setVisibility(View.VISIBLE);
        }

        binding.titleBar.tvRight.setOnClickListener(this::onSubmitClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        binding.selectAllLayout.setOnClickListener(this::onSelectAllClick);

        // Asks the view model to load the screen's data; the store list arrives through
        // setupStoreList.
        viewModel.refreshView();
    }

    private void onSearchClick(View v) {
        Intent intent = new Intent(getApplicationContext(), AccountAuthSearchActivity.class);
        startActivityForResult(intent, 2001);
    }

    private void onSubmitClick(View v) {
        if (accountUser == null) {
            ToastUtils.showShortRes(this, R.string.pls_select_employee);
            return;
        }
        // The selected stores are copied from the adapter's map into a list. Without an adapter or
        // any selection, the store prompt is shown instead.
        if (storeAdapter != null && !storeAdapter.getSelectedStores().isEmpty()) {
            List<ManageStore> storeList = new ArrayList<>(storeAdapter.getSelectedStores().values());
            if (editingAccount == null) {
                viewModel.addAccount(accountUser, storeList);
            } else {
                viewModel.editAccount(editingAccount.getId(), accountUser, storeList);
            }
        } else {
            ToastUtils.showShortRes(this, R.string.pls_select_store);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK result for request 2001 that carries a non-null "data" user replaces the
            // current employee.
            if (requestCode == 2001 && data != null) {
                AccountUser newAccountUser = data.getParcelableExtra("data");
                if (newAccountUser != null) {
                    showUser(newAccountUser);
                }
            }
        }
    }

    private void showUser(AccountUser emp) {
        accountUser = emp;
        //头像
        binding.ivAvatar.setImageURI(accountUser.getUserHeadImage());
        //姓名
        binding.tvName.setText(accountUser.getNameDisplay());
        //岗位
        binding.tvPosition.setText(accountUser.getHpsPosition());
        binding.userLayout.setVisibility(View.VISIBLE);
        binding.emptyUserLayout.setVisibility(View.GONE);
    }

    public void setupStoreList(List<ManageStore> data) {
        // 已选的门店列表
        Map<String, ManageStore> selectedMap = new HashMap<>();
        if (editingAccount != null && editingAccount.getStoreList() != null) {
            for (ManageStore store : editingAccount.getStoreList()) {
                selectedMap.put(store.getStoreNo(), store);
            }
        }

        // 门店管理权限
        storeAdapter = new StoreSelectAdapter(data, selectedMap, true);
        storeAdapter.setOnItemClickListener(this::onStoreItemClick);
        binding.rvStore.setAdapter(storeAdapter);
        // The select-all box is checked when the selected count reaches the total. For example 3
        // of 3 checks it, and an empty list (0 ≥ 0) also checks it.
        binding.cbSelectAll.setChecked(storeAdapter.getSelectedStores().size() >= storeAdapter.getData().size());
    }

    private void onSelectAllClick(View v) {
        if (storeAdapter == null) {
            return;
        }
        // The opposite of the box's current state is applied to every store, and the box is then
        // recomputed from the adapter rather than simply flipped.
        storeAdapter.selectAll(!binding.cbSelectAll.isChecked());
        binding.cbSelectAll.setChecked(storeAdapter.getSelectedStores().size() >= storeAdapter.getData().size());
    }

    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After toggling the tapped store, the select-all box is recomputed with the same count
        // comparison.
        storeAdapter.toggleStore((ManageStore) adapter.getData().get(position), false);
        binding.cbSelectAll.setChecked(storeAdapter.getSelectedStores().size() >= adapter.getData().size());
    }

    public void finishWithResult() {
        // The result carries no data; the caller only learns that the save finished.
        setResult(RESULT_OK);
        finish();
    }

    public void onFinishLoad() {

    }
}

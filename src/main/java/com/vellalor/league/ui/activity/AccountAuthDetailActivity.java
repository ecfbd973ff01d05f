/*
 * Shows one authorized account received as the "accountBean" parcelable extra: avatar, name,
 * position and its stores. A more button in the title bar opens a bottom list whose first item
 * sends the same bean to AccountAuthActivity for editing and whose second asks for confirmation
 * before asking the view model to delete. A successful edit (RESULT_OK for request 2003) or
 * onDeleteSuccess sets RESULT_OK and finishes, so the opener can reload. accountBean is set only
 * in initView, and the menu and showStores read it.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.StoreSelectAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.databinding.ActivityAccountAuthDetailBinding;
import com.vellalor.league.module.AccountAuthDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountAuthDetailActivity extends BaseLeagueActivity<ActivityAccountAuthDetailBinding, AccountAuthDetailModule> {

    private StoreSelectAdapter storeAdapter;

    private AccountBean accountBean;

    @Override
    public AccountAuthDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(AccountAuthDetailModule.class);
    }

    /**
     * Positions follow the items array built in showMoreMenu: 0 is edit, 1 is delete, and any
     * other position does nothing. Request code 2003 is the one matched in onActivityResult.
     */
    private void onBottomItemClick(int position, String itemStr) {
        if (position == 0) {
            Intent intent = new Intent(this, AccountAuthActivity.class);
            intent.putExtra("accountBean", accountBean);
            startActivityForResult(intent, 2003);
        } else if (position == 1) {
            // The delete request is sent only after the user confirms the dialog.
            new DialogUtil().showDialog(this, getString(R.string.delete_auth_tip), () -> deleteAccount());
        }
    }

    private void deleteAccount() {
        viewModel.deleteAccount(accountBean);
    }

    private void showMoreMenu(View v) {
        String[] items = new String[]{getString(R.string.edit), getString(R.string.delete_auth)};
        DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.showBottomList(this, items, (position, itemStr) -> onBottomItemClick(position, itemStr), true);
    }

    /**
     * Returns RESULT_OK so the list screen, which reloads on RESULT_OK for request 2003, drops the
     * deleted account.
     */
    public void onDeleteSuccess(String msg) {
        ToastUtils.showShort(getApplicationContext(), msg);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Builds a map keyed by store number from the account's own stores and hands it to the adapter
     * as the selected entries. A null account or store list gives an empty map, and duplicate
     * store numbers keep the last item. Since initView passes the account's list here, every shown
     * store is also in the map.
     */
    public void showStores(List<ManageStore> list) {
        Map<String, ManageStore> selectedMap = new HashMap<>();
        if (accountBean != null && accountBean.getStoreList() != null) {
            for (ManageStore item : accountBean.getStoreList()) {
                selectedMap.put(item.getStoreNo(), item);
            }
        }
        // Each call builds a new adapter and replaces the previous one.
        storeAdapter = new StoreSelectAdapter(list, selectedMap, false);
        binding.recyclerView.setAdapter(storeAdapter);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_auth_detail;
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.auth_detail);

        Intent intent = getIntent();
        // A missing extra ends the screen with a parameter error before any later line
        // dereferences accountBean.
        accountBean = intent.getParcelableExtra("accountBean");
        if (accountBean == null) {
            ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
            finish();
            return;
        }
        // Puts the more icon at the end of the right title text, which opens the edit/delete menu.
        binding.titlebar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_title_more, 0);
        binding.titlebar.tvRight.setOnClickListener(v -> showMoreMenu(v));

        // Pull-to-refresh is off because the content comes only from the intent extra.
        binding.refreshLayout.setEnableRefresh(false);
        binding.avatarView.setImageURI(accountBean.getUserHeadImage());
        binding.nameView.setText(accountBean.getName());
        binding.positionView.setText(accountBean.getPosition());
        showStores(accountBean.getStoreList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit the screen closes rather than reading the edited bean from data,
        // and passes RESULT_OK back so the list reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == 2003) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}

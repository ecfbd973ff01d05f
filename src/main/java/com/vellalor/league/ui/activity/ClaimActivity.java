/*
 * Screen for claiming one incoming remittance: it reads the claim and an optional shared-store
 * list from the launching intent, shows the remittance date and amount, and lets the user choose a
 * store before calling the view model's claim. When shared stores are supplied, the choice comes
 * from a dialog and is kept in longStoreNo and jmUnitCode. Otherwise a ManageStore is used, taken
 * first from StoreUtils and replaceable through SelectStoreActivity. showSuccessPage opens a
 * result screen, and an OK result from it hands the claim back to this screen's caller.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ShareStoreBean;
import com.vellalor.league.databinding.ActivityClaimBinding;
import com.vellalor.league.dialog.SelectShareStoreDialog;
import com.vellalor.league.module.ClaimModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.NumberFormatUtils;

import java.util.ArrayList;

/**
 * 认领
 */
public class ClaimActivity extends BaseLeagueActivity<ActivityClaimBinding, ClaimModule> implements View.OnClickListener {

    private FundClaimBean claim;
    /**
     * Request code for SelectStoreActivity; onActivityResult treats every other code that returns
     * RESULT_OK as the end of the claim.
     */
    private final int requestCode = 0x4006;
    private ManageStore store;

    /**
     * Empty until a shared store is picked; the confirm button checks it against "" to know
     * whether a choice was made.
     */
    private String longStoreNo = "";
    private String jmUnitCode = "";
    private ArrayList<ShareStoreBean> shareStores = new ArrayList<>();

    /**
     * Listener for the shared-store dialog: it saves the identifiers that onClick later sends to
     * the claim call and enables confirmation.
     */
    private void applyShareStore(ShareStoreBean shareStore) {
        longStoreNo = shareStore.getLongStoreNo();
        jmUnitCode = shareStore.getJmUnitCode();
        binding.tvStore.setText(shareStore.getStoreName());
        binding.tvOk.setEnabled(true);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.greenMedium2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        claim = getIntent().getParcelableExtra("KEY_CLAIMBEAN");
        // This may be null or empty; in both cases the screen uses the ManageStore path instead of
        // the dialog.
        shareStores = getIntent().getParcelableArrayListExtra("KEY_SHARE_STORE");
        if (claim == null) {
            ToastUtils.showShortGlobal("参数错误");
            finish();
            return;
        }
        // Hyphens in the recharge time become slashes, and an empty time shows "-" in the
        // subtitle.
        binding.subtitle.setText(String.format("%s的汇款",
                !TextUtils.isEmpty(claim.getRechargetTime()) ? claim.getRechargetTime().replace("-", "/") : "-"));
        binding.tvAmount.setText(NumberFormatUtils.formatGroupedDecimals(Double.valueOf(claim.getAmount())));
        binding.back.setOnClickListener(this);
        binding.clStore.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        // Preselects the first managed store only when no shared stores were passed. If the list
        // is empty, store stays null and the confirm button keeps its layout state.
        if (shareStores == null || shareStores.size() == 0) {
            ArrayList<ManageStore> stores = StoreUtils.getManageStores();
            if (!stores.isEmpty()) {
                store = stores.get(0);
                binding.tvStore.setText(store.getName());
                binding.tvOk.setEnabled(store != null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                // Replaces the preselected store with the one returned by the picker.
                store = data.getParcelableExtra("keyResultStore");
                binding.tvStore.setText(store.getName());
                binding.tvOk.setEnabled(store != null);
            } else {
                // Any other request code that returns OK, such as the success page, passes the
                // claim back to the caller and closes this screen.
                Intent intent = new Intent();
                intent.putExtra("claim", claim);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.cl_store) {
            if (shareStores != null && shareStores.size() > 0) {
                // The dialog gets the full list, and the list size is passed as its third
                // argument.
                SelectShareStoreDialog dialog = SelectShareStoreDialog.Companion.newInstance(shareStores, true, shareStores.size());
                dialog.setOnSelectShareStoreListener(this::applyShareStore);
                dialog.show(getSupportFragmentManager(), "SelectShareStoreDialog");
            } else {
                //多个门店才获取列表
                if (StoreUtils.getStores().size() > 1) {
                    // The picker is opened only when more than one store exists, so with a single
                    // store tapping the row does nothing.
                    Intent intent = new Intent(this, SelectStoreActivity.class);
                    intent.putExtra("keyChangeGlobalStore", getStoreSwitcherChangeGlobalStore());
                    if (getMineAppCode() != null) {
                        intent.putExtra("keyAppCode", getMineAppCode());
                    }
                    startActivityForResult(intent, requestCode);
                }
            }
        } else if (v.getId() == R.id.tv_ok) {
            if (shareStores != null && shareStores.size() > 0) {
                if ("".equals(longStoreNo)) {
                    ToastUtils.showShort(this, "请选择门店");
                } else {
                    viewModel.claim(claim, longStoreNo, jmUnitCode);
                }
            } else {
                // The ManageStore path reads its identifiers from store, which initView or the
                // picker result has set.
                viewModel.claim(claim, store.getLongStoreNo(), store.getJmUnitCode());
            }
        }
    }

    public void showSuccessPage() {
        Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
        intent.putExtra("title", "认领成功");
        intent.putExtra("sub", "认领成功，如有问题请联系示例公司财务");
        // Any request code other than 0x4006 works here, because onActivityResult routes all of
        // them to the finishing branch.
        startActivityForResult(intent, 202201);
    }

    @Override
    public ClaimModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ClaimModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_claim;
    }

    @Override
    public int initVariableId() {
        return 42;
    }
}

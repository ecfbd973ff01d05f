/*
 * Lets the user add a new bank card, or edit an existing one passed in as the "echo_data" extra,
 * with the form bound to a single BankCardBean that both modes share. initView picks the mode and
 * preselects stores. refreshForm pushes cardBean into the binding and relabels fields by account
 * type (1 public, 2 private), and afterTextChanged decides whether submit is enabled. The scan
 * buttons pass through a camera-permission check, then CameraActivity, then viewModel.scanCard,
 * and fillFromScan writes recognised values back into cardBean before refreshing. Store choice
 * round-trips through StoreSelectActivity under request code 112, and submit hands a freshly built
 * bean to viewModel.saveCard.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ScanBankCard;
import com.vellalor.league.databinding.ActivityBankCardBinding;
import com.vellalor.league.module.BankCardModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_ocr.ui.camera.CameraActivity;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import java.io.File;
import java.util.ArrayList;

public class BankCardActivity extends BaseLeagueActivity<ActivityBankCardBinding, BankCardModule>
        implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    /**
     * Account type read from the "echo_type" extra, defaulting to 2 (private); initView overwrites
     * it before anything else reads it.
     */
    private int accountType = 2;

    private BankCardBean cardBean = new BankCardBean();

    /**
     * True only when an existing card was passed in; refreshForm then blanks the tip text.
     */
    private boolean editing;

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public BankCardModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BankCardModule.class);
    }

    @Override
    public void initView() {
        // A missing "echo_data" extra yields null here, which selects add mode below.
        cardBean = getIntent().getParcelableExtra("echo_data");
        accountType = getIntent().getIntExtra("echo_type", 2);
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "accountType:" + accountType);
        binding.titleBar.ivIcon.setVisibility(View.VISIBLE);
        if (cardBean != null) {
            editing = true;
            binding.tvAdd.setText("更新");
            binding.tvTitle.setText("编辑银行卡");
            binding.tvTip.setText("");
        } else {
            // In add mode a card must belong to at least one store, so with no managed stores the
            // screen closes at once.
            ArrayList<ManageStore> allStores = StoreUtils.getManageStores();
            if (allStores.isEmpty()) {
                ToastUtils.showLongGlobal("未关联门店，无法添加银行卡");
                finish();
                return;
            }
            // With access to all stores every store is attached and the store row is hidden.
            // Otherwise a single managed store is preselected, and with several the list stays
            // empty until the user picks one, which keeps submit disabled.
            ArrayList<ManageStore> sourceStores = new ArrayList<>();
            if (StoreUtils.hasAllStores()) {
                sourceStores.addAll(allStores);
            } else {
                if (allStores.size() == 1) {
                    sourceStores.add(allStores.get(0));
                }
            }
            binding.tvAdd.setText("添加");
            // Starts a blank bean of the requested account type that carries the preselected
            // stores; its card type 0 leaves the type field empty.
            cardBean = new BankCardBean(null, accountType, "", 0, "", "", sourceStores);
        }
        refreshForm();
        binding.layoutStore.setVisibility(StoreUtils.hasAllStores() ? View.GONE : View.VISIBLE);
        // Every field shares this activity as its TextWatcher, so any edit re-runs the submit
        // check in afterTextChanged. etStore is included because applyStores sets its text after a
        // store is picked.
        binding.etAccountName.addTextChangedListener(this);
        binding.etAccountName.setOnEditorActionListener(this);
        binding.etCardNo.addTextChangedListener(this);
        binding.etCardNo.setOnEditorActionListener(this);
        binding.etHolderName.addTextChangedListener(this);
        binding.etHolderName.setOnEditorActionListener(this);
        binding.etCardType.addTextChangedListener(this);
        binding.etCardType.setOnEditorActionListener(this);
        binding.etBranch.addTextChangedListener(this);
        binding.etBranch.setOnEditorActionListener(this);
        binding.etLegalRepresentative.addTextChangedListener(this);
        binding.etLegalRepresentative.setOnEditorActionListener(this);
        binding.etPermitNumber.addTextChangedListener(this);
        binding.etPermitNumber.setOnEditorActionListener(this);
        binding.etStore.addTextChangedListener(this);
        binding.etStore.setOnEditorActionListener(this);
        // onFocusChange acts only on etBranch; focus changes on etStore pass through it without
        // effect.
        binding.etBranch.setOnFocusChangeListener(this);
        binding.etStore.setOnFocusChangeListener(this);
        binding.etCardNo.setOnClickListener(this);
        binding.rlCardType.setOnClickListener(this);
        binding.etCardType.setOnClickListener(this);
        binding.etBranch.setOnClickListener(this);
        binding.rlStore.setOnClickListener(this);
        binding.etStore.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
        binding.ivScanPublic.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
    }

    /**
     * Rebinds cardBean and rederives every label that depends on the account type, so callers
     * mutate cardBean first and call this afterwards, as fillFromScan does.
     */
    public void refreshForm() {
        binding.setBean(cardBean);
        binding.tvTip.setText(
                editing ? "" : cardBean.getAccountType() == 1 ? "添加的银行卡可用于提现" : "添加的银行卡仅用于识别账号转账");
        // Scanning is offered only for private accounts; INVISIBLE rather than GONE keeps the
        // icon's space in the layout.
        binding.ivScan.setVisibility(cardBean.getAccountType() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.layoutCardInfo.setVisibility(View.VISIBLE);
        binding.tvCardNoLabel.setText(cardBean.getAccountType() == 1 ? "账户号码" : "卡号");
        binding.tvBranchLabel.setText(cardBean.getAccountType() == 1 ? "开户银行" : "支行");
        // Card type 1 or 2 maps to the bank_card_types entry at index type - 1, so type 2 shows
        // the second entry; any other value, such as the 0 in a new bean, leaves the field empty.
        binding.etCardType.setText(cardBean.getType() == 1 || cardBean.getType() == 2
                ? getResources().getStringArray(R.array.bank_card_types)[cardBean.getType() - 1]
                : "");
        // Reapplies the bean's own store list so etStore shows the first store's name.
        applyStores(cardBean.getStoreList());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.et_card_type:
            case R.id.rl_card_type:
                new DialogUtil().showBottomList(this, getResources().getStringArray(R.array.bank_card_types), (index, data) -> applyCardType(index, data), true);
                break;
            case R.id.et_store:
            case R.id.rl_store:
                Intent intent = new Intent(this, StoreSelectActivity.class);
                // Only the first attached store is sent as the current selection.
                if (cardBean != null && cardBean.getStoreList() != null && !cardBean.getStoreList().isEmpty()) {
                    ArrayList<ManageStore> selectedStores = new ArrayList<>();
                    selectedStores.add(cardBean.getStoreList().get(0));
                    intent.putParcelableArrayListExtra("echo_stores", selectedStores);
                }
                intent.putExtra("is_select_mode", cardBean != null);
                startActivityForResult(intent, 112);
                break;
            case R.id.iv_scan:
            case R.id.iv_scan_public:
                // The camera opens only once onPermissionSuccess reports request code 2021013.
                checkPermission(2021013, CAMERA_PERMISSIONS, getString(R.string.camera_permission_tip));
                break;
            case R.id.tv_add:
                // Public accounts (type 1) carry licence data, private ones a holder name and card type
                BankCardBean requestBean = cardBean.getAccountType() == 1
                        ? new BankCardBean(cardBean.getId(), cardBean.getAccountType(), null, binding.etCardNo.getText().toString(), binding.etBranch.getText().toString(), cardBean.getStoreList(), binding.etAccountName.getText().toString(), binding.etLegalRepresentative.getText().toString(), binding.etPermitNumber.getText().toString())
                        : new BankCardBean(cardBean.getId(), cardBean.getAccountType(), binding.etHolderName.getText().toString(), cardBean.getType(), binding.etCardNo.getText().toString(), binding.etBranch.getText().toString(), cardBean.getStoreList());
                // The request takes its text from the visible fields rather than from cardBean,
                // and keeps cardBean's id, which is null for a newly added card.
                viewModel.saveCard(requestBean);
                break;
        }
    }

    /**
     * The dialog index is zero-based while stored card types start at 1: picking index 0 stores
     * type 1 and shows entry 0.
     */
    private void applyCardType(int index, String name) {
        cardBean.setType(index + 1);
        binding.etCardType.setText(getResources().getStringArray(R.array.bank_card_types)[index]);
    }

    /**
     * Replaces the bean's store list; a null or empty list leaves etStore showing its previous
     * text.
     */
    private void applyStores(ArrayList<ManageStore> stores) {
        cardBean.setStoreList(stores);
        if (cardBean.getStoreList() != null && !cardBean.getStoreList().isEmpty()) {
            binding.etStore.setText(cardBean.getStoreList().get(0).getName());
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permissions) {
        super.onPermissionSuccess(requestCode, permissions);
        if (requestCode == 2021013) {
            openCardCamera();
        }
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] permissions) {
        super.onPermissionFailure(requestCode, permissions);
        if (requestCode == 2021013) {
            ToastUtils.showLongRes(this, R.string.no_camera_permission_tip);
        }
    }

    /**
     * The capture is written to CameraFileUtil's scan file, and onActivityResult looks up that
     * same file again under request code 111. Public accounts ask for general recognition, private
     * ones for bank-card recognition.
     */
    private void openCardCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", CameraFileUtil.getScanImageFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", cardBean.getAccountType() == 1 ? "general" : "bankCard");
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled camera or store screen changes nothing.
        if (resultCode == -1) {
            if (requestCode == 111) {
                File cardFile = CameraFileUtil.getScanImageFile(getApplicationContext());
                LogUtils.logInfoWithTag("BankCardActivity", "card path:" + cardFile.getAbsolutePath() + " exists:" + cardFile.exists());
                // Recognition runs only when the capture file actually exists.
                if (cardFile.exists()) {
                    viewModel.scanCard(cardBean.getAccountType(), cardFile.getAbsoluteFile());
                }
            } else if (requestCode == 112) {
                // Stores come back under the same "echo_stores" key that was used to send the
                // current one.
                applyStores(data.getParcelableArrayListExtra("echo_stores"));
            }
        }
    }

    /**
     * Tells the caller the save succeeded, without extra data, and closes the screen.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Public scans fill the account, number, legal representative, branch and permit fields
     * directly. For private cards, recognised type 1 becomes card type 1, and types 2 or 3 both
     * become card type 2. Spaces are stripped from the number, so "6222 0211" becomes "62220211".
     * Any other type only shows a toast and leaves the form untouched, and a null result does
     * nothing.
     */
    public void fillFromScan(ScanBankCard scanCard) {
        if (scanCard != null) {
            if (cardBean.getAccountType() == 1) {
                cardBean.setAccountName(scanCard.getBasicDepositAccount());
                cardBean.setCardNo(scanCard.getCardNo());
                cardBean.setLegalRepresentative(scanCard.getLegalRepresentative());
                cardBean.setBranch(scanCard.getBranchBank());
                cardBean.setPermitNumber(scanCard.getApprovalNumber());
                refreshForm();
            } else {
                if (scanCard.getBankCardType() == 1) {
                    cardBean.setCardNo(scanCard.getBankCardNumber().replace(" ", ""));
                    cardBean.setBank(scanCard.getBankName());
                    cardBean.setType(1);
                    refreshForm();
                } else if (scanCard.getBankCardType() == 2 || scanCard.getBankCardType() == 3) {
                    cardBean.setCardNo(scanCard.getBankCardNumber().replace(" ", ""));
                    cardBean.setBank(scanCard.getBankName());
                    cardBean.setType(2);
                    refreshForm();
                } else {
                    ToastUtils.showShortGlobal(getString(R.string.not_support_card_type));
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes IME_ACTION_DONE (6), IME_ACTION_NEXT (5) or an Enter key, so the
        // TextView's default handling of those actions does not run.
        return actionId == 6 || actionId == 5 || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit is enabled only when all required fields are filled and a store is available
        if (cardBean.getAccountType() == 1) {
            // Public accounts need name, number, bank, legal representative and permit number. The
            // store condition holds through all-store access or a non-empty selection, so a user
            // with several stores who has not picked one cannot submit.
            binding.tvAdd.setEnabled(!TextUtils.isEmpty(binding.etAccountName.getText())
                    && !TextUtils.isEmpty(binding.etCardNo.getText())
                    && !TextUtils.isEmpty(binding.etBranch.getText())
                    && !TextUtils.isEmpty(binding.etLegalRepresentative.getText())
                    && !TextUtils.isEmpty(binding.etPermitNumber.getText())
                    && (StoreUtils.hasAllStores()
                    || (cardBean != null && cardBean.getStoreList() != null && !cardBean.getStoreList().isEmpty()))
            );
        } else {
            // Private accounts need number, holder, card type and branch instead; etCardType only
            // gains text through applyCardType or refreshForm, since it is chosen from a list.
            binding.tvAdd.setEnabled(!TextUtils.isEmpty(binding.etCardNo.getText())
                    && !TextUtils.isEmpty(binding.etHolderName.getText())
                    && !TextUtils.isEmpty(binding.etCardType.getText())
                    && !TextUtils.isEmpty(binding.etBranch.getText())
                    && (StoreUtils.hasAllStores()
                    || (cardBean != null && cardBean.getStoreList() != null && !cardBean.getStoreList().isEmpty()))
            );
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_branch) {
            // The branch hint appears only while etBranch has focus and the account is private,
            // according to either the extra or the bean.
            binding.tvBranchTip.setVisibility((hasFocus && (accountType == 2 || cardBean.getAccountType() == 2)) ? View.VISIBLE : View.GONE);
        }
    }

}

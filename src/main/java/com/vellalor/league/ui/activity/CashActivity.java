/*
 * Drives a withdrawal screen in two modes chosen by the "cashType" extra. Mode 0 sends the user
 * through a verification-code screen before the view model cashes out. Mode 1 sends an SMS to the
 * phone number from the intent and collects the code in a popup dialog with a 60-second resend
 * countdown. initView reads the store, limits and order data from the intent, clamps the maximum,
 * wires the amount field and buttons, then requests bank cards. Public methods such as
 * onBankCardsLoaded, showInputCodeDialog2, setConfirmEnabled and onCashSuccess apply cards, SMS
 * state and the result to the screen. The request codes given to startActivityForResult pick each
 * branch in onActivityResult.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.union_pay.UnionPayCashResult;
import com.vellalor.league.databinding.ActivityCashBinding;
import com.vellalor.league.dialog.BankSelectDialog;
import com.vellalor.league.module.CashModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.CodeInputDialog;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.lxj.xpopup.core.BasePopupView;

import app.cache.CacheManager;
import app.event.NodeTracker;
import app.util.DebugUtils;
import app.util.NumberFormatUtils;

import java.util.List;

/**
 * 现金提现
 */
public class CashActivity extends BaseLeagueActivity<ActivityCashBinding, CashModule> {

    /**
     * Mode 1 hides the record button, sends an SMS on confirm and locks card selection; the record
     * button and the record jump after success need exactly 0.
     */
    private int cashType = 0; // 0 普通提现，1 银联提现
    private ManageStore store;
    /**
     * initView overwrites this with the intent extra, which also defaults to 1; amounts below it
     * are rejected on confirm.
     */
    private double minAmount = 1;
    /**
     * Clamped in initView to the range 0 to 100000; it caps the amount field and is checked again
     * on confirm.
     */
    private double maxAmount;
    /**
     * While false, the confirm button stays disabled and the disabled tip is shown.
     */
    private boolean isCashEnable;
    private List<BankCardBean> bankCards;
    private BankCardBean selectedBankCard;
    /**
     * Parsed from the field on confirm and kept, because the actual submission happens later in
     * onActivityResult or the code dialog callback.
     */
    private double amount;
    /**
     * Holds the SMS code popup; while it is showing it is reused, so a resend only refreshes its
     * message and countdown.
     */
    private BasePopupView codeDialog;
    private CountDownTimer countDownTimer;
    /**
     * phoneNum is required in mode 1 and receives the SMS; mctOrderNo and tradeWay are only passed
     * along with the mode 1 submission.
     */
    private String phoneNum, mctOrderNo, tradeWay;
    /**
     * Starts true only in debuggable builds, so startBankCardFlow skips the code-verification
     * screen there; it is also set true after verification returns OK.
     */
    private boolean hasBindCard = DebugUtils.isDebuggable();

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        cashType = getIntent().getIntExtra("cashType", 0);
        binding.titlebar.tvTitle.setText(cashType == 1 ? R.string.cash_to_public_account : R.string.apply_to_cash);
        binding.titlebar.tvRight.setText(R.string.cash_record);
        binding.titlebar.tvRight.setVisibility(cashType == 0 ? View.VISIBLE : View.GONE);

        // Every later request needs the store, so without it the screen closes before any listener
        // is registered.
        store = getIntent().getParcelableExtra("store");
        if (store == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        minAmount = getIntent().getDoubleExtra("minAmount", 1);
        maxAmount = getIntent().getDoubleExtra("maxAmount", 0);
        isCashEnable = getIntent().getBooleanExtra("isCashEnable", false);
        phoneNum = getIntent().getStringExtra("phoneNum");
        mctOrderNo = getIntent().getStringExtra("mctOrderNo");
        tradeWay = getIntent().getStringExtra("tradeWay");
        // Mode 1 cannot send an SMS without a phone number, so that extra is required there as
        // well.
        if (cashType == 1 && TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showLongGlobal(getString(R.string.params_error));
            finish();
            return;
        }
        // Clamp example: an extra of -5 becomes 0 and 250000 becomes 100000; a missing extra gives
        // 0.
        if (maxAmount < 0) maxAmount = 0;
        else if (maxAmount > 100000) maxAmount = 100000;
        binding.tvCardLabel.setText(cashType == 1 ? R.string.receive_cash_card2 : R.string.receive_cash_card);
        binding.tvAmountLabel.setText(cashType == 1 ? R.string.cash_amount : R.string.apply_cash_amount);

        binding.titlebar.tvRight.setOnClickListener(this::onCashRecordClick);
        binding.tvCashDisabledTip.setVisibility(isCashEnable ? View.GONE : View.VISIBLE);

        // No card is selected yet at this point, so the button starts disabled; the parse is only
        // reached for non-empty text.
        binding.btnConfirm.setEnabled(isCashEnable && selectedBankCard != null
                && !TextUtils.isEmpty(binding.etAmount.getText()) && Double.parseDouble(binding.etAmount.getText().toString()) > 0);
        // Mode 1 shows the maximum as a wallet balance; otherwise the minimum is included only
        // when minAmount is above 0.
        if (cashType == 1)
            binding.tvBalance.setText(getString(R.string.wallet_balance_x, NumberFormatUtils.formatFourDecimals(maxAmount)));
        else
            binding.tvBalance.setText(minAmount > 0 ?
                    getString(R.string.can_cash_x_one_min_x, NumberFormatUtils.formatFourDecimals(maxAmount), NumberFormatUtils.formatFourDecimals(minAmount)) :
                    getString(R.string.can_cash_x, NumberFormatUtils.formatFourDecimals(maxAmount)));
        binding.ivClear.setOnClickListener(this::onClearAmountClick);
        // Rewrites each edit into a non-negative decimal with at most two fractional digits, then
        // updates the clear icon and the confirm button.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //注意小数点的位置，保留两位数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                //防止第一位输入.
                if (temp.startsWith(".")) {
                    // Typing "." first turns the text into "0.".
                    temp = "0.";
                }
                //防止输入0之后直接输入数字
                if (temp.startsWith("0") && temp.length() > 1 && temp.charAt(1) != '.') {
                    // A zero followed by a digit is dropped, so "05" becomes "5", while "0.5"
                    // keeps its zero.
                    temp = temp.substring(1);
                }
                if (temp.contains(".")) {
                    int index = temp.indexOf(".");
                    if (temp.length() - 1 - index > 2) {
                        // Example: "12.345" has its dot at index 2 and three digits after it, so
                        // it is cut to substring(0, 5), "12.34".
                        temp = temp.substring(0, index + 2 + 1);
                    }
                }
                // Detaching the listener keeps setText from re-entering this method; the caret
                // then moves to the end of the cleaned text.
                binding.etAmount.removeTextChangedListener(this);
                binding.etAmount.setText(temp);
                binding.etAmount.setSelection(temp.length());
                binding.etAmount.addTextChangedListener(this);

                if (temp.endsWith(".")) {
                    // A trailing dot is removed only for parsing, so "3." parses as 3 while the
                    // field still shows "3.".
                    temp = temp.substring(0, temp.indexOf("."));
                }
                binding.ivClear.setVisibility(TextUtils.isEmpty(temp) ? View.INVISIBLE : View.VISIBLE);
                // Empty text disables confirm and returns before parseDouble, which would throw on
                // an empty string.
                if (TextUtils.isEmpty(temp)) {
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
                double currentAmount = Double.parseDouble(temp);
                binding.btnConfirm.setEnabled(isCashEnable && currentAmount > 0 && selectedBankCard != null);
                // Over-max input is replaced by the maximum with two decimals; the listener is
                // attached here, so this method runs again on the replaced text.
                if (currentAmount > maxAmount) {
                    binding.etAmount.setText(NumberFormatUtils.formatTwoDecimals(maxAmount));
                    binding.etAmount.setSelection(binding.etAmount.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Filling or clearing the field goes through the watcher above, which revalidates it and
        // updates the button.
        binding.tvAll.setOnClickListener(this::onFillMaxAmountClick);
        binding.tvAddCard.setOnClickListener(this::onNextClick);
        binding.llBankCard.setOnClickListener(this::onSelectBankCardClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmCashClick);
        // Starts the card request only after every listener is wired.
        viewModel.loadBankCards(cashType, store);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        // Reads the mode from the intent again rather than from the field; the page id differs
        // between the two modes.
        int cashType = getIntent().getIntExtra("cashType", 0);
        umengPageBean = UmengEventUtil.getPageBean(cashType == 1 ? "3000017" : "2000015");
    }

    //---------------UI 事件处理----------------------
    private void onCashRecordClick(View v) {
        openCashRecord();
    }

    private void onClearAmountClick(View v) {
        binding.etAmount.setText("");
    }

    private void onFillMaxAmountClick(View v) {
        binding.etAmount.setText(NumberFormatUtils.formatTwoDecimals(maxAmount));
        binding.etAmount.setSelection(binding.etAmount.getText().length());
    }

    private void onNextClick(View v) {
        // In mode 1 the add-card entry only retries the card load; in mode 0 it starts the binding
        // flow.
        if (StoreUtils.hasBankCardPermission()) {
            if (cashType == 1)
                viewModel.loadBankCards(cashType, store);
            else
                startBankCardFlow();
        } else {
            ToastUtils.showShortRes(this, R.string.no_permission);
        }
    }

    private void startBankCardFlow() {
        // Permission is checked again because this is also reached from the card dialog's cancel
        // callback and from onActivityResult.
        if (!StoreUtils.hasBankCardPermission()) {
            ToastUtils.showShort(this, getString(R.string.no_permission));
            return;
        }
        // Once bound or verified, the card screen opens and its OK result (202202) reloads cards;
        // otherwise verification comes first (2002) and is blocked after 5 failed code attempts.
        if (hasBindCard) {
            Intent intent = new Intent(this, BankCardActivity.class);
            intent.putExtra("echo_type", 1);
            NodeTracker.getInstance().addNode(new Node(BankListActivity.class.getName(), BankCardActivity.class.getName()));
            startActivityForResult(intent, 202202);
        } else {
            if (CacheManager.getUser().getValidateCodeFailTime() >= 5) {
                new DialogUtil().showOkDialog(this, getString(R.string.bank_validate_code_over_time), null, false);
                return;
            }

            Intent intent = new Intent(this, ManageInputCodeActivity.class);
            intent.putExtra("echo_validate_type", 2);
            NodeTracker.getInstance().addNode(new Node(CashActivity.class.getName(), ManageInputCodeActivity.class.getName()));
            startActivityForResult(intent, 2002);
        }
    }

    private void onSelectBankCardClick(View v) {
        // Mode 1 cards cannot be changed here; an empty or missing list triggers a reload instead
        // of an empty picker.
        if (cashType == 1) return;
        if (!StoreUtils.hasBankCardPermission()) {
            ToastUtils.showShortRes(this, R.string.no_permission);
            return;
        }
        if (bankCards == null || bankCards.isEmpty()) {
            viewModel.loadBankCards(cashType, store);
            return;
        }
        PopupDialogs dialogs = new PopupDialogs();
        dialogs.showBankSelect(this,
                null,
                "+ 添加公户银行卡",
                bankCards, new BankSelectDialog.BankSelectListener() {
                    @Override
                    public void onBankSelected(int position, BankCardBean bankCardBean) {
                        onBankCardSelected(bankCardBean);
                    }

                    @Override
                    public void onCancel() {
                        // The dialog's cancel callback starts the binding flow rather than only
                        // closing.
                        startBankCardFlow();
                    }
                });
    }

    /**
     * Checks run in order: cash permission, card, minimum, maximum, code failure count; mode 1
     * then confirms and sends an SMS, mode 0 opens verification (2001) and submits on its OK
     * result.
     */
    private void onConfirmCashClick(View v) {
        if (!StoreUtils.hasCashPermission()) {
            ToastUtils.showShortRes(this, R.string.no_permission);
            return;
        }
        if (selectedBankCard == null) {
            ToastUtils.showLongGlobal("请选择银行卡");
            return;
        }
        amount = Double.parseDouble(binding.etAmount.getText().toString());
        // Example with a minimum of 1 and a maximum of 50: 0.5 shows the minimum dialog and 60
        // shows the maximum toast.
        if (amount < minAmount) {
            new DialogUtil().showOkDialog(CashActivity.this, getString(R.string.min_cash_x, NumberFormatUtils.formatFourDecimals(minAmount)), null);
            return;
        }
        if (amount > maxAmount) {
            ToastUtils.showLongGlobal(getString(R.string.max_cash_x, NumberFormatUtils.formatFourDecimals(maxAmount)));
            return;
        }
        if (CacheManager.getUser().getValidateCodeFailTime() >= 5) {
            new DialogUtil().showOkDialog(CashActivity.this, getString(R.string.bank_validate_code_over_time), null, false);
            return;
        }
        if (cashType == 1)
            new DialogUtil().showConfirmDialogWithClose(this,
                    getString(R.string.transfer_amount),
                    getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(amount)),
                    getText(R.string.confirm_to_apply), this::applyUnionPayCash, null, null);
        else {
            Intent intent = new Intent(this, ManageInputCodeActivity.class);
            intent.putExtra("echo_validate_type", 1);
            NodeTracker.getInstance().addNode(new Node(CashActivity.class.getName(), ManageInputCodeActivity.class.getName()));
            startActivityForResult(intent, 2001);
        }
    }
    //---------------UI 事件处理----------------------

    private void applyUnionPayCash() {
        // Only requests the SMS; the code dialog is raised separately through
        // showInputCodeDialog2.
        viewModel.sendSms(phoneNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so backing out of a child screen leaves this one unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    //验证通过，提交提现
                    viewModel.cash(selectedBankCard, amount, store);
                    break;
                case 202202:
                    // 绑卡成功
                    viewModel.loadBankCards(cashType, store);
                    break;
                // The success screen's result always marks this screen OK and closes it; in mode 0
                // the record list is opened first when the returned key is 1.
                case 202201:
                    setResult(RESULT_OK);
                    if (data != null) {
                        int result = data.getIntExtra("key", 0);
                        if (result == 1 && cashType == 0) { // 返回并查看提现记录
                            openCashRecord();
                        }
                    }
                    finish();
                    break;
                case 2002:
                    //绑定银行卡
                    hasBindCard = true;
                    startBankCardFlow();
                    break;
            }
        }
    }

    private void submitCashWithCode(String sms_tn, String vlcode) {
        // The dialog callback passes the phone number as the first argument, so sms_tn holds
        // phoneNum here.
        viewModel.cashToBankCard(selectedBankCard, amount, sms_tn, tradeWay, vlcode, mctOrderNo, store);
    }

    public void setConfirmEnabled(boolean enabled) {
        // Has no effect unless the code dialog is showing.
        if (codeDialog != null && codeDialog.isShow()) {
            ((CodeInputDialog) codeDialog).getConfirm().setEnabled(enabled);
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resendSmsCode(String phoneNum) {
        ((CodeInputDialog) codeDialog).getEditText().setText("");
        viewModel.sendSms(phoneNum);
    }

    public void showInputCodeDialog2(String phoneNum) {
        // A new dialog is built only when none is showing; the second callback stops the countdown
        // and the third resends the SMS.
        if (codeDialog == null || !codeDialog.isShow()) {
            (codeDialog = new DialogUtil().showInputCodeDialog(this,
                            getString(R.string.cash_amount),
                            getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(amount)),
                            vl_code -> submitCashWithCode(phoneNum, vl_code),
                            this::cancelCountDown,
                            () -> resendSmsCode(phoneNum)))
                    .show();
        }
        // Whether the dialog is new or reused, a showing dialog gets the target phone in its
        // message and a fresh countdown.
        if (codeDialog != null && codeDialog.isShow()) {
            ((CodeInputDialog) codeDialog).getTvMsg()
                    .setText(getString(R.string.send_sms_code_to_x, (phoneNum)));
            startCountDown();
        }
    }

    private void startCountDown() {
        ((CodeInputDialog) this.codeDialog).getTvSend().setVisibility(View.GONE);
        ((CodeInputDialog) this.codeDialog).getTvTip().setVisibility(View.VISIBLE);
        // Hides the send link and counts down 60 seconds in the tip; at 59400 ms left it shows
        // 59400 / 1000 + 1 = 60, and onFinish restores the send link.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks and the finish step check the dialog first, since it may already be
                // dismissed.
                if (null != codeDialog && codeDialog.isShow())
                    ((CodeInputDialog) codeDialog).getTvTip().setText(getString(R.string.x_second_resend, millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                if (null != codeDialog && codeDialog.isShow()) {
                    ((CodeInputDialog) codeDialog).getTvSend().setVisibility(View.VISIBLE);
                    ((CodeInputDialog) codeDialog).getTvTip().setVisibility(View.GONE);
                }
            }
        };
        countDownTimer.start();
    }

    private void openCashRecord() {
        // Passes the store and the clamped maximum to the record screen.
        Intent intent = new Intent(getApplicationContext(), CashRecordActivity.class);
        intent.putExtra("store", store);
        intent.putExtra("maxAmount", maxAmount);
        NodeTracker.getInstance().addNode(new Node(CashActivity.class.getName(), CashRecordActivity.class.getName()));
        startActivity(intent);
    }

    public void onBankCardSelected(BankCardBean bankCard) {
        selectedBankCard = bankCard;
        binding.tvAddCard.setVisibility(View.GONE);
        binding.llBankCard.setVisibility(View.VISIBLE);

        int[] bankCardColors = MallTextUtils.getBankCardColors(selectedBankCard);
        // Index 1 of the returned color array is used as the icon resource.
        binding.ivBankIcon.setImageResource(bankCardColors[1]);

        // Accounts of type 1 show their branch, others the bank name, followed by the last four
        // card digits.
        String bankName = selectedBankCard.getAccountType() == 1 ? selectedBankCard.getBranch() : selectedBankCard.getBank();
        binding.tvBankName.setText(getString(R.string.x_brackets_y_en, bankName, NumberFormatUtils.lastFourDigits(selectedBankCard.getCardNo())));
        String typeName = cashType == 1 ?
                getString(R.string.quick_cash) : (selectedBankCard.getAccountType() == 1 ? getString(R.string.public_bank_account) : "");
        binding.tvCardType.setText(typeName);
        // Same enabling rule as in initView, now that a card is set.
        binding.btnConfirm.setEnabled(isCashEnable && selectedBankCard != null
                && !TextUtils.isEmpty(binding.etAmount.getText())
                && Double.parseDouble(binding.etAmount.getText().toString()) > 0);
        binding.ivArrow.setVisibility(cashType == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public void hideLoadingView() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * An empty list shows the add entry, with an error text in mode 1; otherwise the first card is
     * selected automatically.
     */
    public void onBankCardsLoaded(List<BankCardBean> bankCards) {
        this.bankCards = bankCards;
        if (bankCards.isEmpty()) {
            binding.tvAddCard.setVisibility(View.VISIBLE);
            binding.llBankCard.setVisibility(View.GONE);

            if (cashType == 1) {
                binding.tvAddCard.setText(R.string.get_bank_card_for_union_pay_error);
            }
        } else {
            binding.tvAddCard.setVisibility(View.GONE);
            binding.llBankCard.setVisibility(View.VISIBLE);
            onBankCardSelected(bankCards.get(0));
        }
    }

    public void showLoadingView() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the code dialog and stops the countdown before opening the success screen (202201); a
     * non-null result adds the order info and the alternate subtitle.
     */
    public void onCashSuccess(UnionPayCashResult result) {
        if (codeDialog != null && codeDialog.isShow()) {
            codeDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
        intent.putExtra("title", getString(R.string.apply_success));
        intent.putExtra("ok_button", getString(R.string.view_progress));
        intent.putExtra("cancel_button", getString(R.string.back_to_home));
        if (result != null) {
            intent.putExtra("sub", getString(R.string.apply_cash_to_bank_card_success_tip2));
            intent.putExtra("order_info", result);
        } else {
            intent.putExtra("sub", getString(R.string.apply_cash_to_bank_card_success_tip));
        }
        NodeTracker.getInstance().addNode(new Node(CashActivity.class.getName(), SuccessActivity.class.getName()));
        startActivityForResult(intent, 202201);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before destruction so pending ticks stop touching the dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public CashModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CashModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash;
    }

    @Override
    public int initVariableId() {
        return 36;
    }
}

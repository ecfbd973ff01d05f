/*
 * Shows the details of one bank card, which arrives as the Intent extra "bankCard", as a header
 * plus a label/value table. The rows depend on the account type: corporate accounts (accountType
 * 1) and all other types, which are shown as personal accounts, get different tables. A store row
 * is added when StoreUtils reports more than one store. The title bar's right button opens an
 * edit/delete menu. A successful edit, returning through request 2003, makes this screen return
 * RESULT_OK and close. Delete asks for confirmation and then hands the card id to the view model.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityBankCardViewBinding;
import com.vellalor.league.module.BankCardViewModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.event.NodeTracker;
import app.util.NumberFormatUtils;

/**
 * @desc 银行卡详情
 **/
public class BankCardViewActivity extends BaseLeagueActivity<ActivityBankCardViewBinding, BankCardViewModule> {

    /**
     * Card being displayed. The rest of initView and the menu actions read it without null checks,
     * so the early finish in initView guards them.
     */
    private BankCardBean bankCard;

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card_view;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public BankCardViewModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BankCardViewModule.class);
    }

    @Override
    public void initView() {
        binding.titlebarBinding.ivBack.setVisibility(View.VISIBLE);
        binding.titlebarBinding.tvTitle.setText("");
        binding.titlebarBinding.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,R.drawable.ic_title_more, 0);
        binding.titlebarBinding.tvRight.setOnClickListener(this::showActionList);
        // A missing or wrong extra shows a toast ("parameter error") and closes the screen. The
        // return keeps the header code below from touching a null card.
        bankCard = getIntent().getParcelableExtra("bankCard");
        if (bankCard == null) {
            ToastUtils.showShortGlobal("参数错误");
            finish();
            return;
        }
        // The header title is 18sp bold and the second title 14sp regular, both in the same dark
        // color.
        binding.payHeader.setTitleTextColor(getResources().getColor(R.color.blackLow));
        binding.payHeader.setTitleTextSize(18);
        binding.payHeader.setTitleTypeface(Typeface.DEFAULT_BOLD);
        binding.payHeader.setSecondTitleTextColor(getResources().getColor(R.color.blackLow));
        binding.payHeader.setSecondTitleTextSize(14);
        binding.payHeader.setSecondTitleTypeface(Typeface.DEFAULT);
        // Only element 1 of the returned color array is used here, as the header's color argument.
        int[] bankColors = MallTextUtils.getBankCardColors(bankCard);
        // Corporate accounts use the branch as the header title, with "-" standing in when it is
        // empty. The table labels are account type, opening bank, account name, account number,
        // legal representative, basic deposit account number, added by and edit time.
        if (bankCard.getAccountType() == 1) {
            binding.payHeader.setHeaderData(TextUtils.isEmpty(bankCard.getBranch()) ? "-" : bankCard.getBranch(), R.drawable.bg_oval_ring_gray, bankColors[1], "", "", "");
            if (StoreUtils.isSingleStore()) {
                // All three arrays must have the same length, eight here. The true flags fall on
                // the opening-bank and basic-deposit-number rows.
                binding.payHeader.setData(new String[]{"账户类型", "开户银行", "账户名称", "账户号码", "法人代表", "基础存款账户编号", "添加人", "编辑时间"},
                        new String[]{
                                "公户",
                                bankCard.getBranch(),
                                bankCard.getAccountName(),
                                NumberFormatUtils.formatGroupedString(bankCard.getCardNo()),
                                bankCard.getLegalRepresentative(),
                                bankCard.getPermitNumber(),
                                bankCard.getCreator(),
                                bankCard.getUpdateTime(),
                        }, new boolean[]{false, true, false, false, false, true, false, false});
            } else {
                // With several stores, a store row goes in between the permit number and the
                // creator, so there are nine entries and nine flags. The store name comes from the
                // first store in the list and is empty when the list is null or empty or the name
                // is null.
                binding.payHeader.setData(new String[]{"账户类型", "开户银行", "账户名称", "账户号码", "法人代表", "基础存款账户编号", "门店", "添加人", "编辑时间"},
                        new String[]{
                                "公户",
                                bankCard.getBranch(),
                                bankCard.getAccountName(),
                                NumberFormatUtils.formatGroupedString(bankCard.getCardNo()),
                                bankCard.getLegalRepresentative(),
                                bankCard.getPermitNumber(),
                                bankCard.getStoreList() == null || bankCard.getStoreList().isEmpty() || bankCard.getStoreList().get(0).getName() == null
                                        ? "" : bankCard.getStoreList().get(0).getName(),
                                bankCard.getCreator(),
                                bankCard.getUpdateTime(),
                        }, new boolean[]{false, true, false, false, false, true, false, false, false});
            }
        } else {
            // Non-corporate accounts use the bank name as the header title. The fifth argument is
            // a type label taken from bank_card_types at index type-1, so type 2 reads index 1.
            // Any type other than 1 or 2 gives "", which keeps the array index in range.
            binding.payHeader.setHeaderData(TextUtils.isEmpty(bankCard.getBank()) ? "-" : bankCard.getBank(), R.drawable.bg_oval_ring_gray, bankColors[1], "", bankCard.getType() != 1 && bankCard.getType() != 2 ? "" : getResources().getStringArray(R.array.bank_card_types)[bankCard.getType() - 1], "");
            if (StoreUtils.isSingleStore()) {
                // Personal rows are account type, card number, branch, added by and edit time.
                // Unlike the corporate table, no flag array is passed.
                binding.payHeader.setData(new String[]{"账户类型", "银行卡号", "支行", "添加人", "编辑时间"},
                        new String[]{
                                "私户",
                                NumberFormatUtils.formatGroupedString(bankCard.getCardNo()),
                                bankCard.getBranch(),
                                bankCard.getCreator(),
                                bankCard.getUpdateTime(),
                        });
            } else {
                binding.payHeader.setData(new String[]{"账户类型", "银行卡号", "支行", "门店", "添加人", "编辑时间"},
                        new String[]{
                                "私户",
                                NumberFormatUtils.formatGroupedString(bankCard.getCardNo()),
                                bankCard.getBranch(),
                                bankCard.getStoreList() == null || bankCard.getStoreList().isEmpty() || bankCard.getStoreList().get(0).getName() == null
                                        ? "" : bankCard.getStoreList().get(0).getName(),
                                bankCard.getCreator(),
                                bankCard.getUpdateTime(),
                        });
            }
        }
    }

    /**
     * RESULT_OK tells the list that opened this screen with request 2003 to reload.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void showActionList(View view) {
        // The option order matters: index 0 is edit and index 1 is delete, and onActionSelected
        // switches on those positions.
        new DialogUtil().showBottomList(this, new String[]{getString(R.string.edit), getString(R.string.delete_bank_card)}, this::onActionSelected, true);
    }

    private void onActionSelected(int position, String value) {
        switch (position) {
            case 0:
                //编辑
                Intent intent = new Intent(this, BankCardActivity.class);
                // The card and its account type go to the edit screen under "echo_data" and
                // "echo_type", so that screen starts prefilled.
                intent.putExtra("echo_data", bankCard);
                intent.putExtra("echo_type", bankCard.getAccountType());
                // The navigation edge from this screen to the edit screen is recorded before the
                // launch.
                NodeTracker.getInstance().addNode(new Node(BankCardViewActivity.class.getName(), BankCardActivity.class.getName()));
                startActivityForResult(intent, 2003);
                break;
            case 1:
                //删除
                new DialogUtil().showDialog(this, getString(R.string.delete_bank_card_tip), this::deleteBankCard);
                break;
        }
    }

    private void deleteBankCard() {
        // Only the card id is sent. What happens after the deletion is handled by the view model.
        viewModel.deleteCard(bankCard.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit this screen does not redraw the old data. It passes RESULT_OK up
        // and closes, and the list then refreshes.
        if (resultCode == RESULT_OK && requestCode == 2003) {
            setResult(RESULT_OK);
            finish();
        }
    }

}

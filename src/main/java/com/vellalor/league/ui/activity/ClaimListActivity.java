/*
 * Lists incoming fund records that can be claimed, looked up either by a bound bank card or by a
 * typed serial number, with the mode chosen in a radio group. Pull-to-refresh resets the page
 * index kept on the view model to 0, and load-more raises it while the view model's hasNext flag
 * is set. loadClaimList then sends that page with either the selected card number or the search
 * text, and results come back through showClaims, showBankCards, setShareStores, onLoadFailed and
 * openSuccessPage. Claiming an item either opens a separate claim screen or, for a single managed
 * store, confirms and claims directly. A successful result removes the item and refreshes the
 * list.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.ClaimListAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.FundClaimBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ShareStoreBean;
import com.vellalor.league.bean.ShareStoreListResponseBean;
import com.vellalor.league.databinding.ActivityClaimListBinding;
import com.vellalor.league.dialog.BankSelectDialog;
import com.vellalor.league.module.ClaimListModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.event.KeyboardUtils;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: 资金收款认领列表界面
 */
public class ClaimListActivity extends BaseLeagueActivity<ActivityClaimListBinding, ClaimListModule> {
    private ClaimListAdapter adapter;//列表适配器
    private List<BankCardBean> bankCards;//已绑定的银行卡列表
    /**
     * 选择的银行卡
     */
    private BankCardBean selectedBank;

    /**
     * 待认领的流水
     */
    private FundClaimBean claimBean;
    /**
     * Starts as an empty list and is replaced only when setShareStores gets a response with a
     * non-null list; any non-empty value sends every claim through the separate claim screen.
     */
    private ArrayList<ShareStoreBean> shareStores =new ArrayList<>();
    @Override
    public int initVariableId() {
        return 62;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_claim_list;
    }

    @Override
    public void initView() {
        //标题栏
        binding.inTitle.ivBack.setVisibility(View.VISIBLE);
        binding.inTitle.tvTitle.setText(R.string.claim_money);
        binding.inTitle.tvRight.setText(R.string.claim_record);
        binding.inTitle.tvRight.setOnClickListener(this::openClaimRecord);
        //列表
        binding.refresh.setOnRefreshListener(this::onRefresh);
        // Created with no data; rows arrive only through showClaims.
        adapter = new ClaimListAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        empty.setText("没有资金记录");
        adapter.setEmptyView(emptyView);
        // The empty view starts hidden so it does not show before any search; showClaims turns it
        // on only when a first page comes back empty.
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        binding.rvClaims.addItemDecoration(new VerticalListDecoration());
        binding.rvClaims.setAdapter(adapter);
        // Only taps on the tv_ok child view reach onClaimItemClick.
        adapter.addChildClickViewIds(R.id.tv_ok);
        adapter.setOnItemChildClickListener(this::onClaimItemClick);//认领按钮
        //输入框
        binding.etClaimContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//搜索按钮
        binding.etClaimContent.setOnEditorActionListener(this::onSearchAction);
        //银行卡号显示
        binding.tvCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clean button never shows an icon in card mode; it reads as a reselect link
                // only while a card number is shown.
                if (TextUtils.isEmpty(s)) {
                    binding.tvClean.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    binding.tvClean.setText("");
                } else {
                    binding.tvClean.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    binding.tvClean.setText("重新选择");
                }
            }
        });
        //流水号输入框
        binding.etClaimContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In serial-number mode the clean button shows a clear icon with no text while
                // there is input. Both watchers write to the same button.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvClean.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.tvClean.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clean_input, 0, 0, 0);
                }
                binding.tvClean.setText("");
            }
        });
        //选择银行卡
        binding.tvCardNo.setOnClickListener(this::onCardNoClick);
        //重置选择/清除编辑框
        binding.tvClean.setOnClickListener(this::onClearClick);
        //更改类型
        binding.cgClaimType.setOnCheckedChangeListener(this::onClaimTypeChanged);
        //获取银行卡列表
        viewModel.loadBankCards(true);
        //获取共享门店
        viewModel.loadShareStores();
    }

    /**
     * 打开认领记录页面
     */
    private void openClaimRecord(View view) {
        startActivity(new Intent(getApplicationContext(), ClaimRecordActivity.class));
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to 0 makes the next query start from the first page.
        viewModel.pageIndex = 0;
        loadClaimList();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // When hasNext is false, no request is made and the footer is switched to its end state.
        if (viewModel.hasNext) {
            viewModel.pageIndex++;
            loadClaimList();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 按所选认领方式加载列表，条件不完整时结束刷新
     */
    private void loadClaimList() {
        // Without a selected card number or typed text, no request is made and only the refresh
        // spinner is stopped, so the list keeps its current rows.
        if (binding.rbBank.isChecked()) {
            //银行卡
            if (selectedBank != null && !TextUtils.isEmpty(selectedBank.getCardNo())) {
                viewModel.loadFundClaimList(viewModel.pageIndex, selectedBank.getCardNo(), null);
            } else {
                finishRefresh();
            }
        } else if (binding.rbClaimNo.isChecked()) {
            //流水号
            if (!TextUtils.isEmpty(binding.etClaimContent.getText())) {
                viewModel.loadFundClaimList(viewModel.pageIndex, null, binding.etClaimContent.getText().toString());
            } else {
                finishRefresh();
            }
        }
    }
    /**
     * 认领资金
     */
    private void claimWithStore(List list) {
        // Uses only the first managed store. This path is reached from the confirm dialog, where
        // the list holds a single store or the account is a store account.
        viewModel.claim(claimBean, ((ManageStore) list.get(0)).getLongStoreNo(), ((ManageStore) list.get(0)).getJmUnitCode());
    }

    /**
     * 点击认领
     */
    private void onClaimItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is kept in claimBean so onActivityResult can drop it from the list after
        // a successful claim.
        claimBean = (FundClaimBean) adapter.getData().get(position);
        List list = StoreUtils.getManageStores();
        if (list.isEmpty()) {
            new DialogUtil().showOkDialog(this, "您的账户未关联门店，无法认领资金", null);
        } else if (!StoreUtils.isStoreAccount() && list.size() != 1 || shareStores.size()!=0) {
            Intent intent = new Intent(getApplicationContext(), ClaimActivity.class);
            intent.putExtra("KEY_CLAIMBEAN", claimBean);
            intent.putExtra("KEY_SHARE_STORE",shareStores);
            startActivityForResult(intent, 2022020);
        } else {
            // Otherwise, the amount string is parsed with Double.valueOf and shown with two
            // decimals, and claimWithStore runs only after the user confirms.
            new DialogUtil().showDialog(this, "认领"+ NumberFormatUtils.formatTwoDecimals(Double.valueOf(claimBean.getAmount()))+"元", "资金认领后无法撤回，认领" +
                    "\n有误请联系示例公司财务", () -> claimWithStore(list), false);
        }
    }

    /**
     * 搜索动作
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // autoRefresh triggers onRefresh, which reloads from page 0. Returning false leaves the
        // IME free to do its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.refresh.autoRefresh();
            KeyboardUtils.hideKeyboard(this);
        }
        return false;
    }

    /**
     * 点击银行卡号，选择银行卡
     */
    private void onCardNoClick(View view) {
        // Cached cards open the picker at once; if there are none, the cards are fetched again
        // with false.
        if (StoreUtils.hasBankCardPermission()) {
            //有权限
            if (bankCards != null && !bankCards.isEmpty()) {
                showBankCards(bankCards, false);
            } else {
                viewModel.loadBankCards(false);
            }
        } else {
            ToastUtils.showShortRes(this, R.string.no_permission);
        }
    }

    /**
     * 编辑框重置/清空
     */
    private void onClearClick(View view) {
        // In card mode this reopens the card picker under the same rules as onCardNoClick. In
        // serial mode it empties the text, and the watcher then removes the clear icon.
        if (binding.rbBank.isChecked()) {
            //重新选择银行卡
            if (StoreUtils.hasBankCardPermission()) {
                //有权限
                if (bankCards != null && !bankCards.isEmpty()) {
                    showBankCards(bankCards, false);
                } else {
                    viewModel.loadBankCards(false);
                }
            } else {
                ToastUtils.showShortRes(this, R.string.no_permission);
            }
        } else {
            binding.etClaimContent.setText("");
        }
    }

    /**
     * 更改认领方式
     */
    private void onClaimTypeChanged(RadioGroup group, int checkedId) {
        // Both branches clear the list and reset the page so results from the other mode are not
        // mixed in.
        if (checkedId == R.id.rb_bank) {
            //按卡号
            adapter.setNewInstance(new ArrayList<>());
            viewModel.pageIndex = 0;
            binding.tvClaimType.setText("银行卡号");
            // Clearing the card text fires the card watcher, which blanks the clean button, and
            // dropping selectedBank stops loadClaimList from querying the old card.
            binding.tvCardNo.setText("");
            selectedBank = null;
            binding.tvCardNo.setVisibility(View.VISIBLE);
            binding.etClaimContent.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(binding.etClaimContent, this);
        } else {
            //按流水号
            adapter.setNewInstance(new ArrayList<>());
            viewModel.pageIndex = 0;
            binding.tvClaimType.setText("流水号");
            binding.etClaimContent.setText("");
            binding.tvCardNo.setVisibility(View.GONE);
            binding.etClaimContent.setVisibility(View.VISIBLE);
            // The keyboard opens at once because this mode needs typed input before a search can
            // run.
            KeyboardUtils.showKeyboard(binding.etClaimContent, this);
        }
    }

    /**
     * 打开认领成功页面
     */
    public void openSuccessPage() {
        Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
        intent.putExtra("title", "认领成功");
        intent.putExtra("sub", "认领成功，如有问题请联系示例公司财务");
        // Returns to onActivityResult, which does not check the request code, so a RESULT_OK from
        // here also removes claimBean and refreshes.
        startActivityForResult(intent, 202201);
    }
    //设置共享门店列表
    public void setShareStores(ShareStoreListResponseBean byGsid) {
        // A null response or null list leaves the previous stores in place; otherwise the stores
        // are replaced by a new copy, not merged.
        if(byGsid!=null&&byGsid.getList()!=null){
            shareStores =new ArrayList<>();
            shareStores.addAll(byGsid.getList());
        }

    }
    @Override
    public ClaimListModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(ClaimListModule.class);
    }

    public void finishRefresh() {
        // The guard avoids finishing a refresh that is not running, as after a load-more page.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
    }

    public void onLoadFailed() {
        finishRefresh();
        // Ends the load-more footer so no further page is requested after a failure.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    public void showClaims(List<FundClaimBean> claims, int lastPageIndex) {
        // An index below 1 means a first page: the data is replaced, and the empty view shows only
        // for a null or empty list. Later pages are appended. For example, index 0 with an empty
        // list shows the empty view, while index 2 just adds rows.
        if (lastPageIndex < 1) {
            adapter.setNewInstance(claims);
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility(claims == null || claims.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(claims);
        }
        // Lets the footer accept the next load-more request.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void showBankCards(List<BankCardBean> cards, boolean shouldAutoSelect) {
        // Non-empty cards are cached. With auto-select, the first card is taken and a refresh
        // starts; otherwise the picker opens.
        if (cards != null && !cards.isEmpty()) {
            bankCards = cards;
            if (shouldAutoSelect) {
                selectedBank = bankCards.get(0);
                binding.tvCardNo.setText(NumberFormatUtils.maskCardNumber(selectedBank.getCardNo()));
                binding.refresh.autoRefresh();
            } else {
                new PopupDialogs().showBankSelect(this, null, getString(R.string.add_bank_card_1),
                        cards, new BankSelectDialog.BankSelectListener() {
                            @Override
                            public void onBankSelected(int position, BankCardBean bank) {
                                selectedBank = bank;
                                // Only the masked number is shown, while selectedBank keeps the
                                // full number that loadClaimList sends.
                                binding.tvCardNo.setText(NumberFormatUtils.maskCardNumber(selectedBank.getCardNo()));
                                binding.refresh.autoRefresh();
                            }

                            @Override
                            public void onCancel() {
                                // Cancel sends the user to the bank card list and drops the cache,
                                // so the next tap fetches cards again.
                                Intent intent = new Intent(getApplicationContext(), BankListActivity.class);
                                startActivity(intent);
                                bankCards = null;
                            }
                        });
            }
        } else {
            // With no cards, the picker shows a tip, a selection does nothing, and cancel leads to
            // the bank card list.
            new PopupDialogs().showBankSelect(this, getString(R.string.add_bank_card_tip), getString(R.string.add_bank_card_1),
                    cards, new BankSelectDialog.BankSelectListener() {
                        @Override
                        public void onBankSelected(int position, BankCardBean bank) {

                        }

                        @Override
                        public void onCancel() {
                            Intent intent = new Intent(getApplicationContext(), BankListActivity.class);
                            startActivity(intent);
                            bankCards = null;
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (claimBean != null) {
                // Removing the stored item hides it at once, before the refresh reloads the list.
                adapter.getData().remove(claimBean);
                adapter.notifyDataSetChanged();
            }
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before teardown so it does not stay open after the screen closes.
        KeyboardUtils.hideKeyboard(this);
        super.onDestroy();
    }
}

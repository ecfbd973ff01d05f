/*
 * Shows one monthly finance reconciliation record, passed in through the launching Intent, as a
 * RecyclerView of bill tables followed by attachment and signature footers. initView reads the
 * record, sets the title and adapter, then calls bindDetail, which rebuilds the rows and footers
 * from the current financeBean. updateFinance swaps in a refreshed record with the same id and
 * binds again; a "Signature" event from EventBus asks the view model to reload. Tapping an
 * attachment stores it, asks for storage permission, and on success starts a download whose
 * completion offers a chooser of apps that can open the file.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FinanceAttachmentDetails;
import com.vellalor.league.bean.FinanceBean;
import com.vellalor.league.bean.FinanceCostsBean;
import com.vellalor.league.bean.FinanceGrossprofitsBean;
import com.vellalor.league.bean.FinanceO2osBean;
import com.vellalor.league.bean.FinancePaymentsBean;
import com.vellalor.league.bean.FinanceThirdPartiesBean;
import com.vellalor.league.databinding.ActivityFinancialReconciliationDetailBinding;
import com.vellalor.league.module.FinancialReconciliationDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.WidgetBill;
import com.vellalor.league.ui.view.WidgetFileAttachment;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.pop.DialogUtil;

import download.DownloadListener;
import download.DownloadManager;

import app.util.CameraFileUtil;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own DownloadListener, so downloads started in onPermissionSuccess report
 * progress, completion and errors back to the callbacks below.
 */
public class FinancialReconciliationDetailActivity2 extends BaseLeagueActivity<ActivityFinancialReconciliationDetailBinding, FinancialReconciliationDetailModule> implements DownloadListener {
    /**
     * The record on screen; it is set in initView and replaced by updateFinance, and every build
     * method reads it, so it must be non-null before bindDetail runs.
     */
    private FinanceBean financeBean;
    /**
     * financeId and type mirror financeBean's id and type and are refreshed on every bindDetail
     * call.
     */
    public String financeId;
    public int type = 0;
    /**
     * Raw adapter whose items are WidgetBill.BillData rows; bindDetail also hangs the attachment
     * and signature footers on it.
     */
    private BaseQuickAdapter adapter;
    /**
     * Remembers the attachment tapped while the permission request is pending; onPermissionSuccess
     * downloads whichever attachment was tapped most recently.
     */
    private FinanceAttachmentDetails pendingAttachment;

    @Override
    public int getLayout() {
        return R.layout.activity_financial_reconciliation_detail;
    }

    @Override
    public FinancialReconciliationDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(FinancialReconciliationDetailModule.class);
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        // Registration happens before the null check, so even the early finish path below reaches
        // the matching unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The extra key must match the one the launcher uses; on a missing record the screen
        // toasts, finishes and returns so nothing below touches a null bean.
        financeBean = getIntent().getParcelableExtra("FinancialReconciliationBean");
        if (financeBean == null) {
            ToastUtils.showShortGlobal("数据错误！");
            finish();
            return;
        }

        String title;
        // With a store number the title uses the store format, naming the store by storeName or,
        // when that is empty, by storeno plus "店" (storeno "108" with no name gives "108店");
        // without a store number only year and month appear.
        if (!TextUtils.isEmpty(financeBean.getStoreno())) {
            title = getString(R.string.x_year_y_moth_bill_x_store, financeBean.getYear(), financeBean.getMonth(),
                    TextUtils.isEmpty(financeBean.getStoreName()) ? financeBean.getStoreno() + "店" : financeBean.getStoreName());
        } else {
            title = getString(R.string.x_year_y_moth_bill, financeBean.getYear(), financeBean.getMonth());
        }
        binding.titlebar.tvTitle.setText(title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first decoration value is 0 for type 1 records, which show no bill rows, and 10 for
        // all others.
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(financeBean.getType() == 1 ? 0.0f : 10.0f, 0, 0, 10));
        adapter = new BaseQuickAdapter<WidgetBill.BillData, BaseViewHolder>(R.layout.item_reconciliation_detail) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WidgetBill.BillData item) {
                WidgetBill bill = holder.getView(R.id.w_bill);
                // Every builder here sets a total description, so each row gets the listener;
                // openBusProfit itself does nothing unless the record has busProfit.
                if (item.getTotalItemDesc() != null) {
                    bill.setOnTitleDescClickListener(view -> openBusProfit(view));
                }
                bill.setData(item);
            }


            // Reads financeBean at click time, so after updateFinance the detail screen receives
            // the refreshed busProfit under the "detail" extra.
            private void openBusProfit(View view) {
                if (financeBean != null && financeBean.getBusProfit() != null) {
                    Intent intent=new Intent(FinancialReconciliationDetailActivity2.this,GrossProfitDetailActivity.class);
                    intent.putExtra("detail",financeBean.getBusProfit());
                    startActivity(intent);
                }

            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Must follow setAdapter because bindDetail adds footers to the adapter field.
        bindDetail();

    }

    /**
     * Rebuilds rows and footers from financeBean; it runs from initView and again from
     * updateFinance, so it starts by clearing the old footers.
     */
    private void bindDetail() {
        // The content layout shows only when both status and signature are 0.
        binding.contentLayout.setVisibility(financeBean.getStatus() == 0 && financeBean.getSignature() == 0 ? View.VISIBLE : View.GONE);
        binding.setFinanceBean(financeBean);
        financeId = String.valueOf(financeBean.getId());
        type = financeBean.getType();
        binding.primaryText.setText("经办人：财务管理员");

        // Without this a second bind would stack a second set of attachment and signature footers
        // under the first.
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        List<WidgetBill.BillData> list = new ArrayList<>();
        // Type 1 records have no bill tables; their own name and content are shown as a single
        // attachment, and nothing is added when content is empty.
        if (financeBean.getType() == 1) {
            if (!TextUtils.isEmpty(financeBean.getContent())) {
                //设置RecyclerView内边距为0
                binding.recyclerView.setPadding(0, 0, 0, 0);
                View view = getLayoutInflater().inflate(R.layout.footer_bill_file_attachment, null);
                WidgetFileAttachment muFileAttachment = view.findViewById(R.id.w_file_attachment);
                // The white background here matches the white signature block set for type 1
                // further down.
                muFileAttachment.setBackgroundColor(Color.WHITE);
                List<FinanceAttachmentDetails> data = new ArrayList<>();
                FinanceAttachmentDetails d = new FinanceAttachmentDetails();
                d.setName(financeBean.getName());
                d.setContent(financeBean.getContent());
                data.add(d);
                muFileAttachment.setData(null, data, false);
                // Tapping an attachment goes through requestAttachmentDownload, which asks for
                // storage permission before any download.
                muFileAttachment.setOnAttachmentClickListener(FinancialReconciliationDetailActivity2.this::requestAttachmentDownload);
                adapter.addFooterView(view);
            }
        } else {
            // Store type 2 gets a gross-profit table first, preferring the busProfit form over the
            // grossprofits list; with neither, no gross-profit row is added.
            if (financeBean.getStoreType() == 2) {
                if (financeBean.getBusProfit() != null) {
                    list.add(buildGrossProfitBusBill());
                } else if (financeBean.getGrossprofits() != null && !financeBean.getGrossprofits().isEmpty()) {
                    list.add(buildGrossProfitBill());
                }
            }


            // Payments, costs, O2O and third-party tables are added for every non-type-1 record,
            // in this order, even when their lists are empty, in which case only headers and
            // totals show.
            list.add(buildPaymentBill());
            list.add(buildCostsBill());
            list.add(buildO2oBill());
            list.add(buildThirdPartyBill());
            adapter.setNewInstance(list);
            // The attachment footer is added before the signature footer, so it sits above it.
            if (financeBean.getFinanceAttachmentDetails() != null && !financeBean.getFinanceAttachmentDetails().isEmpty()) {
                View view = getLayoutInflater().inflate(R.layout.footer_bill_file_attachment, null);
                WidgetFileAttachment muFileAttachment = view.findViewById(R.id.w_file_attachment);
                muFileAttachment.setData("附件", financeBean.getFinanceAttachmentDetails(), true);
                muFileAttachment.setOnAttachmentClickListener(FinancialReconciliationDetailActivity2.this::requestAttachmentDownload);
                adapter.addFooterView(view);
            }
        }

        //底部签字组件
        View footer = getLayoutInflater().inflate(R.layout.financial_sign, null);
        // The signature footer is built for every record type and appended last.
        View clsign = footer.findViewById(R.id.cl_sign);
        if (financeBean.getType() == 1) {
            clsign.setBackgroundColor(Color.WHITE);
        }
        View tip = footer.findViewById(R.id.tip);
        ImageView iv_qm = footer.findViewById(R.id.iv_qm);
        TextView tved = footer.findViewById(R.id.tv_data01);

        // Status 1 shows the signature block and status 0 shows the tip; any other status hides
        // both.
        clsign.setVisibility(financeBean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tip.setVisibility(financeBean.getStatus() == 0 ? View.VISIBLE : View.GONE);

        ((TextView) footer.findViewById(R.id.tv_name01)).setText("经办人：财务管理员");
        tved.setText("签名日期：" + financeBean.getSignatureTimeStr());
        // INVISIBLE rather than GONE keeps the date's space in the layout while the record is
        // unsigned.
        tved.setVisibility(financeBean.getSignature() == 0 ? View.INVISIBLE : View.VISIBLE);

        //未签字时显示默认图标
        Glide.with(this).load(financeBean.getSignature() == 0 ? R.mipmap.icon_auto : financeBean.getSignatureImageStr()).into(iv_qm);
        adapter.addFooterView(footer);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only events of type "Signature" trigger a reload of the finance
     * list for the current store, passing 1 to loadFinance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        if (event.type.equals("Signature")) {
            String storeId = StoreUtils.getStoreId();
            viewModel.loadFinance(storeId, 1);
        }
    }

    /**
     * 更新汇总信息
     */
    public void updateFinance(List<FinanceBean> datas) {
        // Linear scan by id; the first match replaces financeBean and rebinds, while an empty list
        // or no match leaves the screen unchanged.
        for (FinanceBean detail : datas) {
            LogUtils.logInfoWithTag(getClass().getSimpleName(), detail.getId() + ">" + financeBean.getId());
            if (detail.getId() == financeBean.getId()) {
                financeBean = detail;
                bindDetail();
                break;
            }

        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording and sets the page bean for the analytics code in the base class.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000007");

    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        // The same request code is used in requestAttachmentDownload and onPermissionSuccess; all
        // three must agree for the result to be routed here.
        if (requestCode == 2021011) {
            ToastUtils.showLongGlobal(getString(R.string.no_storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);
        // The attachment's content is passed as the download source, and this activity receives
        // the DownloadListener callbacks.
        if (requestCode == 2021011 && pendingAttachment != null) {
            DownloadManager manager = new DownloadManager(this);
            manager.downloadFile(this, pendingAttachment.getContent());
        }
    }

    /**
     * 进行文件下载 需要提前检查读取sd权限
     */
    private void requestAttachmentDownload(FinanceAttachmentDetails data) {
        // Stored before checkPermission because the permission result arrives in a separate
        // callback that needs to know what to download.
        pendingAttachment = data;
        checkPermission(2021011, BaseLeagueActivity.STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    @Override
    public void onStart(String url) {
        LogUtils.logInfoWithTag(getClass().getName(), "onDownloadStart url >" + url);
    }

    @Override
    public void onProgress(String url, int progress) {
        LogUtils.logInfoWithTag(getClass().getName(), "onDownloading  url>" + url + " progress:" + progress);
    }

    @Override
    public void onComplete(String url, File filePath) {
        LogUtils.logInfoWithTag(getClass().getName(), "onDownloadCompletion  url>" + url + " filePath:" + filePath);
        // The download can finish after the user has left, and a dialog cannot be shown on a
        // destroyed activity, so the result is then dropped.
        if (!isDestroyed()) {
            PackageManager packageManager = getPackageManager();
            // 查找能打开这个文件的app
            List<ResolveInfo> list = CameraFileUtil.getOpenFileApps(getApplicationContext(), filePath);
            if (list != null && !list.isEmpty()) {
                int size = list.size();
                // Labels are filled in the same order as list, so a chooser position maps straight
                // back to a list index: with two apps, tapping position 1 opens list.get(1).
                String[] itemTitles = new String[size];
                int index = 0;
                for (ResolveInfo resolveInfo : list) {
                    itemTitles[index] = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                    index++;
                }

                new DialogUtil().showBottomList(this, "请选择打开方式", itemTitles, (position1, title) -> openWithApp(list, filePath, position1, title));
            } else {
                ToastUtils.showShortGlobal("未安装可打开此文件的应用程序");
            }


        }
    }

    private void openWithApp(List<ResolveInfo> list, File filePath, int position1, String title) {
        // Resolves the chosen position back to its ResolveInfo and opens the file with that app's
        // package and activity name.
        ResolveInfo resolveInfo = list.get(position1);
        CameraFileUtil.openFileWithApp(getApplicationContext(), filePath, resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
    }

    @Override
    public void onError(String url, String error) {
        LogUtils.logInfoWithTag(getClass().getName(), "onDownloadError  url>" + url + " error:" + error);
        // The error text from the downloader is shown as-is, and only while the activity is alive.
        if (!isDestroyed()) {
            ToastUtils.showShortGlobal(error);
        }
    }

    /**
     * 构建多店账单分成信息
     */
    private WidgetBill.BillData buildGrossProfitBusBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("毛利分成", null, getResources().getColor(R.color.blackLow)));
        billData.setTitleDescItem(new WidgetBill.BillItem("详情", null, Color.parseColor("#32C5FF")));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getGrossprofitTotal())), null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("结余", "", getResources().getColor(R.color.blackLow)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        // bindDetail calls this builder only when busProfit is non-null, so this branch and those
        // in the column loop always run, and every column receives exactly one cell.
        if (financeBean.getBusProfit() != null) {
            leftTabs.add("公户款");
        }
        String[] colItemTitles = new String[]{"营业款\n(公户余额)", "示例公司分成\n+扣款合计", "公户结余款"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            if (financeBean.getBusProfit() != null) {
                if (j == 0) {
                    String content = NumberFormatUtils.formatGroupedDecimals(financeBean.getBusProfit().getRevenueReceipts()) + "";
                    items.add(new WidgetBill.BillItem(content, null, null));
                } else if (j == 1) {
                    String content = NumberFormatUtils.formatGroupedDecimals(financeBean.getBusProfit().getFirmShareProfit()) + "\n+" + NumberFormatUtils.formatGroupedDecimals(financeBean.getBusProfit().getDeductToalMoney());
                    items.add(new WidgetBill.BillItem(content, null, null));
                } else if (j == 2) {
                    String content = NumberFormatUtils.formatGroupedDecimals(financeBean.getBusProfit().getBusBalance()) + "";
                    items.add(new WidgetBill.BillItem(content, null, null));
                }

            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }

    /**
     * 构建多店账单分成信息
     */
    private WidgetBill.BillData buildGrossProfitBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("毛利分成", null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getGrossprofitTotal())), null, getResources().getColor(R.color.orange)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("结余", "", getResources().getColor(R.color.orange)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        if (financeBean.getGrossprofits() != null && !financeBean.getGrossprofits().isEmpty()) {
            for (FinanceGrossprofitsBean grossprofit : financeBean.getGrossprofits()) {
                leftTabs.add(grossprofit.getName());
            }
        }
        String[] colItemTitles = new String[]{"期初未分成", "本期应分成", "本期已分成", "期末未分成"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            // Each column loops over the same list in the same order, so cell i of every column
            // belongs to row label i+1 in leftTabs.
            if (financeBean.getGrossprofits() != null && !financeBean.getGrossprofits().isEmpty()) {
                if (j == 0) {
                    for (FinanceGrossprofitsBean income : financeBean.getGrossprofits()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(income.getTotalMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 1) {
                    for (FinanceGrossprofitsBean income : financeBean.getGrossprofits()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(income.getNeedShareMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 2) {
                    for (FinanceGrossprofitsBean income : financeBean.getGrossprofits()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(income.getHaveShareMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 3) {
                    for (FinanceGrossprofitsBean income : financeBean.getGrossprofits()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(income.getNoShareMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                }
            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }

    /**
     * 构建第三方营业
     */
    private WidgetBill.BillData buildThirdPartyBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("第三方营业", null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getThirdPartyIncome())), null, getResources().getColor(R.color.orange)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("剩余", "", getResources().getColor(R.color.orange)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        if (financeBean.getThirdParties() != null && !financeBean.getThirdParties().isEmpty()) {
            for (FinanceThirdPartiesBean thirdParty : financeBean.getThirdParties()) {
                leftTabs.add(thirdParty.getName());
            }
        }
        String[] colItemTitles = new String[]{"", "POS出数", "收入"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            if (financeBean.getThirdParties() != null && !financeBean.getThirdParties().isEmpty()) {
                if (j == 0) {
                    for (FinanceThirdPartiesBean thirdParty : financeBean.getThirdParties()) {
                        String content = "";
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 1) {
                    for (FinanceThirdPartiesBean thirdParty : financeBean.getThirdParties()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(thirdParty.getPosIncome());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 2) {
                    for (FinanceThirdPartiesBean thirdParty : financeBean.getThirdParties()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(thirdParty.getTotalIncome());
                        // The secondary text joins period and remark with a newline: "P" and "R"
                        // give "P\nR", only a remark gives "R", and only a period gives "P\n".
                        String content2 = "";
                        if (!TextUtils.isEmpty(thirdParty.getSettlePeriodText())) {
                            content2 += thirdParty.getSettlePeriodText() + "\n";
                        }
                        if (!TextUtils.isEmpty(thirdParty.getRemark())) {
                            content2 += thirdParty.getRemark();
                        }
                        items.add(new WidgetBill.BillItem(content, content2, getResources().getColor(R.color.orange)));
                    }
                }
            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }

    /**
     * 构建O2O营业
     */
    private WidgetBill.BillData buildO2oBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("O2O营业", null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getO2oIncome())), null, getResources().getColor(R.color.orange)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("剩余", "", getResources().getColor(R.color.orange)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        if (financeBean.getO2os() != null && !financeBean.getO2os().isEmpty()) {
            for (FinanceO2osBean o2o : financeBean.getO2os()) {
                leftTabs.add(o2o.getName());
            }
        }
        String[] colItemTitles = new String[]{"POS出数", "服务费&\n代付运费", "收入"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            if (financeBean.getO2os() != null && !financeBean.getO2os().isEmpty()) {
                if (j == 0) {
                    for (FinanceO2osBean o2o : financeBean.getO2os()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(o2o.getPosIncome());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 1) {
                    for (FinanceO2osBean o2o : financeBean.getO2os()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(o2o.getServiceOrfreight());
                        // The minus sign is added as text, so a value formatted as "12.50"
                        // displays as "-12.50".
                        items.add(new WidgetBill.BillItem("-" + content, null, null));
                    }
                } else if (j == 2) {
                    for (FinanceO2osBean o2o : financeBean.getO2os()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(o2o.getTotalIncome());
                        String content2 = "";
                        if (!TextUtils.isEmpty(o2o.getSettlePeriodText())) {
                            content2 += o2o.getSettlePeriodText() + "\n";
                        }
                        if (!TextUtils.isEmpty(o2o.getRemark())) {
                            content2 += o2o.getRemark();
                        }
                        items.add(new WidgetBill.BillItem(content, content2, getResources().getColor(R.color.orange)));
                    }
                }
            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }

    /**
     * 构建杂项费用
     */
    private WidgetBill.BillData buildCostsBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("杂项费用", null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getCostsBalance())), null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("剩余", "", getResources().getColor(R.color.blackLow)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        if (financeBean.getCosts() != null && !financeBean.getCosts().isEmpty()) {
            for (FinanceCostsBean cost : financeBean.getCosts()) {
                leftTabs.add(cost.getName());
            }
        }
        String[] colItemTitles = new String[]{"期初", "扣取", "充值", "期末"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            if (financeBean.getCosts() != null && !financeBean.getCosts().isEmpty()) {
                if (j == 0) {
                    for (FinanceCostsBean cost : financeBean.getCosts()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(cost.getTotalMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 1) {
                    for (FinanceCostsBean cost : financeBean.getCosts()) {
                        String content = "-" + NumberFormatUtils.formatGroupedDecimals(cost.getDeductions());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 2) {
                    for (FinanceCostsBean cost : financeBean.getCosts()) {
                        String content = "+" + NumberFormatUtils.formatGroupedDecimals(cost.getRecharge());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 3) {
                    for (FinanceCostsBean cost : financeBean.getCosts()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(cost.getBalance());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                }
            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }

    /**
     * 构建货款物资款
     */
    private WidgetBill.BillData buildPaymentBill() {
        WidgetBill.BillData billData = new WidgetBill.BillData();
        billData.setTitleItem(new WidgetBill.BillItem("货款物资款", null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItem(new WidgetBill.BillItem(getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(financeBean.getPaymentBalance())), null, getResources().getColor(R.color.blackLow)));
        billData.setTotalItemDesc(new WidgetBill.BillItem("剩余", "", getResources().getColor(R.color.blackLow)));
        List<String> leftTabs = new ArrayList<>();
        leftTabs.add("项目");
        if (financeBean.getPayments() != null && !financeBean.getPayments().isEmpty()) {
            for (FinancePaymentsBean payment : financeBean.getPayments()) {
                leftTabs.add(payment.getName());
            }
        }
        String[] colItemTitles = new String[]{"期初", "发货(已开票\n/未开票)", "充值", "补贴", "期末"};
        List<WidgetBill.BillColContent> billColContents = new ArrayList<>();
        for (int j = 0; j < colItemTitles.length; j++) {
            List<WidgetBill.BillItem> items = new ArrayList<>();

            if (financeBean.getPayments() != null && !financeBean.getPayments().isEmpty()) {
                if (j == 0) {
                    for (FinancePaymentsBean payment : financeBean.getPayments()) {
                        String content = NumberFormatUtils.formatGroupedDecimals(payment.getTotalMoney());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 1) {
                    for (FinancePaymentsBean payment : financeBean.getPayments()) {
                        // For invoiced 300 and uninvoiced 50 the cell shows the two formatted
                        // numbers on two lines, the second starting with "/".
                        String content = NumberFormatUtils.formatGroupedDecimals(payment.getInvoice()) + "\n/" + NumberFormatUtils.formatGroupedDecimals(payment.getNoInvoice());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 2) {
                    for (FinancePaymentsBean payment : financeBean.getPayments()) {
                        String content = "+" + NumberFormatUtils.formatGroupedDecimals(payment.getRecharge());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 3) {
                    for (FinancePaymentsBean payment : financeBean.getPayments()) {
                        String content = "+" + NumberFormatUtils.formatGroupedDecimals(payment.getSubsidies());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                } else if (j == 4) {
                    for (FinancePaymentsBean payment : financeBean.getPayments()) {
                        String content = "" + NumberFormatUtils.formatGroupedDecimals(payment.getBalance());
                        items.add(new WidgetBill.BillItem(content, null, null));
                    }
                }
            }
            billColContents.add(new WidgetBill.BillColContent(colItemTitles[j], items));
        }
        billData.setLeftTabs(leftTabs);
        billData.setContent(billColContents);
        return billData;
    }
}

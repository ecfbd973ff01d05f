/*
 * Shows one month's financial reconciliation bill passed in through the intent, as a title, a
 * signer line, a sign-off area and a grouped RecyclerView list. initView registers with EventBus,
 * reads the bill, sets up the adapter and calls initData, which flattens the bill into the
 * adapter's item list as groups of title bean, table and trailing marker. A "Signature" event
 * triggers a fresh fetch through the view model. showData applies a returned bill only when the
 * month of its first entry matches the one on screen. onDestroy unregisters from EventBus, pairing
 * with the registration in initView.
 */
package com.vellalor.league.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellalor.league.R;
import com.vellalor.league.adapter.FinancialReconciliationDetailAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FinancialReconciliationBean;
import com.vellalor.league.bean.FinancialReconciliationCombineBean;
import com.vellalor.league.bean.FinancialReconciliationCombineBean1;
import com.vellalor.league.databinding.ActivityFinancialReconciliationDetailBinding;
import event.EventMessage;
import com.vellalor.league.module.FinancialReconciliationDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.DslUserInfoUtils;
import com.vellalor.league.utils.UmengEventUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单详情
 */
public class FinancialReconciliationDetailActivity extends BaseLeagueActivity<ActivityFinancialReconciliationDetailBinding, FinancialReconciliationDetailModule> {

    private FinancialReconciliationDetailAdapter adapter;
    private FinancialReconciliationBean.ListBean listBean;
    public String financialId;

    @Override
    public FinancialReconciliationDetailModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(FinancialReconciliationDetailModule.class);
    }


    @Override
    public void initView() {
        // This registration is balanced by unregister in onDestroy; without it, onEventBus would
        // never receive the Signature event.
        EventBus.getDefault().register(this);

        // The launching intent must carry the bill under "FinancialReconciliationBean"; if it is
        // absent, listBean is null and the title line below throws.
        listBean = getIntent().getParcelableExtra("FinancialReconciliationBean");

        adapter = new FinancialReconciliationDetailAdapter();

      // For example, a month of 3 gives the title "3月份账单".
      binding.titlebar.tvTitle.setText(listBean.getMonth() + "月份账单");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The sign-off area ll is shown only when both status and signature are 0; status 0 with
        // signature 1, or any nonzero status, hides it.
        binding.ll.setVisibility(listBean.getStatus()==0 ? (listBean.getSignature()==0?View.VISIBLE:View.GONE) : View.GONE);

        // The adapter receives the bill itself as well as the grouped list that initData builds.
        adapter.financialReconciliationListBean(listBean);

        initData();
    }

    private void initData() {
        // Formats with thousands separators and exactly two decimals: 1234.5 becomes "1,234.50",
        // and 0.5 becomes "0.50" because of the 0 before the point.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        binding.setFinancialList(listBean);

        // For example, an id of 42 becomes "42".
        financialId = listBean.getId() + "";

        binding.tvName.setText("经办人：" + listBean.getCreateName());
        // Flat item list for the adapter. Each section appends three entries in order: its
        // CombineBean with title and total, a two-element list of header labels and row beans, and
        // then the Integer 1.
        List<Object> list = new ArrayList<>();

        List<String> storeGainsList = new ArrayList<>();
        List<String> paymentsList = new ArrayList<>();
        List<String> costsList = new ArrayList<>();
        List<String> o2osList = new ArrayList<>();
        List<String> thirdPartiesList = new ArrayList<>();

        List<FinancialReconciliationCombineBean1> storeGainsList1 = new ArrayList<>();
        List<FinancialReconciliationCombineBean1> paymentsList1 = new ArrayList<>();
        List<FinancialReconciliationCombineBean1> costsList1 = new ArrayList<>();
        List<FinancialReconciliationCombineBean1> o2osList1 = new ArrayList<>();
        List<FinancialReconciliationCombineBean1> thirdPartiesList1 = new ArrayList<>();

        FinancialReconciliationCombineBean financialReconciliationCombineBean = new FinancialReconciliationCombineBean();
        FinancialReconciliationCombineBean financialReconciliationCombineBean1 = new FinancialReconciliationCombineBean();
        FinancialReconciliationCombineBean financialReconciliationCombineBean2 = new FinancialReconciliationCombineBean();
        FinancialReconciliationCombineBean financialReconciliationCombineBean3 = new FinancialReconciliationCombineBean();
        FinancialReconciliationCombineBean financialReconciliationCombineBean4 = new FinancialReconciliationCombineBean();

        // 每组为 [表头, 行数据]
        List<Object> list1 = new ArrayList<>();
        List<Object> list2 = new ArrayList<>();
        List<Object> list3 = new ArrayList<>();
        List<Object> list4 = new ArrayList<>();
        List<Object> list5 = new ArrayList<>();
        // The gross profit section is added only when the current user type is 2, and it then
        // comes first; for other types the list starts with payments.
        if (DslUserInfoUtils.getCurrentType() == 2) {
            //毛利分成
            financialReconciliationCombineBean.setTitleName("毛利分成");
            financialReconciliationCombineBean.setTotalMoney(listBean.getGrossprofitTotal());

            storeGainsList.add("期初未分成");
            storeGainsList.add("本期应分成");
            storeGainsList.add("本期已分成");
            storeGainsList.add("期末未分成");

            // Each row's four right-hand values follow the order of the four header labels above,
            // so adding a header means adding a value at the same position here.
            for (FinancialReconciliationBean.ListBean.GrossprofitsBean storeGainsBean : listBean.getGrossprofits()) {
                FinancialReconciliationCombineBean1 itemBean = new FinancialReconciliationCombineBean1();
                List<String> rightDatas = new ArrayList<>();
                itemBean.setLeftTitle(storeGainsBean.getName());
                rightDatas.add(decimalFormat.format(storeGainsBean.getTotalMoney()));
                rightDatas.add(decimalFormat.format(storeGainsBean.getNeedShareMoney()));
                rightDatas.add(decimalFormat.format(storeGainsBean.getHaveShareMoney()));
                rightDatas.add(decimalFormat.format(storeGainsBean.getNoShareMoney()));
                itemBean.setRightDatas(rightDatas);
                storeGainsList1.add(itemBean);
            }

            list1.add(storeGainsList);
            list1.add(storeGainsList1);
            list.add(financialReconciliationCombineBean);
            list.add(list1);
            list.add(1);
        }

        financialReconciliationCombineBean1.setTitleName("货款物资款");
        financialReconciliationCombineBean1.setTotalMoney(listBean.getPaymentBalance());

        paymentsList.add("期初");
        paymentsList.add("发货(已开票/未开票)");
        paymentsList.add("充值");
        paymentsList.add("补贴");
        paymentsList.add("余额");

        // Payments rows have five values for five headers. The second cell packs the invoiced and
        // uninvoiced amounts into one string, so 1000 and 200 give "1,000.00/200.00".
        for (FinancialReconciliationBean.ListBean.PaymentsBean paymentsBean : listBean.getPayments()) {
            FinancialReconciliationCombineBean1 itemBean = new FinancialReconciliationCombineBean1();
            List<String> rightDatas = new ArrayList<>();
            itemBean.setLeftTitle(paymentsBean.getName());
            rightDatas.add(decimalFormat.format(paymentsBean.getTotalMoney()));
            rightDatas.add(decimalFormat.format(paymentsBean.getInvoice()) + "/" + decimalFormat.format(paymentsBean.getNoInvoice()));
            // Recharge and subsidy values get a literal plus sign, so 50 shows as "+50.00"; a
            // negative value would show both signs, as "+-50.00".
            rightDatas.add("+" + decimalFormat.format(paymentsBean.getRecharge()));
            rightDatas.add("+" + decimalFormat.format(paymentsBean.getSubsidies()));
            rightDatas.add(decimalFormat.format(paymentsBean.getBalance()));
            itemBean.setRightDatas(rightDatas);
            paymentsList1.add(itemBean);
        }

        list2.add(paymentsList);
        list2.add(paymentsList1);
        list.add(financialReconciliationCombineBean1);
        list.add(list2);
        list.add(1);

        financialReconciliationCombineBean2.setTitleName("杂项费用");
        financialReconciliationCombineBean2.setTotalMoney(listBean.getCostsBalance());

        costsList.add("期初");
        costsList.add("扣取");
        costsList.add("充值");
        costsList.add("期末");

        for (FinancialReconciliationBean.ListBean.CostsBean costsBean : listBean.getCosts()) {
            FinancialReconciliationCombineBean1 itemBean = new FinancialReconciliationCombineBean1();
            List<String> rightDatas = new ArrayList<>();
            itemBean.setLeftTitle(costsBean.getName());
            rightDatas.add(decimalFormat.format(costsBean.getTotalMoney()));
            // Deductions get a leading minus and recharges a leading plus, so 30 becomes "-30.00"
            // and 80 becomes "+80.00".
            rightDatas.add("-" + decimalFormat.format(costsBean.getDeductions()));
            rightDatas.add("+" + decimalFormat.format(costsBean.getRecharge()));
            rightDatas.add(decimalFormat.format(costsBean.getBalance()));
            itemBean.setRightDatas(rightDatas);
            costsList1.add(itemBean);
        }

        list3.add(costsList);
        list3.add(costsList1);
        list.add(financialReconciliationCombineBean2);
        list.add(list3);
        list.add(1);


        financialReconciliationCombineBean3.setTitleName("O2O营业");
        financialReconciliationCombineBean3.setTotalMoney(listBean.getO2oIncome());

        o2osList.add("POS出数");
        // The embedded newline splits this header across two lines.
        o2osList.add("服务费&\n代付运费");
        o2osList.add("收入");

        for (FinancialReconciliationBean.ListBean.O2osBean o2osBean : listBean.getO2os()) {
            FinancialReconciliationCombineBean1 itemBean = new FinancialReconciliationCombineBean1();
            List<String> rightDatas = new ArrayList<>();
            itemBean.setLeftTitle(o2osBean.getName());
            rightDatas.add(decimalFormat.format(o2osBean.getPosIncome()));
            rightDatas.add("-" + decimalFormat.format(o2osBean.getServiceOrfreight()));
            // The last O2O cell puts the word 收入 before the amount, for example "收入1,200.00".
            rightDatas.add("收入" + decimalFormat.format(o2osBean.getTotalIncome()));
            itemBean.setRightDatas(rightDatas);
            o2osList1.add(itemBean);
        }

        list4.add(o2osList);
        list4.add(o2osList1);
        list.add(financialReconciliationCombineBean3);
        list.add(list4);
        list.add(1);


        financialReconciliationCombineBean4.setTitleName("第三方营业");
        financialReconciliationCombineBean4.setTotalMoney(listBean.getThirdPartyIncome());
        // Third-party rows have only two columns, the POS figure and the income, matching these
        // two labels.
        thirdPartiesList.add("POS出数");
        thirdPartiesList.add("收入");

        for (FinancialReconciliationBean.ListBean.ThirdPartiesBean thirdPartiesBean : listBean.getThirdParties()) {
            FinancialReconciliationCombineBean1 itemBean = new FinancialReconciliationCombineBean1();
            List<String> rightDatas = new ArrayList<>();
            itemBean.setLeftTitle(thirdPartiesBean.getName());
            rightDatas.add(decimalFormat.format(thirdPartiesBean.getPosIncome()));
            rightDatas.add("收入" + decimalFormat.format(thirdPartiesBean.getTotalIncome()));
            itemBean.setRightDatas(rightDatas);
            thirdPartiesList1.add(itemBean);
        }


        list5.add(thirdPartiesList);
        list5.add(thirdPartiesList1);

        list.add(financialReconciliationCombineBean4);
        list.add(list5);
        list.add(1);

        // A section whose detail list is empty still contributes its title, header labels and
        // marker, just with no rows.
        adapter.setData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        // Only the "Signature" type reacts; any other event type is ignored.
        switch (event.type) {
            case "Signature":
                // Runs on the main thread because of the Subscribe annotation, and asks the view
                // model to fetch finance data again with the argument 1.
                viewModel.getFinance(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showData(FinancialReconciliationBean financialReconciliationBean) {
        // 只比对列表中的第一项
        Iterator<FinancialReconciliationBean.ListBean> iterator = financialReconciliationBean.getList().iterator();
        if (iterator.hasNext()) {
            // This local variable shadows the field, which is why the month test below reaches the
            // field through the outer-class this.
            FinancialReconciliationBean.ListBean listBean = iterator.next();

            // When the months match, the new entry replaces what the binding and the adapter show,
            // and the sign-off area is hidden. The field listBean and financialId keep the values
            // from the intent, and the grouped section rows built by initData are not rebuilt.
            if (listBean.getMonth() == FinancialReconciliationDetailActivity.this.listBean.getMonth()){
                binding.setFinancialList(listBean);
                binding.ll.setVisibility(View.GONE);
                adapter.financialReconciliationListBean(listBean);
                adapter.notifyDataSetChanged();
            }


        }

    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // After the base setup, marks this page for recording and attaches the page bean looked up
        // for this page's key.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000007");

    }


    @Override
    public int getLayout() {
        return R.layout.activity_financial_reconciliation_detail;
    }

    @Override
    public int initVariableId() {
        return 5;
    }


}

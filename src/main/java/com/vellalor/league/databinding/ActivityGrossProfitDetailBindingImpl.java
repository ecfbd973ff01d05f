/*
 * Binds the gross profit detail screen: fifteen text views are filled from a BusProfit under an
 * included title bar. Fourteen show one money figure each, and one shows a label followed by the
 * bean's name. setBusProfit stores the bean, sets the profit bit and requests a rebind.
 * executeBindings snapshots and clears the dirty bits, and when the profit or invalidate-all bit
 * is present it reads every getter, converts each double with String.valueOf and pushes all
 * fifteen texts. The detail module is only stored, and the title bar is bound through
 * executeBindingsOn on each pass.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.BR;

/**
 * Besides the title bar bit, mDirtyFlags uses 0x2 for the profit bean and 0x8 for invalidate-all;
 * the detail module sets no bit.
 */
public class ActivityGrossProfitDetailBindingImpl extends ActivityGrossProfitDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty-six slots: 0 is the root, 1 to 15 are the bound text views, and 16 is the included
        // base_titlebar. Slots 17 to 45 are text views, plain views and ConstraintLayouts located
        // only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {16},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_1, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t1, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t2, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t2_1, 20);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t2_2, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t3, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t3_1, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t4, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t4_1, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t5, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t6, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.line_1, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t7, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g1_t7_1, 30);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_2, 31);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t1, 32);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t2, 33);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t3, 34);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t3_1, 35);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t4, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t4_1, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.line_2, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t5, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g2_t5_1, 40);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_3, 41);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g3_t1, 42);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g3_t2, 43);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g3_t2_1, 44);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_g3_t2_2, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGrossProfitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all forty-six slots from the inflated root, and the private
        // constructor then casts each one by index. The slot numbers here, in sIncludes and in
        // sViewsWithIds must therefore agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityGrossProfitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title bar, handled as field 0
        // in onFieldChange. The casts follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[38]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included title bar as contained by this binding; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also reach it directly.
        setContainedBinding(this.titleBar);
        // Each of these fifteen views is a setText target in executeBindings; their tags are
        // cleared once mapBindings has located them.
        this.monthTaxStockView.setTag(null);
        this.overStockMoneyView.setTag(null);
        this.productCulDebtView.setTag(null);
        this.paymentMoneyView.setTag(null);
        this.fixRentView.setTag(null);
        this.materialMoneyView.setTag(null);
        this.deductToalMoneyView.setTag(null);
        this.taxExcIncomeView.setTag(null);
        this.taxCostView.setTag(null);
        this.grossProfitView.setTag(null);
        this.busShareProfitView.setTag(null);
        this.firmShareProfitView.setTag(null);
        this.revenueReceiptsView.setTag(null);
        this.busBalanceView.setTag(null);
        this.joinProjectView.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones initial value. The first pass
        // therefore fills every text view, with zeros if no profit has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xa mask in executeBindings, so invalidation alone refreshes
                // all fifteen texts.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 selects the BusProfit and id 74 the detail module; setBusProfit notifies with 75,
        // and any other id returns false.
        if (75 == variableId) {
            setBusProfit((com.vellalor.league.bean.BusProfit) variable);
        }
        else if (74 == variableId) {
            setDetailModule((com.vellalor.league.module.GrossProfitDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusProfit(@Nullable com.vellalor.league.bean.BusProfit Profit) {
        this.mProfit = Profit;
        synchronized(this) {
            // Bit 0x2 passes the 0xa mask, so the next executeBindings re-reads every getter of
            // the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, notifies nothing and requests no rebind.
     * executeBindings never reads it, so the screen does not change when it is set.
     */
    public void setDetailModule(@Nullable com.vellalor.league.module.GrossProfitDetailModule DetailModule) {
        this.mDetailModule = DetailModule;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included title bar so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the super constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // Only a whole-object change marks bit 0x1. That bit lies outside 0xa, so it never
        // refreshes the profit texts, only affecting whether hasPendingBindings reports work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.BusProfit profit = mProfit;
        // Each figure defaults to 0 and each string to null, so a null bean still produces text:
        // every money view shows "0.0".
        double profitTaxCost = 0;
        double profitDeductToalMoney = 0;
        java.lang.String profitJavaLangStringProductCulDebtProfit = null;
        java.lang.String profitJavaLangStringMonthTaxStockMoneyProfit = null;
        double profitProductCulDebt = 0;
        double profitBusBalance = 0;
        java.lang.String profitJavaLangStringOverStockMoneyProfit = null;
        double profitBusShareProfit = 0;
        java.lang.String profitJavaLangStringBusShareProfitProfit = null;
        java.lang.String profitJavaLangStringFirmShareProfitProfit = null;
        java.lang.String profitJavaLangStringTaxExcIncomeProfit = null;
        java.lang.String profitJavaLangStringPaymentMoneyProfit = null;
        java.lang.String profitJavaLangStringRevenueReceiptsProfit = null;
        java.lang.String profitJavaLangStringMaterialMoneyProfit = null;
        double profitOverStockMoney = 0;
        java.lang.String profitJavaLangStringTaxCostProfit = null;
        java.lang.String profitName = null;
        java.lang.String profitJavaLangStringBusBalanceProfit = null;
        java.lang.String profitJavaLangStringGrossProfitProfit = null;
        double profitRevenueReceipts = 0;
        java.lang.String profitJavaLangStringDeductToalMoneyProfit = null;
        double profitFirmShareProfit = 0;
        java.lang.String profitJavaLangStringFixRentProfit = null;
        // joinProjectText is the only value built from a resource string rather than from a
        // number.
        java.lang.String joinProjectText = null;
        double profitTaxExcIncome = 0;
        double profitMaterialMoney = 0;
        double profitMonthTaxStockMoney = 0;
        double profitGrossProfit = 0;
        double profitFixRent = 0;
        double profitPaymentMoney = 0;

        // 0xa is the profit bit 0x2 plus the invalidate-all bit 0x8. Example: setBusProfit leaves
        // 0x2, and 0x2 & 0xa = 0x2, so all texts are rebuilt. A title bar change leaves 0x1, and
        // 0x1 & 0xa = 0, so this block and the setText block are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



            // Every getter is read here; outside this null check the doubles keep 0 and profitName
            // stays null.
            if (profit != null) {
                // read profit.taxCost
                profitTaxCost = profit.getTaxCost();
                // read profit.deductToalMoney
                profitDeductToalMoney = profit.getDeductToalMoney();
                // read profit.productCulDebt
                profitProductCulDebt = profit.getProductCulDebt();
                // read profit.busBalance
                profitBusBalance = profit.getBusBalance();
                // read profit.busShareProfit
                profitBusShareProfit = profit.getBusShareProfit();
                // read profit.overStockMoney
                profitOverStockMoney = profit.getOverStockMoney();
                // read profit.grossProfit
                profitGrossProfit = profit.getGrossProfit();
                // read profit.revenueReceipts
                profitRevenueReceipts = profit.getRevenueReceipts();
                // read profit.firmShareProfit
                profitFirmShareProfit = profit.getFirmShareProfit();
                // read profit.taxExcIncome
                profitTaxExcIncome = profit.getTaxExcIncome();
                // read profit.materialMoney
                profitMaterialMoney = profit.getMaterialMoney();
                // read profit.fixRent
                profitFixRent = profit.getFixRent();
                // read profit.paymentMoney
                profitPaymentMoney = profit.getPaymentMoney();
                // read profit.monthTaxStockMoney
                profitMonthTaxStockMoney = profit.getMonthTaxStockMoney();
                // read profit.name
                profitName = profit.getName();
            }


            // read String.valueOf(profit.taxCost)
            profitJavaLangStringTaxCostProfit = java.lang.String.valueOf(profitTaxCost);
            // read String.valueOf(profit.deductToalMoney)
            profitJavaLangStringDeductToalMoneyProfit = java.lang.String.valueOf(profitDeductToalMoney);
            // read String.valueOf(profit.productCulDebt)
            profitJavaLangStringProductCulDebtProfit = java.lang.String.valueOf(profitProductCulDebt);
            // read String.valueOf(profit.busBalance)
            profitJavaLangStringBusBalanceProfit = java.lang.String.valueOf(profitBusBalance);
            // read String.valueOf(profit.busShareProfit)
            profitJavaLangStringBusShareProfitProfit = java.lang.String.valueOf(profitBusShareProfit);
            // read String.valueOf(profit.overStockMoney)
            profitJavaLangStringOverStockMoneyProfit = java.lang.String.valueOf(profitOverStockMoney);
            // read String.valueOf(profit.grossProfit)
            profitJavaLangStringGrossProfitProfit = java.lang.String.valueOf(profitGrossProfit);
            // read String.valueOf(profit.revenueReceipts)
            profitJavaLangStringRevenueReceiptsProfit = java.lang.String.valueOf(profitRevenueReceipts);
            // read String.valueOf(profit.firmShareProfit)
            profitJavaLangStringFirmShareProfitProfit = java.lang.String.valueOf(profitFirmShareProfit);
            // read String.valueOf(profit.taxExcIncome)
            profitJavaLangStringTaxExcIncomeProfit = java.lang.String.valueOf(profitTaxExcIncome);
            // read String.valueOf(profit.materialMoney)
            profitJavaLangStringMaterialMoneyProfit = java.lang.String.valueOf(profitMaterialMoney);
            // read joinProjectView.getResources().getString(R.string.join_project).concat(profit.name)
            joinProjectText = joinProjectView.getResources().getString(com.vellalor.league.R.string.join_project).concat(profitName != null ? profitName : "");
            // read String.valueOf(profit.fixRent)
            profitJavaLangStringFixRentProfit = java.lang.String.valueOf(profitFixRent);
            // read String.valueOf(profit.paymentMoney)
            profitJavaLangStringPaymentMoneyProfit = java.lang.String.valueOf(profitPaymentMoney);
            // read String.valueOf(profit.monthTaxStockMoney)
            profitJavaLangStringMonthTaxStockMoneyProfit = java.lang.String.valueOf(profitMonthTaxStockMoney);
        }
        // Same mask as the computation above, so texts are pushed only when they were rebuilt in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // Figures appear exactly as String.valueOf renders a double, with no rounding or
            // grouping. For example, 1234.5 becomes "1234.5", 100 becomes "100.0", and 12000000
            // becomes "1.2E7", because values of ten million or more use exponent form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTaxStockView, profitJavaLangStringMonthTaxStockMoneyProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overStockMoneyView, profitJavaLangStringOverStockMoneyProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCulDebtView, profitJavaLangStringProductCulDebtProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMoneyView, profitJavaLangStringPaymentMoneyProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixRentView, profitJavaLangStringFixRentProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialMoneyView, profitJavaLangStringMaterialMoneyProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductToalMoneyView, profitJavaLangStringDeductToalMoneyProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxExcIncomeView, profitJavaLangStringTaxExcIncomeProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxCostView, profitJavaLangStringTaxCostProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossProfitView, profitJavaLangStringGrossProfitProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busShareProfitView, profitJavaLangStringBusShareProfitProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmShareProfitView, profitJavaLangStringFirmShareProfitProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenueReceiptsView, profitJavaLangStringRevenueReceiptsProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busBalanceView, profitJavaLangStringBusBalanceProfit);
            // The text is the join_project string from this view's resources with the bean's name
            // appended. A null name is replaced by an empty string first because String.concat
            // throws on null, so a missing name shows the label alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinProjectView, joinProjectText);
        }
        // The included title bar is bound on every pass, even when only its bit, or no bit of this
        // binding, was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): profit
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

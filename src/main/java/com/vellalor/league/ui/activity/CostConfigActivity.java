/*
 * Shows a screen for editing a store's monthly costs: rent, electricity, labor, head count and
 * incidentals. initView reads a MonthYearStatBean from the intent and starts an automatic refresh,
 * which asks the view model for the config under that bean's ratio id. The save button runs
 * submitCost, which checks every input and sends a CostConfigBean to the view model. The public
 * methods let other code show a loaded config, end the refresh spinner, open the keyboard on a
 * field, or report a save result and close the screen.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.report.CostConfigBean;
import com.vellalor.league.bean.report.MonthYearStatBean;
import com.vellalor.league.databinding.ActivityCostConfigBinding;
import com.vellalor.league.module.CostConfigModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.NumberFormatUtils;

import app.event.KeyboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 成本设置
 */
public class CostConfigActivity extends BaseLeagueActivity<ActivityCostConfigBinding, CostConfigModule> {
    /**
     * Set in initView from the "statBean" extra; refreshConfig and submitCost read it to get the
     * ratio id, store number and period.
     */
    private MonthYearStatBean statBean;

    //保存成本配置
    private void submitCost(View view) {
        // Every field is first checked for empty text, in screen order, and only then parsed and
        // range-checked. The first failure shows one toast and returns, so nothing is saved. For
        // example, an empty rent shows the pls_input text followed by the rent label.
        CharSequence rent = binding.rentInput.getText();
        if (TextUtils.isEmpty(rent)) {
            String tip = getString(R.string.rent);
            ToastUtils.showShort(this, getString(R.string.pls_input) + tip);
            return;
        }

        CharSequence power = binding.electricityCostInput.getText();
        if (TextUtils.isEmpty(power)) {
            String tip = getString(R.string.electricity_cost);
            ToastUtils.showShort(this, getString(R.string.pls_input) + tip);
            return;
        }

        CharSequence labor = binding.laborCostInput.getText();
        if (TextUtils.isEmpty(labor)) {
            String tip = getString(R.string.labor_cost);
            ToastUtils.showShort(this, getString(R.string.pls_input) + tip);
            return;
        }

        CharSequence persons = binding.personFlowInput.getText();
        if (TextUtils.isEmpty(persons)) {
            String tip = getString(R.string.person_flow);
            ToastUtils.showShort(this, getString(R.string.pls_input) + tip);
            return;
        }

        CharSequence additionCharge = binding.incidentalCostInput.getText();
        if (TextUtils.isEmpty(additionCharge)) {
            String tip = getString(R.string.incidental_cost);
            ToastUtils.showShort(this, getString(R.string.pls_input) + tip);
            return;
        }

        // Each value is checked against its own input's min and max, and the toast shows both
        // bounds through formatFloorDecimals. For example, typing "abc" parses to negative
        // infinity, which is below any minimum, so the range toast appears.
        double doubleRent = parseCost(rent);
        if (doubleRent < binding.rentInput.getMinValue() ||
                doubleRent > binding.rentInput.getMaxValue()) {
            ToastUtils.showShort(this, getString(R.string.rent)
                    + getString(R.string.input_range,
                    NumberFormatUtils.formatFloorDecimals(binding.rentInput.getMinValue()),
                    NumberFormatUtils.formatFloorDecimals(binding.rentInput.getMaxValue())));
            return;
        }
        // parseCost never returns null, so unboxing this Double in the comparisons is always safe.
        Double powerRatio = parseCost(power);
        if (powerRatio < binding.electricityCostInput.getMinValue() ||
                powerRatio > binding.electricityCostInput.getMaxValue()) {
            ToastUtils.showShort(this, getString(R.string.electricity_cost)
                    + getString(R.string.input_range,
                    NumberFormatUtils.formatFloorDecimals(binding.electricityCostInput.getMinValue()),
                    NumberFormatUtils.formatFloorDecimals(binding.electricityCostInput.getMaxValue())));
            return;
        }
        Double laborRatio = parseCost(labor);

        if (laborRatio < binding.laborCostInput.getMinValue() ||
                laborRatio > binding.laborCostInput.getMaxValue()) {
            ToastUtils.showShort(this, getString(R.string.labor_cost)
                    + getString(R.string.input_range,
                    NumberFormatUtils.formatFloorDecimals(binding.laborCostInput.getMinValue()),
                    NumberFormatUtils.formatFloorDecimals(binding.laborCostInput.getMaxValue())));
            return;
        }
        // Head count is read as a whole number rather than through parseCost, then compared
        // against the same kind of min and max bounds as the costs.
        Integer personsNum = Integer.parseInt(persons.toString());
        if (personsNum < binding.personFlowInput.getMinValue() ||
                personsNum > binding.personFlowInput.getMaxValue()) {
            ToastUtils.showShort(this, getString(R.string.person_flow)
                    + getString(R.string.input_range,
                    NumberFormatUtils.formatFloorDecimals(binding.personFlowInput.getMinValue()),
                    NumberFormatUtils.formatFloorDecimals(binding.personFlowInput.getMaxValue())));
            return;
        }
        Double additionalCost = parseCost(additionCharge);
        if (additionalCost < binding.incidentalCostInput.getMinValue() ||
                additionalCost > binding.incidentalCostInput.getMaxValue()) {
            ToastUtils.showShort(this, getString(R.string.incidental_cost)
                    + getString(R.string.input_range,
                    NumberFormatUtils.formatFloorDecimals(binding.incidentalCostInput.getMinValue()),
                    NumberFormatUtils.formatFloorDecimals(binding.incidentalCostInput.getMaxValue())));
            return;
        }

        // Built only after all five inputs pass. The ratio id from statBean becomes the config id,
        // the same key refreshConfig loads by, and useday becomes the period.
        CostConfigBean bean = new CostConfigBean();
        bean.setLongStoreNo(statBean.getLongStoreNo());
        bean.setId(statBean.getRatioId());
        bean.setPeriod(statBean.getUseday());
        bean.setShopRent(doubleRent);
        bean.setWaterPowerCost(powerRatio);
        bean.setPersonnelCost(laborRatio);
        bean.setPersonnelNum(personsNum);
        bean.setIncidentalsCost(additionalCost);

        // Hands the bean to the view model and returns at once; any result comes back later
        // through the public callbacks.
        viewModel.saveCostConfig(bean);
    }

    // Text that is not a number reads as below any minimum, so the range message is shown.
    private static double parseCost(CharSequence text) {
        try {
            return Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }

    /**
     * Called by the pull-to-refresh listener and by the autoRefresh call at startup.
     */
    private void refreshConfig(RefreshLayout event) {
        viewModel.loadCostConfig(statBean.getRatioId());
    }

    /**
     * Finishes only an active refresh, so calling it when nothing is loading does nothing.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public void stopRefresh() {
        finishRefresh();
    }

    /**
     * Puts the config into the data binding, and the layout fills the inputs from it.
     */
    public void showConfig(CostConfigBean config) {
        binding.setCostConfig(config);
    }

    /**
     * Looks up the field by view id in this activity's layout and raises the soft keyboard on it.
     */
    public void showKeyboardFor(int editTextId) {
        EditText editText = findViewById(editTextId);
        KeyboardUtils.showKeyboard(editText, this);
    }


    /**
     * The toast uses the application context so it stays valid once finish() closes this activity;
     * RESULT_OK tells the calling screen that the save succeeded.
     */
    public void showResultAndFinish(String msg) {
        ToastUtils.showShort(getApplicationContext(), msg);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * White status bar with dark icons, and content laid out below the bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(R.string.config_setting);
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.titleBar.tvRight.setText(R.string.save);
        // The right-hand title text acts as the save button.
        binding.titleBar.tvRight.setOnClickListener(view -> submitCost(view));

        // Without the extra, the screen shows an error and closes; the return skips the refresh
        // setup.
        statBean = getIntent().getParcelableExtra("statBean");
        if (statBean == null) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        binding.setStatBean(statBean);

        binding.refreshLayout.setOnRefreshListener((RefreshLayout event) -> refreshConfig(event));
        // Starts the refresh listener right away, so the config loads as soon as the screen opens.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public CostConfigModule initViewModel(AppViewModelFactory factory) {
        // The factory builds the module, and ViewModelProviders scopes it to this activity.
        return ViewModelProviders.of(this, factory).get(CostConfigModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cost_config;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

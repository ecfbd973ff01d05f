/*
 * Holds two-way bindable account name and phone number fields for a registration form, and checks
 * the phone number when the commit button is clicked.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;

import api.DslApiProxy;

public class RegisterModule extends BaseLeagueViewModel<DslApiProxy> {

    public ObservableField<String> accountName = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();

    public RegisterModule(DslApiProxy apiProxy,  Activity activity) {
        super(apiProxy, activity);
    }

    /**
     * Reacts only to the view with id btn_commit. If MallTextUtils.matchesPattern rejects the
     * current phone value, a short global toast asks for a valid number; otherwise nothing further
     * happens here.
     */
    public void onCommitClick(View view) {

        if (view.getId() == R.id.btn_commit) {

            if (!MallTextUtils.matchesPattern(phoneNumber.get())) {
                ToastUtils.showShortGlobal("请输入正确的手机号");
            }

        }

    }
}

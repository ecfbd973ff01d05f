/*
 * A registration screen that turns a submit label on only while both the phone input and the
 * password input hold text. Each field has its own watcher. Each watcher checks the new text of
 * its own field and reads the other field's current text, so the label ends up in the same state
 * whichever field was edited last. Until the first edit, the label looks and acts however the
 * layout sets it.
 */
package com.vellalor.league.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityRegisterBinding;
import com.vellalor.league.module.RegisterModule;
import com.vellalor.league.module.repository.AppViewModelFactory;

public class RegisterActivity extends BaseLeagueActivity<ActivityRegisterBinding, RegisterModule> {

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 113;
    }

    @Override
    public RegisterModule initViewModel(AppViewModelFactory factory) {
        // The factory-backed provider gives back the same RegisterModule for this activity across
        // configuration changes, instead of building a new one.
        return ViewModelProviders.of(this, factory).get(RegisterModule.class);
    }

    @Override
    public void initView() {
        //用户名输入框实时监听
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new phone text is passed in as s, so its length is checked directly, while
                // the password is read from its own field. For example, phone "1" with an empty
                // password disables the label.
                if (!TextUtils.isEmpty(binding.passwordInput.getText()) && s.length() > 0) {
                    binding.label.setEnabled(true);
                    binding.label.setClickable(true);
                    binding.label.setAlpha(1.0f);
                } else {
                    binding.label.setEnabled(false);
                    binding.label.setClickable(false);
                    // The label is dimmed to 0.7 alpha while it is disabled and restored to 1.0
                    // when it is enabled, so the user can see its state as well as be blocked from
                    // tapping it.
                    binding.label.setAlpha(0.7f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //密码框实时监听
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the phone watcher with the roles swapped: here s is the password
                // text, and the phone text is read from its field.
                if (!TextUtils.isEmpty(binding.phoneInput.getText()) && s.length() > 0) {
                    binding.label.setEnabled(true);
                    binding.label.setClickable(true);
                    binding.label.setAlpha(1.0f);
                } else {
                    binding.label.setEnabled(false);
                    binding.label.setClickable(false);
                    binding.label.setAlpha(0.7f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


}

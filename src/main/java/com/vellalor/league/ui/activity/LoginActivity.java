/*
 * Runs the phone-login screen. It copies an auth-free flag from the launching intent into the view
 * model, and shows a consent dialog once when the ad config marks the agreement as pending. It
 * keeps the login button enabled only while the phone field has text, and makes the tail of the
 * agreement hint a link to a web page. The consent choice is stored in viewModel.agreed. Every
 * resume asks the view model to fetch an error message, and showServerError opens
 * ServerErrorActivity when a message asks to be shown.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.ErrorMsg;
import com.vellalor.league.databinding.ActivityLoginBinding;
import com.vellalor.league.module.LoginModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.AgreenmentDialog;

import app.cache.CacheManager;

public class LoginActivity extends BaseLeagueActivity<ActivityLoginBinding, LoginModule> {

    @Override
    public LoginModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(LoginModule.class);
    }

    public void showAgreementDialog() {
        // Title, body, confirm and cancel labels all come from string resources, and the dialog is
        // tagged "AgreenmentDialog" in the fragment manager.
        AgreenmentDialog agreenmentDialog = AgreenmentDialog.newInstance(getString(R.string.private_rule_title), getResources().getString(R.string.hintmsg),
                getString(R.string.agree_rule), getString(R.string.reject_rule));
        agreenmentDialog.show(getSupportFragmentManager(), "AgreenmentDialog");
        agreenmentDialog.setOnConfirmOrCancelListener(new AgreenmentDialog.OnConfirmOrCancelListener() {
            @Override
            public void onCancel() {
                // Declining records false and closes the login screen, so the user cannot go on
                // without agreeing.
                viewModel.agreed.set(false);
                finish();
            }

            @Override
            public void onConfirm() {
                viewModel.agreed.set(true);
                // The login click is replayed only when a number is already typed; accepting with
                // an empty field just leaves the form open.
                if (!TextUtils.isEmpty(binding.phone.getText())) {
                    viewModel.onViewClicked(binding.loginButton);
                }
            }
        });
    }

    public void showServerError(ErrorMsg errorMsg) {
        // A null message, or one whose isShowError is false, is ignored.
        if (errorMsg != null && errorMsg.isShowError()) {
            Intent intent = new Intent(this, ServerErrorActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initView() {
        viewModel.loginWithoutCode = getIntent().getBooleanExtra("KEY_AUTH_FREE", false);
        if (CacheManager.getAdConfig().isAgreementPending()) {
            showAgreementDialog();
            // Clearing the pending flag right after showing means later initView calls skip the
            // dialog until something sets it pending again.
            CacheManager.getAdConfig().setAgreementPending(false);
        }
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enabled, clickable and full alpha move together; an empty field gives disabled,
                // unclickable and 0.7 alpha.
                if (charSequence.length() > 0) {
                    binding.loginButton.setEnabled(true);
                    binding.loginButton.setClickable(true);
                    binding.loginButton.setAlpha(1f);
                } else {
                    binding.loginButton.setEnabled(false);
                    binding.loginButton.setClickable(false);
                    binding.loginButton.setAlpha(0.7f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        String hintText = getString(R.string.read_and_agree);
        SpannableString spannableString = new SpannableString(hintText);
        // The clickable part starts after the first seven characters
        spannableString.setSpan(new ColorNoUnderlineSpan(getResources().getColor(R.color.greenLow)) {
            @Override
            public void onClick(@NonNull View view) {
                // Any exception from building or starting the intent is printed and swallowed, so
                // a tap on the link cannot crash the screen.
                try {
                    Intent intent = new Intent(LoginActivity.this, CommonWebActivity.class);
                    intent.putExtra("title", getString(R.string.private_rule_title));
                    intent.putExtra("path", "https://portal.example/pages/provisionsyh.html");
                    intent.putExtra("margin_percent", 3);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 7, hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the span
        // would draw in color but ignore clicks.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(spannableString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not only in initView, re-checks the error state each time the
        // user returns to this screen.
        viewModel.fetchErrorMsg();
    }

    /**
     * ClickableSpan drawn in a fixed color with no underline; its own onClick does nothing, so
     * each use overrides it with the real action.
     */
    static class ColorNoUnderlineSpan extends ClickableSpan {
        private final int color;

        public ColorNoUnderlineSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The super call applies the default link styling first, so the color and underline
            // settings that follow override it.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 93;
    }
}

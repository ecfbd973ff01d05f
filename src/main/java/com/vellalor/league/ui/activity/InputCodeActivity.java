/*
 * Screen for entering an SMS verification code. On open it reads the phone number from the intent,
 * asks the view model to send a code and starts a 60-second countdown that keeps the resend label
 * unclickable. When VerifyCodeView reports a complete code, the phone and code are turned into
 * signed parameters for login. The countdown is cancelled when the activity is destroyed.
 */
package com.vellalor.league.ui.activity;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityInputcodeBinding;
import com.vellalor.league.module.InputCodeModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.VerifyCodeView;
import com.vellalor.league.utils.MallTextUtils;

public class InputCodeActivity extends BaseLeagueActivity<ActivityInputcodeBinding, InputCodeModule> implements VerifyCodeView.InputCompleteListener{
    public String phone;
    public CountDownTimer resendTimer;

    // 提交验证码
    private void submitCode(String code){
        // Login gets the phone and code only as parameters built by buildSignedParams.
        viewModel.loginWithCode(MallTextUtils.buildSignedParams(getApplicationContext(), phone, code));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inputcode;
    }

    @Override
    public int initVariableId() {
        return 79;
    }

    @Override
    public InputCodeModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(InputCodeModule.class);
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        // 发送验证码
        viewModel.sendSmsCode(phone);
        binding.tv2.setText(getString(R.string.has_send_sms_to_x, phone));
        // Runs for 60000 ms and ticks every 1000 ms. Remaining seconds use integer division, so
        // 59500 ms shows as 59.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timeCode.setTextColor(getResources().getColor(R.color.blackLow));
                binding.timeCode.setText(getString(R.string.x_second_resend, millisUntilFinished / 1000));
                binding.timeCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.timeCode.setText(R.string.resend_sms);
                binding.timeCode.setTextColor(getResources().getColor(R.color.greenLow));
                // After the countdown ends, the label gets the resend text and green color and
                // becomes clickable again.
                binding.timeCode.setClickable(true);
            }
        };
        resendTimer.start();
        // Registers this activity, so that a completed code reaches inputComplete and then
        // submitCode.
        binding.verifyCodeView.setInputCompleteListener(this);
    }

    @Override
    public void inputComplete(String code) {
        submitCode(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops timer callbacks from updating the label after the activity is gone.
        if(resendTimer != null){
            resendTimer.cancel();
        }
    }
}

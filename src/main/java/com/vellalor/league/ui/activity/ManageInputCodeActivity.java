/*
 * Verifies an SMS code, and its behaviour depends on the echo_validate_type extra read in
 * initView. On start it sends a code to the phone number from LoginHelper and runs a 60-second
 * resend countdown. Each complete code goes to the view-model check for its type. Types 1 and 2
 * share a stored failure counter limited to five, type 3 just returns OK, and any other type
 * returns the LoginManageBean to the caller.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProviders;

import app.cache.CacheManager;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.databinding.ActivityInputcodeBinding;
import com.vellalor.league.module.InputCodeModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.VerifyCodeView;
import com.vellalor.league.utils.LoginHelper;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

/**
 * 短信验证码输入页面
 **/
public class ManageInputCodeActivity extends BaseLeagueActivity<ActivityInputcodeBinding, InputCodeModule> implements VerifyCodeView.InputCompleteListener {

    /**
     * Read from LoginHelper in initView and used both to send and to check the code.
     */
    public String phoneNumber;

    public CountDownTimer countDownTimer;

    /**
     * Defaults to 0. Types 1 and 2 use the bank-card check and the failure limit, type 3 uses
     * verifyCodeForResult, and every other value uses verifyCode.
     */
    public int validateType = 0;

    @Override
    public int initVariableId() {
        return 79;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inputcode;
    }

    /**
     * Types 1 and 2 reset the stored failure count to 0 on success; only the default branch passes
     * the login result back in the "loginManageBean" extra.
     */
    public void onLoginVerified(LoginManageBean loginBean) {
        if (validateType == 1 || validateType == 2) {//重置错误次数
            CacheManager.getUser().setValidateCodeFailTime(0);
            this.setResult(Activity.RESULT_OK);
            finish();
        } else if (validateType == 3) {
            this.setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent data = new Intent();
            data.putExtra("loginManageBean", loginBean);
            this.setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public InputCodeModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(InputCodeModule.class);
    }

    /**
     * For types 1 and 2 the counter is stored in the user cache, so it carries over between
     * visits. After the third failure the toast says 2 tries remain, and the fifth failure opens a
     * dialog that closes the screen. Other types just show the message.
     */
    public void onVerifyFailed(String errMsg) {
        if (validateType == 1 || validateType == 2) {//输入验证码错误次数
            int errorNum = CacheManager.getUser().getValidateCodeFailTime() + 1;
            CacheManager.getUser().setValidateCodeFailTime(errorNum);
            if (errorNum < 5) {//允许验证4次错误
                ToastUtils.showShortGlobal("验证码错误，您还可输入" + (5 - errorNum) + "次");
            } else {
                DialogUtil dialog = new DialogUtil();
                dialog.showOkDialog(this, getString(R.string.bank_validate_code_over_time),
                    this::finish, false);
            }
        } else {
            ToastUtils.showShortGlobal(errMsg);
        }
    }

    @Override
    public void initView() {
        validateType = getIntent().getIntExtra("echo_validate_type", 0);
        phoneNumber = LoginHelper.getPhoneNumber();
        binding.tv1.setText(validateType == 1 || validateType == 2 ? "身份验证" : "输入验证码");
        // A used-up counter stops the screen before any SMS is sent.
        if ((validateType == 1 || validateType == 2)
            && CacheManager.getUser().getValidateCodeFailTime() >= 5) {//输入验证码错误次数已用完
            DialogUtil dialog = new DialogUtil();
            dialog.showOkDialog(this, getString(R.string.bank_validate_code_over_time),
                this::finish, false);
        } else {
            viewModel.sendSmsCode(phoneNumber);
            binding.tv2.setText(getString(R.string.has_send_sms_to_x, phoneNumber));
            //短信验证码重新发送倒计时
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.timeCode.setTextColor(getResources().getColor(R.color.blackLow));
                    // Integer division shows whole seconds left, so 59400 ms displays as 59.
                    binding.timeCode.setText(getString(R.string.x_second_resend, millisUntilFinished / 1000));
                    binding.timeCode.setClickable(false);
                }

                public void onFinish() {
                    binding.timeCode.setText(R.string.resend_sms);
                    binding.timeCode.setTextColor(getResources().getColor(R.color.greenLow));
                    binding.timeCode.setClickable(true);
                }
            };
            countDownTimer.start();
            // The listener is attached only in this branch, so a blocked screen never submits a
            // code.
            binding.verifyCodeView.setInputCompleteListener(this);//设置监听回调事件
        }
    }

    @Override
    public void inputComplete(String code) {
        if (validateType == 1 || validateType == 2) {
            viewModel.checkBankCardCode(code, phoneNumber);
        } else if (validateType == 3) {
            viewModel.verifyCodeForResult(code, phoneNumber);
        } else {
            viewModel.verifyCode(code, phoneNumber);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null when the failure limit blocked setup; cancelling stops ticks from
        // touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

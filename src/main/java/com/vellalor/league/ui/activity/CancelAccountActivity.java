/*
 * Lets the user delete their account after confirming in a dialog. The back view returns to the
 * previous screen. The cancel view opens a confirmation dialog, and the cancel request is sent to
 * the view model only from that dialog's confirm callback.
 */
package com.vellalor.league.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityCacelAccountBinding;
import com.vellalor.league.module.CancelAccountModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @desp： 注销账号
 */
public class CancelAccountActivity extends BaseLeagueActivity<ActivityCacelAccountBinding, CancelAccountModule> implements View.OnClickListener {
    private void cancelAccount() {
        // This is the only place the request is sent, and it is reached only through the confirm
        // callback in onClick.
        viewModel.cancelAccount();
    }

    @Override
    public void initView() {
        // Turns the status-bar icons dark so they stay readable on this screen's layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.tvBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, so each click is routed by view id.
        switch (v.getId()) {
            case R.id.tv_back:
                backToPreActivity(v);
                break;
            case R.id.tv_cancel:
                // The lambda is the confirm action that runs cancelAccount. Dismissing the dialog
                // sends nothing.
                new DialogUtil().showDialog(this, getString(R.string.dialog_title),
                        "是否确定注销您的账号", getString(R.string.dialog_ok),
                        getString(R.string.dialog_cancel), null,
                        () -> cancelAccount(), false, true);
                break;
        }
    }

    @Override
    public CancelAccountModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(CancelAccountModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cacel_account;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}

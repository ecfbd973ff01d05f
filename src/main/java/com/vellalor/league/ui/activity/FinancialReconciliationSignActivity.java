/*
 * Full-screen landscape screen where the user draws a signature and confirms it. Confirm, routed
 * through FinancialReconciliationSignModule.onClick, requests storage permission. When request
 * 2021011 is granted, submitSignature passes the drawn bitmap and the intent's sign type to the
 * module for upload. Either returnSignResult or the module's server path finishes the screen with
 * RESULT_OK, while the back button finishes without setting a result.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import event.EventMessage;
import com.vellalor.league.databinding.ActivityFinancialReconciliationSignLandscapeBinding;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.module.FinancialReconciliationSignModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 签名确认
 */
public class FinancialReconciliationSignActivity extends BaseLeagueActivity<ActivityFinancialReconciliationSignLandscapeBinding, FinancialReconciliationSignModule> {

    @Override
    public int getLayout() {
        return R.layout.activity_financial_reconciliation_sign_landscape;
    }

    @Override
    public int initVariableId() {
        return 55;
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("签名确认");
        binding.titleBar.ivBack.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        // Posts the same signatureDone event as a successful signing, so listeners are notified
        // even when the user backs out; no result is set.
        EventBus.getDefault().post(EventMessage.signatureDone());
        finish();
    }

    @Override
    public FinancialReconciliationSignModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(FinancialReconciliationSignModule.class);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();

        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("4000000");
    }

    public String getRecordId() {
        return getIntent().getStringExtra("id");
    }

    public int getSignType() {
        // Returns 0 when the extra is missing; the module treats 2 as return-to-caller, 1 as
        // attachment and any other value as plain signature.
        return getIntent().getIntExtra("type", 0);
    }

    /**
     * 返回签名结果
     */
    public void returnSignResult(String imageId, String imageUrl) {
        // Used for sign type 2: the caller receives the record id plus the uploaded image's serial
        // number and URL instead of a server-side binding.
        Intent intent = new Intent();
        intent.putExtra("id", getRecordId());
        intent.putExtra("imageId", imageId);
        intent.putExtra("imageUrl", imageUrl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        if (requestCode == 2021011) {
            ToastUtils.showShortGlobal(getString(R.string.no_storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] grantedPermissions) {
        super.onPermissionSuccess(requestCode, grantedPermissions);
        if (requestCode == 2021011) {
            submitSignature();
        }
    }

    /**
     * 检查存储权限
     */
    public void checkStoragePermission() {
        checkPermission(2021011, STORAGE_PERMISSIONS);
    }

    /**
     * 撤销
     */
    public void undoStroke() {
        binding.signatureView.undo();
    }

    /**
     * 恢复
     */
    public void redoStroke() {
        binding.signatureView.redo();
    }

    /**
     * 提交签名
     */
    public void submitSignature() {
        Bitmap cacheBitmap = binding.signatureView.getCacheBitmap();
        // A null cache bitmap is treated as an empty signature, and nothing is uploaded.
        if (cacheBitmap == null) {
            ToastUtils.showShortGlobal("签名不能为空");
        } else {
            viewModel.recognizeSignature(cacheBitmap, getSignType());
        }
    }
}

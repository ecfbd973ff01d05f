/*
 * Collects a handwritten signature and returns it to the caller. The signature view reports
 * whether anything is drawn, which toggles the hint views, and the rotate button switches between
 * portrait and landscape. Each resulting configuration change swaps the two layouts and calls redo
 * on the view. submitSignature hands the view's cached bitmap and the intent's type to the view
 * model for upload, and returnSignResult sends the request id, file id and image URL back as an OK
 * result before closing. The back icon instead posts a signature-done event on EventBus and
 * finishes without setting a result.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivitySignatureBinding;
import com.vellalor.league.module.SignatureModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;

import event.EventMessage;
import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/*
 *签名页面
 */
public class SignatureActivity extends BaseLeagueActivity<ActivitySignatureBinding, SignatureModule> {
    @Override
    public int getLayout() {
        return R.layout.activity_signature;
    }

    @Override
    public int initVariableId() {
        return 57;
    }

    /***
     * 发送事件并关闭页面
     */
    private void onConfirmClick(View view) {
        EventBus.getDefault().post(EventMessage.signatureDone());
        finish();
    }

    /***
     * 更新签名完成状态
     */
    private void updateSignState(boolean isSign) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "isSign >>> " + isSign);
        binding.unsignedHint.setVisibility(isSign ? View.GONE : View.VISIBLE);
        // Both expressions give the same visibility, so the hint and the tip always appear
        // together while unsigned and hide together once signed.
        binding.unsignedTip.setVisibility(!isSign ? View.VISIBLE : View.GONE);
    }

    /***
     * 设置屏幕方向
     */
    private void toggleOrientation(View view) {
        // Any orientation other than forced landscape, including the default unspecified one,
        // switches to landscape, so the first tap always rotates to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /***
     * 撤销签名
     */
    public void undoSignature() {
        binding.signatureView.undo();
    }

    /***
     * 重新签名
     */
    public void redoSignature() {
        binding.signatureView.redo();
    }

    /***
     * 提交签名
     */
    public void submitSignature() {
        // The cached bitmap is read twice; only this first read is checked for null before the
        // second read is uploaded.
        if (binding.signatureView.getCacheBitmap() == null) {
            ToastUtils.showShortGlobal("签名不能为空");
            return;
        }
        // The sign type comes from the "type" extra and is 0 when the caller left it out.
        viewModel.uploadSignatureImage(binding.signatureView.getCacheBitmap(), getSignType());
    }

    public void returnSignResult(String fileId, String imageUrl) {
        Intent intent = new Intent();
        // The caller's own "id" extra is copied back unchanged, alongside the uploaded file's id
        // and URL.
        intent.putExtra("id", getRequestId());
        intent.putExtra("imageId", fileId);
        intent.putExtra("imageUrl", imageUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    /***
     * 请求数据存储权限
     */
    public void requestStoragePermission() {
        // Request code 2021011 is matched again in both permission callbacks below, so all three
        // places must use the same value.
        checkPermission(2021011, BaseLeagueActivity.STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("签名确认");
        // Leaving through the back icon posts the done event but never calls setResult, so the
        // caller receives RESULT_CANCELED.
        binding.titleBar.ivBack.setOnClickListener(this::onConfirmClick);
        binding.signatureView.setOnSignatureListener(this::updateSignState);
        binding.rotateButton.setOnClickListener(this::toggleOrientation);
    }

    public String getRequestId() {
        return getIntent().getStringExtra("id");
    }

    public int getSignType() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public SignatureModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SignatureModule.class);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检测屏幕的方向：纵向或横向
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {// 当前为竖屏
            binding.portraitLayout.setVisibility(View.VISIBLE);
            binding.landscapeLayout.setVisibility(View.GONE);
            redoSignature();
        } else {// 当前为横屏
            binding.portraitLayout.setVisibility(View.GONE);
            binding.landscapeLayout.setVisibility(View.VISIBLE);
            redoSignature();
        }
    }

    @Override
    protected void onPermissionFailure(int code, @NonNull String[] permission) {
        super.onPermissionFailure(code, permission);
        // Failures for any other request code get only the base class handling.
        if (code == 2021011) {
            ToastUtils.showLongGlobal(getString(R.string.no_storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int code, @NonNull String[] permission) {
        super.onPermissionSuccess(code, permission);
        // Granting the storage permission continues directly into submission, so the
        // empty-signature check and the upload run once the grant arrives.
        if (code == 2021011) {
            submitSignature();
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Turns on page recording in the base class and looks up the page bean by its fixed code.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("4000000");
    }

}

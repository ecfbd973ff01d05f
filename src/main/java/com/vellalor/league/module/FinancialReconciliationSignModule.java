/*
 * Turns a drawn signature bitmap into a stored record: it uploads the image, then either hands the
 * result back to the signing screen or binds it to the record on the server. The flow starts when
 * the screen's confirm button triggers a storage permission check, whose success calls
 * recognizeSignature with the screen's sign type. Type 2 returns the first serial number and URL
 * to the activity; type 1 posts to the attachment endpoint, and any other value, including the
 * default 0, posts to the plain signature endpoint. After a server success the result intent
 * carries the record id and picture id, and the screen closes one second later.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import event.EventMessage;
import app.event.UploadManager;
import observer.ResultObserver;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import api.DslApiProxy;
import com.vellalor.league.ui.activity.FinancialReconciliationSignActivity;
import com.elvonix.lib_widget.pop.DialogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FinancialReconciliationSignModule extends BaseLeagueViewModel<DslApiProxy> {

    private FinancialReconciliationSignActivity signActivity;

    public FinancialReconciliationSignModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        this.signActivity = (FinancialReconciliationSignActivity) activity;
    }

    /**
     * 上传签名图片
     */
    public void recognizeSignature(final Bitmap bitmap, int type) {
        // A new uploader is made for each call; onStart opens the loading dialog and onFinished or
        // onUploadSuccess closes it, while onError only shows a toast.
        UploadManager signatureUploader = new UploadManager(activity, new UploadManager.UploadCallback() {
            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onUploadSuccess(List<String> serialNos, List<String> urls) {
                DialogUtil.dismissLoadingDialog();
                // Only the first entry of each list is read, so a successful upload is expected to
                // deliver at least one serial number, and for type 2 at least one URL.
                if (type == 2) {
                    signActivity.returnSignResult(serialNos.get(0), urls.get(0));
                } else {
                    uploadSignature(serialNos.get(0));
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortGlobal(message);
            }

            @Override
            public void onStart(String message) {
                DialogUtil.showLoadingDialog(activity, message);
            }
        });

        signatureUploader.uploadBitmap(bitmap);
    }

    /**
     * 上传签名
     */
    private void uploadSignature(final String picId) {
        // Sign type 1 selects signatureAttachment; every other value selects signature, and both
        // get the same parameters built from the record id and picture id.
        if (signActivity.getSignType() == 1) {
            model.signatureAttachment(BaseDslParameter.signature(signActivity.getRecordId(), picId))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(signActivity))
                    .subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onResultSuccess(Object data) {
                            ToastUtils.showShortGlobal("签名成功");
                            // Posts signatureDone so other subscribers are notified before this
                            // screen closes.
                            EventBus.getDefault().post(EventMessage.signatureDone());

                            Intent intent = new Intent();
                            intent.putExtra("id", signActivity.getRecordId());
                            intent.putExtra("picId", picId);
                            // The result is set now and delivered when finishActivity runs about
                            // 1000 ms later.
                            signActivity.setResult(Activity.RESULT_OK, intent);
                            // 延迟一秒销毁页面
                            new Handler().postDelayed(() -> finishActivity(), 1000);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            ToastUtils.showShortGlobal(e.getMessage());
                        }
                    });
        } else {
            model.signature(BaseDslParameter.signature(signActivity.getRecordId(), picId))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy(signActivity))
                    .subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onResultSuccess(Object data) {
                            ToastUtils.showShortGlobal("签名成功");
                            EventBus.getDefault().post(EventMessage.signatureDone());

                            Intent intent = new Intent();
                            intent.putExtra("id", signActivity.getRecordId());
                            intent.putExtra("picId", picId);
                            signActivity.setResult(Activity.RESULT_OK, intent);
                            // 延迟一秒销毁页面
                            new Handler().postDelayed(() -> finishActivity(), 1000);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            ToastUtils.showShortGlobal(e.getMessage());
                        }
                    });
        }
    }

    /**
     * 销毁页面
     */
    private void finishActivity() {
        signActivity.finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: // 确定
                // Confirm goes through the storage permission request; submitSignature runs from
                // the activity's onPermissionSuccess, not directly from here.
                signActivity.checkStoragePermission();
                break;
            case R.id.tv_cx: // 撤销
                signActivity.undoStroke();
                break;
            case R.id.tv_qc: // 清除
                signActivity.redoStroke();
                break;
        }
    }
}

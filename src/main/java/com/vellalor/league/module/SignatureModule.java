/*
 * Runs the signature screen. onClick sends the button presses to the activity's undo, redo and
 * storage-permission steps. uploadSignatureImage uploads the drawn bitmap through UploadManager.
 * For sign type 2, the first uploaded URL and id go straight back to the activity. Otherwise
 * submitSignature sends the first URL to one of two endpoints, picked by the activity's sign type.
 * On success it shows a toast, posts a signature-done event, sets RESULT_OK with the request id
 * and picId, and closes the activity after one second.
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
import com.vellalor.league.ui.activity.SignatureActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.List;

import app.event.UploadManager;

import api.DslApiProxy;

import observer.ResultObserver;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class SignatureModule extends BaseLeagueViewModel<DslApiProxy> {
    private SignatureActivity signatureActivity;

    public SignatureModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        signatureActivity = (SignatureActivity) activity;
    }


    private void submitSignature(String picId) {
        // Sign type 1 goes to signatureAttachment and every other value goes to signature. Both
        // branches build the same parameters and handle success the same way.
        if (signatureActivity.getSignType() == 1) {
            model.signatureAttachment(BaseDslParameter.signature(signatureActivity.getRequestId(), picId)).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(signatureActivity)).subscribe(new ResultObserver<Object>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    // Network errors are shown to the user as a toast with the exception message.
                    ToastUtils.showShortGlobal(e.getMessage());
                }

                @Override
                public void onResultSuccess(Object obj) {
                    ToastUtils.showShortGlobal("签名成功");
                    EventBus.getDefault().post(EventMessage.signatureDone());
                    Intent intent = new Intent();
                    // picId here is the uploaded URL, as passed by uploadSignatureImage, not an
                    // upload id.
                    intent.putExtra("id", signatureActivity.getRequestId());
                    intent.putExtra("picId", picId);
                    signatureActivity.setResult(Activity.RESULT_OK, intent);
                    // The Handler is bound to the calling thread's looper and closes the activity
                    // 1000 ms later.
                    new Handler().postDelayed(() -> finishActivity(), 1000);
                }
            });
        } else {
            model.signature(BaseDslParameter.signature(signatureActivity.getRequestId(), picId)).compose(RxResultUtils.defaultLoading()).as(LifecycleAutoDispose.bindUntilDestroy(signatureActivity)).subscribe(new ResultObserver<Object>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    ToastUtils.showShortGlobal(e.getMessage());
                }

                @Override
                public void onResultSuccess(Object obj) {
                    ToastUtils.showShortGlobal("签名成功");
                    EventBus.getDefault().post(EventMessage.signatureDone());
                    Intent intent = new Intent();
                    intent.putExtra("id", signatureActivity.getRequestId());
                    intent.putExtra("picId", picId);
                    signatureActivity.setResult(Activity.RESULT_OK, intent);
                    new Handler().postDelayed(() -> finishActivity(), 1000);
                }
            });
        }

    }

    private void finishActivity() {
        signatureActivity.finish();
    }

    /**
     * The signType argument decides the route after upload. It is separate from the activity's
     * getSignType, which submitSignature checks.
     */
    public void uploadSignatureImage(Bitmap bmp, final int signType) {
        new UploadManager(activity, new UploadManager.UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urls, List<String> ids) {
                // Dismissed on success before routing. onFinished dismisses it again.
                DialogUtil.dismissLoadingDialog();
                if (signType == 2) {//签的直接还回
                    // Only the first URL and id are used. An empty result list would throw here.
                    signatureActivity.returnSignResult(urls.get(0), ids.get(0));
                } else {
                    submitSignature(urls.get(0));
                }
            }

            @Override
            public void onError(String message) {
                // The error is shown as a toast. The dialog is closed by onFinished.
                ToastUtils.showShortGlobal(message);
            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onStart(String message) {
                // The loading dialog shows the message supplied by UploadManager.
                DialogUtil.showLoadingDialog(activity, message);
            }
        }).uploadBitmap(bmp);
    }


    /**
     * Each action has two button ids that do the same thing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cx:
            case R.id.tv_cx1:
                signatureActivity.undoSignature();
                break;
            case R.id.tv_qc:
            case R.id.tv_qc1:
                signatureActivity.redoSignature();
                break;
            case R.id.tv_sure:
            case R.id.tv_sure1:
                signatureActivity.requestStoragePermission();
                break;
        }
    }


}

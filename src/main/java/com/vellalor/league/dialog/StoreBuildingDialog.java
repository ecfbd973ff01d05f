/*
 * Shows a centered confirm dialog with cancel and confirm buttons and an image, and runs a timed
 * animation sequence while it is visible. onCreate binds both buttons to onClick, which notifies
 * the matching listener before dismissing. onShow builds four integer animators that play one
 * after another, and a listener starts the set again each time it ends. onDismiss cancels the set
 * and clears the field.
 */
package com.vellalor.league.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.league.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class StoreBuildingDialog extends CenterPopupView implements View.OnClickListener {

    TextView cancelButton;
    TextView confirmButton;
    ImageView boomImage;
    /**
     * Both listeners may be null; onClick then skips the notification and carries on with
     * dismissal or the autoDismiss check.
     */
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    AnimatorSet animatorSet;
    private int lowValue;
    private int highValue;
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
        }
    };


    /**
     * Protected, so instances come from a subclass or from code in this package.
     */
    protected StoreBuildingDialog(Context context) {
        super(context);
    }

    /**
     * Cancel always dismisses after notifying its listener. Confirm dismisses only when
     * popupInfo.autoDismiss is true.
     */
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            /**
             * 点击取消按钮后响应
             */
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == confirmButton) {
            /**
             * 点击确定按钮后响应
             */
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // popupInfo holds the XPopup settings for this dialog. When autoDismiss is false, the
            // confirm listener's code is left to close the dialog.
            if (popupInfo.autoDismiss) {
                // 决定是否要dismiss
                dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_confirm_building;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 绑定View
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        boomImage = findViewById(R.id.iv_boom);
        // 绑定点击事件
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void onDismiss() {
        // Cancelling before the base dismissal stops the sequence started in onShow. Clearing the
        // field drops the set, so a later onShow builds a new one.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // One pass of the set, after its 1 s start delay: 5 s rising from lowValue to highValue, 3
        // s held at highValue, 5 s falling back, then 3 s held at lowValue, 16 s of animation in
        // all.
        final ValueAnimator growAnimator = ObjectAnimator.ofInt(lowValue, highValue)
                .setDuration(5000);
        growAnimator.addUpdateListener(updateListener);
        final ValueAnimator holdHighAnimator = ObjectAnimator.ofInt(highValue, highValue)
                .setDuration(3000);
        holdHighAnimator.addUpdateListener(updateListener);
        final ValueAnimator shrinkAnimator = ObjectAnimator.ofInt(highValue, lowValue)
                .setDuration(5000);
        shrinkAnimator.addUpdateListener(updateListener);
        final ValueAnimator holdLowAnimator = ObjectAnimator.ofInt(lowValue, lowValue)
                .setDuration(3000);
        holdLowAnimator.addUpdateListener(updateListener);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(growAnimator, holdHighAnimator, shrinkAnimator, holdLowAnimator);
        animatorSet.setStartDelay(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the same set again when it finishes, so the sequence loops. A new set is
                // built from the same four animators only if the field has been cleared.
                if (animatorSet == null) {
                    animatorSet = new AnimatorSet();
                    animatorSet.playSequentially(growAnimator, holdHighAnimator, shrinkAnimator, holdLowAnimator);
                }
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


}

/*
 * A centered popup shows an image loaded from imageUrl, with close and cancel controls and an
 * optional confirm button labelled with content. When content is empty, the confirm button is
 * hidden and a tap on the image confirms instead. Confirming calls the confirm listener and closes
 * only when the popup is set to auto-dismiss; cancelling or closing calls the cancel listener and
 * always closes.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.lxj.xpopup.core.CenterPopupView;

import options.ImageLoadOptions;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ImageDialog extends CenterPopupView implements View.OnClickListener {
    ImageView backgroundView;
    TextView cancelView;
    TextView confirmView;
    String imageUrl;
    CharSequence content;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    public ImageDialog(@NonNull Context context, String imageUrl, CharSequence content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.content = content;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_image_close;
    }

    @Override
    public void onClick(View v) {
        // The confirm button and the image share one path, and the cancel button and close icon
        // share the other; a null listener is skipped.
        switch (v.getId()) {
            case R.id.tv_confirm:
            case R.id.iv_background:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
            case R.id.iv_close:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        backgroundView = findViewById(R.id.iv_background);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(this);

        // The image gets a click handler only when there is no confirm text, so one confirm
        // control is offered in each case.
        if (!TextUtils.isEmpty(content)) {
            confirmView.setVisibility(VISIBLE);
            confirmView.setText(content);
        } else {
            confirmView.setVisibility(GONE);
            findViewById(R.id.iv_background).setOnClickListener(this);

        }
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Loading happens in onShow, after onCreate has bound backgroundView.
        Glide.with(backgroundView)
                .load(imageUrl)
                .set(ImageLoadOptions.BOOLEAN_OPTION, true)
                .into(backgroundView);
    }
}

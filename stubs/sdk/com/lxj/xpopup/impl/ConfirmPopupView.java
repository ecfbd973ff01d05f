// Stand-in for XPopup's ConfirmPopupView (com.lxj:xpopup): title, content, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    protected LinearLayout box;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;
    public CharSequence title, content, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public void setHideCancel(boolean hideCancel) {
        isHideCancel = hideCancel;
    }

    /** Finds a view of the bound layout by its id name (the library's layouts use these names). */
    protected <T extends View> T byName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            LayoutInflater.from(getContext()).inflate(bindLayoutId, this, true);
            tvTitle = byName("tv_title");
            tvContent = byName("tv_content");
            tvCancel = byName("tv_cancel");
            tvConfirm = byName("tv_confirm");
        }
        // With no bound layout, or one without a tv_confirm view, this stub builds a plain white
        // box in code, unlike XPopup, which inflates its own confirm layout when no layout is
        // bound.
        if (tvConfirm == null) {
            removeAllViews();
            box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            tvTitle = new TextView(getContext());
            tvContent = new TextView(getContext());
            box.addView(tvTitle);
            box.addView(tvContent);
            addExtraViews(box);
            LinearLayout buttons = new LinearLayout(getContext());
            tvCancel = new TextView(getContext());
            tvConfirm = new TextView(getContext());
            tvCancel.setPadding(pad, pad, pad, 0);
            tvConfirm.setPadding(pad, pad, pad, 0);
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            box.addView(buttons);
            addView(box);
        } else {
            addExtraViews(null);
        }
        setText(tvTitle, title);
        setText(tvContent, content);
        setText(tvCancel, TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        setText(tvConfirm, TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        if (isHideCancel && tvCancel != null) tvCancel.setVisibility(GONE);
        if (tvCancel != null) tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    protected void addExtraViews(LinearLayout programmaticBox) {
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    private static void setText(TextView tv, CharSequence text) {
        if (tv == null) return;
        if (TextUtils.isEmpty(text)) tv.setVisibility(GONE);
        else tv.setText(text);
    }
}

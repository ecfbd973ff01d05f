// Stand-in for XPopup's BasePopupView (com.lxj:xpopup): shows the popup's content in a full-window Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the impl layout is inflated. */
    protected ViewGroup getImplContainer() {
        return this;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Layout params of this view inside the popup window. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected boolean onBackPressed() {
        return false;
    }

    protected void init() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getImplContainer(), true);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        // The dialog appears at once with no show animation, and onShow and doAfterShow run
        // straight after, unlike XPopup, which calls doAfterShow only once its show animation has
        // ended.
        dialog.show();
        showing = true;
        onShow();
        doAfterShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) return;
                    if (!BasePopupView.this.onBackPressed() && popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            FrameLayout root = new FrameLayout(getContext());
            root.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
            root.setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            });
            setClickable(true);
            FrameLayout.LayoutParams lp = getPopupLayoutParams();
            placeAtAnchor(lp);
            root.addView(this, lp);
            dialog.setContentView(root);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        init();
        return this;
    }

    /** Attached popups sit below their anchor view (or the last touch point of the watched view). */
    private void placeAtAnchor(FrameLayout.LayoutParams lp) {
        // Here a watched view's touch point is applied to every popup type, and the popup always
        // sits below the point or anchor and is never flipped above or kept on screen, unlike
        // XPopup's attach popups, which choose above or below by the room left.
        if (popupInfo.touchPoint != null) {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = (int) popupInfo.touchPoint.x;
            lp.topMargin = (int) popupInfo.touchPoint.y;
        } else if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            if (!popupInfo.isCenterHorizontal && lp.width != ViewGroup.LayoutParams.MATCH_PARENT) lp.leftMargin = loc[0];
            lp.topMargin = loc[1] + popupInfo.atView.getHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()), limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
    }

    private static int limit(int spec, int fixed, int max) {
        if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    public void dismiss() {
        if (!showing) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        showing = false;
        // No dismiss animation runs here, so onDismiss and the callback's onDismiss follow at
        // once, whereas XPopup calls them after its dismiss animation.
        dialog.dismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }
}

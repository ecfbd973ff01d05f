/*
 * A bubble popup attached to a view that shows one fixed string, put into the tv_content view of
 * the bubble text layout in onCreate.
 */
package com.elvonix.lib_widget.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * 显示一段文字的气泡
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    /**
     * Set once in the constructor. A null value leaves the text view empty.
     */
    private final String text;

    public CustomBubbleAttachPopup(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bubble_text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }
}

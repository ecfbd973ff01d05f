/*
 * Notification popup positioned by PositionPopupView at the full screen width. It inflates
 * xpopup_top_notification, puts the given text into tv_content, and closes itself when tv_ok is
 * tapped.
 */
package com.elvonix.lib_widget.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.PositionPopupView;

import app.util.ScreenUtils;

public class TopNotificationPopup extends PositionPopupView {

    private final CharSequence content;

    public TopNotificationPopup(@NonNull Context context,CharSequence content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_top_notification;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are looked up only after super.onCreate(), once the layout from getImplLayoutId is
        // in place.
        TextView tvContent = findViewById(R.id.tv_content);

        findViewById(R.id.tv_ok).setOnClickListener(v->{
            this.dismiss();
        });

        tvContent.setText(content);
    }
}

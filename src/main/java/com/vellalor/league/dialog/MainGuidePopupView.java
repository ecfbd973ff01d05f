/*
 * A full-screen popup shows a fixed guide image and closes when the image is tapped, the only view
 * given a click handler.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class MainGuidePopupView extends FullScreenPopupView implements View.OnClickListener {

    private ImageView coverView;

    public MainGuidePopupView(@NonNull Context context) {
        super(context);

    }

    @Override
    public void onClick(View v) {
        // Dismisses no matter which view was clicked.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_car_guide;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        coverView = findViewById(R.id.iv_cover);
        coverView.setImageResource(R.mipmap.bg_main_guide);
        coverView.setOnClickListener(this);
    }

}

/*
 * Shows five guide images full screen one after another; each tap on the image moves to the next,
 * and a tap on the last one closes the guide.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 购物车指引
 */
public class CarGuidePopupView extends FullScreenPopupView implements View.OnClickListener {

    private ImageView coverView;
    private int pageIndex = 0;
    private final int[] guideImages = new int[]{R.mipmap.bg_car_guide_1, R.mipmap.bg_car_guide_2, R.mipmap.bg_car_guide_3, R.mipmap.bg_car_guide_4, R.mipmap.bg_car_guide_5};

    public CarGuidePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_car_guide;
    }

    @Override
    public void onClick(View v) {
        // Index 4 is the last of the five images, so four taps reach it and the fifth tap
        // dismisses.
        if (pageIndex >= 4) {
            dismiss();
        } else {
            pageIndex += 1;
            coverView.setImageResource(guideImages[pageIndex]);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coverView = findViewById(R.id.iv_cover);
        coverView.setOnClickListener(this);

        // Starts on the first image because pageIndex begins at 0.
        coverView.setImageResource(guideImages[pageIndex]);
    }
}

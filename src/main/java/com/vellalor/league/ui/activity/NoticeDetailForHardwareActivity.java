/*
 * Notice detail screen variant that enables hardware acceleration on its window before the
 * activity is created.
 */
package com.vellalor.league.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public class NoticeDetailForHardwareActivity extends NoticeDetailActivity {
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is added before super.onCreate runs, so it is already set when the parent's
        // setup runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
    }
}

/*
 * Builds its views in code. The video fills the width and is centred, and a delete label sits in
 * the top-end corner. Leaving by any way other than the label keeps the default result,
 * RESULT_CANCELED, so the caller keeps the video.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Plays the chosen feedback video (extra "selectVideo"). Its delete button ends with RESULT_OK,
 * which tells the caller to drop the video.
 */
public class PictureVideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        VideoView videoView = new VideoView(this);
        // The video is added first so the delete label, added later, is drawn on top of it.
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView delete = new TextView(this);
        delete.setText("删除");
        // Converts 16dp to pixels; at density 2.0 that is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        delete.setPadding(padding, padding, padding, padding);
        delete.setOnClickListener(v -> {
            // The result must be set before finish so it reaches the caller.
            setResult(RESULT_OK);
            finish();
        });
        root.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        String path = getIntent().getStringExtra("selectVideo");
        // With no path the screen shows only the delete label and plays nothing.
        if (path != null) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoPath(path);
            videoView.start();
        }
    }
}

/*
 * Inflates the horizontal_progress layout into itself and forwards max, progress and secondary
 * progress to the ProgressBar inside it, adding one setter that takes progress as a fraction of
 * max.
 */
package com.vellalor.lib_uniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.vellalor.league.R;

public class HorizontalProgressBar extends LinearLayout {

    private ProgressBar progressBar;

    public HorizontalProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout and findViewById
     * finds the bar at once.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.horizontal_progress, this, true);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_progress_h);
    }

    public int getMax() {
        return this.progressBar.getMax();
    }

    public int getProgress() {
        return this.progressBar.getProgress();
    }

    public void setMax(int max) {
        this.progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    /**
     * Takes a fraction of max: with max 200, 0.25 gives 50. The cast truncates, so 0.999 of 100
     * gives 99.
     */
    public void setProgress(float progress) {
        this.progressBar.setProgress((int) (this.progressBar.getMax() * progress));
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.progressBar.setSecondaryProgress(secondaryProgress);
    }
}

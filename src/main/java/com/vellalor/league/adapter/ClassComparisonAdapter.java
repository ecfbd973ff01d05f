/*
 * Binds class comparison rows as a bar whose max is the sum of both rounded values and whose
 * secondary progress animates up to the A value. Connector lines are hidden at the two ends of the
 * list.
 */
package com.vellalor.league.adapter;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ClassComparisonBean;

import java.util.List;

public class ClassComparisonAdapter extends BaseLeagueAdapter<ClassComparisonBean.ListBean> {
    public ClassComparisonAdapter(List<ClassComparisonBean.ListBean> data) {
        super(R.layout.item_class_comparison, 2, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, ClassComparisonBean.ListBean item) {
        super.convert(holder, item);
        ProgressBar progressBar = holder.getView(R.id.pb_class_comparison);
        // Each value is rounded separately: A 3.4 and B 6.6 give a max of 3 + 7 = 10, and the
        // animation then runs from 0 to 3.
        progressBar.setMax(Math.round((float) item.getAClassData()) + Math.round((float) item.getBClassData()));
        // Only exact zeros take the empty drawable; small values such as 0.3 still animate, from 0
        // to 0.
        if (item.getAClassData() == 0.0 && item.getBClassData() == 0.0) {
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_class_comparison_progress_none));
        } else {
            startAnimation(Math.round((float) item.getAClassData()), progressBar);
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_class_comparison_progress));
        }
        // The upper line is hidden on the first row and the lower line on the last, so the lines
        // join only between rows.
        holder
                .setVisible(R.id.view_class_comparison_line1, holder.getBindingAdapterPosition() != 0)
                .setVisible(R.id.view_class_comparison_line2, holder.getBindingAdapterPosition() != getData().size() - 1);
    }

    /**
     * Starts a new 1800 ms animation on every bind; the double is truncated to int to give the end
     * value.
     */
    protected void startAnimation(double dstValue, ProgressBar pbProgress) {
        int duration = 1800;  //设置动画时间
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) dstValue);
        animator.addUpdateListener(animation -> updateSecondaryProgress(pbProgress, animation));
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Drives the secondary progress, not the primary progress, with each animated int.
     */
    private static void updateSecondaryProgress(ProgressBar pbProgress, ValueAnimator animation) {
        pbProgress.setSecondaryProgress((Integer) animation.getAnimatedValue());
    }
}

/*
 * Binds one banner page per build event group, drawing a circular progress ring sized from the
 * screen width and switching the page layout by position. The first page shows the store name, a
 * guide icon and a slogan instead of progress. Middle pages show the ring, the percent and a
 * status. The last page shows a completion screen, a waiting screen or the normal progress layout,
 * depending on how far every group has progressed. The two static helpers produce the counts,
 * counting events whose status equals 3. Taps on a page's button go to the optional listener along
 * with that page's bean.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.BuildEventBean;
import com.vellalor.league.ui.view.CircleProgressBar;
import com.youth.banner.adapter.BannerAdapter;

import app.util.ScreenUtils;

import java.util.List;

public class BuildProgressAdapter extends BannerAdapter<BuildEventBean, BuildProgressAdapter.BuildProgressViewHolder> {

    private final Context context;
    /**
     * Shown only on the first page.
     */
    private final String storeName;
    /**
     * May be null; notifyItemClick then ignores taps.
     */
    private final BuildProgressClickListener clickListener;

    public BuildProgressAdapter(Context context, String storeName, List<BuildEventBean> data, BuildProgressClickListener clickListener) {
        super(data);
        this.context = context;
        this.storeName = storeName;
        this.clickListener = clickListener;
    }

    @Override
    public BuildProgressViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself; the parent
        // is still passed so the item layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_build_progress_page, parent, false);
        return new BuildProgressViewHolder(view);
    }

    @Override
    public void onBindView(BuildProgressViewHolder holder, BuildEventBean data, int position, int size) {
        int eventCount = getEventCount(data);
        int finishedCount = getFinishedCount(data);
        // A group with no events counts as complete, since 0 <= 0; this keeps the percent division
        // below from ever seeing a zero event count.
        boolean isComplete = eventCount <= finishedCount;
        ConstraintLayout.LayoutParams progressBarLayoutParams = (ConstraintLayout.LayoutParams) holder.progressBar.getLayoutParams();
        // Ring and icon are squares at 30% of the screen width, truncated to int: on a 1080 px
        // wide screen both become 324 px. This runs on every bind, not only when the holder is
        // created.
        progressBarLayoutParams.width = progressBarLayoutParams.height = (int) ((float) ScreenUtils.getScreenWidth() * 0.3F);
        holder.progressBar.setLayoutParams(progressBarLayoutParams);
        holder.progressBar.setMax(100);
        ConstraintLayout.LayoutParams iconLayoutParams = (ConstraintLayout.LayoutParams) holder.iconView.getLayoutParams();
        iconLayoutParams.width = iconLayoutParams.height = (int) ((float) ScreenUtils.getScreenWidth() * 0.3F);
        holder.iconView.setLayoutParams(iconLayoutParams);
        holder.nameView.setText(data.getVisualEventName());
        holder.countView.setText(String.valueOf(eventCount));
        // Complete groups show a full ring, the text 100 and an empty status, whatever the raw
        // counts are.
        if (isComplete) {
            holder.progressBar.setMax(100);
            holder.progressBar.setProgress(100);
            holder.progressTextView.setText("100");
            holder.statusView.setText("");
        } else {
            // Incomplete groups use the raw counts as max and progress, so the ring fills in
            // proportion without first converting to a percent.
            holder.progressBar.setMax(eventCount);
            holder.progressBar.setProgress(finishedCount);
            // Integer division truncates: 2 of 3 finished gives 200 / 3 = 66. Here eventCount >
            // finishedCount >= 0, so eventCount is at least 1.
            holder.progressTextView.setText(String.valueOf(finishedCount * 100 / eventCount));
            holder.statusView.setText("进行中");
        }
        // Every branch below sets the visibility of each toggled view, because a recycled holder
        // may carry state from another page. The first-page check comes first, so a single-page
        // banner shows the intro layout, not the last-page one.
        if (position == 0) {
            holder.storeView.setText(storeName);
            holder.storeView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_build_progress_guide);
            holder.sloganView.setVisibility(View.VISIBLE);
            holder.sloganView.setText(context.getString(R.string.join_slogan));
            holder.guideView.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.buttonView.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.INVISIBLE);
            holder.progressTextView.setVisibility(View.INVISIBLE);
            holder.statusView.setVisibility(View.INVISIBLE);
            holder.eventLayout.setVisibility(View.INVISIBLE);
            holder.descView.setVisibility(View.INVISIBLE);
            holder.percentView.setVisibility(View.INVISIBLE);
        } else if (position >= size - 1) {
            holder.storeView.setVisibility(View.GONE);
            boolean isAllFinished = true;
            // Scans every real item except the last, which is the one being bound, and stops at
            // the first with more events than finished ones. Item 0 is included even though its
            // page shows no progress. With one item the loop does not run.
            for (int i = 0, s = getRealCount(); i < s - 1; i++) {
                if (getEventCount(getRealData(i)) > getFinishedCount(getRealData(i))) {
                    isAllFinished = false;
                    break;
                }
            }
            // All groups are done: progress views are hidden and the completion icon shows with a
            // fixed slogan, while the button stays visible.
            if (isAllFinished && isComplete) {
                holder.guideView.setVisibility(View.INVISIBLE);
                holder.arrowView.setVisibility(View.INVISIBLE);
                holder.buttonView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.progressTextView.setVisibility(View.INVISIBLE);
                holder.statusView.setVisibility(View.INVISIBLE);
                holder.eventLayout.setVisibility(View.INVISIBLE);
                holder.descView.setVisibility(View.INVISIBLE);
                holder.percentView.setVisibility(View.INVISIBLE);
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(R.mipmap.ic_build_progress_completion);
                holder.sloganView.setVisibility(View.VISIBLE);
                holder.sloganView.setText("开业成功");
            } else if (finishedCount <= 0) {
                holder.guideView.setVisibility(View.INVISIBLE);
                holder.arrowView.setVisibility(View.INVISIBLE);
                holder.buttonView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.progressTextView.setVisibility(View.INVISIBLE);
                holder.statusView.setVisibility(View.INVISIBLE);
                holder.eventLayout.setVisibility(View.INVISIBLE);
                holder.descView.setVisibility(View.INVISIBLE);
                holder.percentView.setVisibility(View.INVISIBLE);
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(R.mipmap.ic_build_progress_not_completion);
                holder.sloganView.setVisibility(View.VISIBLE);
                holder.sloganView.setText("等待开业");
            } else {
                holder.iconView.setVisibility(View.INVISIBLE);
                holder.sloganView.setVisibility(View.INVISIBLE);
                holder.guideView.setVisibility(View.INVISIBLE);
                holder.arrowView.setVisibility(View.INVISIBLE);
                holder.buttonView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressTextView.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.eventLayout.setVisibility(View.VISIBLE);
                holder.descView.setVisibility(View.VISIBLE);
                holder.percentView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.storeView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.sloganView.setVisibility(View.INVISIBLE);
            holder.guideView.setVisibility(View.INVISIBLE);
            holder.arrowView.setVisibility(View.INVISIBLE);
            holder.buttonView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressTextView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.eventLayout.setVisibility(View.VISIBLE);
            holder.descView.setVisibility(View.VISIBLE);
            holder.percentView.setVisibility(View.VISIBLE);
        }
        // Set on every bind so the lambda captures the bean of the page now shown, not the bean
        // from an earlier binding of this recycled holder.
        holder.buttonView.setOnClickListener(v -> notifyItemClick(data, v));
    }

    /**
     * Passes the tapped view and the page's bean to the listener, and does nothing when there is
     * no listener.
     */
    private void notifyItemClick(BuildEventBean data, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, data);
        }
    }

    public interface BuildProgressClickListener {
        void onItemClick(View v, BuildEventBean data);
    }

    /**
     * Counts events whose getPeStatus() equals 3. The getEventCount guard returns 0 for a null or
     * empty list before any iteration.
     */
    private static int getFinishedCount(BuildEventBean data) {
        int finishedCount = 0;
        if (getEventCount(data) > 0) {
            for (BuildEventBean.EventItem event : data.getVisualEvents()) {
                if (event.getPeStatus() == 3) {
                    ++finishedCount;
                }
            }
        }
        return finishedCount;
    }

    /**
     * A null event list counts as zero events.
     */
    private static int getEventCount(BuildEventBean data) {
        return data.getVisualEvents() == null ? 0 : data.getVisualEvents().size();
    }

    /**
     * Looks up the page's views once at creation, so binds avoid repeated findViewById calls.
     */
    static class BuildProgressViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView statusView;
        private final TextView progressTextView;
        private final TextView percentView;
        private final TextView descView;
        private final CircleProgressBar progressBar;
        private final View eventLayout;
        private final TextView countView;
        private final TextView sloganView;
        private final TextView guideView;
        private final TextView storeView;
        private final ImageView iconView;
        private final ImageView arrowView;
        private final TextView buttonView;

        public BuildProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
            progressTextView = itemView.findViewById(R.id.tv_progress);
            percentView = itemView.findViewById(R.id.tv_percent);
            descView = itemView.findViewById(R.id.tv_desc);
            progressBar = itemView.findViewById(R.id.pb_progress);
            eventLayout = itemView.findViewById(R.id.ll_event);
            countView = itemView.findViewById(R.id.tv_count);
            sloganView = itemView.findViewById(R.id.tv_slogan);
            guideView = itemView.findViewById(R.id.tv_guide);
            storeView = itemView.findViewById(R.id.tv_store);
            iconView = itemView.findViewById(R.id.iv_icon);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            buttonView = itemView.findViewById(R.id.tv_button);
        }
    }
}

/*
 * Binds one indicator item per build event group, showing the group name and either a finished
 * mark or a circular progress ring. Completion is counted the same way as in BuildProgressAdapter,
 * so a group with no events counts as complete.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.BuildEventBean;
import com.vellalor.league.ui.view.CircleProgressBar;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BuildProgressIndicatorAdapter extends BannerAdapter<BuildEventBean, BuildProgressIndicatorAdapter.BuildProgressIndicatorViewHolder> {

    private final Context context;

    public BuildProgressIndicatorAdapter(Context context, List<BuildEventBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BuildProgressIndicatorViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_build_progress_indicator, parent, false);
        return new BuildProgressIndicatorViewHolder(view);
    }

    @Override
    public void onBindView(BuildProgressIndicatorViewHolder holder, BuildEventBean data, int position, int size) {
        holder.nameView.setText(data.getVisualEventName());
        int eventCount = getEventCount(data);
        int finishedCount = getFinishedCount(data);
        boolean isComplete = eventCount <= finishedCount;
        // Complete groups show the finished mark and hide the ring. The icon becomes INVISIBLE
        // rather than GONE, so it keeps its space and the item does not shift.
        holder.finishedView.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        holder.progressBar.setVisibility(isComplete ? View.GONE : View.VISIBLE);
        holder.iconView.setVisibility(isComplete ? View.INVISIBLE : View.VISIBLE);
        // Max and progress are set in both cases, even though the ring is hidden when complete.
        // Incomplete groups use raw counts; for example, 1 of 4 events fills a quarter of the
        // ring.
        if (isComplete) {
            holder.progressBar.setMax(100);
            holder.progressBar.setProgress(100);
        } else {
            holder.progressBar.setMax(getEventCount(data));
            holder.progressBar.setProgress(getFinishedCount(data));
        }
    }

    /**
     * Counts events whose getPeStatus() equals 3; a null or empty list yields 0.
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
     * A null event list counts as zero events, which makes the group complete.
     */
    private static int getEventCount(BuildEventBean data) {
        return data.getVisualEvents() == null ? 0 : data.getVisualEvents().size();
    }

    static class BuildProgressIndicatorViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final ImageView finishedView;
        private final CircleProgressBar progressBar;

        public BuildProgressIndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            finishedView = itemView.findViewById(R.id.iv_finished);
            progressBar = itemView.findViewById(R.id.pb_progress);
        }
    }
}

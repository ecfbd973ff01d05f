package com.vellalor.league.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.BuildEventBean;

import java.util.List;

public class BuildEventAdapter extends BaseLeagueAdapter<BuildEventBean.EventItem> {

    public BuildEventAdapter(List<BuildEventBean.EventItem> data) {
        super(R.layout.item_build_event, 27, data);
    }

    @Override
    protected void convert(BaseLeagueViewHolder holder, BuildEventBean.EventItem item) {
        // Status 3, 2 and 1 map to done, in progress and not started. Any other status shows no
        // text in grey. Dates keep only the part before the first space, or the whole value when
        // it has none. The actual-completion line is blank when there is no actual end
        // time.
        holder.setText(R.id.tv_name, item.getEventContent())
                .setText(R.id.tv_status, item.getPeStatus() == 3 ? "已完成" : item.getPeStatus() == 2 ? "进行中" : item.getPeStatus() == 1 ? "未开始" : "")
                .setTextColor(R.id.tv_status, Color.parseColor(item.getPeStatus() == 3 ? "#51C050" : item.getPeStatus() == 2 ? "#F7911E" : "#AAAAAA"))
                .setText(R.id.tv_person, "负责人：" + (TextUtils.isEmpty(item.getNameDisplay()) ? "-" : item.getNameDisplay()))
                .setText(R.id.tv_plan, "计划完成：" + (!TextUtils.isEmpty(item.getPlanEndTime()) ? datePart(item.getPlanEndTime()) : "-"))
                .setText(R.id.tv_actual, !TextUtils.isEmpty(item.getActualEndTime()) ? "实际完成：" + datePart(item.getActualEndTime()) : "");
        TextView textView = (TextView) holder.findView(R.id.tv_name);
        if (textView != null) {
            // Set on every bind so a recycled row drops the question-mark icon when there is no
            // guide content.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, TextUtils.isEmpty(item.getGuidContent()) ? 0 : R.drawable.ic_question_mark, 0);
        }
    }

    private static String datePart(String time) {
        int space = time.indexOf(' ');
        return space < 0 ? time : time.substring(0, space);
    }
}

/*
 * Shows a list of title/value rows next to a toggle label, collapsed to the first row or expanded
 * to all rows. The row list, the listener and the expanded flag are kept as fields by setData, and
 * a click on the label flips the flag, updates the label text, resubmits either the whole list or
 * its first row to the adapter, and notifies the listener. The adapter reads the same flag while
 * binding, so it keeps collapsed values to one line and hides every row but the first.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.TitleValueBean;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 展开的view
 */
public class ExpandLabelView extends LinearLayout implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tvExpand;

    /**
     * Full row list; the adapter is given either this list or a one-row subList of it.
     */
    private List<TitleValueBean> titleValues;

    private TitleValueAdapter adapter;

    private OnExpandChangedListener listener;

    /**
     * Read by TitleValueAdapter.convert during binding, so it must be set before new data reaches
     * the adapter.
     */
    private boolean isExpand;

    public ExpandLabelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setId(View.generateViewId());
        // Zero width with weight 1 lets the list fill whatever width the toggle label leaves.
        addView(recyclerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvExpand = new TextView(context);
        tvExpand.setId(View.generateViewId());
        tvExpand.setTextColor(context.getResources().getColor(R.color.colorTheme));
        tvExpand.setMinWidth(DensityUtils.dp2px(context, 52));
        tvExpand.setGravity(Gravity.END);
        tvExpand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvExpand.setPadding(DensityUtils.dp2px(context, 10), 0, 0, DensityUtils.dp2px(context, 2));
        tvExpand.setText(R.string.view_more);
        LinearLayout.LayoutParams tvExpandParam = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(tvExpand, tvExpandParam);

        tvExpand.setOnClickListener(this);

        adapter = new TitleValueAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        isExpand = !isExpand;
        tvExpand.setText(isExpand ? R.string.close_list : R.string.view_more);

        // With 3 rows, collapsed shows subList(0, 1) and expanded shows all 3; a null, empty or
        // one-row list is passed as it is.
        adapter.setNewInstance(titleValues != null && titleValues.size() > 1 ?
                isExpand ? titleValues : titleValues.subList(0, 1) : titleValues);
        if (listener != null) {
            listener.onExpandChanged(isExpand);
        }
    }

    /**
     * titles sets the row count and must be non-null; a value missing for a title becomes an empty
     * string, so 3 titles and 2 values give a third row with value "".
     */
    public void setData(boolean expand, String[] titles,String[] values, OnExpandChangedListener listener) {
        List<TitleValueBean> titleValues = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            titleValues.add(new TitleValueBean(titles[i], values != null && i < values.length ? values[i] : ""));
        }
        setData(expand, titleValues, listener);
    }

    public ExpandLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setData(boolean expand, List<TitleValueBean> titleValues, OnExpandChangedListener listener) {
        this.isExpand = expand;
        // Sets the flag and label before the adapter gets the rows, so binding sees the new state.
        tvExpand.setText(isExpand ? R.string.close_list : R.string.view_more);

        this.titleValues = titleValues;
        this.listener = listener;
        // Same choice of rows as in onClick, but from the expand argument and not from a toggle.
        adapter.setNewInstance(titleValues != null && titleValues.size() > 1 ?
                isExpand ? titleValues : titleValues.subList(0, 1) : titleValues);
    }

    class TitleValueAdapter extends BaseLeagueAdapter<TitleValueBean> {

        public TitleValueAdapter(List<TitleValueBean> data) {
            // R.layout.item_title_value is the row layout; the other arguments go unchanged to
            // BaseLeagueAdapter.
            super(R.layout.item_title_value,140, data);
        }

        @Override
        protected void convert(@NonNull BaseLeagueViewHolder helper, TitleValueBean item) {
            super.convert(helper, item);
            TextView textView = helper.getView(R.id.tv_value);
            // Collapsed rows keep their value on one line; expanded rows may wrap.
            textView.setSingleLine(!isExpand);
            // While collapsed, any row past position 0 is set GONE, as well as the list being cut
            // to one row.
            helper.itemView.setVisibility(!isExpand && helper.getBindingAdapterPosition() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Told the new expanded state after each toggle click; setData alone does not call it.
     */
    public interface OnExpandChangedListener {
        void onExpandChanged(boolean isExpand);
    }

}

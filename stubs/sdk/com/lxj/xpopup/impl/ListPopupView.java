// Stand-in for XPopup's BottomListPopupView / AttachListPopupView (com.lxj:xpopup): a list of texts with icons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BasePopupView {
    private final boolean bottom;
    public CharSequence title;
    public String[] data;
    public int[] iconIds;
    public int checkedPosition = -1;
    public int bindItemLayoutId;
    public OnSelectListener selectListener;

    public ListPopupView(@NonNull Context context, boolean bottom) {
        super(context);
        this.bottom = bottom;
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return bottom ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM)
                : super.getPopupLayoutParams();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setPadding(pad, pad, pad, pad);
            list.addView(tv);
        }
        // Rows are built all at once inside a ScrollView in this stub, not recycled in a
        // RecyclerView as in XPopup's list popups.
        for (int i = 0; i < data.length; i++) {
            View item = bindItemLayoutId != 0 ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, list, false) : null;
            TextView text = item == null ? null : item.findViewById(getResources().getIdentifier("tv_text", "id", getContext().getPackageName()));
            ImageView icon = item == null ? null : item.findViewById(getResources().getIdentifier("iv_image", "id", getContext().getPackageName()));
            if (text == null) {
                LinearLayout row = new LinearLayout(getContext());
                row.setPadding(pad, pad, pad, pad);
                icon = new ImageView(getContext());
                text = new TextView(getContext());
                row.addView(icon);
                row.addView(text);
                item = row;
            }
            text.setText(data[i]);
            if (i == checkedPosition) text.setTextColor(0xFF1E88E5);
            if (icon != null) {
                if (iconIds != null && i < iconIds.length && iconIds[i] != 0) icon.setImageResource(iconIds[i]);
                else icon.setVisibility(GONE);
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        addView(scroll);
    }
}

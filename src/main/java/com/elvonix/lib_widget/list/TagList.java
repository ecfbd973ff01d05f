/*
 * Flow layout that places children left to right and wraps to a new line when the next one would
 * not fit, with 8 dp gaps. setTags and setTagsAndColor rebuild the children as TagViews. onMeasure
 * counts the lines and sizes the view to the first COLLAPSED_LINES lines unless expand is set;
 * onLayout repeats the wrapping and hides children on later lines. onMeasure also reports whether
 * there are more lines than the collapsed limit, notifying OnExpandChangeListener only when that
 * answer changes.
 */
package com.elvonix.lib_widget.list;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签列表。收起时最多显示 COLLAPSED_LINES 行，超出时通过 OnExpandChangeListener 通知可展开。
 */
public class TagList extends ViewGroup {
    private static final int COLLAPSED_LINES = 2;

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private boolean expand;
    /**
     * Last reported expandable state; null means nothing has been reported yet, so the next
     * measure reports whatever it finds.
     */
    private Boolean expandable;
    private TagView.OnTagClickListener onTagClickListener;
    private OnExpandChangeListener onExpandChangeListener;

    public TagList(Context context) {
        this(context, null);
    }

    public TagList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    /**
     * 搜索历史等可点击标签
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            // A null list just clears the tags.
            tags = new ArrayList<>();
        }
        for (int i = 0; i < tags.size(); i++) {
            // Position and text are captured per tag, while the listener is looked up at click
            // time, so setting it after setTags still works.
            final int position = i;
            final String text = tags.get(i);
            TagView tagView = new TagView(getContext(), text, Color.parseColor("#FF333333"), false);
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, text);
                }
            });
            tagView.setOnLongClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagLongClick(position, text);
                }
                return true;
            });
            addView(tagView);
        }
        requestLayout();
    }

    /**
     * 彩色描边标签，tags 与 colors 按下标一一对应
     */
    public void setTagsAndColor(List<String> tags, List<Integer> colors) {
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Missing colours fall back to grey; these stroked tags get no click handlers.
                int color = colors != null && i < colors.size() ? colors.get(i) : Color.GRAY;
                addView(new TagView(getContext(), tags.get(i), color, true));
            }
        }
        requestLayout();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.onExpandChangeListener = listener;
        // report the current state to the new listener on the next layout
        expandable = null;
        requestLayout();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int shownHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag may be at most one line wide; with an UNSPECIFIED width there is no cap.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth == Integer.MAX_VALUE ? 0 : maxLineWidth),
                    maxLineWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0 || lineWidth + horizontalSpacing + w > maxLineWidth) {
                if (lines > 0 && (expand || lines <= COLLAPSED_LINES)) {
                    shownHeight += lineHeight + verticalSpacing;
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += horizontalSpacing + w;
                lineHeight = Math.max(lineHeight, h);
            }
            if (expand || lines <= COLLAPSED_LINES) {
                usedWidth = Math.max(usedWidth, lineWidth);
            }
        }
        // Expanded, the last line is added without a gap, giving 136 in the same example.
        if (lines > 0 && (expand || lines <= COLLAPSED_LINES)) {
            shownHeight += lineHeight;
        } else if (shownHeight > 0) {
            shownHeight -= verticalSpacing;
        }

        boolean canExpand = lines > COLLAPSED_LINES;
        if (expandable == null || canExpand != expandable) {
            expandable = canExpand;
            if (onExpandChangeListener != null) {
                // Posted, so the listener runs after this measure pass rather than inside it.
                post(() -> onExpandChangeListener.onExpandChange(canExpand));
            }
        }

        // Only shown lines widen the view when its width is not exact.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0 || x + w > maxRight) {
                if (lines > 0) {
                    y += lineHeight + verticalSpacing;
                    x = getPaddingLeft();
                }
                lines++;
                lineHeight = h;
            } else {
                lineHeight = Math.max(lineHeight, h);
            }
            if (!expand && lines > COLLAPSED_LINES) {
                // hidden while collapsed
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
        }
    }

    public interface OnExpandChangeListener {
        /**
         * @param expand 标签超过收起行数，可展开
         */
        void onExpandChange(boolean expand);
    }
}

/*
 * A placeholder panel for screens that are loading, empty or failed, built wholly in code as a
 * RelativeLayout with four children: a centered message, an icon above it, a small spinner near
 * the top and a button below the message. Every constructor runs initView to create and place the
 * children, then setAttrs to apply any XML attributes, so attribute values win over the built-in
 * defaults. After that, showByMode picks which children are visible, and the setters restyle the
 * message and icon. getButton and getProgressBar hand out the child views so callers can attach
 * listeners or change them directly.
 */
package com.vellalor.lib_uniapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellalor.league.R;

import app.util.DensityUtils;

public class EmptyView extends RelativeLayout {

    private TextView button;
    private ImageView ivIcon;
    private ProgressBar progressBar;
    private TextView textView;

    /**
     * Passed to showByMode; each value maps to one fixed visibility set for the four children.
     */
    public enum EmptyViewMode {
        LOADING,
        EMPTY,
        ERROR
    }

    public TextView getButton() {
        return this.button;
    }

    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public CharSequence getText() {
        return this.textView.getText();
    }

    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: the children must exist before setAttrs runs, since it calls setIcon, setText
     * and the text setters, which use them.
     */
    private void init(Context context, AttributeSet attrs) {
        initView(context);
        setAttrs(context, attrs);
    }

    private void initView(Context context) {
        this.textView = new TextView(context);
        // The generated id is needed because the icon and button layout rules below anchor to this
        // view.
        this.textView.setId(View.generateViewId());
        this.textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 12.0f));
        this.textView.setGravity(17);
        // sp2px converts first because setTextSize here takes raw pixels; this 15sp default is
        // replaced by 14sp whenever attributes are present, as setAttrs always applies its own
        // default size.
        setTextSize(DensityUtils.sp2px(context, 15.0f));
        setTextColor(ContextCompat.getColor(context, R.color.grayLow));
        LayoutParams labelViewParams = new LayoutParams(-2, -2);
        // -2 is WRAP_CONTENT, gravity 17 is CENTER and rule 13 is CENTER_IN_PARENT, so the message
        // stays in the middle however large the panel is.
        labelViewParams.addRule(13);
        labelViewParams.setMargins(DensityUtils.dp2px(context, 50.0f), DensityUtils.dp2px(context, 10.0f), DensityUtils.dp2px(context, 50.0f), DensityUtils.dp2px(context, 10.0f));
        addView(this.textView, labelViewParams);
        this.ivIcon = new ImageView(context);
        this.ivIcon.setId(View.generateViewId());
        LayoutParams ivIconParams = new LayoutParams(-2, -2);
        // Rule 2 is ABOVE, so the icon follows the message vertically and sits 10dp over it; rule
        // 14 centers it horizontally.
        ivIconParams.addRule(2, this.textView.getId());
        ivIconParams.addRule(14);
        ivIconParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 10.0f));
        addView(this.ivIcon, ivIconParams);
        this.progressBar = new ProgressBar(context);
        this.progressBar.setId(View.generateViewId());
        this.progressBar.setBackgroundResource(R.drawable.bg_circle_progress);
        // The indeterminate tint methods exist only from API 21, so older devices keep the
        // platform's default spinner color.
        if (Build.VERSION.SDK_INT >= 21) {
            this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorTheme)));
            this.progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        }
        int progressBarPadding = DensityUtils.dp2px(context, 10.0f);
        this.progressBar.setPadding(progressBarPadding, progressBarPadding, progressBarPadding, progressBarPadding);
        // No vertical rule is set, so the 45dp spinner sits at the top of the panel, 20dp down and
        // centered horizontally, not next to the message.
        LayoutParams progressBarParams = new LayoutParams(DensityUtils.dp2px(context, 45.0f), DensityUtils.dp2px(context, 45.0f));
        progressBarParams.addRule(14);
        progressBarParams.setMargins(0, DensityUtils.dp2px(context, 20.0f), 0, 0);
        addView(this.progressBar, progressBarParams);
        // Starts GONE; showByMode later uses INVISIBLE instead.
        this.progressBar.setVisibility(View.GONE);
        this.button = new TextView(context);
        this.button.setId(View.generateViewId());
        this.button.setBackgroundResource(R.drawable.selector_retry_button);
        this.button.setGravity(17);
        this.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 17.0f));
        this.button.setPadding(DensityUtils.dp2px(context, 35.0f), DensityUtils.dp2px(context, 6.0f), DensityUtils.dp2px(context, 35.0f), DensityUtils.dp2px(context, 6.0f));
        this.button.setTextColor(ContextCompat.getColor(context, R.color.colorTheme));
        this.button.setText("重试");
        LayoutParams buttonParams = new LayoutParams(-2, -2);
        buttonParams.addRule(14);
        // Rule 3 is BELOW, so the button sits 80dp under the message.
        buttonParams.addRule(3, this.textView.getId());
        buttonParams.setMargins(0, DensityUtils.dp2px(context, 80.0f), 0, 0);
        addView(this.button, buttonParams);
        this.button.setVisibility(View.GONE);
    }

    /**
     * Indexes 0 to 3 are positions in R.styleable.EmptyView and must match its declared order.
     * Icon and text are applied only when present, but size and color are always set, falling back
     * to 14sp and grayLow. With null attrs, as from the one-argument constructor, nothing runs and
     * the 15sp from initView stays.
     */
    private void setAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
            int resourceId = typedArray.getResourceId(0, -1);
            String labelText = typedArray.getString(1);
            float labelTextSize = typedArray.getDimension(3, DensityUtils.sp2px(context, 14.0f));
            int labelTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.grayLow));
            if (resourceId != -1) {
                setIcon(resourceId);
            }
            if (labelText != null) {
                setText(labelText);
            }
            setTextSize(labelTextSize);
            setTextColor(labelTextColor);
            // Must come after all reads, since the TypedArray is handed back for reuse.
            typedArray.recycle();
        }
    }

    public void setIcon(int icon) {
        this.ivIcon.setImageResource(icon);
    }

    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

    public void setText(int text) {
        this.textView.setText(text);
    }

    public void setTextColor(int textColor) {
        this.textView.setTextColor(textColor);
    }

    public void setTextColor(ColorStateList textColor) {
        this.textView.setTextColor(textColor);
    }

    /**
     * The value is in pixels, not sp: pass an already converted size, as initView and setAttrs do
     * with sp2px.
     */
    public void setTextSize(float textSize) {
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Children are hidden with INVISIBLE rather than GONE, so the message keeps its space and the
     * icon and button, placed relative to it, do not move between modes. Any value other than
     * LOADING or ERROR, including EMPTY or null, takes the last branch: message and icon shown,
     * spinner and button hidden.
     */
    public void showByMode(EmptyViewMode emptyViewMode) {
        if (emptyViewMode == EmptyViewMode.LOADING) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.textView.setVisibility(View.INVISIBLE);
            this.ivIcon.setVisibility(View.INVISIBLE);
            this.button.setVisibility(View.INVISIBLE);
        } else if (emptyViewMode == EmptyViewMode.ERROR) {
            this.progressBar.setVisibility(View.INVISIBLE);
            this.textView.setVisibility(View.VISIBLE);
            this.ivIcon.setVisibility(View.VISIBLE);
            this.button.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.INVISIBLE);
            this.textView.setVisibility(View.VISIBLE);
            this.ivIcon.setVisibility(View.VISIBLE);
            this.button.setVisibility(View.INVISIBLE);
        }
    }
}

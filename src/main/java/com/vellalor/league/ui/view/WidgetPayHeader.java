/*
 * A payment-detail header: a top block with an icon or letter badge, a title with an optional
 * image and type flag, an amount and a reason line, above a table of label/value rows built in
 * code. initView finds all header children and the table container in widget_pay_header. The
 * setHeaderData overloads fill the top block and the setData overloads fill the table; each group
 * funnels into one full method, supplying null or 0 for the options it omits. The remaining
 * setters restyle single header views and can be called after either group.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.R;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

public class WidgetPayHeader extends ConstraintLayout {

    private TextView tvFlag;
    private TextView tvIcon;
    private TextView tvTitle, tvTitleFlag;
    private TextView tvMoney;
    private ImageView ivIcon;

    private ImageView imageTitle;
    /**
     * Receives one row per title in setData; setHeaderHide zeroes its top margin.
     */
    private LinearLayout tableLayout;

    public WidgetPayHeader(Context context) {
        super(context);
        initView(context);
    }

    public WidgetPayHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetPayHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_pay_header, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvIcon = findViewById(R.id.tv_icon);
        tvTitle = findViewById(R.id.tv_title);
        imageTitle = findViewById(R.id.image_title);
        tvTitleFlag = findViewById(R.id.tv_title_flag);
        tvMoney = findViewById(R.id.tv_money);
        tvFlag = findViewById(R.id.tv_flag);
        tableLayout = findViewById(R.id.tb_layout);
    }

    /**
     * 设置数据
     *
     * @param titles 名称
     * @param values 数值
     */
    public void setData(String[] titles, String[] values) {
        setData(titles, values, null);
    }

    /**
     * 设置数据
     *
     * @param titles   名称
     * @param values   数值
     * @param isBreaks 是否画分割线
     */
    public void setData(String[] titles, String[] values, boolean[] isBreaks) {
        setData(titles, values, isBreaks, null);
    }

    /**
     * 设置数据
     *
     * @param titles      名称
     * @param values      数值
     * @param isBreaks    是否画分割线
     * @param stringColor 每一项颜色
     */
    public void setData(String[] titles, String[] values, boolean[] isBreaks, int[] stringColor) {
        // Passing null for both right-side arrays means no row gets a right link or click
        // handling.
        setData(titles, values, isBreaks, stringColor, null, null);
    }

    /**
     * 设置数据
     *
     * @param titles       名称
     * @param values       数值
     * @param isBreaks     是否画分割线
     * @param stringColor  每一项颜色
     * @param rightString  右侧文案
     * @param clickListner 右侧名称点击
     */
    public void setData(String[] titles, String[] values, boolean[] isBreaks, int[] stringColor,
                        String[] rightString, final OnClickListener clickListner) {
        // Title colors, title sizes and padding are left to their defaults of grayLow, 14sp and
        // 8dp.
        setData(titles, null, null, values, stringColor, null, isBreaks, rightString, null, clickListner);
    }

    /**
     * 设置数据
     *
     * @param titles     名称
     * @param titleColor 每一项颜色
     * @param textSize   每一项字体大小
     * @param padding    每一项上下间距
     */
    public void setData(String[] titles, int[] titleColor, int[] textSize, int[] padding) {
        // Rows built through this overload have no values, so titles keep their natural width and
        // no value, link or click handler is added.
        setData(titles, titleColor, textSize, null, null, null, null, null, padding, null);
    }

    /**
     * 设置数据
     *
     * @param titles      名称
     * @param titleColor  每一项颜色
     * @param textSize    每一项字体大小
     * @param values      数值
     * @param valuesColor 数值颜色
     * @param valuesSize  数据值大小
     * @param isBreak     是否画分割线
     * @param rightTitles 右侧名称
     * @param padding     每一项上下间距
     * @param tagClick    点击监听
     */
    public void setData(String[] titles, int[] titleColor, int[] textSize, String[] values, int[] valuesColor, int[] valuesSize, boolean[] isBreak, String[] rightTitles, int[] padding, final OnClickListener tagClick) {
        // A null maxWidth selects the default 112dp title cap for rows that have a value.
        setData(titles, titleColor, textSize, values, valuesColor, valuesSize, isBreak, rightTitles, padding, tagClick, null);
    }

    /**
     * titles must be non-null because its length sets the row count; the other arrays may be null
     * or shorter, with missing entries falling back to defaults. maxWidth differs: when non-null
     * it is indexed without a length check for every row with a value, so it needs an entry for
     * each such row.
     */
    public void setData(String[] titles, int[] titleColor, int[] textSize, String[] values, int[] valuesColor, int[] valuesSize, boolean[] isBreak, String[] rightTitles, int[] padding, final OnClickListener tagClick, float[] maxWidth) {
        tableLayout.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Vertical padding is in dp and is 8 unless padding[i] exists; for example, padding
            // {4} gives row 0 4dp above and below and every later row 8dp.
            int paddingdp = 8;
            if (padding != null && i < padding.length) {
                paddingdp = padding[i];
            }
            layout.setPadding(0, DensityUtils.dp2px(getContext(), paddingdp), 0, DensityUtils.dp2px(getContext(), paddingdp));
            tableLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            // The divider is added after the row's layout, so it appears below row i; it is 0.55dp
            // high with 5dp above and below, and only rows whose isBreak entry is true get one.
            if (isBreak != null && isBreak.length > i && isBreak[i]) {
                View line = new View(getContext());
                line.setBackgroundColor(getContext().getResources().getColor(R.color.whiteMedium));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 0.55f));
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 5);
                layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 5);
                tableLayout.addView(line, layoutParams);
            }

            TextView tvTitle = new TextView(getContext());
            // A null or empty title shows "-".
            tvTitle.setText(TextUtils.isEmpty(titles[i]) ? "-" : titles[i]);
            tvTitle.setGravity(Gravity.START);
            tvTitle.setTextColor(titleColor == null || i >= titleColor.length ? getContext().getResources().getColor(R.color.grayLow) : titleColor[i]);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == null || i >= textSize.length ? 14f : textSize[i]);
            LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A title is width-capped only when its row has a non-null value: with maxWidth null
            // the cap is 112dp, otherwise it is maxWidth[i] dp, and 0 means no cap. The 65dp end
            // margin keeps a gap before the value column.
            if (values != null && i < values.length && values[i] != null) {
                if (maxWidth != null) {
                    if (maxWidth[i] != 0) {
                        tvTitle.setMaxWidth(DensityUtils.dp2px(getContext(), maxWidth[i]));
                        titleLayout.setMarginEnd(DensityUtils.dp2px(getContext(), 65));
                    }
                } else {
                    tvTitle.setMaxWidth(DensityUtils.dp2px(getContext(), 112));
                    titleLayout.setMarginEnd(DensityUtils.dp2px(getContext(), 65));
                }
            }
            layout.addView(tvTitle, titleLayout);

            // An index inside values that holds null still creates a value view, which shows "-".
            if (values != null && i < values.length) {
                TextView tvValue = new TextView(getContext());
                tvValue.setText(TextUtils.isEmpty(values[i]) ? "-" : values[i]);
                tvValue.setGravity(Gravity.END);
                tvValue.setTextColor(valuesColor == null || i >= valuesColor.length ? getContext().getResources().getColor(R.color.blackLow) : valuesColor[i]);
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valuesSize == null || i >= valuesSize.length ? 14f : valuesSize[i]);
                // Weight 1 on zero width lets the value fill the remaining width, so its
                // end-gravity text lines up at the right edge.
                layout.addView(tvValue, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

                // A right link appears only on rows that have a value view and a non-empty
                // rightTitles entry; it is a fixed blue 14sp label with a small arrow after it.
                if (rightTitles != null && i < rightTitles.length && !TextUtils.isEmpty(rightTitles[i])) {
                    TextView tvRight = new TextView(getContext());
                    tvRight.setText(rightTitles[i]);
                    tvRight.setTextColor(Color.parseColor("#32C5FF"));
                    tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    tvRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    tvRight.setCompoundDrawablePadding(DensityUtils.dp2px(4));
                    tvRight.setPaddingRelative(DensityUtils.dp2px(4), 0, 0, 0);
                    tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_gray_small, 0);
                    if (tagClick != null) {
                        // The whole row, not just the link, becomes clickable; its tag joins the
                        // row index and the displayed value with a semicolon, so row 2 showing
                        // "12.00" gives "2;12.00" and an empty value gives "2;-". Rows without a
                        // right link never get the listener.
                        layout.setTag(i + ";" + tvValue.getText().toString());
                        layout.setOnClickListener(tagClick);
                    }
                    layout.addView(tvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }

        }
    }

    /**
     * 设置top头部数据
     *
     * @param title  名称
     * @param icon   图标
     * @param money  钱
     * @param reason 理由
     */
    public void setHeaderData(String title, int icon, double money, String reason) {
        setHeaderData(title, icon, money, reason, null);
    }

    /**
     * 设置top头部数据, 正数金额带"+"前缀
     *
     * @param title  名称
     * @param icon   图标
     * @param money  钱
     * @param reason 理由
     * @param type   前缀
     */
    public void setHeaderData(String title, int icon, double money, String reason, String type) {
        // A positive amount gets "+" before its two-decimal text; zero and negative amounts get no
        // added prefix.
        setHeaderData(title, icon, (money > 0 ? "+" : "") + NumberFormatUtils.formatTwoDecimals(money), reason, type);
    }

    /**
     * 设置top头部数据
     *
     * @param title  名称
     * @param icon   图标
     * @param money  钱
     * @param reason 理由
     */
    public void setHeaderData(String title, int icon, String money, String reason) {
        setHeaderData(title, icon, money, reason, null);
    }

    /**
     * 设置top头部数据, 图标为ic_pay_background时显示名称首字
     *
     * @param title  名称
     * @param icon   图标
     * @param money  钱
     * @param reason 理由
     * @param type   前缀
     */
    public void setHeaderData(String title, int icon, String money, String reason, String type) {
        // When the icon is ic_pay_background and the title is non-empty, the badge text is the
        // title's first character, so "Wallet" gives "W"; any other icon gets an empty badge text.
        // The background is passed as 0.
        setHeaderData(title, 0, icon, icon == R.drawable.ic_pay_background && !TextUtils.isEmpty(title) ? title.substring(0, 1) : "",
                money, reason, type);
    }

    /**
     * 设置top头部数据
     *
     * @param title      名称
     * @param background 背景
     * @param icon       图标
     * @param iconTitle  标题
     * @param money      钱
     * @param reason     理由
     */
    public void setHeaderData(String title, int background, int icon, String iconTitle, String money, String reason) {
        setHeaderData(title, background, icon, iconTitle, money, reason, null);
    }

    /**
     * 设置top头部数据
     *
     * @param title      名称
     * @param background 背景
     * @param icon       图标
     * @param iconTitle  标题
     * @param money      钱
     * @param reason     理由
     * @param type       前缀
     */
    public void setHeaderData(String title, int background, int icon, String iconTitle, String money, String reason, String type) {
        // An imageTitle of 0 hides the title image.
        setHeaderData(title, 0, background, icon, iconTitle, money, reason, type);
    }

    /**
     * 设置top头部数据
     *
     * @param title      名称
     * @param imageTitle 名称中的图片
     * @param background 背景
     * @param icon       图标
     * @param iconTitle  标题
     * @param money      钱
     * @param reason     理由
     */
    public void setHeaderData(String title, int imageTitle, int background, int icon, String iconTitle, String money, String reason) {
        setHeaderData(title, imageTitle, background, icon, iconTitle, money, reason, null);
    }

    /**
     * 设置top头部数据
     *
     * @param title      名称
     * @param imageTitle 名称中的图片
     * @param background 背景
     * @param icon       图标
     * @param iconTitle  标题
     * @param money      钱
     * @param reason     理由
     * @param type       前缀
     */
    public void setHeaderData(String title, int imageTitle, int background, int icon, String iconTitle, String money, String reason, String type) {
        ivIcon.setBackgroundResource(background);
        ivIcon.setImageResource(icon);
        // The icon view shows when either resource is positive, so passing 0 for both hides it.
        ivIcon.setVisibility((background > 0 || icon > 0) ? VISIBLE : GONE);
        tvIcon.setText(iconTitle);
        tvTitle.setText(title);
        // An empty title becomes INVISIBLE rather than GONE, so it still holds its space in the
        // constraint layout, while an empty reason or type is removed with GONE.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? INVISIBLE : VISIBLE);

        if (imageTitle != 0) {
            this.imageTitle.setImageResource(imageTitle);
            this.imageTitle.setVisibility(VISIBLE);
        } else {
            this.imageTitle.setVisibility(GONE);
        }

        tvMoney.setText(money);
        tvFlag.setText(reason);
        tvFlag.setVisibility(TextUtils.isEmpty(reason) ? GONE : VISIBLE);

        if (!TextUtils.isEmpty(type)) {
            tvTitleFlag.setText(type);
            tvTitleFlag.setVisibility(VISIBLE);
        } else {
            tvTitleFlag.setVisibility(GONE);
        }
    }

    /**
     * 设置header为gone, 同时重新设置tableLayout位置
     */
    public void setHeaderHide() {
        // tvIcon and tvMoney are hidden here, and setHeaderData never sets their visibility again,
        // so they stay hidden even if header data is set later.
        ivIcon.setVisibility(GONE);
        tvIcon.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
        imageTitle.setVisibility(GONE);
        tvMoney.setVisibility(GONE);
        tvFlag.setVisibility(GONE);
        tvTitleFlag.setVisibility(GONE);

        // A zero top margin moves the table up into the space the hidden header used; the cast
        // requires the table's parent to be a ConstraintLayout.
        LayoutParams params = (LayoutParams) tableLayout.getLayoutParams();
        params.topMargin = 0;
        tableLayout.setLayoutParams(params);
    }

    public void setIconSize(float size) {
        LayoutParams params = (LayoutParams) ivIcon.getLayoutParams();
        // Width and height both take the size converted from dp, so the icon stays square.
        params.width = params.height = DensityUtils.dp2px(size);
        ivIcon.setLayoutParams(params);
    }

    public void setTitleTypeface(Typeface typeface) {
        tvTitle.setTypeface(typeface);
    }

    public void setTitleTextSize(float size) {
        // Sizes for the title, flag and amount setters are in sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleFlagTextColor(@ColorInt int color) {
        tvTitleFlag.setTextColor(color);
    }

    public void setTitleFlagTextSize(float size) {
        tvTitleFlag.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitleFlagBackground(@DrawableRes int background) {
        tvTitleFlag.setBackgroundResource(background);
    }

    /**
     * The "second title" setters all act on the amount view, tvMoney.
     */
    public void setSecondTitleTextColor(int color) {
        tvMoney.setTextColor(color);
    }

    public void setSecondTitleTextSize(float size) {
        tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSecondTitleTypeface(Typeface typeface) {
        tvMoney.setTypeface(typeface);
    }

    public void setFlagTextSize(float size) {
        tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setFlagTextColor(int color) {
        tvFlag.setTextColor(color);
    }

    public void setSecondTitleMargin(int top, int bottom) {
        // top and bottom are given in dp; the cast requires the amount view's parent to be a
        // ConstraintLayout.
        LayoutParams params = (LayoutParams) tvMoney.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(top);
        params.bottomMargin = DensityUtils.dp2px(bottom);
        tvMoney.setLayoutParams(params);
    }
}

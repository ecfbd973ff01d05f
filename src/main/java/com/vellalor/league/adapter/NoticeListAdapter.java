/*
 * Renders notice rows as one styled title line plus cover, divider and card background. The card's
 * shape depends on where the row sits among the data rows. With highlightFirst on, the first data
 * row becomes the rounded top of a card. Later rows continue it, and the last row closes it unless
 * a footer follows. Positions are measured from holder.getBindingAdapterPosition() minus
 * getHeaderLayoutCount(), so header views never count as data rows.
 */
package com.vellalor.league.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.notice.Notice;
import com.vellalor.league.ui.view.text.CenteredImageSpan;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;

import java.util.List;

public class NoticeListAdapter extends BaseLeagueAdapter<Notice> {
    /**
     * Set once in the constructor. When true, the first data row gets 12dp of top padding and
     * top-rounded corners.
     */
    private final boolean highlightFirst;

    public NoticeListAdapter(List<Notice> adList, boolean highlightFirst){
        super(R.layout.item_notice, 102,adList);
        this.highlightFirst = highlightFirst;
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, Notice item) {
        super.convert(holder, item);
        LinearLayout cl_item = (LinearLayout)holder.getView(R.id.cl_item);
        // Only the top padding changes. The first data row gets 12dp when highlighting is on.
        // Every other row is given back whatever top padding the view currently holds.
        cl_item.setPaddingRelative(cl_item.getPaddingStart(), highlightFirst && (holder.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) ? DensityUtils.dp2px(12) : cl_item.getPaddingTop(), cl_item.getPaddingEnd(), cl_item.getPaddingBottom());
        TextView tvTitle = ((TextView) holder.findView(R.id.tv_title));
        // Read before any span is built, so the type tag can be sized 2sp smaller than the title
        // itself.
        float originalTextSize = tvTitle.getTextSize();
        SpannableStringBuilder spannableStr;
        String title;
        // getTypeName() must not be null in either branch, because its length() sets the span
        // range.
        if(item.getIsTop() == 1){
            // The two-character "置顶" prefix is only a placeholder for the icon set below. For a
            // type name of length 4, the ring tag covers characters 2 to 6, and the title text
            // starts after the space at index 6.
            title = "置顶" + item.getTypeName() + " " + item.getTitle();

            spannableStr = MallTextUtils.buildRoundedRingSpan(
                    title,
                    2,
                    2 + item.getTypeName().length(),
                    getContext().getResources().getColor(R.color.greenLow),
                    DensityUtils.dp2px(0.55f),         // 描边宽度
                    DensityUtils.dp2px(getContext(),4),  // 圆角半径
                    getContext().getResources().getColor(R.color.greenLow),    // 描边背景色
                    originalTextSize - DensityUtils.sp2px(getContext(),2)  ,
                    originalTextSize
            );
            // 加上个位置朝上的置顶图标
            spannableStr.setSpan(
                    new CenteredImageSpan(getContext(), R.mipmap.ic_top),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }else{
            // Without the pinned prefix, the ring tag starts at 0. For a type name of length 4, it
            // spans characters 0 to 4.
            title = item.getTypeName() + " " + item.getTitle();
            spannableStr = MallTextUtils.buildRoundedRingSpan(
                    title,
                    0,
                    item.getTypeName().length(),
                    getContext().getResources().getColor(R.color.greenLow),
                    DensityUtils.dp2px(0.55f),         // 描边宽度
                    DensityUtils.dp2px(getContext(),4),  // 圆角半径
                    getContext().getResources().getColor(R.color.greenLow),    // 描边背景色
                    originalTextSize - DensityUtils.sp2px(getContext(),2)  ,
                    originalTextSize
            );
        }

        // One line is used only when there is no cover image and the built title, prefix and type
        // name included, is shorter than 30 characters. A 30-character title gets two lines.
        boolean isSingleLine = TextUtils.isEmpty(item.getImageUrl()) && (title.length() < 30/*检测能不能装进单行里面，超过30字强制双行显示*/);
        tvTitle.setLines(isSingleLine ? 1 : 2);
        // Two-line titles get 6dp of bottom padding, and single-line titles get none.
        tvTitle.setPadding(tvTitle.getPaddingLeft(), tvTitle.getCompoundPaddingTop(), tvTitle.getPaddingRight(), DensityUtils.dp2px(getContext(), isSingleLine ? 0 : 6));
        // Background choice works like this. A highlighted first row gets top-rounded corners. If
        // a footer exists, every other row is plain white. Otherwise only the last data row gets
        // bottom-rounded corners; for example, with 5 items, index 4 is not below 4. The divider
        // hides on that last row in both cases.
        holder.setText(R.id.tv_title, spannableStr).
                setGone(R.id.img_cover, TextUtils.isEmpty(item.getImageUrl())).
                setBackgroundResource(R.id.cl_item,
                        highlightFirst && (holder.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) ?
                                R.drawable.shape_white_corner_tl_tr_8dp :
                                (getFooterLayoutCount() > 0 ? R.drawable.shape_white :
                                        (holder.getBindingAdapterPosition() - getHeaderLayoutCount() < getData().size() - 1) ?
                                                R.drawable.shape_white :
                                                R.drawable.shape_white_corner_bl_br_8dp)).
                setVisible(R.id.line,holder.getBindingAdapterPosition() - getHeaderLayoutCount() < getData().size() - 1);
        // Read notices fade the title to 0.65 and the read marker and date to 0.6. Unread notices
        // stay fully opaque.
        holder.getView(R.id.tv_title).setAlpha(item.getIsRead() == 1 ? 0.65f : 1f);
        holder.getView(R.id.tv_read).setAlpha(item.getIsRead() == 1 ? 0.6f : 1f);
        holder.getView(R.id.tv_date).setAlpha(item.getIsRead() == 1 ? 0.6f : 1f);
    }
}

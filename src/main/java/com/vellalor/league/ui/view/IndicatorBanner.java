/*
 * Extends the banner widget so its gallery mode shows neighbouring pages at the sides, shrunk and
 * faded by their distance from the centre. setBannerGalleryEffect adds a margin transformer and
 * the custom scale transformer, then pads the pager's inner RecyclerView so the side pages stay
 * visible. The transformer also marks the centred page selected and bolds its title.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.vellalor.league.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.transformer.BasePageTransformer;
import com.youth.banner.util.BannerUtils;

public class IndicatorBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    public IndicatorBanner(Context context) {
        super(context);
    }

    public IndicatorBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置RecyclerView两侧的padding
     *
     * @param leftDP  left
     * @param rightDP right
     */
    private void setRecyclerViewPadding(int leftDP, int rightDP) {
        // ViewPager2 holds its RecyclerView as child 0. The arguments arrive already converted to
        // pixels.
        RecyclerView recyclerView = (RecyclerView) getViewPager2().getChildAt(0);
        if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(0, leftDP, 0, rightDP);
        } else {
            recyclerView.setPadding(leftDP, 0, rightDP, 0);
        }
        // Without this, content in the padded area would be clipped and the side pages would not
        // show.
        recyclerView.setClipToPadding(false);
    }

    /**
     * 设置画廊效果
     *
     * @param itemWidthLeft  非中心item显示的宽度,包括ItemSpace
     * @param itemWidthRight 非中心item显示的宽度,包括ItemSpace
     * @param itemSpace      每个item之间的间距
     * @param scale          缩放
     * @return banner
     */
    @Override
    public Banner setBannerGalleryEffect(int itemWidthLeft, int itemWidthRight, int itemSpace, float scale) {

        //设置ItemSpace
        if (itemSpace > 0)
            addPageTransformer(new MarginPageTransformer(BannerUtils.dp2px((float) itemSpace)));

        //设置缩放效果
        if (scale < 1 && scale > 0)
            addPageTransformer(new MScaleInTransformer(scale));

        //设置RecyclerView两侧的padding
        setRecyclerViewPadding(itemWidthLeft > 0 ? BannerUtils.dp2px((float) itemWidthLeft + itemSpace) : 0, itemWidthRight > 0 ? BannerUtils.dp2px((float) itemWidthRight + itemSpace) : 0);
        // Each side's padding adds the item space to that side's width before conversion, so left
        // 20 and space 10 give dp2px(30). A side width of 0 leaves that side unpadded, and the
        // margin and scale transformers are added only for a positive space and a scale strictly
        // between 0 and 1.
        return this;
    }

    /**
     * position is the page's offset from the centre in page widths: 0 is centred, -1 is one page
     * left and 1 is one page right.
     */
    private static class MScaleInTransformer extends BasePageTransformer {
        private static final float DEFAULT_MIN_SCALE = 0.85f;

        private float mMinScale = DEFAULT_MIN_SCALE;

        public MScaleInTransformer(float minScale) {
            mMinScale = minScale;
        }

        public MScaleInTransformer() {
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            page.setPivotY(pageHeight / 2);
            page.setPivotX(pageWidth / 2);
            // Pages within half a page of the centre count as selected and get a bold title. Each
            // page layout must contain a TextView with id tv_name.
            page.setSelected(Math.abs(position) < 0.5f);
            TextView tvTitle = page.findViewById(R.id.tv_name);
            tvTitle.setTypeface(Math.abs(position) < 0.5f ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (position < 0) {
                // Scale and alpha fall linearly from 1 at the centre to mMinScale one page away.
                // With a minimum of 0.85, position -0.5 gives 0.85 + 0.5 × 0.15 = 0.925.
                float scaleFactor = mMinScale + (1 + position) * (1 - mMinScale);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setAlpha(scaleFactor);
                // Left pages pivot toward their right edge (0.75 of the width at -0.5, the full
                // width at -1), so they shrink toward the centre page.
                page.setPivotX(pageWidth * (0.5f - position * 0.5f));
            } else {
                float scaleFactor = mMinScale + (1 - position) * (1 - mMinScale);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setAlpha(scaleFactor);
                // Right pages mirror this and pivot toward their left edge, reaching 0 at position
                // 1.
                page.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
            // This replaces the earlier vertical pivot, moving it from mid-height at the centre to
            // the bottom edge one page away.
            page.setPivotY(pageHeight * (0.5f + Math.abs(position) * 0.5f));
        }
    }
}

/*
 * Lays out pages whose height can follow the current page's fragment view, with an optional
 * minimum height, and whose swiping can be turned off or whose touches can all be claimed. Touch
 * handling checks the intercept flag before the scroll flag. setPageChangeListener adapts a
 * single-method callback to page selection events.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vellalor.league.adapter.ViewPagerAdapter;

public class AutoHeightViewPager extends ViewPager {
    private static final String TAG = AutoHeightViewPager.class.getSimpleName();

    private int mMinHeight = 0;
    private boolean isCanScroll = true;
    private boolean isAutoHeight = true;
    /**
     * When true, every touch is intercepted regardless of the scroll flag, so child pages never
     * receive touches.
     */
    private boolean mIsIntercept = false;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchEvent(boolean intercept) {
        mIsIntercept = intercept;
    }

    /**
     * 是否使用自适应高度
     */
    public boolean isAutoHeight() {
        return isAutoHeight;
    }

    public void setAutoHeight(boolean autoHeight) {
        isAutoHeight = autoHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mIsIntercept) {
            return true;
        }
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int current = getCurrentItem();
        if (isAutoHeight) {
            // The cast requires the adapter to be a ViewPagerAdapter, and its fragment list must
            // hold a Fragment at the current index.
            ViewPagerAdapter adapter = (ViewPagerAdapter) getAdapter();
            int targetHeight = 0;
            if (adapter != null) {
                Fragment fragment = (Fragment) adapter.getFragments().get(current);
                View view = fragment.getView();
                if (view != null) {
                    // An unspecified height lets the page report its natural height rather than
                    // one bounded by the parent's spec.
                    view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                            MeasureSpec.UNSPECIFIED));
                    targetHeight = view.getMeasuredHeight();
                    Log.d(TAG, "onMeasure current:" + getCurrentItem() + " height:" +
                            targetHeight);
                }
            }
            // For example, a minimum of 200 and a page measuring 350 give exactly 350; with no
            // view yet, targetHeight stays 0 and the minimum wins.
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(mMinHeight, targetHeight),
                    MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
            return;
        }

        int height = heightMeasureSpec;
        // A minimum of zero or less leaves the parent's spec untouched.
        if (mMinHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(mMinHeight,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    public void setMinHeight(int height) {
        mMinHeight = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    /**
     * @param canScroll 是否滑动
     */
    public void setScrollable(boolean canScroll) {
        this.isCanScroll = canScroll;
    }

    public interface OnCallback {
        void onPageSelected(int position);
    }

    public void setPageChangeListener(OnCallback cb) {
        // Each call adds another listener; earlier ones are not removed.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (cb != null) {
                    cb.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}

/*
 * Fills a notice row from a Notice: the cover image is loaded with rounding, the create time
 * becomes the date text and the browse count becomes the read text, while the title is left to
 * other code. setNotice sets dirty bit 0x1 and invalidateAll sets bit 0x2, each under the object
 * lock, and both request a rebind. executeBindings copies and clears those bits, reads the
 * notice's fields once, and pushes them to the three views when either bit was set.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_read, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at index 0 and the six ids above at indexes 1 through
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x2, so the first pass runs even if setNotice
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is also the id that setNotice passes to notifyPropertyChanged; for any other id
        // nothing is stored, and false tells the caller this binding has no such variable.
        if (102 == variableId) {
            setNotice((com.vellalor.league.bean.notice.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable com.vellalor.league.bean.notice.Notice notice) {
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setNotice that arrives while
            // the views are being written sets bit 0x1 again and triggers another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.notice.Notice notice = mNotice;
        // These defaults stand when the notice is null: the count stays 0, and the date and image
        // URL stay null.
        int noticeBrowseCount = 0;
        java.lang.String noticeCreateTime = null;
        java.lang.String noticeImageUrl = null;
        java.lang.String tvReadAndroidStringTvReadStringValueOfNoticeBrowseCount = null;
        // Example: a notice with a browse count of 12 gives a read text of the literal label, a
        // tab and "12"; a null notice gives the same label with "0", never an empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notice != null) {
                    // read notice.browseCount
                    noticeBrowseCount = notice.getBrowseCount();
                    // read notice.createTime
                    noticeCreateTime = notice.getCreateTime();
                    // read notice.imageUrl
                    noticeImageUrl = notice.getImageUrl();
                }

                // read "阅读\t" + String.valueOf(notice.browseCount)
                tvReadAndroidStringTvReadStringValueOfNoticeBrowseCount = "阅读\t" + String.valueOf(noticeBrowseCount);
        }
        // tvTitle is set by NoticeListAdapter (type tag and pin icon).
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that had a dirty bit, so a recycled row given a new notice has
            // its cover, date and read text replaced together.
            com.vellalor.league.adapter.SuperBindingAdapter.loadImageWithRound(this.imgCover, noticeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, noticeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, tvReadAndroidStringTvReadStringValueOfNoticeBrowseCount);
        }
    }
    /**
     * Declared last but initialised before the constructor body runs; every bit is set until
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

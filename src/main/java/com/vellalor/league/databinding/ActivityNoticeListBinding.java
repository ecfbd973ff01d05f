/*
 * Abstract data-binding class for the notice list layout. It holds final references to the
 * layout's search box, filter views and labels, the refreshable RecyclerView and the included
 * title bar binding, along with the bindable NoticeListModule variable. Callers get an instance
 * through the static inflate or bind factories, which delegate to ViewDataBinding with the default
 * binding component. A concrete subclass fills the fields through the protected constructor and
 * implements the setter.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.view.View layoutCollection;

    @NonNull
    public final android.view.View layoutRead;

    @NonNull
    public final android.view.View layoutType;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titlebar;

    @NonNull
    public final android.widget.TextView tvCollection;

    @NonNull
    public final android.widget.TextView tvRead;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Holds the module last passed to setNoticeListModule. It stays null until one is set and is
     * read back through getNoticeListModule.
     */
    @Bindable
    protected com.vellalor.league.module.NoticeListModule mNoticeListModule;

    /**
     * The generated subclass calls this with views it has already looked up in the inflated
     * layout. _localFieldCount tells ViewDataBinding how many observed child fields to track.
     */
    protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.view.View layoutCollection
        , android.view.View layoutRead
        , android.view.View layoutType
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.databinding.BaseTitlebarBinding titlebar
        , android.widget.TextView tvCollection
        , android.widget.TextView tvRead
        , android.widget.TextView tvSearch
        , android.widget.TextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.layoutCollection = layoutCollection;
        this.layoutRead = layoutRead;
        this.layoutType = layoutType;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.tvCollection = tvCollection;
        this.tvRead = tvRead;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }

    /**
     * The subclass implements this: it stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setNoticeListModule(@Nullable com.vellalor.league.module.NoticeListModule noticeListModule);

    @Nullable
    public com.vellalor.league.module.NoticeListModule getNoticeListModule() {
        return mNoticeListModule;
    }

    /**
     * Inflates activity_notice_list. When attachToRoot is true the new view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * or window itself.
     */
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated. The view must come from activity_notice_list, because
     * the cast assumes the binding created for that layout id.
     */
    public static ActivityNoticeListBinding bind(@NonNull View view) {
        return (ActivityNoticeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_list);
    }
}

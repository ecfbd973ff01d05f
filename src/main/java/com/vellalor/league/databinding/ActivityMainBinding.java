/*
 * Binds activity_main to a FragmentTabHost, a FrameLayout and one bindable MainModule. The static
 * inflate and bind helpers use the default binding component.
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

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentTabHost mainTab;

    @NonNull
    public final android.widget.FrameLayout mainView;

    /**
     * Null until setMain is called.
     */
    @Bindable
    protected com.vellalor.league.module.MainModule mMain;

    /**
     * Each field is assigned from the argument of the same name, and the subclass supplies them
     * from array slots 1 and 2.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentTabHost mainTab
        , android.widget.FrameLayout mainView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTab = mainTab;
        this.mainView = mainView;
    }

    public abstract void setMain(@Nullable com.vellalor.league.module.MainModule main);

    @Nullable
    public com.vellalor.league.module.MainModule getMain() {
        return mMain;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by activity_main, so the view should be the root of that layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}

/*
 * Declares the view fields and the bindable InputCodeModule variable of the activity_inputcode
 * layout. The static inflate and bind methods build the concrete subclass through the data binding
 * library, which passes the four views to the constructor by position. setInputcode is left
 * abstract so the subclass can store the module, and getInputcode reads that field back.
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

public abstract class ActivityInputcodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView timeCode;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final com.vellalor.league.ui.view.VerifyCodeView verifyCodeView;

    /**
     * Null until setInputcode stores a module; getInputcode returns it unchanged.
     */
    @Bindable
    protected com.vellalor.league.module.InputCodeModule mInputcode;

    protected ActivityInputcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeCode
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , com.vellalor.league.ui.view.VerifyCodeView verifyCodeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeCode = timeCode;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.verifyCodeView = verifyCodeView;
    }

    public abstract void setInputcode(@Nullable com.vellalor.league.module.InputCodeModule inputcode);

    @Nullable
    public com.vellalor.league.module.InputCodeModule getInputcode() {
        return mInputcode;
    }

    @NonNull
    public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInputcodeBinding>inflateInternal(inflater, R.layout.activity_inputcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityInputcodeBinding>inflateInternal(inflater, R.layout.activity_inputcode, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_inputcode layout.
     */
    public static ActivityInputcodeBinding bind(@NonNull View view) {
        return (ActivityInputcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_inputcode);
    }
}

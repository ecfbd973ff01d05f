/*
 * Gives callers the static entry points that produce a transaction record row binding for
 * item_transaction_record_list. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly. Those overloads call
 * ViewDataBinding to inflate the layout or to wrap an existing view. The subclass supplies the
 * three located text views through the protected constructor.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.RetailSubsidiaryDetailBean;

/**
 * This is the base type for a transaction record row. It exposes the three text views and the
 * bindable RetailSubsidiaryDetailBean.ListBean, and its implementation fills the views from that bean.
 */
public abstract class ItemTransactionRecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected RetailSubsidiaryDetailBean.ListBean mRetailSubsidiary;

    /**
     * The view references arrive already located by the subclass. _localFieldCount tells
     * ViewDataBinding how many observed fields to track, and the implementation passes 0.
     */
    protected ItemTransactionRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMoney, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind, so the views change on a
     * later pass rather than inside this call.
     */
    public abstract void setRetailSubsidiary(@Nullable RetailSubsidiaryDetailBean.ListBean retailSubsidiary);

    @Nullable
    public RetailSubsidiaryDetailBean.ListBean getRetailSubsidiary() {
        return mRetailSubsidiary;
    }

    @NonNull
    public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the record layout and returns its binding. attachToRoot decides
        // whether the row is added to root or only takes layout parameters from it.
        return ViewDataBinding.<ItemTransactionRecordListBinding>inflateInternal(inflater, R.layout.item_transaction_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemTransactionRecordListBinding>inflateInternal(inflater, R.layout.item_transaction_record_list, null, false, component);
    }
    public static ItemTransactionRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTransactionRecordListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated. The cast expects the view to come from
        // item_transaction_record_list.
        return (ItemTransactionRecordListBinding)bind(component, view, R.layout.item_transaction_record_list);
    }
}

/*
 * Holds four text views for the top part of a financial reconciliation detail, with no bindable
 * variable. ItemFinancialReconciliationDetailTopBindingImpl supplies them through the protected
 * constructor in the order tv001, tv002, tv003, tv0031.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFinancialReconciliationDetailTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tv001;
    @NonNull
    public final android.widget.TextView tv002;
    @NonNull
    public final android.widget.TextView tv003;
    @NonNull
    public final android.widget.TextView tv0031;

    /**
     * The subclass fills these parameters from array slots 1 to 4, so reordering them would swap
     * views.
     */
    protected ItemFinancialReconciliationDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv001
        , android.widget.TextView tv002
        , android.widget.TextView tv003
        , android.widget.TextView tv0031) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv001 = tv001;
        this.tv002 = tv002;
        this.tv003 = tv003;
        this.tv0031 = tv0031;
    }
}

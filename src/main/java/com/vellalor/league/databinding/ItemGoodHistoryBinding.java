/*
 * Abstract base for a binding that carries one bindable SearchGoodHistory in mHistory and declares
 * no view fields, so the subclass supplies its views.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.bean.SearchGoodHistory;

public abstract class ItemGoodHistoryBinding extends ViewDataBinding {
    @Bindable
    protected SearchGoodHistory mHistory;

    protected ItemGoodHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base binding for a goods batch row. It keeps final references to three text views and a bindable
 * GoodBatch slot for subclasses to fill in, and it sets each view exactly once in the constructor.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vellalor.league.bean.good.GoodBatch;

/**
 * A batch row: lot number, stock and date of one GoodBatch.
 */
public abstract class ItemGoodBatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tvDate;
    /**
     * Starts null; no setter is declared in this class, so a subclass must assign it.
     */
    @Bindable
    protected GoodBatch mGoodBatch;

    protected ItemGoodBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvDate = tvDate;
    }
}

/*
 * Holds direct references to the views of a payment detail row: an icon, name, format, two count
 * texts and two price texts, plus address and manufacturer texts that each have a title view. No
 * data variable is declared, so nothing is bound automatically, and callers fill these views
 * through the public fields.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddressTitle;
    @NonNull
    public final android.widget.TextView tvCount1;
    @NonNull
    public final android.widget.TextView tvCount2;
    @NonNull
    public final android.widget.TextView tvFormat;
    @NonNull
    public final android.widget.TextView tvManufacturer;
    @NonNull
    public final android.widget.TextView tvManufacturerTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvPrice2;

    /**
     * Parameters arrive in alphabetical field order, and the subclass must pass views in exactly
     * this order, because ten of them share the TextView type and a swap would not be caught at
     * compile time.
     */
    protected ItemPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAddressTitle
        , android.widget.TextView tvCount1
        , android.widget.TextView tvCount2
        , android.widget.TextView tvFormat
        , android.widget.TextView tvManufacturer
        , android.widget.TextView tvManufacturerTitle
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvPrice2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvFormat = tvFormat;
        this.tvManufacturer = tvManufacturer;
        this.tvManufacturerTitle = tvManufacturerTitle;
        this.tvName = tvName;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
    }
}

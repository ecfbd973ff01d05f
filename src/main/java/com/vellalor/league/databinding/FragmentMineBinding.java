/*
 * Gives a fragment typed, non-null handles to twenty-three views of one layout and holds two
 * bindable values, a FragmentMineModule and a LoginUserBean. FragmentMineBindingImpl finds the
 * views, passes them in order into the constructor and implements setFmine and setUser. From the
 * module it fills the title and service telephone rows and routes clicks; from the user it fills
 * name, phone and position. getFmine reads the stored module back.
 */
package com.vellalor.league.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView headView;
    /**
     * Filled from the view whose layout id is wit_deliver. The field name and the id differ, so
     * search for both when changing either.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetIconText inWarehouseOrder;
    @NonNull
    public final android.widget.ImageView ivHeaderBg;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Filled from the view whose layout id is wit_receipt.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetIconText shippedOrder;
    /**
     * Filled from the view whose layout id is wit_submit.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetIconText temporaryOrder;
    @NonNull
    public final android.widget.TextView tvEnv;
    /**
     * tvName, tvPhone and tvPosition take their text from mUser's name, mobile and position. A
     * null user sets all three to null.
     */
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.view.View updateDot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    /**
     * Shown only while the module's hasServiceTel holds Boolean.TRUE, and GONE otherwise. Its
     * clicks also go to the module.
     */
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final android.widget.TextView tvAuth;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvMyStore;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final com.vellalor.league.ui.view.WidgetIconText witFinished;
    /**
     * Shows the module's titleText, and is set to null text when no module is bound.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvServiceTel;
    /**
     * Set through setFmine. Null clears the title and service telephone texts, hides llService and
     * removes the click handlers of the eleven routed views.
     */
    @Bindable
    protected com.vellalor.league.module.FragmentMineModule mFmine;
    /**
     * Set through setUser. The Impl reads it only for name, mobile and position.
     */
    @Bindable
    protected com.vellalor.league.bean.user.LoginUserBean mUser;

    /**
     * The arguments are positional and many types repeat, so the order must match the Impl's casts
     * of bindings[1] to bindings[23]. _localFieldCount is 3, one slot for each module observable
     * the Impl registers.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView headView
        , com.vellalor.league.ui.view.WidgetIconText inWarehouseOrder
        , android.widget.ImageView ivHeaderBg
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.vellalor.league.ui.view.WidgetIconText shippedOrder
        , com.vellalor.league.ui.view.WidgetIconText temporaryOrder
        , android.widget.TextView tvEnv
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPosition
        , android.widget.TextView tvSign
        , android.widget.TextView tvVersion
        , android.view.View updateDot
        , androidx.constraintlayout.widget.ConstraintLayout clOrder
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llService
        , android.widget.TextView tvAuth
        , android.widget.TextView tvBank
        , android.widget.TextView tvMyStore
        , android.widget.TextView tvSetting
        , com.vellalor.league.ui.view.WidgetIconText witFinished
        , android.widget.TextView tvTitle
        , android.widget.TextView tvServiceTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.inWarehouseOrder = inWarehouseOrder;
        this.ivHeaderBg = ivHeaderBg;
        this.refreshLayout = refreshLayout;
        this.shippedOrder = shippedOrder;
        this.temporaryOrder = temporaryOrder;
        this.tvEnv = tvEnv;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPosition = tvPosition;
        this.tvSign = tvSign;
        this.tvVersion = tvVersion;
        this.updateDot = updateDot;
        this.clOrder = clOrder;
        this.llAbout = llAbout;
        this.llService = llService;
        this.tvAuth = tvAuth;
        this.tvBank = tvBank;
        this.tvMyStore = tvMyStore;
        this.tvSetting = tvSetting;
        this.witFinished = witFinished;
        this.tvTitle = tvTitle;
        this.tvServiceTel = tvServiceTel;
    }

    /**
     * Implementations record the user under its own dirty bit and request a rebind. The texts
     * update on the next pass.
     */
    public abstract void setUser(@androidx.annotation.Nullable com.vellalor.league.bean.user.LoginUserBean user);

    /**
     * Implementations record the module, mark it dirty and request a rebind. Title, service row
     * and click routing are rebuilt on the next pass.
     */
    public abstract void setFmine(@androidx.annotation.Nullable com.vellalor.league.module.FragmentMineModule fmine);

    @androidx.annotation.Nullable
    public com.vellalor.league.module.FragmentMineModule getFmine() {
        return mFmine;
    }
}

/*
 * Exposes the activity_build_event layout as typed final fields, together with a bindable
 * BuildEventModule. The fields cover ConstraintLayout containers, image views, text views, three
 * RecyclerViews, a RadioGroup, two RadioButtons, a ProgressBar, a SeekBar, a SurfaceView, a
 * WidgetLoading view and the binding of an included title bar. A concrete subclass supplies the
 * views to the positional constructor and implements setModule, while inflate and bind create or
 * attach the binding. Callers hold the binding and act on the views directly, on the main thread
 * as Android views require.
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

public abstract class ActivityBuildEventBinding extends ViewDataBinding {

    /**
     * Seven ConstraintLayout containers start the list; like every view field here each is final
     * and marked non-null, so it is set once in the constructor and cannot be replaced.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArrow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clController;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clController1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLevel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMonitor;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpeed;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    @NonNull
    public final android.widget.ImageView ivCloseController;

    @NonNull
    public final android.widget.ImageView ivController;

    @NonNull
    public final android.widget.ImageView ivDown;

    /**
     * Fields ending in 1, such as ivDown1 or ivLeft1, are separate views from their unsuffixed
     * namesakes; changing one does not touch the other.
     */
    @NonNull
    public final android.widget.ImageView ivDown1;

    @NonNull
    public final android.widget.ImageView ivFullScreen;

    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.ImageView ivLeft1;

    @NonNull
    public final android.widget.ImageView ivMute;

    @NonNull
    public final android.widget.ImageView ivOvalIn;

    @NonNull
    public final android.widget.ImageView ivOvalOut;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.ImageView ivRight1;

    @NonNull
    public final android.widget.ImageView ivStart;

    @NonNull
    public final android.widget.ImageView ivStop;

    @NonNull
    public final android.widget.ImageView ivUp;

    @NonNull
    public final android.widget.ImageView ivUp1;

    @NonNull
    public final android.widget.ImageView ivWatermark;

    @NonNull
    public final android.widget.ImageView ivZoomIn;

    @NonNull
    public final android.widget.ImageView ivZoomIn1;

    @NonNull
    public final android.widget.ImageView ivZoomOut;

    @NonNull
    public final android.widget.ImageView ivZoomOut1;

    /**
     * pbProgress and sbProgress are distinct views; SeekBar extends ProgressBar and adds user
     * dragging, so only sbProgress reports touches through an OnSeekBarChangeListener.
     */
    @NonNull
    public final android.widget.ProgressBar pbProgress;

    @NonNull
    public final android.widget.RadioButton rbLive;

    @NonNull
    public final android.widget.RadioButton rbPlayback;

    /**
     * None of the three RecyclerViews lays out items until a LayoutManager and an adapter are set
     * on it; this class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEvent;

    /**
     * Check changes are observed with setOnCheckedChangeListener on this group, which reports the
     * id of the newly checked child.
     */
    @NonNull
    public final android.widget.RadioGroup rgMode;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpeed;

    /**
     * SeekBar progress stays between 0 and its max, and changes made through setProgress reach the
     * listener with fromUser false.
     */
    @NonNull
    public final android.widget.SeekBar sbProgress;

    /**
     * The SurfaceView's drawing surface exists only between the SurfaceHolder.Callback
     * surfaceCreated and surfaceDestroyed calls, so output to it must wait for the first of these.
     */
    @NonNull
    public final android.view.SurfaceView surfaceView;

    /**
     * A nested binding, not a View: the title bar's views are reached through it, and its root
     * view comes from getRoot().
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvControllerTitle;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvEnd;

    @NonNull
    public final android.widget.TextView tvExit;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvLevelTitle;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvRetry;

    @NonNull
    public final android.widget.TextView tvSelectCamera;

    @NonNull
    public final android.widget.TextView tvSpeed;

    @NonNull
    public final android.widget.TextView tvSpeedTitle;

    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * These seven fields come after the alphabetical run, and the constructor takes them in the
     * same order at the end of its parameter list.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clControllerLandscape;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayer;

    @NonNull
    public final android.widget.ImageView ivDirection;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading loadingView;

    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    /**
     * getModule returns this field, which is null until the subclass's setModule assigns it.
     */
    @Bindable
    protected com.vellalor.league.module.BuildEventModule module;

    /**
     * Arguments are taken purely by position, so any caller must pass the views in this order;
     * inserting or reordering a parameter hands views to the wrong fields, with a
     * ClassCastException where types differ and a silent swap where they match.
     */
    protected ActivityBuildEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clArrow
        , androidx.constraintlayout.widget.ConstraintLayout clController
        , androidx.constraintlayout.widget.ConstraintLayout clController1
        , androidx.constraintlayout.widget.ConstraintLayout clLevel
        , androidx.constraintlayout.widget.ConstraintLayout clMonitor
        , androidx.constraintlayout.widget.ConstraintLayout clSpeed
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.ImageView ivCloseController
        , android.widget.ImageView ivController
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivDown1
        , android.widget.ImageView ivFullScreen
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivLeft1
        , android.widget.ImageView ivMute
        , android.widget.ImageView ivOvalIn
        , android.widget.ImageView ivOvalOut
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivRight1
        , android.widget.ImageView ivStart
        , android.widget.ImageView ivStop
        , android.widget.ImageView ivUp
        , android.widget.ImageView ivUp1
        , android.widget.ImageView ivWatermark
        , android.widget.ImageView ivZoomIn
        , android.widget.ImageView ivZoomIn1
        , android.widget.ImageView ivZoomOut
        , android.widget.ImageView ivZoomOut1
        , android.widget.ProgressBar pbProgress
        , android.widget.RadioButton rbLive
        , android.widget.RadioButton rbPlayback
        , androidx.recyclerview.widget.RecyclerView rvEvent
        , android.widget.RadioGroup rgMode
        , androidx.recyclerview.widget.RecyclerView rvLevel
        , androidx.recyclerview.widget.RecyclerView rvSpeed
        , android.widget.SeekBar sbProgress
        , android.view.SurfaceView surfaceView
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tvControllerTitle
        , android.widget.TextView tvDate
        , android.widget.TextView tvEnd
        , android.widget.TextView tvExit
        , android.widget.TextView tvLevel
        , android.widget.TextView tvLevelTitle
        , android.widget.TextView tvProgress
        , android.widget.TextView tvRetry
        , android.widget.TextView tvSelectCamera
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvSpeedTitle
        , android.widget.TextView tvStart
        , androidx.constraintlayout.widget.ConstraintLayout clControllerLandscape
        , androidx.constraintlayout.widget.ConstraintLayout clPlayer
        , android.widget.ImageView ivDirection
        , com.vellalor.league.ui.view.WidgetLoading loadingView
        , android.widget.TextView tvCurrentTime
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTotalTime
        ) {
        // Java requires the super call first, so the view fields are assigned only after
        // ViewDataBinding has set up the root and its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.clArrow = clArrow;
        this.clController = clController;
        this.clController1 = clController1;
        this.clLevel = clLevel;
        this.clMonitor = clMonitor;
        this.clSpeed = clSpeed;
        this.clToolbar = clToolbar;
        this.ivCloseController = ivCloseController;
        this.ivController = ivController;
        this.ivDown = ivDown;
        this.ivDown1 = ivDown1;
        this.ivFullScreen = ivFullScreen;
        this.ivLeft = ivLeft;
        this.ivLeft1 = ivLeft1;
        this.ivMute = ivMute;
        this.ivOvalIn = ivOvalIn;
        this.ivOvalOut = ivOvalOut;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.ivUp = ivUp;
        this.ivUp1 = ivUp1;
        this.ivWatermark = ivWatermark;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomIn1 = ivZoomIn1;
        this.ivZoomOut = ivZoomOut;
        this.ivZoomOut1 = ivZoomOut1;
        this.pbProgress = pbProgress;
        this.rbLive = rbLive;
        this.rbPlayback = rbPlayback;
        this.rvEvent = rvEvent;
        this.rgMode = rgMode;
        this.rvLevel = rvLevel;
        this.rvSpeed = rvSpeed;
        this.sbProgress = sbProgress;
        this.surfaceView = surfaceView;
        this.titleBar = titleBar;
        this.tvControllerTitle = tvControllerTitle;
        this.tvDate = tvDate;
        this.tvEnd = tvEnd;
        this.tvExit = tvExit;
        this.tvLevel = tvLevel;
        this.tvLevelTitle = tvLevelTitle;
        this.tvProgress = tvProgress;
        this.tvRetry = tvRetry;
        this.tvSelectCamera = tvSelectCamera;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvStart = tvStart;
        this.clControllerLandscape = clControllerLandscape;
        this.clPlayer = clPlayer;
        this.ivDirection = ivDirection;
        this.loadingView = loadingView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvMessage = tvMessage;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Implemented by the subclass; whether views refresh after a new module depends on that
     * implementation requesting a rebind.
     */
    public abstract void setModule(@Nullable com.vellalor.league.module.BuildEventModule module);

    @Nullable
    public com.vellalor.league.module.BuildEventModule getModule() {
        return module;
    }

    /**
     * attachToRoot true adds the inflated root to root immediately; false only borrows root's
     * layout params.
     */
    @NonNull
    public static ActivityBuildEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityBuildEventBinding>inflateInternal(inflater, R.layout.activity_build_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant: the root view gets no layout params from a parent until it is attached.
     */
    @NonNull
    public static ActivityBuildEventBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBuildEventBinding>inflateInternal(inflater, R.layout.activity_build_event, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing view from activity_build_event rather than inflating, using the default
     * component as inflate does.
     */
    public static ActivityBuildEventBinding bind(@NonNull View view) {
        return (ActivityBuildEventBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_build_event);
    }
}

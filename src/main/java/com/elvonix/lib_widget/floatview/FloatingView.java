/*
 * Singleton that owns the floating view currently shown plus a stack of views pushed aside by
 * later add() calls. add() pushes the current view and installs either the view given to
 * customView(FloatingMagnetView) or a newly created EnFloatingView. remove() pops the previous one
 * back, notifies the removed view and takes it out of its parent. attach and detach move the
 * current view between containers, and the container is held through a WeakReference. Icon and
 * layout id take effect when a view is created; layout params apply to the current view and to
 * later ones.
 */
package com.elvonix.lib_widget.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.elvonix.lib_widget.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import app.AppContextHolder;

/**
 * Keeps the floating view of the screen on top and moves it between the containers it is attached
 * to (an activity's content view or a given FrameLayout). A screen that adds its own view puts the
 * one below aside; its remove() hands that one back.
 */
public class FloatingView implements IFloatingView {
    /**
     * Double-checked lazy creation; volatile makes the fully constructed instance visible to other
     * threads.
     */
    private static volatile FloatingView instance;
    private FloatingMagnetView floatingView;
    /**
     * Views pushed aside by add(), most recent first; push and poll both work on the head.
     */
    private final Deque<FloatingMagnetView> below = new ArrayDeque<>();
    /**
     * Set by customView(FloatingMagnetView) and consumed by the next add().
     */
    private FloatingMagnetView pendingView;
    private WeakReference<FrameLayout> container;
    @LayoutRes
    private int layoutId = R.layout.en_floating_view;
    @DrawableRes
    private int iconRes;
    private ViewGroup.LayoutParams layoutParams = defaultParams();

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) instance = new FloatingView();
            }
        }
        return instance;
    }

    @Override
    public FloatingView remove() {
        FloatingMagnetView view = floatingView;
        // The view restored from the stack becomes current, and its parent, if a FrameLayout,
        // becomes the container used by later attach, detach and view creation. With an empty
        // stack the current view becomes null.
        floatingView = below.poll();
        if (floatingView != null && floatingView.getParent() instanceof FrameLayout) {
            container = new WeakReference<>((FrameLayout) floatingView.getParent());
        }
        if (view != null) {
            view.onRemove();
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        }
        return this;
    }

    private void ensureFloatingView() {
        synchronized (this) {
            // Creates a view only when none is current; without a live container it uses
            // AppContextHolder's context and leaves the view unattached until attach() is called.
            if (floatingView != null) return;
            FrameLayout parent = getContainer();
            Context context = parent != null ? parent.getContext() : AppContextHolder.getContext();
            EnFloatingView view = new EnFloatingView(context, layoutId);
            floatingView = view;
            view.setLayoutParams(layoutParams);
            if (iconRes != 0) view.setIconImage(iconRes);
            if (parent != null) parent.addView(view);
        }
    }

    @Override
    public FloatingView add() {
        if (floatingView != null) {
            below.push(floatingView);
            floatingView = null;
        }
        if (pendingView != null) {
            floatingView = pendingView;
            pendingView = null;
            FrameLayout parent = getContainer();
            if (parent != null && floatingView.getParent() == null) parent.addView(floatingView);
        }
        ensureFloatingView();
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView attach(FrameLayout parent) {
        if (parent == null) return this;
        container = new WeakReference<>(parent);
        // The container is recorded even when there is nothing to move, so a view created later by
        // add() goes into it.
        if (floatingView == null || floatingView.getParent() == parent) return this;
        if (floatingView.getParent() != null) ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        parent.addView(floatingView);
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(FrameLayout parent) {
        // Removes the view only from that parent, and forgets the container only when it is the
        // one being detached.
        if (floatingView != null && parent != null && floatingView.getParent() == parent) parent.removeView(floatingView);
        if (getContainer() == parent) container = null;
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return floatingView;
    }

    @Override
    public FloatingView icon(@DrawableRes int res) {
        iconRes = res;
        return this;
    }

    @Override
    public FloatingView customView(FloatingMagnetView view) {
        pendingView = view;
        return this;
    }

    @Override
    public FloatingView customView(@LayoutRes int layout) {
        layoutId = layout;
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        // Stored params also apply to every view created later, whereas listener() below sets only
        // the current view.
        if (floatingView != null) floatingView.setLayoutParams(params);
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        if (floatingView != null) floatingView.setMagnetViewListener(magnetViewListener);
        return this;
    }

    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    private static FrameLayout.LayoutParams defaultParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        // Margins are in pixels: left 13 and bottom 500, top and right unchanged.
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
        return params;
    }
}

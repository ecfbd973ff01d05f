package com.vellalor.league.base;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import api.DslApiProxy;

/**
 * Base of every screen module: holds the API proxy and the host activity. Screens add it as a
 * lifecycle observer and bind it as a layout variable.
 */
public class BaseLeagueViewModel<M extends DslApiProxy> extends ViewModel implements LifecycleObserver {

    public M model;

    public Activity activity;

    public BaseLeagueViewModel(M model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }
}

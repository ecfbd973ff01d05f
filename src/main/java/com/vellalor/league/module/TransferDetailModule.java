/*
 * Holds only the model and activity passed to the base view model and adds no requests or state of
 * its own.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;

import api.DslApiProxy;

/**
 * 转款详情
 */
public class TransferDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    public TransferDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }
}

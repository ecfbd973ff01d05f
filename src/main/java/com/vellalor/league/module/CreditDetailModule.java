/*
 * View model for the credit detail screen; it only passes the API proxy and activity to its base
 * class.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import api.DslApiProxy;

public class CreditDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    public CreditDetailModule(DslApiProxy model, Activity mActivity) {
        super(model, mActivity);
    }
}

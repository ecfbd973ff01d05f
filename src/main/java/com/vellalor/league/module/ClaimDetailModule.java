/*
 * Only passes its DslApiProxy and Activity to the base view model; it adds no behaviour of its
 * own.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;

import api.DslApiProxy;

public class ClaimDetailModule extends BaseLeagueViewModel<DslApiProxy>  {

    public ClaimDetailModule(DslApiProxy model, Activity activity) {
        super(model, activity);
    }


}

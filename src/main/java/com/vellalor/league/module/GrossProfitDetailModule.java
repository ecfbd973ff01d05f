/*
 * Holds the GrossProfitDetailActivity for this view model by casting the given activity in the
 * constructor, which throws ClassCastException for any other activity type; it makes no requests.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.ui.activity.GrossProfitDetailActivity;

import api.DslApiProxy;

public class GrossProfitDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    public GrossProfitDetailActivity grossProfitActivity;

    public GrossProfitDetailModule(DslApiProxy proxy, Activity activity) {
        super(proxy, activity);
        this.grossProfitActivity = (GrossProfitDetailActivity) activity;
    }
}

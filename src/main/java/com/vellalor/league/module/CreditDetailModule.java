package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.module.repository.LeagueApi;

public class CreditDetailModule extends BaseLeagueViewModel<LeagueApi> {

    /**
     * Holds no state and makes no requests; the page binds its data straight from the intent.
     */
    public CreditDetailModule(LeagueApi model, Activity mActivity) {
        super(model, mActivity);
    }
}

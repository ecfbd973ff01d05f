/*
 * Gives the bank card type selection screen a view model that has only the API proxy and activity
 * from the base class.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;

import api.DslApiProxy;

public class BankCardTypeSelectModule extends BaseLeagueViewModel<DslApiProxy> {

    public BankCardTypeSelectModule(DslApiProxy model, Activity activity) {
        super(model, activity);

    }


}

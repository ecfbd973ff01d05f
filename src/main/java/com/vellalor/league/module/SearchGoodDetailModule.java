/*
 * Holds the detail screen's type for data binding; SearchGoodDetailActivity sets it from the
 * intent, 1 for near-expiry and 2 for non-moving goods.
 */
package com.vellalor.league.module;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.vellalor.league.base.BaseLeagueViewModel;
import api.DslApiProxy;

public class SearchGoodDetailModule extends BaseLeagueViewModel<DslApiProxy> {

    public ObservableField<Integer> type = new ObservableField<>();

    public SearchGoodDetailModule(DslApiProxy model, Activity mActivity) {
        super(model, mActivity);
    }
}

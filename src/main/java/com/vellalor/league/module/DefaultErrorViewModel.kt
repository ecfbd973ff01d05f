/*
 * Binds the proxy and activity to the base view model and adds nothing else.
 */
package com.vellalor.league.module

import android.app.Activity
import api.DslApiProxy
import com.vellalor.league.base.BaseLeagueViewModel

class DefaultErrorViewModel(model: DslApiProxy, activity: Activity) : BaseLeagueViewModel<DslApiProxy>(model, activity)

/*
 * Request whose storeNo defaults to getCurrentStoreNo5() when not given.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep
import com.vellalor.league.utils.DslUserInfoUtils

@Keep
data class BaseShortNoRequest(var storeNo:String=DslUserInfoUtils.getCurrentStoreNo5())

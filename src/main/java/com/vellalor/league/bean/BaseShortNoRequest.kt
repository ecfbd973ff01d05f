package com.vellalor.league.bean

import keep.KeepAnnotation
import com.vellalor.league.utils.DslUserInfoUtils

/**
 * The default storeNo is looked up again each time an instance is created.
 */
@KeepAnnotation
data class BaseShortNoRequest(var storeNo:String=DslUserInfoUtils.getCurrentStoreNo5())

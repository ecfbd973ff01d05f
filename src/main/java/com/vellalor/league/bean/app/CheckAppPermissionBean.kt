package com.vellalor.league.bean.app

import keep.KeepAnnotation

/**
 * storeNo defaults to null, so callers may pass only code.
 */
@KeepAnnotation
data class CheckAppPermissionBean(
    val code: String?,
    val storeNo: String?=null
)

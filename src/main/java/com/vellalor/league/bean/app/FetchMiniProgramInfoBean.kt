package com.vellalor.league.bean.app

import keep.KeepAnnotation

/**
 * uniAppId is non-null with no default, so it must always be supplied.
 */
@KeepAnnotation
data class FetchMiniProgramInfoBean(
    val uniAppId: String
)

package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * value is non-null, so every instance must carry a string.
 */
@KeepAnnotation
data class BackConfigParamBean(
    val value: String
)

package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * Both days are non-null and share one shape, so they compare field by field.
 */
@KeepAnnotation
data class StoreSalesStatBean(
    val todayMsg: StoreSalesStatMiniBean,
    val yesterdayMsg: StoreSalesStatMiniBean
)

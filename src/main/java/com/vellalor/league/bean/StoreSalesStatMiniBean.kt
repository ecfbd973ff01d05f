package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * Every figure, traffic included, is a Double and may hold fractions.
 */
@KeepAnnotation
data class StoreSalesStatMiniBean(
    val retall: Double,
    val gpall: Double,
    val traffic: Double
)

/*
 * Holds three numeric figures, retall, gpall and traffic, all as Double values.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class StoreSalesStatMiniBean(
    val retall: Double,
    val gpall: Double,
    val traffic: Double
)

/*
 * Carries paging strings: pageNum is required, and pageSize defaults to "20".
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class HomeStatisticalRequestBean(
    val store: String? = null,
    val pageNum: String,
    val pageSize: String = "20"
)

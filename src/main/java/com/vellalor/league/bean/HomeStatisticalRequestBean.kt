package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * Paging values are strings; pageSize defaults to "20" and store may stay null.
 */
@KeepAnnotation
data class HomeStatisticalRequestBean(
    val store: String? = null,
    val pageNum: String,
    val pageSize: String = "20"
)

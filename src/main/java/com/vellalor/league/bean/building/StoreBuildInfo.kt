package com.vellalor.league.bean.building

import keep.KeepAnnotation

/**
 * Every field is nullable, so readers must handle any being absent.
 */
@KeepAnnotation
data class StoreBuildInfo(
    val startDate: String?,
    val endDate: String?,
    val process: String?,
    val projectNum: Int?
)

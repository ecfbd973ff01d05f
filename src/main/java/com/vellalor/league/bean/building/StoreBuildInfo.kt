/*
 * Holds nullable start and end date strings, a process string and a project count.
 */
package com.vellalor.league.bean.building

import androidx.annotation.Keep

@Keep
data class StoreBuildInfo(
    val startDate: String?,
    val endDate: String?,
    val process: String?,
    val projectNum: Int?
)

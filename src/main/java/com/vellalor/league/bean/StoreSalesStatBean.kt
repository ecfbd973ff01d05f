/*
 * Pairs today's and yesterday's sales figures, each held as a StoreSalesStatMiniBean.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class StoreSalesStatBean(
    val todayMsg: StoreSalesStatMiniBean,
    val yesterdayMsg: StoreSalesStatMiniBean
)

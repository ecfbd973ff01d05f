/*
 * Wraps a single non-null uniAppId string in an immutable data class.
 */
package com.vellalor.league.bean.app

import androidx.annotation.Keep

@Keep
data class FetchMiniProgramInfoBean(
    val uniAppId: String
)

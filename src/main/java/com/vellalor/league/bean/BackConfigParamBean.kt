/*
 * Holds one config parameter value as a plain string.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class BackConfigParamBean(
    val value: String
)

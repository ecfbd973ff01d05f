/*
 * Wraps a list of module ids in a single field.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class SaveEditCommonAppBean(
    val moduleId: List<String>
)

/*
 * Environment entry pairing a name with an integer envType code.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class EnvBean(
    val name:String,
    val envType:Int,
)

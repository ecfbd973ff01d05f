/*
 * Holds a nullable code plus an optional store number that defaults to null.
 */
package com.vellalor.league.bean.app

import androidx.annotation.Keep

@Keep
data class CheckAppPermissionBean(
    val code: String?,
    val storeNo: String?=null
)

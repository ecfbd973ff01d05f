/*
 * Describes one store row: every field except modulePermissionSign has a non-null default, and
 * selected is the only mutable one.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class PageStoreItemBean(
    val longStoreNo: String = "",
    val storeno: String = "",
    val name: String = "",
    val cnt: String = "",
    val type: Int = 0,
    val businessStatus: String = "",  // 经营状态代码
    val businessStatusDesc: String = "",  // 经营状态描述
    val modulePermissionSign: String? = null,
    var selected: Boolean = false ,
)

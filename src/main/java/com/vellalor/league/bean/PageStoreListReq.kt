/*
 * A paging request with an optional keyword and code, where pageSize defaults to 20.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class PageStoreListReq(
    val pageNo: Int,
    val keyword: String? = null,
    val code: String? = null,
    val pageSize: Int = 20
)

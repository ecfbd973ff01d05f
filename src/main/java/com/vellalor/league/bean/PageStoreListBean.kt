/*
 * Holds one page of store items, and its list is mutable.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class PageStoreListBean(
    val pageCount: Int,
    val pageNo: Int,
    val totalCount: Long,
    val list: MutableList<PageStoreItemBean>,
)

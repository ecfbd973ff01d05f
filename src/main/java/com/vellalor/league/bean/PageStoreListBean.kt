package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * totalCount is Long while pageNo and pageCount are Int.
 */
@KeepAnnotation
data class PageStoreListBean(
    val pageCount: Int,
    val pageNo: Int,
    val totalCount: Long,
    val list: MutableList<PageStoreItemBean>,
)

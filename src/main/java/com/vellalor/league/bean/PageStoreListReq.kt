package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * pageSize defaults to 20; keyword and code are optional and default to null.
 */
@KeepAnnotation
data class PageStoreListReq(
    val pageNo: Int,
    val keyword: String? = null,
    val code: String? = null,
    val pageSize: Int = 20
)

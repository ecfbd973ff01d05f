package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * list is nullable, so readers must handle null as well as an empty page.
 */
@KeepAnnotation
data class PageContractBean(
    val list: List<ContractBean>?,
    val pageNo: Long,
    val pageCount: Long,
)

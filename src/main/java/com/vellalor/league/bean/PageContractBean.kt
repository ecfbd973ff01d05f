/*
 * Holds one page of ContractBean items, and its list may be null.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class PageContractBean(
    val list: List<ContractBean>?,
    val pageNo: Long,
    val pageCount: Long,
)

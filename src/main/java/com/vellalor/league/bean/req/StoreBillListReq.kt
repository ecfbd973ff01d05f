/*
 * Carries the parameters of a paged store bill list request, where only billStatus may be null.
 */
package com.vellalor.league.bean.req

import androidx.annotation.Keep

@Keep
data class StoreBillListReq(
    val storeNo: String,
    val pageNo: Int,
    val type: Int,
    val creditRelationId: String,
    val fraRelationType: String,
    val billStatus: String?
)

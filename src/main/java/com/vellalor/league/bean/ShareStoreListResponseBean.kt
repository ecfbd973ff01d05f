/*
 * Carries the shared-store flag, relation ids, a size and an optional store list that is null by
 * default.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class ShareStoreListResponseBean constructor(
    val shareFlag: Boolean,//共享门店开始Flag
    val creditRelationId: String,
    val fraRelationType: String,
    val size: Long,
    val list: List<ShareStoreBean>? = null//共享门店集合
)

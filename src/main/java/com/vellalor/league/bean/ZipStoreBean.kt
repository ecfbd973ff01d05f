/*
 * Bundles two nullable lists, one of building stores and one of managed stores.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class ZipStoreBean(
    val buildingStoreList: List<BuildingStoreList.BuildingStore>?,
    val manageStoreList: List<ManageStore>?
)

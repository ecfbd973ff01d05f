package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * Either list may be null independently of the other.
 */
@KeepAnnotation
data class ZipStoreBean(
    val buildingStoreList: List<BuildingStoreList.BuildingStore>?,
    val manageStoreList: List<ManageStore>?
)

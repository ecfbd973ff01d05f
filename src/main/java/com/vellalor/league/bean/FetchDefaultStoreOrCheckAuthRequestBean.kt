package com.vellalor.league.bean

import androidx.annotation.Keep

/**
 *
 * @param storeNo 店铺编码。如果传的实体门店则查的是实体的权限（isAuth）
 * 如果传的是短链门店则查的是托管店权限（spareAuth）如果托管门店有权限则谁查询都有权限
 */
@Keep
data class FetchDefaultStoreOrCheckAuthRequestBean(
    val storeNo: String
)

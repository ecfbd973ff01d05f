/*
 * Ad record holding a poster, title, button text and a showType flag, and extending RouteBean.
 */
package com.vellalor.league.bean

import androidx.annotation.Keep

@Keep
data class AdvertisementBean(
    val id: Long,
    /**
     * 链接或路由
     */
    val posterImage: String? = null,
    /**
     * 0 不弹 1 弹出
     */
    val showType: Int,
    /**
     * 标题
     */
    val title: String? = null,
    /**
     * 按钮文字
     */
    val button: String? = null,
) : RouteBean()

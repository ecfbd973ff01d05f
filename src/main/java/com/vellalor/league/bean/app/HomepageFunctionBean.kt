/*
 * Describes one function entry that extends RouteBean, with integer flag fields and mutable
 * editing state.
 */
package com.vellalor.league.bean.app

import androidx.annotation.Keep

import com.vellalor.league.bean.RouteBean

/**
 * Every parameter has a default, so a no-argument instance is possible; enable, unEditAble and
 * editType can change after construction.
 */
@Keep
data class HomepageFunctionBean(
    var enable: Int = 0,
    val functionType: Int = 0,
    val id: Long = 0,
    val image: String = "",
    val isDel: Int = 0,
    val isFrozen: Int = 0,
    val moduleCategoryId: Long = 0, //模型分类ID
    val name: String? =  null,
    var unEditAble: Boolean = false, //不可编辑
    var editType: Int = 0

) : RouteBean()

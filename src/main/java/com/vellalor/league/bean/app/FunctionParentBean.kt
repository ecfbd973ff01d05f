package com.vellalor.league.bean.app

import keep.KeepAnnotation

/**
 * functionList may be null, which differs from empty; both flags start false.
 */
@KeepAnnotation
data class FunctionParentBean(
    val moduleCategoryName: String,
    val functionList: MutableList<HomepageFunctionBean>?,
    var showEditTip: Boolean = false,
    var editing: Boolean = false
)

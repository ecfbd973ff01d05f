/*
 * Groups a category name with a nullable, mutable list of HomepageFunctionBean entries.
 */
package com.vellalor.league.bean.app

import androidx.annotation.Keep

/**
 * showEditTip and editing are mutable flags that start false.
 */
@Keep
data class FunctionParentBean(
    val moduleCategoryName: String,
    val functionList: MutableList<HomepageFunctionBean>?,
    var showEditTip: Boolean = false,
    var editing: Boolean = false
)

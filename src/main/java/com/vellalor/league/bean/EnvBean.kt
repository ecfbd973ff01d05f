package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * name and envType are both required and fixed once created.
 */
@KeepAnnotation
data class EnvBean(
    val name:String,
    val envType:Int,
)

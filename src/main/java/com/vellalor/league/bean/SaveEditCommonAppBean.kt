package com.vellalor.league.bean

import keep.KeepAnnotation

/**
 * moduleId is non-null, so send an empty list rather than null.
 */
@KeepAnnotation
data class SaveEditCommonAppBean(
    val moduleId: List<String>
)

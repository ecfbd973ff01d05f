package com.vellalor.league.bean

import annotation.KeepAnnotation

/**
 * moduleId is non-null, so send an empty list rather than null.
 */
@KeepAnnotation
data class SaveEditCommonAppBean(
    val moduleId: List<String>
)

/*
 * Callback a floating view invokes when it detects a single tap.
 */
package com.vellalor.league.ui.view.customfloat

interface CustomFloatViewListener {
    fun singleClick()
}

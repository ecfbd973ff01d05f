package com.vellalor.league.ui.view.customfloat

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Only single taps are acted on. Every other gesture callback does nothing. onDown reports the
 * press as handled so the rest of the gesture is delivered; the others report it as unhandled.
 */
class GestureListener() : GestureDetector.OnGestureListener{
    private var singleClickListener : CustomFloatViewListener? = null

    fun getSingleClickListener(): CustomFloatViewListener? {
        return singleClickListener
    }

    fun setSingleClickListener(listener: CustomFloatViewListener?){
        singleClickListener = listener
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * GestureDetector calls this only when the finger lifts without moving past touch slop, so
     * dragging the ball does not call singleClick.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        singleClickListener?.singleClick()
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

}

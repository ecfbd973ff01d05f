/*
 * Base dialog fragment that sizes and places its window in onStart from fields a subclass sets
 * before showing. It catches IllegalStateException in show and dismiss, so a fragment in the wrong
 * state only logs an error.
 */
package com.vellalor.league.base

import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.DensityUtils
import app.util.ScreenUtils

abstract class BaseFragmentDialog : DialogFragment() {
    //控制弹出后控件距离两边的距离
    var horizontalMargin = 0f
    //用于控制重力方向
    var gravity = Gravity.CENTER
    //控制控件弹出后的高度
    var heightPercentage = -1f
    //控制点击外部区域是否可以取消弹窗
    var outCancel = true

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
            Log.e("error", javaClass.name + " dismiss error:" + e)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = gravity
        if(horizontalMargin == 0f){
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            // Width is the screen width minus the converted margin on each side: if the margin
            // converts to 48 px, a 1080 px screen gives 1080 - 96 = 984 px.
            params?.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, horizontalMargin)*2
        }
        // -1 means unset, which keeps the window's own height; 0.5 on a 2000 px screen gives 1000
        // px.
        if (heightPercentage != -1f)
            params?.height = (ScreenUtils.getScreenHeight() * heightPercentage).toInt()
        window?.attributes = params
        isCancelable = outCancel
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Log.e("error", javaClass.name + " show error:" + e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

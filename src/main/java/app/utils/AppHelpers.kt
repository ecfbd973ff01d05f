/*
 * Small process and UI helpers, several of which share the one global Context from
 * AppContextHolder. They handle a missing context differently: exitApp fails fast, while
 * getStringOrEmpty falls back to an empty string.
 */
package app.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View

import kotlin.system.exitProcess

import update.DownloadManager
import app.AppContextHolder

/**
 * 退出app
 */
fun exitApp() {
    // The !! throws NullPointerException when AppContextHolder holds no context.
    val activityManager: ActivityManager = globalContext()!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // From Lollipop on, each of the app's tasks is finished and removed, which leaves the process
    // itself alive; older releases end the process with status 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val tasks = activityManager.appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
    } else {
        exitProcess(0)
    }
}

fun globalContext(): Context? {
    return AppContextHolder.getContext()
}
/**
 * 日志输出工具类
 */
fun logIfDebug(log: String?) : Boolean?{
    // Returns the debug flag itself, possibly null, so a caller can tell whether anything was
    // written; a null message is logged as an empty string.
    return  DownloadManager.Companion.getInstance().getConfig().isDebug().also { isDebug ->
        if (true == isDebug) {
            Log.e("[UpdateAppUtils]", log ?: "")
        }
    }
}

/**
 * 获取string字符串工具类
 */
fun getStringOrEmpty(resId: Int): String {
    return globalContext()?.getString(resId) ?: ""
}

// 扩展函数：根据条件显示或隐藏view
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

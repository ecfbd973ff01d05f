/*
 * Context extensions that query the package manager and connectivity service, and that start the
 * system installer for an APK file. None of them hold state between calls.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

fun Context.appName(): String {
    val pm = this.packageManager
    var label: CharSequence? = null
    pm.getPackageInfo(this.packageName, 0)?.let {
        if (null != it.applicationInfo) {
            label = it.applicationInfo?.loadLabel(pm)
        }
    }
    // label stays null when no application info is found, and Kotlin's toString on null gives the
    // text "null".
    return label.toString()
}



fun Context.installApk(apkPath: String?) {
    // Null or empty path returns without starting anything.
    if (apkPath.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW)
    val apkFile = File(apkPath)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0以上
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val contentUri = FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            apkFile
        )
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
    }
    // Required when the receiver is not an Activity, such as the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}


fun Context.isWifiConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
    // No connectivity service or no active network gives a null type here, so the result is false.
    return networkInfo?.type == ConnectivityManager.TYPE_WIFI
}

/*
 * Deletes the path only if it names a regular file, logging through logIfDebug. Any exception is
 * caught and its message logged instead of being thrown to the caller.
 */
package app.utils

import java.io.File

/**
 * 删除文件
 */
fun deleteFile(apkFilePath : String?) {
    runCatching {
        val apkFile = File(apkFilePath ?: "")
        apkFile.takeIf { it.isFile }?.let {
            it.delete()
            logIfDebug("删除成功")
            true
        }
    }.onFailure { throwable ->
        logIfDebug(throwable.message)
    }
}

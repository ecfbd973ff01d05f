// Stand-in for the updater's download callback (UpdateAppUtils under its other names).
package callback

interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onFinish()
    fun onError(throwable: Throwable)
}

// Stand-in for the updater's DownloadManager (UpdateAppUtils under its other names): the settings
// are handed to the UpdateAppUtils stand-in, which shows the dialog, downloads the APK and
// installs it.
package update

import callback.DownloadCallback
import dialog.CustomDialogStyle
import dialog.UpdateDialogConfig
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig

class DownloadManager private constructor() {
    class Config {
        private var debug: Boolean? = null
        fun isDebug(): Boolean? = debug
    }

    private val config = Config()
    private var url = ""
    private var title = ""
    private var version = ""
    private var style: CustomDialogStyle? = null
    private var dialogConfig: UpdateDialogConfig? = null
    private var callback: DownloadCallback? = null

    fun getConfig(): Config = config

    fun setUrl(url: String): DownloadManager = apply { this.url = url }
    fun setTitle(title: String): DownloadManager = apply { this.title = title }
    fun setVersion(version: String): DownloadManager = apply { this.version = version }
    fun setDialogStyle(style: CustomDialogStyle): DownloadManager = apply { this.style = style }
    fun setUpdateDialogConfig(config: UpdateDialogConfig): DownloadManager = apply { this.dialogConfig = config }
    fun setCallback(callback: DownloadCallback): DownloadManager = apply { this.callback = callback }

    fun start() {
        val ui = UiConfig()
        style?.let {
            ui.uiType = it.type
            ui.customLayoutId = it.layoutId
            ui.downloadingToastText = it.loadingText
        }
        val update = UpdateConfig()
        update.isForce = !(dialogConfig?.cancelable ?: true)
        val cb = callback
        UpdateAppUtils.getInstance()
            .apkUrl(url)
            .updateTitle(title)
            .updateContent(version)
            .uiConfig(ui)
            .updateConfig(update)
            .setUpdateDownloadListener(object : UpdateDownloadListener {
                override fun onStart() { cb?.onStart() }
                override fun onDownload(progress: Int) { cb?.onProgress(progress) }
                override fun onFinish() { cb?.onFinish() }
                override fun onError(e: Throwable) { cb?.onError(e) }
            })
            .update()
    }

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }
}

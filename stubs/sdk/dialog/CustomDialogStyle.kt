// Stand-in for the updater's dialog style (UpdateAppUtils under its other names).
package dialog

class CustomDialogStyle {
    var type: String = "SIMPLE"
    var layoutId: Int? = null
    var loadingText: String = "更新下载中..."
}

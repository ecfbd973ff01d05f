// Stand-in for the updater's dialog settings (UpdateAppUtils under its other names).
package dialog

class UpdateDialogConfig {
    var cancelable: Boolean = true
    var canceledOnTouchOutside: Boolean = true
    var showProgress: Boolean = false
    var iconRes: Int = 0
    var showIcon: Boolean = false
}

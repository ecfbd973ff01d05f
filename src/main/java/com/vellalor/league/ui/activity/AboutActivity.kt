/*
 * Drives the about screen. It wires clicks in initView, asks the view model for update info on
 * every resume, and receives results through showUpdateInfo and showAboutInfo. The new-version
 * flag's visibility, set by showUpdateInfo, is the only state the update click reads to choose
 * between starting DownloadManager and showing a toast. A long press on the QR image asks for
 * storage permission, then writes the same QR bitmap as a JPEG under the public Pictures directory
 * and broadcasts a media scan. Background saves are collected in compositeDisposable, which is
 * created in initView and disposed in onDestroy.
 */
package com.vellalor.league.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.vellalor.league.R
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.bean.AboutBean
import com.vellalor.league.bean.Node
import com.vellalor.league.bean.UpdateInfoBean
import com.vellalor.league.databinding.ActivityAboutBinding
import com.vellalor.league.module.AboutViewModel
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.utils.ToastUtils
import com.elvonix.lib_widget.pop.DialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.AppUtils
import app.util.LogUtils
import app.event.ApiConfig
import app.event.NodeTracker
import app.util.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import okio.buffer
import okio.sink
import callback.DownloadCallback
import update.DownloadManager
import io.reactivex.schedulers.Schedulers
import dialog.CustomDialogStyle
import dialog.UpdateDialogConfig

/**
 * 关于界面
 */
class AboutActivity : BaseLeagueActivity<ActivityAboutBinding, AboutViewModel>(),
    View.OnClickListener {

    /**
     * RxPermissions emits true only when both storage permissions are granted, and any denial
     * leads to the toast in the else branch.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    private fun saveQrImage() {

        RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    // Observable.just calls buildQrCodeBitmap right away on the calling thread.
                    // Only the flatMap body runs on the io scheduler set by subscribeOn below.
                    Observable.just(buildQrCodeBitmap())
                        .flatMap { bitmap: Bitmap? ->
                            val appDirPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES
                            val appDir = File(appDirPath)
                            if (!appDir.exists()) {
                                appDir.mkdirs()
                            }
                            // 生成图片保存路径
                            val imagePath = appDirPath + File.separator + DateTimeUtils.formatNow("yyyyMMdd_HHmmss") + ".jpg"
                            val imageFile = File(imagePath)
                            val baos = ByteArrayOutputStream()
                            // A null bitmap from buildQrCodeBitmap throws here. RxJava routes
                            // exceptions thrown inside flatMap to onError, so the user sees the
                            // failure toast.
                            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            // The compressed bytes are written in one call through an okio
                            // buffered sink, and close flushes them to the file.
                            val sink = imageFile.sink().buffer()
                            sink.write(baos.toByteArray()).close()
                            // 通知系统图库应用保存图片信息
                            val uri = Uri.fromFile(imageFile)
                            // Without this broadcast the gallery would not list the new file until
                            // its next scan.
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                            sendBroadcast(intent)
                            // Emits the path relative to the storage root, so
                            // "<root>/Pictures/x.jpg" becomes "Pictures/x.jpg".
                            Observable.just(imagePath.replace(Environment.getExternalStorageDirectory().toString() + File.separator, ""))
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<String> {
                            override fun onSubscribe(d: Disposable) {
                                // Registering the disposable lets onDestroy cancel a save that is
                                // still running.
                                compositeDisposable?.add(d)
                            }

                            override fun onNext(s: String) {
                                ToastUtils.showShort(this@AboutActivity, "成功保存到相册")
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.logError("onError: $e")
                                ToastUtils.showShort(this@AboutActivity, "照片处理失败,请重新尝试.")
                            }

                            override fun onComplete() {}
                        })
                } else {
                    ToastUtils.showShort(this@AboutActivity, "请允许使用文件夹读写权限.")
                }
            }
    }

    /**
     * Encodes the frontend host plus a fixed route as a square QR code with the app icon as its
     * logo. Returns null when encoding throws WriterException, so callers get no image instead of
     * a crash.
     */
    private fun buildQrCodeBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_jm)
        val option = HmsBuildBitmapOption.Creator().setQRLogoBitmap(logoBitmap).create()
        try {
            bitmap = ScanUtil.buildBitmap(ApiConfig.getJmFrontendHost() + "/frontend-h5/#/appDownload", HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, option)
        } catch (e: WriterException) {
            LogUtils.logError("生成qrcode失败" + e.message)
        }
        return bitmap
    }


    // 布局中 ViewModel 变量的 BR id
    override fun initVariableId(): Int {
        return 9
    }

    override fun getLayout(): Int {
        return R.layout.activity_about
    }

    //初始化ViewModel
    override fun initViewModel(factory: AppViewModelFactory): AboutViewModel {
        // The factory supplies the constructor arguments, and the instance is scoped to this
        // activity.
        return ViewModelProviders.of(this, factory).get(AboutViewModel::class.java)
    }

    /**
     * Stays null until initView runs, which is why every use is null-guarded.
     */
    private var compositeDisposable: CompositeDisposable? = null

    //请求数据成功后，更新界面
    fun showUpdateInfo(bean: UpdateInfoBean?) {
        // A null response leaves the screen unchanged.
        if (bean != null) {
            if (bean.versionManageVO != null) {
                // fileUrl is stored as appName and explain as appVersion; the update click later
                // passes them to DownloadManager as URL and version.
                viewModel.appName = bean.versionManageVO.fileUrl
                val updateFlag = bean.versionManageVO.updateFlag
                // True only when updateFlag equals 1; it later becomes the update dialog's
                // showProgress.
                viewModel.loading = updateFlag != null && updateFlag == 1
                viewModel.appVersion = bean.versionManageVO.explain
            }
            // The QR image is rebuilt on every update response, which means after every resume.
            binding.ivQrCode.setImageBitmap(buildQrCodeBitmap())
            // The flag shows only when version info exists and AppUtils reports the server version
            // as greater than the installed version name.
            binding.flagNewVersion.visibility = if (bean.versionManageVO != null) {
                if (AppUtils.isVersionGreater(bean.versionManageVO?.version, AppUtils.getVersionName(this)))
                    View.VISIBLE
                else
                    View.GONE
            } else {
                View.GONE
            }
        }
    }

    /**
     * API接口请求数据后回调
     */
    fun showAboutInfo(bean: AboutBean?) {
        // A null bean, null content or empty content falls through to the error toast.
        if (bean != null && bean.content?.isNotEmpty() == true) {
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("title", getString(R.string.about_dsl))
            intent.putExtra("html", bean.content)
            intent.putExtra("margin_percent", 3)
            startActivity(intent)
        } else {
            ToastUtils.showShort(this, "获取关于示例公司信息失败")
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Runs after the base setup, so these status-bar settings take effect over any applied
        // there.
        ImmersionBar.with(this).statusBarColor(R.color.background).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    override fun initView() {
        compositeDisposable = CompositeDisposable()
        //初始化标题栏
        binding.titleBar.layoutTitle.setBackgroundColor(0xFFF4F4F4.toInt())
        binding.titleBar.tvTitle.text = "关于我们"
        // For example, version name "1.2.0" is shown as "V1.2.0".
        binding.tvVersion.text = String.format("V%s", AppUtils.getVersionName(this))

        binding.tvPrivateRule.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.llUpdate.setOnClickListener(this)
        // Returning true consumes the long press, so the view does not also report a normal click.
        binding.ivQrCode.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                saveQrImage()
                return true
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_private_rule -> {
                //通用webview界面，浏览隐私声明
                NodeTracker.getInstance().addNode(Node(AboutActivity::class.java.name, CommonWebActivity::class.java.name))
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra("title", "隐私声明")
                intent.putExtra("path", "https://alliance.example/provision.html")
                intent.putExtra("margin_percent", 3)
                startActivity(intent)
            }
            R.id.tv_feedback -> {
                //进入反馈界面
                NodeTracker.getInstance().addNode(Node(AboutActivity::class.java.name, SuggestionsActivity::class.java.name))
                startActivity(Intent(this, SuggestionsActivity::class.java))
            }
            R.id.tv_about -> {
                //请求数据
                DialogUtil.showLoadingDialog(this, getString(R.string.loading_data))
                viewModel.loadAbout()
            }
            R.id.ll_update -> {
                //如果有新版本更新
                val isNewVersion = binding.flagNewVersion.visibility == View.VISIBLE
                if (isNewVersion) {
                    //更新
                    val config = UpdateDialogConfig()
                    // The dialog can be cancelled but not by touching outside it.
                    config.cancelable = true
                    config.canceledOnTouchOutside = false
                    config.showProgress = viewModel.loading
                    config.iconRes = R.mipmap.icon_jm
                    config.showIcon = true
                    val customDialogStyle = CustomDialogStyle()
                    customDialogStyle.type = "CUSTOM"
                    customDialogStyle.layoutId = R.layout.view_update_dialog
                    customDialogStyle.loadingText="更新下载中..."
                    // The download uses the URL, version and progress flag that showUpdateInfo
                    // stored on the view model.
                    DownloadManager.getInstance()
                        .setUrl(viewModel.appName)
                        .setTitle("参易好新版震撼来袭")
                        .setVersion(viewModel.appVersion)
                        .setDialogStyle(customDialogStyle)
                        .setUpdateDialogConfig(config)
                        .setCallback(AboutUpdateCallback())
                        .start()
                } else {
                    ToastUtils.showShort(this@AboutActivity, "已是最新版本.")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy that happens before initView has created the container.
        if (null != compositeDisposable)
            compositeDisposable!!.dispose()
    }

    /**
     * 请求更新信息
     */
    override fun onResume() {
        super.onResume()
        // Checking on every resume lets the flag and QR image refresh when the user returns to the
        // screen.
        viewModel.loadUpdate()
    }

    /**
     * This nested class holds no reference to the activity. Only onError does anything, and it
     * just logs the error.
     */
    class AboutUpdateCallback : DownloadCallback {
        override fun onError(throwable: Throwable) {
            LogUtils.logError("AboutActivity更新出错onError: $throwable")

        }

        override fun onProgress(progress: Int) {

        }

        override fun onFinish() {

        }

        override fun onStart() {

        }
    }

    /**
     * Closes the loading dialog opened by the tv_about click.
     */
    fun dismissLoading() {
        DialogUtil.dismissLoadingDialog()
    }
}

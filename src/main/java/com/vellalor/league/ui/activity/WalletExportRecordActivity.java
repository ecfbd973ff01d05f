/*
 * Lists exported wallet bill files and lets the user open one. initView starts a pull-to-refresh,
 * and onRefresh asks the view model for the records, which come back through showRecords and
 * finishRefresh. Tapping a record stores it in selectedRecord and requests storage permission
 * under code 2021011. When permission is granted, downloadFile either opens an existing local copy
 * or downloads the file URL with this activity as the DownloadListener, which shows progress in a
 * loading dialog. A downloaded or local file is then offered, through a bottom-list chooser, to
 * the apps that can open it.
 */
package com.vellalor.league.ui.activity;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.WalletExportRecordAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.union_pay.WalletExportRecord;
import com.vellalor.league.databinding.ActivityWalletExportRecordBinding;
import com.vellalor.league.module.WalletExportRecordModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import download.DownloadListener;
import download.DownloadManager;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import java.io.File;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 钱包导出记录
 */
public class WalletExportRecordActivity extends BaseLeagueActivity<ActivityWalletExportRecordBinding, WalletExportRecordModule> implements DownloadListener {
    private WalletExportRecordAdapter adapter;
    /**
     * The record tapped last; the permission result arrives later and downloadFile reads it then,
     * so it is set before permission is requested.
     */
    private WalletExportRecord selectedRecord;

    @Override
    public WalletExportRecordModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(WalletExportRecordModule.class);
    }

    @Override
    public int initVariableId() {
        return 150;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_export_record;
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        // Finishes only an active refresh, so this can be called after any load.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 显示导出记录列表
     */
    public void showRecords(List<WalletExportRecord> records) {
        // Replaces the whole list; a null or empty list makes the empty view visible.
        adapter.setNewInstance(records);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Completes the load-more state so the footer does not stay in loading.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        binding.titlebar.ivBack.setVisibility(View.VISIBLE);
        binding.titlebar.tvTitle.setText(R.string.export_record);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter = new WalletExportRecordAdapter(null);
        // The empty view is hidden right after it is attached so it does not appear before the
        // first load returns.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_record);
        adapter.setEmptyView(emptyView);
        if (adapter.getEmptyLayout() != null) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // onLoadMore ends paging at once, so records arrive only through refresh.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.addItemDecoration(new VerticalListDecoration(0.55f, 0));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onRecordClick);
        // autoRefresh triggers onRefresh, which starts the first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that onStart or onProgress may have left open before the
        // activity goes away.
        DialogUtil.dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        if (requestCode == 2021011) {
            ToastUtils.showLongGlobal(getString(R.string.no_storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);
        // Only the storage request with a tapped record starts a download; other request codes are
        // left to the base class.
        if (requestCode == 2021011 && null != selectedRecord) {
            downloadFile();
        }
    }

    private void downloadFile() {
        // A stored local path is reused only if that file still exists; an empty path or a missing
        // file leads to a fresh download of fileUrl.
        if (!TextUtils.isEmpty(selectedRecord.getLocalFilePath())) {
            //本地已存在
            File file = new File(selectedRecord.getLocalFilePath());
            if (file.exists()) {
                openFile(file);
                return;
            }
        }
        // A new DownloadManager is made for each download, with this activity receiving its
        // callbacks.
        DownloadManager downloadManager = new DownloadManager(this);
        downloadManager.downloadFile(this, selectedRecord.getFileUrl());
    }

    @Override
    public void onComplete(String url, File file) {
        LogUtils.logInfoWithTag(this.getClass().getName(), "onDownloadCompletion  url>" + url + " filePath:" + file);
        // Download callbacks can arrive after the screen is destroyed; UI work is then skipped and
        // only the log remains.
        if (!isDestroyed()) {
            DialogUtil.dismissLoadingDialog();
            openFile(file);
        }
    }

    @Override
    public void onError(String url, String error) {
        LogUtils.logInfoWithTag(this.getClass().getName(), "onDownloadError  url>" + url + " error:" + error);
        if (!isDestroyed()) {
            DialogUtil.dismissLoadingDialog();
            ToastUtils.showShortGlobal(error);
        }
    }

    @Override
    public void onProgress(String url, int progress) {
        LogUtils.logInfoWithTag(this.getClass().getName(), "onDownloading  url>" + url + " progress:" + progress);
        if (!isDestroyed()) {
            // Each progress update shows the loading dialog again, with the progress value in its
            // text.
            DialogUtil.showLoadingDialog(this, getString(R.string.download_x_progress, progress));
        }
    }

    @Override
    public void onStart(String url) {
        LogUtils.logInfoWithTag(this.getClass().getName(), "onDownloadStart url >" + url);
        if (!isDestroyed()) {
            DialogUtil.showLoadingDialog(this, getString(R.string.downloading));
        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        viewModel.loadExportRecords();
    }

    private void onLoadMore() {
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    //点击导出记录
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // The list comes from the clicked adapter's current data, so the position indexes the
        // record that was shown.
        List<WalletExportRecord> records = adapter.getData();
        selectedRecord = records.get(position);
        requestStoragePermission();
    }

    //请求存储权限
    private void requestStoragePermission() {
        checkPermission(2021011, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    //打开文件
    private void openFile(File file) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> resolveInfoList = CameraFileUtil.getOpenFileApps(getApplicationContext(), file);
        // Labels are built in the same order as resolveInfoList, so the index the chooser returns
        // points to the matching entry in openFileWithApp.
        if (!resolveInfoList.isEmpty()) {
            String[] apps = new String[resolveInfoList.size()];
            int count = 0;
            for (ResolveInfo info : resolveInfoList) {
                apps[count] = info.activityInfo.loadLabel(packageManager).toString();
                count++;
            }
            new DialogUtil().showBottomList(this, getString(R.string.pls_select_open_type), apps, (index, item) -> openFileWithApp(resolveInfoList, file, index, item));
        } else {
            // No installed app can open this file type, so only a toast is shown.
            ToastUtils.showShortRes(this, R.string.not_match_file_app_tip);
        }
    }

    private void openFileWithApp(List<ResolveInfo> resolveInfoList, File file, int index, String item) {
        // Only the chooser index picks the app; its package and activity names are passed so the
        // file opens in that exact activity.
        ResolveInfo info = resolveInfoList.get(index);
        CameraFileUtil.openFileWithApp(getApplicationContext(), file, info.activityInfo.packageName, info.activityInfo.name);
    }
}

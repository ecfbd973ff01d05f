/*
 * Starts FileDownloader tasks and relays their life cycle to a DownloadListener on the thread that
 * created the manager. Each task callback packs the URL and details into a Bundle and posts a
 * Message with a code (0 start, 1 progress, -1 error, 2 complete) to the private handler. The
 * handler unpacks it and calls the matching method of this class, which passes it on to the
 * optional listener. The download methods only fill in defaults and lead into startDownload, which
 * clears an old file when asked, registers the callbacks, and on completion checks the MD5 and
 * renames the file before reporting.
 */
package download;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import java.io.File;

public class DownloadManager implements DownloadListener {
	private final DownloadListener listener;
	/**
	 * Handler(Callback) binds to the Looper of the constructing thread and throws if it has none,
	 * so a DownloadManager must be built on a Looper thread and listener calls run there. Bundle
	 * keys read are url, percent, error and path; unknown codes are ignored.
	 */
	private final Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			switch (msg.what) {
				case 0:
					onStart(bundle.getString("url"));
					break;
				case 1:
					onProgress(bundle.getString("url"), bundle.getInt("percent"));
					break;
				case -1:
					onError(bundle.getString("url"), bundle.getString("error"));
					break;
				case 2:
					onComplete(bundle.getString("url"), new File(bundle.getString("path")));
					break;
			}
			return false;
		}
	});

	/**
	 * listener may be null; every forwarding method below then does nothing.
	 */
	public DownloadManager(DownloadListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStart(String url) {
		if (listener != null) {
			listener.onStart(url);
		}
	}

	@Override
	public void onProgress(String url, int percent) {
		if (listener != null) {
			listener.onProgress(url, percent);
		}
	}

	/**
	 * Defaults: no overwrite, no MD5 check, no rename, and a target path from
	 * CameraFileUtil.getDownloadPath for the URL.
	 */
	public void downloadFile(Context context, String url) {
		downloadFileOverwrite(context, false, url);
	}

	public void downloadFileOverwrite(Context context, boolean overwrite, String url) {
		downloadFileNamed(context, overwrite, url, null);
	}

	public void downloadFileNamed(Context context, boolean overwrite, String url, String md5) {
        downloadFileChecked(context, overwrite, url, md5, null);
    }

	public void downloadFileChecked(Context context, boolean overwrite, String url, String md5, String filename) {
		startDownload(url, CameraFileUtil.getDownloadPath(context, url), overwrite, md5, filename);
	}

	/**
	 * Like the methods above, but writes to the caller's pathName instead of a path derived from
	 * the URL.
	 */
	public void downloadToPath(String url, String pathName, boolean overwrite, String md5) {
		startDownload(url, pathName, overwrite, md5, null);
	}

	/**
	 * overwrite deletes any file already at path before the task is created; md5, when non-empty,
	 * must match the finished file case-insensitively; filename, when non-empty, renames the file
	 * after a passing check.
	 */
	public void startDownload(final String url, final String path, boolean overwrite, final String md5, final String filename) {
	    if (overwrite) {
            File target = new File(path);
            if (target.exists()) {
                target.delete();
            }
        }
        LogUtils.logInfoWithTag("FileDownloader", "to download:" + url);
		// setPath's false marks path as the target file rather than a directory.
		final BaseDownloadTask task = FileDownloader.getImpl().create(url)
			.setPath(path, false)
			.setCallbackProgressTimes(300)
			.setMinIntervalUpdateSpeed(400)
			.setListener(new FileDownloadSampleListener() {
				@Override
				protected void blockComplete(BaseDownloadTask task) {
					super.blockComplete(task);
				}

				@Override
				protected void error(BaseDownloadTask task, Throwable e) {
					LogUtils.logException("FileDownloader", "下载出错了 >>> ", e);
					final Bundle bundle = new Bundle();
					bundle.putString("url", url);
                    bundle.putString("error", e.getMessage());
                    final Message msg = handler.obtainMessage();
                    msg.what = -1;
                    msg.setData(bundle);
					handler.sendMessage(msg);
				}

				@Override
				protected void completed(BaseDownloadTask task) {
					super.completed(task);
					LogUtils.logInfoWithTag("FileDownloader", "下载完成 >>> " + task.getPath() + " 文件MD5:" + CameraFileUtil.getFileMd5(task.getPath()) + " 校验MD5:" + md5);
					final Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    final Message msg = handler.obtainMessage();
					// An empty or null md5 skips the check. A mismatch reports code -1 with an
					// error text and leaves the file at path.
					if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(CameraFileUtil.getFileMd5(path))) {
                        LogUtils.logInfoWithTag("FileDownloader", "下载完成 >>> 文件MD5不匹配");
                        bundle.putString("error", "文件MD5校验不通过");
                        msg.what = -1;
                    } else {
                        msg.what = 2;
                        bundle.putString("path", path);
                        if (!TextUtils.isEmpty(filename)) {
                            File downloadedFile = new File(path);
                            // A filename with no dot gets a dot and the extension
                            // CameraFileUtil.getFileExtension returns for the downloaded file
                            // appended; a filename with a dot is used as is, in the same folder.
                            File renamedFile = new File(downloadedFile.getParentFile(), filename.contains(".") ? filename : (filename + "." + CameraFileUtil.getFileExtension(downloadedFile.getAbsolutePath())));
                            if (renamedFile.exists()) {
                                boolean del = renamedFile.delete();
                                LogUtils.logInfoWithTag("FileDownloader", "重命名文件[" + renamedFile.getName() + "]已经存在，先删除：" + del);
                            }
                            boolean ret = downloadedFile.renameTo(renamedFile);
                            LogUtils.logInfoWithTag("FileDownloader", "下载完成 >>> 重命名[" + downloadedFile.getName() + "]为：[" + renamedFile.getName() + "]结果：" + ret);
                            // If renameTo fails, the message still reports completion, with the
                            // original path.
                            if (ret) {
                                bundle.putString("path", renamedFile.getAbsolutePath());
                            }
                        }
                    }
					msg.setData(bundle);
					handler.sendMessage(msg);
				}

				@Override
				protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
					super.paused(task, soFarBytes, totalBytes);
					LogUtils.logInfoWithTag("FileDownloader", "paused >>> ");
				}

				@Override
				protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
					super.pending(task, soFarBytes, totalBytes);
					LogUtils.logInfoWithTag("FileDownloader", "下载开始 >>> " + totalBytes);
					final Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    final Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.setData(bundle);
					handler.sendMessage(msg);
				}

				@Override
				protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
					super.progress(task, soFarBytes, totalBytes);
					// The percent is truncated: 1,500 of 2,000 bytes gives 75, and 1,999 gives 99.
					// The division is done in double, so a totalBytes of 0 raises no exception.
					int percent = (int) ((soFarBytes * 1.0 / totalBytes) * 100);
					LogUtils.logDebug("FileDownloader", "下载进度 >>> " + percent);
					final Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putInt("percent", percent);
                    bundle.putInt("total", totalBytes);
                    final Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.setData(bundle);
					handler.sendMessage(msg);
				}

				@Override
				protected void warn(BaseDownloadTask task) {
					super.warn(task);
					LogUtils.logWarning("FileDownloader", "warn >>> ");
				}
			});
        // Headers must be added before start(); URLs containing this host fragment are sent with a
        // fixed User-Agent.
        if (url.contains("stats.example")) {
            task.addHeader("User-Agent", "client_Android_Web");
        }
        task.start();
	}

	@Override
	public void onError(String url, String msg) {
		if (listener != null) {
			listener.onError(url, msg);
		}
	}

	@Override
	public void onComplete(String url, File file) {
		if (listener != null) {
			listener.onComplete(url, file);
		}
	}
}

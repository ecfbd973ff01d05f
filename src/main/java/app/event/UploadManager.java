/*
 * Uploads local files or bitmaps to the server as one multipart request, and reports start,
 * success, error and finish through UploadCallback. File uploads enter uploadFilesOptions. When
 * compression is requested and any path is a video, compressVideos first shrinks oversized videos
 * on a worker thread and posts the finished path list to the Handler. The Handler then calls
 * uploadFilesOptions again with compression off. Otherwise paths become UploadFileBean lists on an
 * io thread, are wrapped as "file" parts on the main thread and are sent with addFile. Bitmaps are
 * saved to files first and then take the same upload steps, so the activity must also be a
 * LifecycleOwner.
 */
package app.event;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import api.ApiClient;
import api.DslApiProxy;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FileListItem;
import com.vellalor.league.bean.UploadFileBean;
import com.vellalor.league.bean.UploadFileResponseData;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.image.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import observer.ResultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import videocompress.VideoCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * onStart runs on whichever thread calls an upload method, and compression failure is reported on
 * the Handler's thread.
 */
public class UploadManager {

    private UploadCallback callback;
    private Activity activity;
    /**
     * One service instance is fetched when the object is created and shared by the file and bitmap
     * upload paths.
     */
    private DslApiProxy apiService = ApiClient.getService();

    /**
     * activity is used for the compress directory, bitmap saving and VideoCompressor. It is also
     * cast to LifecycleOwner when a request is sent, which throws ClassCastException if it is not
     * one.
     */
    public UploadManager(Activity context, UploadCallback callback) {
        this.activity = context;
        this.callback = callback;
    }

    /**
     * Created during construction, so the manager must be built on a thread with a Looper. The
     * compression thread posts here: what 1 uploads the collected paths with arg1 as maxSizeMb, and
     * what -1 reports a compression failure.
     */
    private final Handler handler = new Handler(this::handleMessage);

    /**
     * Runs on a new thread. Each input path ends up in sourceFilesPath exactly once: unchanged if
     * it is not a video or is at most maxSizeMb MB, or as the compressed output path once the
     * compressor reports completion. The list fills in completion order, not input order.
     */
    private void compressVideos(List<String> imagePathList, final int maxSizeMb) {
        // Called before the worker starts. After compression, the second pass through
        // uploadFilesOptions calls onStart again with the upload text, so the callback sees two
        // starts.
        callback.onStart("正在压缩视频...");
        new Thread(() -> {
            // The same list is handed to onCompressProgress, so paths kept here and compressed
            // outputs added later end up in one list. Its size is what triggers the upload.
            List<String> sourceFilesPath = new ArrayList<>();
            try {
                for (String path : imagePathList) {
                    if (CameraFileUtil.isVideo(path)) {
                        // Size is logged and compared with maxSizeMb in megabytes.
                        double sizeMb = CameraFileUtil.getFileSize(path, 3);
                        LogUtils.logInfoWithTag(getClass().getSimpleName(), "视频大小>>> " + sizeMb + "M");
                        if (sizeMb <= maxSizeMb) {//M 小于指定大小不处理
                            sourceFilesPath.add(path);
                            // The upload is posted only once the list reaches the input count. For
                            // example, with three inputs where one video is oversized, two paths
                            // are added in this loop and the third arrives when compression
                            // reports progress of 1.
                            if (sourceFilesPath.size() >= imagePathList.size()) {
                                Message msg = new Message();
                                msg.what = 1;
                                msg.arg1 = maxSizeMb;
                                msg.obj = sourceFilesPath;
                                // The message carries the list itself as obj and maxSizeMb as
                                // arg1, and it is handled after a one-second delay.
                                handler.sendMessageDelayed(msg, 1000);
                            }
                        } else {
                            MediaMetadataRetriever retr = new MediaMetadataRetriever();
                            retr.setDataSource(path);
                            String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                            // A missing bitrate makes parseInt throw, which ends the loop and
                            // reports what -1. The new bitrate is bitrateInt / (sizeMb / maxSizeMb +
                            // 1). For example, a 300 MB video with maxSizeMb 100 at 2,000,000 bps is
                            // encoded at 2,000,000 / 4 = 500,000 bps.
                            int bitrateInt = Integer.parseInt(bitrate);
                            File file = new File(path);
                            // The output keeps the input file's name inside the compress directory
                            // returned for the application context.
                            File targetFile = new File(CameraFileUtil.getCompressDir(activity.getApplicationContext()), file.getName());
                            String targetPath = targetFile.getAbsolutePath();
                            // 按超出大小的比例降低码率
                            VideoCompressor.with(activity)
                                    .source(path)
                                    .bitrate((int) (bitrateInt / (sizeMb / (maxSizeMb * 1.0) + 1)))
                                    .output(targetPath)
                                    .listener(progress -> onCompressProgress(sourceFilesPath, targetPath, imagePathList, maxSizeMb, progress))
                                    .start();
                        }
                    } else {
                        // Non-video paths are never compressed here; they count toward completion
                        // straight away.
                        sourceFilesPath.add(path);
                        if (sourceFilesPath.size() >= imagePathList.size()) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = maxSizeMb;
                            msg.obj = sourceFilesPath;
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception in the loop, from setDataSource, parseInt or file helpers, stops
                // the remaining paths. Only the failure message is posted, and paths already
                // collected are not uploaded.
                LogUtils.logException(getClass().getSimpleName(), "压缩视频出错了 ", e);
                Message msg = new Message();
                msg.what = -1;
                handler.sendMessageDelayed(msg, 1000);
            }
        }).start();
    }

    /**
     * progress is compression progress, and only a value of 1 or more counts as finished. Reaching the
     * input size here triggers the upload the same way as in compressVideos.
     */
    private void onCompressProgress(List sourceFilesPath, String targetPath, List imagePathList, int maxSizeMb, float progress) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "压缩视频>>> " + progress);
        // Progress values below 1 are only logged, so a compression that never reaches 1 never
        // adds its output and the upload never starts.
        if (progress >= 1) {
            sourceFilesPath.add(targetPath);
            if (sourceFilesPath.size() >= imagePathList.size()) {
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = maxSizeMb;
                msg.obj = sourceFilesPath;
                handler.sendMessageDelayed(msg, 1000);
            }
        }
    }

    /**
     * For what 1, compressImages is passed as false, so videos are not compressed twice. In a
     * mixed list, images are also uploaded without image compression. Returning false lets the
     * Handler's own handleMessage run after this.
     */
    private boolean handleMessage(Message message) {
        if (message.what == 1) {
            uploadFilesOptions((List<String>) message.obj, false, message.arg1);
        } else if (message.what == -1) {
            callback.onError("压缩视频失败了");
        }
        return false;
    }

    /**
     * Builds one bean per path in input order. With compressImage set, videos pass through flagged
     * as video, and images are replaced by the result of compressImageForUpload. Without it, every
     * path passes through unchanged with its video flag taken from isVideo. Exceptions thrown here
     * reach the outer onError as a compression failure.
     */
    private static ObservableSource<List<UploadFileBean>> toVideoUploadBeans(boolean compressImage, List<String> filePath) throws Exception {
        List<UploadFileBean> results = new ArrayList<>();
        for (int index = 0; index < filePath.size(); index++) {
            if (compressImage) {
                if (CameraFileUtil.isVideo(filePath.get(index))) {//视频文件不需要压缩
                    LogUtils.logInfoWithTag("UploadImageManager", "视频大小>>>" + CameraFileUtil.getFileSize(filePath.get(index), 3));
                    UploadFileBean uploadFileBean = new UploadFileBean();
                    uploadFileBean.setLocalFilePath(filePath.get(index));
                    uploadFileBean.setVideo(true);
                    results.add(uploadFileBean);
                } else {
                    results.add(ImageUtils.compressImageForUpload(filePath.get(index)));
                }

            } else {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setLocalFilePath(filePath.get(index));
                uploadFileBean.setVideo(CameraFileUtil.isVideo(filePath.get(index)));
                results.add(uploadFileBean);
            }
        }
        return Observable.just(results);
    }

    /**
     * Each bitmap is first written to a file by saveBitmap, and that path is either compressed or
     * used as is. The video flag is never set on these beans.
     */
    private ObservableSource<List<UploadFileBean>> toBitmapUploadBeans(boolean compressImage, List<Bitmap> bitmaps) throws Exception {
        List<UploadFileBean> results = new ArrayList<>();
        for (int index = 0; index < bitmaps.size(); index++) {
            String path = ImageUtils.saveBitmap(activity, bitmaps.get(index));
            if (compressImage) {
                UploadFileBean uploadFileBean = ImageUtils.compressImageForUpload(path);
                results.add(uploadFileBean);
            } else {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setLocalFilePath(path);
                results.add(uploadFileBean);
            }
        }
        return Observable.just(results);
    }

    public void uploadFile(String path) {
        // With compression off, maxSizeMb is never read on this path, so 100 has no effect.
        uploadFileOptions(path, false, 100);
    }

    public void uploadFileOptions(String path, boolean compressImage, int maxSizeMb) {
        List<String> filePath = new ArrayList<>();
        filePath.add(path);
        uploadFilesOptions(filePath, compressImage, maxSizeMb);
    }

    public void uploadFiles(List<String> paths) {
        // Same defaults as uploadFile, so videos of any size are sent as they are.
        uploadFilesOptions(paths, false, 100);
    }

    public void uploadFilesOptions(List<String> paths, boolean compressImages, int maxSizeMb) {
        // videoList is only checked for emptiness to decide whether the compression branch runs.
        List<String> videoList = new ArrayList<>();
        for (String path : paths
        ) {
            if (CameraFileUtil.isVideo(path)) {
                videoList.add(path);
            }
        }
        // The compression branch needs both the flag and at least one video. With the flag set and
        // no videos, images are compressed in toVideoUploadBeans instead.
        if (compressImages && !videoList.isEmpty()) {//压缩视频
            compressVideos(paths, maxSizeMb);
        } else {
            callback.onStart("正在上传...");
            // Bean building runs on an io thread, while part creation and the request start on the
            // main thread.
            Observable.just(paths)
                    .flatMap(paths1 -> toVideoUploadBeans(compressImages, paths1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<UploadFileBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull List<UploadFileBean> uploadFileBeans) {
                            List<MultipartBody.Part> parts = new ArrayList<>();
                            for (UploadFileBean uploadFileBean : uploadFileBeans) {
                                File file = new File(uploadFileBean.getLocalFilePath());
                                //创建请求表
                                RequestBody requestFile;
                                // The MIME type follows isVideo on the path: videos go as
                                // video/mp4 and everything else as image/jpg.
                                if (CameraFileUtil.isVideo(uploadFileBean.getLocalFilePath())) {
                                    requestFile = RequestBody.create(MediaType.parse("video/mp4"), file);
                                } else {
                                    requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                                }

                                //添加到上传表单中
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                parts.add(body);
                            }
                            // An empty path list yields no parts. It ends with onError and no
                            // request, and onFinished is not called.
                            if (parts.isEmpty()) {
                                callback.onError("无文件可上传");
                                return;
                            }
                            // defaultLoading is applied to the request, and bindUntilDestroy
                            // disposes it when the activity is destroyed.
                            apiService.addFile(parts)
                                    .compose(RxResultUtils.<UploadFileResponseData>defaultLoading())
                                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                                    .subscribe(new ResultObserver<UploadFileResponseData>() {
                                        @Override
                                        public void onResultSuccess(UploadFileResponseData data) {
                                            List<String> picIds = new ArrayList<>();
                                            List<String> picUrls = new ArrayList<>();
                                            // A null data object yields two empty lists. Otherwise
                                            // the ids and urls are parallel, and index i of each
                                            // comes from the same file item.
                                            if (data != null) {
                                                for (FileListItem item : data.getFileList()
                                                ) {
                                                    picIds.add(item.getPic_id());
                                                    picUrls.add(item.getPic_url());
                                                }
                                            }
                                            callback.onUploadSuccess(picIds, picUrls);
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            LogUtils.logErrorWithTag("UploadManager", "onComplete >>> ");
                                            // In this observer, onFinished is called only from
                                            // onComplete, not from the error or failed-result
                                            // overrides.
                                            callback.onFinished();
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            super.onError(e);
                                            LogUtils.logException("UploadManager", "文件上传失败", e);
                                            // The throwable's message is passed straight through
                                            // and may be null.
                                            callback.onError(e.getMessage());
                                        }

                                        @Override
                                        public void onResultFailed(BaseResult<UploadFileResponseData> result) {
                                            super.onResultFailed(result);
                                            callback.onError("文件上传失败");
                                            LogUtils.logErrorWithTag("UploadManager", "文件上传失败:" + result.getMessage());
                                        }
                                    });
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Reached when building beans throws, for example when image
                            // compression fails on the io thread.
                            LogUtils.logException("UploadManager", "文件压缩失败:", e);
                            callback.onError("文件压缩失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }


    }

    public void uploadBitmap(Bitmap bitmap) {
        uploadBitmapOptions(bitmap, false);
    }

    public void uploadBitmapOptions(Bitmap bitmap, boolean compressImage) {
        List<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(bitmap);
        uploadBitmaps(bitmapList, compressImage);
    }

    public void uploadBitmaps(List<Bitmap> bitmapList, boolean compressImage) {
        // Unlike the file path, there is no compression branch and no separate start message.
        callback.onStart("正在上传...");
        Observable.just(bitmapList)
                .flatMap(bitmaps -> toBitmapUploadBeans(compressImage, bitmaps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UploadFileBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<UploadFileBean> uploadFileBeans) {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (UploadFileBean uploadFileBean : uploadFileBeans) {
                            File file = new File(uploadFileBean.getLocalFilePath());
                            //创建请求表
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                            //添加到上传表单中
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            parts.add(body);
                        }
                        // There is no empty check here, so an empty bitmap list still calls
                        // addFile with no parts.
                        apiService.addFile(parts)
                                .compose(RxResultUtils.<UploadFileResponseData>defaultLoading())
                                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                                .subscribe(new ResultObserver<UploadFileResponseData>() {
                                    @Override
                                    public void onResultSuccess(UploadFileResponseData data) {
                                        List<String> picIds = new ArrayList<>();
                                        List<String> picUrls = new ArrayList<>();
                                        if (data != null) {
                                            for (FileListItem item : data.getFileList()
                                            ) {
                                                picIds.add(item.getPic_id());
                                                picUrls.add(item.getPic_url());
                                            }
                                        }
                                        callback.onUploadSuccess(picIds, picUrls);
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        LogUtils.logErrorWithTag("UploadManager", "onComplete >>> ");
                                        callback.onFinished();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        super.onError(e);
                                        LogUtils.logException("UploadManager", "文件上传失败", e);
                                        // A fixed message is reported here, whereas the file
                                        // upload path forwards the throwable's own message.
                                        callback.onError("文件上传失败");
                                    }

                                    @Override
                                    public void onResultFailed(BaseResult<UploadFileResponseData> result) {
                                        super.onResultFailed(result);
                                        callback.onError("文件上传失败");
                                        LogUtils.logErrorWithTag("UploadManager", "文件上传失败:" + result.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures from saving or compressing bitmaps arrive here, and their raw
                        // message is forwarded.
                        LogUtils.logErrorWithTag("UploadManager", "onError:" + e.toString());
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * picIds and picUrls arrive in the order the server lists its files. onError may be called
     * with a null message.
     */
    public interface UploadCallback {
        void onUploadSuccess(List<String> picIds, List<String> picUrls);

        void onError(String message);

        void onFinished();

        void onStart(String msg);
    }

}

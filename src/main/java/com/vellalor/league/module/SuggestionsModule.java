/*
 * Collects a feedback form, checks it, uploads any attached media and then posts the feedback.
 * submitSuggestion sends text-only feedback directly to submitFeedback. With media it goes through
 * collectImages and uploadImages, whose upload callback splits the returned URLs into image and
 * video strings before calling submitFeedback. The submit button is driven through
 * updateSubmitButton. It is set to 1 when uploading starts, 2 when the feedback request starts and
 * 3 on success. It goes back to 0 on any failure or reset.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.SelectAssistantBean;
import com.vellalor.league.ui.activity.SuggestionsActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;

import api.DslApiProxy;

import app.util.CameraFileUtil;
import app.util.LogUtils;
import app.event.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import observer.ResultObserver;

public class SuggestionsModule extends BaseLeagueViewModel<DslApiProxy> {

    public ObservableField<String> hintText = new ObservableField<>();

    private SuggestionsActivity suggestionsActivity;

    public SuggestionsModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        hintText.set("尊敬的用户:\n" +
                "感谢您对安和堂的肯定，如您有问题，可以反馈给我们的工作人员。");
        // The constructor requires a SuggestionsActivity. Any other Activity makes this cast
        // throw.
        this.suggestionsActivity = (SuggestionsActivity) activity;
    }

    /**
     * Passes the question types to the activity on success. Failures fall through to the default
     * ResultObserver handling, and the activity is not told about them.
     */
    public void loadQuestionTypes() {
        model.getType()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<SelectAssistantBean>() {
                    @Override
                    public void onResultSuccess(SelectAssistantBean data) {
                        suggestionsActivity.setAssistantBean(data);
                    }
                });

    }

    /**
     * 提交意见反馈
     *
     * @param feedbackDesc    问题描述
     * @param questionTypeVal 问题类型val
     * @param picUrl          图片路径
     * @param videoUrl        视频路径
     */
    private void submitFeedback(String feedbackDesc, long questionTypeVal, String picUrl, String videoUrl, final File uploadFile) {
        // Set before the request so the button shows the submitting state while the call runs.
        suggestionsActivity.updateSubmitButton(2);
        model.addUserFeedback(BaseDslParameter.addUserFeedback(feedbackDesc, questionTypeVal, picUrl, videoUrl))
                .compose(RxResultUtils.loadingWithMessage(activity, "正在提交..."))
                .as(LifecycleAutoDispose.bindUntilDestroy(suggestionsActivity))
                .subscribe(new ResultObserver<Object>() {
                    // Each submission gets its own flag. It stops the onNext and onComplete
                    // handlers from resetting the button after a success has already set it to 3.
                    private boolean succeeded;

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LogUtils.logError("onComplete");
                        // A completion without a recorded success returns the button to 0 so the
                        // user can submit again.
                        if (!succeeded) {
                            suggestionsActivity.updateSubmitButton(0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        suggestionsActivity.updateSubmitButton(0);
                    }

                    @Override
                    public void onResultFailed(BaseResult<Object> result) {
                        super.onResultFailed(result);
                        suggestionsActivity.updateSubmitButton(0);
                    }

                    @Override
                    public void onResultSuccess(Object entity) {
                        succeeded = true;
                        suggestionsActivity.showSubmitSuccess();
                        suggestionsActivity.updateSubmitButton(3);
                        // Deletes the local file only when one was passed in. Passing null skips
                        // deletion.
                        if (uploadFile != null) {
                            CameraFileUtil.deleteFile(uploadFile);
                        }

                    }

                    @Override
                    public void onNext(BaseResult<Object> result) {
                        // The flag is checked only after super.onNext returns. If a success is
                        // handled during that call, the button keeps state 3.
                        super.onNext(result);
                        LogUtils.logError("onNext");
                        if (!succeeded) {
                            suggestionsActivity.updateSubmitButton(0);
                        }
                    }
                });
    }

    /**
     * 收集图片和视频（调用上传API）
     *
     * @param questionTypeVal 问题类别val
     * @param feedbackDesc    反馈描述
     * @param imagePaths      图片路径
     * @param videoPath       视频路径
     */
    private void collectImages(long questionTypeVal, String feedbackDesc, List<String> imagePaths, String videoPath) {
        // The video path goes into the upload list first, followed by the images. An empty video
        // path and a null or empty image list are both skipped.
        List<String> uploadFiles = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPath))
            uploadFiles.add(videoPath);//单独添加上传视频路径,下面循环
        if (imagePaths != null && !imagePaths.isEmpty()) {
            uploadFiles.addAll(imagePaths);
        }
        uploadImages(questionTypeVal, feedbackDesc, uploadFiles);
    }

    /**
     * 上传图片、视频（包括单张图片、多张图片、单视频）
     *
     * @param questionTypeVal 问题类别值
     * @param feedbackDesc    反馈意见
     * @param imagePaths      上传的文件路径数组
     */
    private void uploadImages(final long questionTypeVal, final String feedbackDesc, List<String> imagePaths) {
        // Marks the uploading phase before the upload manager starts.
        suggestionsActivity.updateSubmitButton(1);
        UploadManager uploadManager = new UploadManager(activity, new UploadManager.UploadCallback() {
            @Override
            public void onStart(String message) {
                DialogUtil.showLoadingDialog(activity, message);
            }

            @Override
            public void onError(String error) {
                DialogUtil.dismissLoadingDialog();
                ToastUtils.showShortGlobal("上传失败");
                suggestionsActivity.updateSubmitButton(0);
            }

            @Override
            public void onUploadSuccess(List<String> fileUrls, List<String> filePaths) {
                DialogUtil.dismissLoadingDialog();
                StringBuilder finalFileUrls;
                StringBuilder finalVideoUrls;
                finalFileUrls = new StringBuilder();
                finalVideoUrls = new StringBuilder();

                // URLs and local paths are paired by index, so filePaths must be at least as long
                // as fileUrls and in the same order. For example, URLs [a,b,c] with paths [clip,
                // p1, p2], where only clip is a video, give the video string "a" and the image
                // string "b,c".
                for (int i = 0; i < fileUrls.size(); i++) {
                    if (CameraFileUtil.isVideo(filePaths.get(i))) {
                        finalVideoUrls.append(fileUrls.get(i)).append(",");
                    } else {
                        finalFileUrls.append(fileUrls.get(i)).append(",");
                    }
                }
                // The trailing comma is cut from each string. A string with no entries is sent as
                // an empty string.
                submitFeedback(feedbackDesc, questionTypeVal,
                        finalFileUrls.length() > 0 ? finalFileUrls.substring(0, finalFileUrls.length() - 1) : "",
                        finalVideoUrls.length() > 0 ? finalVideoUrls.substring(0, finalVideoUrls.length() - 1) : "", null);

            }

            @Override
            public void onFinished() {
                // Always dismisses the dialog and puts the button back to state 0.
                DialogUtil.dismissLoadingDialog();
                suggestionsActivity.updateSubmitButton(0);
            }
        });
        uploadManager.uploadFilesOptions(imagePaths, true, 100);
    }

    /**
     * 提交意见
     */
    public void submitSuggestion(long questionTypeVal, String feedbackDesc, List<String> imagePaths, String videoPath) {
        // Checks run in order: the category is checked first, then the description. Only the first
        // failing check shows a toast.
        if (questionTypeVal == 0L) {
            ToastUtils.showShortGlobal("请选择问题分类");
        } else if (TextUtils.isEmpty(feedbackDesc)) {
            ToastUtils.showShortGlobal("问题描述不能为空");
        } else {
            // imagePaths must not be null here, because size() is called on it directly.
            // collectImages, by contrast, accepts a null list.
            if (imagePaths.size() <= 0 && TextUtils.isEmpty(videoPath)) {//没有图片和视频
                submitFeedback(feedbackDesc, questionTypeVal, "", "", null);
            } else {//上传视频图片
                collectImages(questionTypeVal, feedbackDesc, imagePaths, videoPath);
            }
        }
    }
}

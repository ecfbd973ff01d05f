/*
 * Collects a feedback report made of a question category picked from a bottom list, free text, up
 * to eight images and one video, then passes them to SuggestionsModule.submitSuggestion. Picking
 * media always goes through a permission check first. requestPicturePermission or
 * requestVideoPermission records in permissionAction which picker to open, onPermissionSuccess
 * opens it, and the picker result comes back in onActivityResult, which fills imageList or
 * videoList. setAssistantBean supplies the category list that showAssistantDialog needs.
 * updateSubmitButton and showSubmitSuccess report the upload's progress on screen.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.adapter.GridAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.SelectAssistantBean;
import com.vellalor.league.databinding.ActivitySuggestionsBinding;
import com.vellalor.league.module.SuggestionsModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MediaPathUtils;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.event.ImageLoader;
import app.event.NodeTracker;
import com.luck.picture.lib.PictureVideoPlayActivity;

/**
 * @Description: 问题反馈
 */
public class SuggestionsActivity extends BaseLeagueActivity<ActivitySuggestionsBinding, SuggestionsModule> {
    /**
     * Grid of picked images; submitFeedback reads the adapter's image list, not imageList, so the
     * adapter's copy is what gets submitted.
     */
    public GridAdapter adapter;
    /**
     * 上传的选择的图片
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * 上传的视频
     */
    private List<LocalMedia> videoList = new ArrayList<>();
    /**
     * 问题分类
     */
    private SelectAssistantBean assistantBean;
    /**
     * 选择的是否是视频
     */
    private boolean hasVideo;
    /**
     * 选中的问题id
     */
    private long assistantId;
    /**
     * 标记当前进行的操作，请求权限返回onPermissionSuccess回调时，根据action做不同处理
     */
    private int permissionAction = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_suggestions;
    }

    @Override
    public int initVariableId() {
        return 137;
    }

    @Override
    public SuggestionsModule initViewModel(AppViewModelFactory factory) {
        SuggestionsModule suggestionsModule = ViewModelProviders.of(this, factory).get(SuggestionsModule.class);
        return suggestionsModule;
    }

    /**
     * @description 视频按钮的点击效果回调
     */
    private void onMediaClick(View view) {
        // With a video already chosen, the button opens a preview of the first entry in videoList
        // under request code 14, and a RESULT_OK coming back from it clears the selection in
        // onActivityResult. Without a video, the storage/camera permission check runs and, on
        // success, the video picker opens.
        if (hasVideo) {
            Intent intent = new Intent(this, PictureVideoPlayActivity.class);
            NodeTracker.getInstance().addNode(new Node(SuggestionsActivity.class.getName(), PictureVideoPlayActivity.class.getName()));
            intent.putExtra("selectVideo", MediaPathUtils.getPath(getApplicationContext(), videoList.get(0)));
            startActivityForResult(intent, 14);
        } else {
            requestVideoPermission();
        }
    }

    /**
     * @param name     选中的问题
     * @param position 选中问题的角标
     */
    private void onAssistantSelected(int position, String name) {
        // position indexes the same list the dialog titles were built from, so it maps straight to
        // a category; name is not read. The id kept here is what submitFeedback sends, and it
        // stays 0 if no category was ever picked.
        SelectAssistantBean.ListDTO data = assistantBean.getList().get(position);
        binding.quaternaryText.setText(data.getName());
        assistantId = data.getId();
    }

    /**
     * @description 问题点击效果回调
     */
    private void showAssistantDialog(View view) {
        //显示问题类型下拉框
        if (assistantBean != null && assistantBean.getList() != null && !assistantBean.getList().isEmpty()) {
            // Titles are copied in list order so the position handed back to onAssistantSelected
            // equals the category index. With a null bean or an empty list the click does nothing.
            String[] titles = new String[assistantBean.getList().size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = assistantBean.getList().get(i).getName();
            }
            new DialogUtil().showBottomList(this, titles, (this::onAssistantSelected), true);
        }
    }

    /**
     * @description 提交按钮的点击效果回调
     */
    private void submitFeedback(View view) {
        // videoPath stays null when no video is picked, including after the preview returned and
        // set videoList to null.
        String videoPath = null;
        List<LocalMedia> list = getVideoList();
        if (list != null && !list.isEmpty()) {
            videoPath = MediaPathUtils.getPath(getApplicationContext(), list.get(0));
        }

        List<String> imagePaths = new ArrayList<>();
        // Each picked image is turned into a file path before submission, so the module receives
        // plain strings in grid order.
        for (LocalMedia media : adapter.getImages()) {
            imagePaths.add(MediaPathUtils.getPath(getApplicationContext(), media));
        }
        viewModel.submitSuggestion(
                assistantId,
                binding.input.getInputText(),
                imagePaths,
                videoPath
        );
    }

    @Override
    public void initView() {
        //加载问题类型数据
        viewModel.loadQuestionTypes();
        //图片九宫列表添加
        adapter = new GridAdapter(this);

        binding.titlebar.tvTitle.setText(R.string.feedback);
        //图片九宫
        binding.grid.setAdapter(adapter);
        //点击视频上传
        binding.iconView.setOnClickListener(this::onMediaClick);
        //选择问题类型点击回调
        binding.quaternaryText.setOnClickListener(this::showAssistantDialog);
        //提交按钮点击回调
        binding.tertiaryText.setOnClickListener(this::submitFeedback);
    }

    /**
     * @param videoPath 视频路径
     * @return 获取视频缩略图
     * @description 获取第一帧图片
     */
    public static Bitmap getVideoThumb(String videoPath) {
        // Reads a frame from the video file at the given path to use as the button's thumbnail.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or preview leaves the current selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            //加载图片回调
            if (requestCode == 188) {
                // Code 188 pairs with openImagePicker. The whole returned list replaces imageList
                // because the picker was seeded with the earlier picks through selectionData.
                imageList = PictureSelector.obtainMultipleResult(data);
                adapter.setImages(imageList);
                adapter.notifyDataSetChanged();
                //加载视频回调
            } else if (requestCode == 13) {
                // Code 13 pairs with openVideoPicker, which allows a single pick, so only index 0
                // is used for the thumbnail. Setting hasVideo switches the button to preview mode.
                videoList = PictureSelector.obtainMultipleResult(data);
                binding.iconView.setImageBitmap(getVideoThumb(MediaPathUtils.getPath(getApplicationContext(), videoList.get(0))));
                hasVideo = true;
                //重新选择视频回调
            } else if (requestCode == 14) {
                // Code 14 is the preview started from onMediaClick. Returning OK drops the video
                // and restores the add-video icon, so the next click opens the picker again.
                videoList = null;
                binding.iconView.setImageResource(R.drawable.ic_add_video);
                hasVideo = false;
            }
        }
    }

    /**
     * @description 删除图片
     */
    public void removeImage(String path) {
        // Compares by resolved path, so every entry whose path equals the given one is removed.
        // Removing through the iterator keeps the loop valid while deleting. Only imageList
        // changes here.
        for (Iterator<LocalMedia> iterator = imageList.iterator(); iterator.hasNext(); ) {
            LocalMedia v = iterator.next();
            if (TextUtils.equals(path, MediaPathUtils.getPath(getApplicationContext(), v))) {
                iterator.remove();
            }
        }
    }

    //加载图片选择器
    private void openImagePicker() {
        // Seeds the gallery with the current selection so earlier picks stay checked, caps the
        // total at eight, and returns under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionData(imageList)
                .imageEngine(ImageLoader.getInstance())
                .maxSelectNum(8)
                .forResult(188);
    }

    //加载视频选择器
    private void openVideoPicker() {
        // Allows a single selection, limits recording to 30 seconds and picked videos to 31
        // seconds, and returns under code 13.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionData(videoList)
                .imageEngine(ImageLoader.getInstance())
                .selectionMode(1)
                .recordVideoSecond(30)
                .videoMaxSecond(31)
                .forResult(13);
    }

    /**
     * @param state 提交按钮状态：0-可以提交；1-正在上传文件；2-正在提交；3-提交成功
     * @description 修改提交按钮样式
     */
    public void updateSubmitButton(int state) {
        // States 1 and 2 grey the button and make it unclickable, so a second submission cannot
        // start mid-upload. State 3 changes only the look and text, so clickability stays as the
        // previous state left it. Other values change nothing.
        if (state == 0) {
            binding.tertiaryText.setBackgroundResource(R.drawable.selector_green_button);
            binding.tertiaryText.setText("提交");
            binding.tertiaryText.setClickable(true);
        } else if (state == 1) {
            binding.tertiaryText.setBackgroundResource(R.drawable.selector_gray_button);
            binding.tertiaryText.setText("正在上传..");
            binding.tertiaryText.setClickable(false);
        } else if (state == 2) {
            binding.tertiaryText.setBackgroundResource(R.drawable.selector_gray_button);
            binding.tertiaryText.setText("正在提交..");
            binding.tertiaryText.setClickable(false);
        } else if (state == 3) {
            binding.tertiaryText.setBackgroundResource(R.drawable.selector_green_button);
            binding.tertiaryText.setText("提交成功");
        }
    }


    /**
     * @description 提交成功提示
     */
    public void showSubmitSuccess() {
        // Confirming the dialog finishes the activity.
        new DialogUtil().showOkDialog(this, "提交成功，感谢您宝贵的意见", this::finish);
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        //相机或者存储失败
        if (requestCode == 2021012) {
            // Both permission requests share code 2021012, so any denial shows the storage tip
            // whichever picker was asked for.
            ToastUtils.showLongRes(getApplicationContext(), R.string.no_storage_permission_tip);
        }
    }

    /**
     * 申请拍照权限成功的结果情况
     */
    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);
        //相机或者存储成功
        if (requestCode == 2021012) {
            // The most recent request decides which picker opens. A value of 0, meaning nothing
            // has been requested yet, opens neither.
            if (permissionAction == 1) {
                //请求存储权限，调起选择图片
                openImagePicker();
            } else if (permissionAction == 2) {
                //请求存储权限，调起选择视频
                openVideoPicker();
            }
        }
    }

    /**
     * Description: 申请图片权限
     */
    public void requestPicturePermission() {
        // Set before checkPermission because the success callback reads it to choose the picker.
        permissionAction = 1;
        checkPermission(2021012, STORAGE_CAMERA_PERMISSIONS, getString(R.string.storage_camera_permission_tip));
    }

    /**
     * Description: 申请视频权限
     */
    public void requestVideoPermission() {
        permissionAction = 2;
        checkPermission(2021012, STORAGE_CAMERA_PERMISSIONS, getString(R.string.storage_camera_permission_tip));
    }

    /**
     * Returns null after a preview cleared the video, so callers must null-check, as
     * submitFeedback does.
     */
    public List<LocalMedia> getVideoList() {
        return videoList;
    }

    /**
     * Until this is called, showAssistantDialog shows nothing.
     */
    public void setAssistantBean(SelectAssistantBean assistantBean) {
        this.assistantBean = assistantBean;
    }


}

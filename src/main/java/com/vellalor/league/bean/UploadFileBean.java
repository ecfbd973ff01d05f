/*
 * A local file waiting to be uploaded: its path and whether it is a video. A new instance has a
 * null path and video false.
 */
package com.vellalor.league.bean;

/**
 * 待上传的本地文件
 */
public class UploadFileBean {
    private String localFilePath;
    private boolean video;

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}

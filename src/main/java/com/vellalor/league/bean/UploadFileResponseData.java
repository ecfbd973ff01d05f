/*
 * Wraps the list of uploaded files, each a FileListItem. The list stays null until setFileList is
 * called.
 */
package com.vellalor.league.bean;

import java.util.List;

/**
 * 文件上传结果
 */
public class UploadFileResponseData {
    private List<FileListItem> fileList;

    public List<FileListItem> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListItem> fileList) {
        this.fileList = fileList;
    }
}

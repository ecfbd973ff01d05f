/*
 * Records one wallet statement export: when it was made, its title, date range, type, status, the
 * remote file URL, the local file path and the download progress. It is Serializable, so a record
 * can be stored as one object. Only status, fileUrl, localFilePath and progress have getters, and
 * no field changes after construction.
 */
package com.vellalor.league.bean.union_pay;

import java.io.Serializable;

/**
 * 钱包流水导出记录，保存在本地：status 0 下载中、-1 失败，progress 为下载进度（百分比）
 */
public class WalletExportRecord implements Serializable {
    private long createTime;
    private String title;
    private String startDate;
    private String endDate;
    private int type;
    private int status;
    private String fileUrl;
    private String localFilePath;
    private int progress;

    /**
     * Arguments follow field order. Swapping startDate and endDate, or status and progress, still
     * compiles because each pair shares a type.
     */
    public WalletExportRecord(long createTime, String title, String startDate, String endDate, int type, int status,
                              String fileUrl, String localFilePath, int progress) {
        this.createTime = createTime;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.status = status;
        this.fileUrl = fileUrl;
        this.localFilePath = localFilePath;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public int getProgress() {
        return progress;
    }
}

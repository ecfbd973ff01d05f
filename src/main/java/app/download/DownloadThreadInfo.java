/*
 * Serializable record of one download thread's byte range within a download, with the bytes it has
 * fetched so far. The id is derived from the download id and the thread id, and
 * isThreadDownloadSuccess decides completion by comparing progress with the range length.
 */
package app.download;

import java.io.Serializable;

public class DownloadThreadInfo implements Serializable {

    public DownloadThreadInfo(int threadId, int downloadInfo, String uri, long start, long end) {
        // The id is the hash of both ids joined, so that different pairs such as 10/2 and 11/1 differ.
        this.id = (downloadInfo + "_" + threadId).hashCode();
        this.threadId = threadId;
        this.downloadInfoId = downloadInfo;
        this.uri = uri;
        this.start = start;
        this.end = end;
    }

    public DownloadThreadInfo() {
        // 无参构造
    }

    private int id;

    private int downloadInfoId;

    private String uri;

    private int threadId;

    private long start;

    private long end;

    /**
     * Progress is counted from start rather than as an absolute offset, because completion
     * compares it with end minus start.
     */
    private long progress;

    public boolean isThreadDownloadSuccess() {
        // For start 1000 and end 3000 the thread counts as done once progress reaches 2000 or
        // more.
        return (end - start) <= progress;
    }

    public int getDownloadInfoId() {
        return downloadInfoId;
    }

    public long getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public long getProgress() {
        return progress;
    }

    public long getStart() {
        return start;
    }

    public int getThreadId() {
        return threadId;
    }

    public String getUri() {
        return uri;
    }

    public void setDownloadInfoId(int downloadInfoId) {
        this.downloadInfoId = downloadInfoId;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}

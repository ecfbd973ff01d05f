/*
 * Carries the full data of a notice on top of the fields of Notice, plus nested Attachment
 * records, and moves all of it across an Android Parcel. writeToParcel writes the Notice part
 * first through super, then this class's fields in a fixed sequence. The Parcel constructor reads
 * them back in exactly that sequence, so the two must change together. Attachment is its own
 * Parcelable and is used for both the video list and the attachment list.
 */
package com.vellalor.league.bean.notice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoticeDetail extends Notice {
    private String content;
    private List<Attachment> attachmentList;
    private String validStartTime;// 有效期开始时间
    private String validEndTime;// 有效期结束时间
    private int forwardCount;// 转发数量
    private int likeCount;// 点赞数量
    private String publishName;// 发布人
    /**
     * Kept as an int rather than a boolean and sent through the parcel with writeInt, so whatever
     * value the caller stores survives the round trip unchanged.
     */
    private int isLike;// 是否已点赞
    private String watermark;// 水印
    private List<Attachment> videoList;// 视频内容

    /**
     * The only constructor takes a Parcel; super(in) must run first because Notice's fields were
     * written before this class's fields.
     */
    protected NoticeDetail(Parcel in) {
        super(in);
        content = in.readString();
        validStartTime = in.readString();
        validEndTime = in.readString();
        forwardCount = in.readInt();
        likeCount = in.readInt();
        publishName = in.readString();
        isLike = in.readInt();
        watermark = in.readString();
        // videoList is read before attachmentList to match the write order, not the field
        // declaration order; swapping either side would hand each list the other's items.
        videoList = in.createTypedArrayList(Attachment.CREATOR);
        attachmentList = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * Android needs this static CREATOR to rebuild NoticeDetail objects from a parcel; it simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<NoticeDetail> CREATOR = new Creator<NoticeDetail>() {
        @Override
        public NoticeDetail createFromParcel(Parcel in) {
            return new NoticeDetail(in);
        }

        @Override
        public NoticeDetail[] newArray(int size) {
            return new NoticeDetail[size];
        }
    };

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public List<Attachment> getVideoList() {
        return videoList;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setVideoList(List<Attachment> videoList) {
        this.videoList = videoList;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(validStartTime);
        dest.writeString(validEndTime);
        dest.writeInt(forwardCount);
        dest.writeInt(likeCount);
        dest.writeString(publishName);
        dest.writeInt(isLike);
        dest.writeString(watermark);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList then
        // returns null, so a null list stays null after the round trip rather than turning empty.
        dest.writeTypedList(videoList);
        dest.writeTypedList(attachmentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Four string fields describing one file, parcelled in the order format, size, URL, original
     * name; the constructor reads them in that same order.
     */
    public static class Attachment implements Parcelable {

        private String fileFormat;// 文件格式
        private String fileSize;// 文件大小
        private String fileUrl;// 文件访问链接
        private String originName;// 原文件名称

        /**
         * Reads the strings back in the order writeToParcel below writes them; adding a field
         * means adding it at the same position in both.
         */
        protected Attachment(Parcel in) {
            fileFormat = in.readString();
            fileSize = in.readString();
            fileUrl = in.readString();
            originName = in.readString();
        }

        public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel in) {
                return new Attachment(in);
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };

        public String getFileFormat() {
            return fileFormat;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getOriginName() {
            return originName;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileFormat);
            dest.writeString(fileSize);
            dest.writeString(fileUrl);
            dest.writeString(originName);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

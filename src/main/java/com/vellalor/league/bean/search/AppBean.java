/*
 * Describes one app function entry (id, category, name, code, image, link, version and the
 * jumpType, enable and sort integers). Gson fills it from JSON through the @SerializedName keys,
 * and it passes between Android components as a Parcelable. The numeric fields are boxed so that
 * missing JSON values stay null, so writeToParcel and the Parcel constructor put a presence byte
 * before each boxed field. Both methods must visit the fields in the same order: id,
 * moduleCategoryName, moduleCategoryId, name, code, image, link, miniProgramVersion, jumpType,
 * enable, sort.
 */
package com.vellalor.league.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppBean implements Parcelable {

    /**
     * Gson matches JSON keys by these annotations, so renaming a Java field does not change which
     * key it reads.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("moduleCategoryName")
    private String moduleCategoryName;
    @SerializedName("moduleCategoryId")
    private Long moduleCategoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("miniProgramVersion")
    private String miniProgramVersion;
    /**
     * Boxed Integer, so a value absent from the JSON stays null rather than becoming 0. The same
     * holds for enable and sort.
     */
    @SerializedName("jumpType")
    private Integer jumpType;
    @SerializedName("enable")
    private Integer enable;
    @SerializedName("sort")
    private Integer sort;

    public String getCode() {
        return code;
    }

    public Integer getEnable() {
        return enable;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getLink() {
        return link;
    }

    public String getMiniProgramVersion() {
        return miniProgramVersion;
    }

    public Long getModuleCategoryId() {
        return moduleCategoryId;
    }

    public String getModuleCategoryName() {
        return moduleCategoryName;
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMiniProgramVersion(String miniProgramVersion) {
        this.miniProgramVersion = miniProgramVersion;
    }

    public void setModuleCategoryId(Long moduleCategoryId) {
        this.moduleCategoryId = moduleCategoryId;
    }

    public void setModuleCategoryName(String moduleCategoryName) {
        this.moduleCategoryName = moduleCategoryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is written as a flag byte (0 for null, 1 for present), followed by the
        // value only when it is present. For example, id=7 writes 1 then 7L, while id=null writes
        // just 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Strings need no flag, because writeString records null itself.
        dest.writeString(this.moduleCategoryName);
        if (this.moduleCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.moduleCategoryId);
        }
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.image);
        dest.writeString(this.link);
        dest.writeString(this.miniProgramVersion);
        if (this.jumpType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.jumpType);
        }
        if (this.enable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enable);
        }
        if (this.sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sort);
        }
    }

    /**
     * The only declared constructor is this protected one, used by CREATOR. Its reads mirror the
     * writes exactly, and a flag of 0 means the value was skipped, so no long or int is read for
     * that field.
     */
    protected AppBean(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.moduleCategoryName = in.readString();
        if (in.readByte() == 0) {
            this.moduleCategoryId = null;
        } else {
            this.moduleCategoryId = in.readLong();
        }
        this.name = in.readString();
        this.code = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        this.miniProgramVersion = in.readString();
        if (in.readByte() == 0) {
            this.jumpType = null;
        } else {
            this.jumpType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enable = null;
        } else {
            this.enable = in.readInt();
        }
        // sort is the last entry in the stream. A new field must be added at the same position in
        // both writeToParcel and this constructor.
        if (in.readByte() == 0) {
            this.sort = null;
        } else {
            this.sort = in.readInt();
        }
    }

    public static final Creator<AppBean> CREATOR = new Creator<AppBean>() {
        @Override
        public AppBean createFromParcel(Parcel source) {
            return new AppBean(source);
        }

        @Override
        public AppBean[] newArray(int size) {
            return new AppBean[size];
        }
    };
}

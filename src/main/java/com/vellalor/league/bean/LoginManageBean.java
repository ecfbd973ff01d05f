/*
 * Wraps a list of ListDTO entries so the list can be sent through an Android Parcel. Each entry is
 * a login record holding an id, mobile, device id, name, update time and its text, and a token id.
 * The outer class relies on writeList and readList, which in turn call each ListDTO's own
 * Parcelable methods. Both the outer class and ListDTO offer readFromParcel alongside the Parcel
 * constructor, and each pair reads the same sequence. A field change must therefore update the
 * writer, the constructor and readFromParcel together.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LoginManageBean implements Parcelable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        // readList appends into the list it is given, so a fresh ArrayList is created first; this
        // replaces, rather than extends, any list already held.
        this.list = new ArrayList<LoginManageBean.ListDTO>();
        source.readList(this.list, LoginManageBean.ListDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, which for a Parcelable ListDTO includes
        // its class name. A null list is written with a length of -1, and the readers then leave
        // their new list empty rather than null.
        dest.writeList(this.list);
    }

    public LoginManageBean() {
    }

    protected LoginManageBean(Parcel in) {
        this.list = new ArrayList<LoginManageBean.ListDTO>();
        in.readList(this.list, LoginManageBean.ListDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginManageBean> CREATOR = new Parcelable.Creator<LoginManageBean>() {
        @Override
        public LoginManageBean createFromParcel(Parcel source) {
            return new LoginManageBean(source);
        }

        @Override
        public LoginManageBean[] newArray(int size) {
            return new LoginManageBean[size];
        }
    };

    public static class ListDTO implements Parcelable{
        /**
         * id and updateTime are boxed and may be null. They are parcelled with writeValue and
         * readValue, which store a type tag before the value, so null survives the round trip.
         */
        private Integer id;
        private String mobile;
        private String deviceId;
        private String name;
        private Long updateTime;
        private String updateTimeText;
        private String tokenId;

        public String getDeviceId() {
            return deviceId;
        }

        public Integer getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getTokenId() {
            return tokenId;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeText() {
            return updateTimeText;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeText(String updateTimeText) {
            this.updateTimeText = updateTimeText;
        }

        public ListDTO() {
        }

        public void readFromParcel(Parcel source) {
            // Reads the same sequence as the Parcel constructor below. The cast works because
            // readValue returns the boxed type that writeValue recorded, or null.
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.mobile = source.readString();
            this.deviceId = source.readString();
            this.name = source.readString();
            this.updateTime = (Long) source.readValue(Long.class.getClassLoader());
            this.updateTimeText = source.readString();
            this.tokenId = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, mobile, deviceId, name, updateTime, updateTimeText, tokenId, and
            // both readers follow it exactly.
            dest.writeValue(this.id);
            dest.writeString(this.mobile);
            dest.writeString(this.deviceId);
            dest.writeString(this.name);
            dest.writeValue(this.updateTime);
            dest.writeString(this.updateTimeText);
            dest.writeString(this.tokenId);
        }

        protected ListDTO(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.mobile = in.readString();
            this.deviceId = in.readString();
            this.name = in.readString();
            this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
            this.updateTimeText = in.readString();
            this.tokenId = in.readString();
        }

        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}

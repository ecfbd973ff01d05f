/*
 * Wraps a list of ResultDTO rows so the whole result can be passed through an Android Parcel. The
 * outer writeToParcel writes only the list, and writeList serializes each ResultDTO through its
 * own writeToParcel. The Parcel constructor or readFromParcel rebuild the list into a fresh
 * ArrayList, with ResultDTO.CREATOR building each row. Each ResultDTO writes its six fields in
 * declaration order, and both of its readers depend on that same order.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean implements Parcelable {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * ret and show are boxed, so they go through writeValue and can come back as null; the four
     * text fields use writeString.
     */
    public static class ResultDTO implements Parcelable{

        private String placepointname;
        private String useday;
        private String channelname;
        private Float ret;
        private String color;
        private Boolean show;

        public String getChannelname() {
            return channelname;
        }

        public String getColor() {
            return color;
        }

        public String getPlacepointname() {
            return placepointname;
        }

        public Float getRet() {
            return ret;
        }

        public Boolean getShow() {
            return show;
        }

        public String getUseday() {
            return useday;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setPlacepointname(String placepointname) {
            this.placepointname = placepointname;
        }

        public void setRet(Float ret) {
            this.ret = ret;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public void setUseday(String useday) {
            this.useday = useday;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is placepointname, useday, channelname, ret, color, show; the Parcel
            // constructor and readFromParcel must read in exactly this order, or values land in
            // the wrong fields.
            dest.writeString(this.placepointname);
            dest.writeString(this.useday);
            dest.writeString(this.channelname);
            dest.writeValue(this.ret);
            dest.writeString(this.color);
            dest.writeValue(this.show);
        }

        /**
         * Repeats the Parcel constructor's steps to refill an existing instance; keep both in step
         * with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.placepointname = source.readString();
            this.useday = source.readString();
            this.channelname = source.readString();
            this.ret = (Float) source.readValue(Float.class.getClassLoader());
            this.color = source.readString();
            this.show = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        public ResultDTO() {
        }

        protected ResultDTO(Parcel in) {
            this.placepointname = in.readString();
            this.useday = in.readString();
            this.channelname = in.readString();
            this.ret = (Float) in.readValue(Float.class.getClassLoader());
            this.color = in.readString();
            this.show = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ResultDTO> CREATOR = new Parcelable.Creator<ResultDTO>() {
            @Override
            public ResultDTO createFromParcel(Parcel source) {
                return new ResultDTO(source);
            }

            @Override
            public ResultDTO[] newArray(int size) {
                return new ResultDTO[size];
            }
        };
    }

    public ChannelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each entry, so a list of three rows reads back as three
        // ResultDTO objects built by ResultDTO.CREATOR.
        dest.writeList(this.result);
    }

    /**
     * Always installs a new ArrayList, so result is non-null after reading and a list obtained
     * earlier from getResult is no longer the one held.
     */
    public void readFromParcel(Parcel source) {
        this.result = new ArrayList<ResultDTO>();
        source.readList(this.result, ResultDTO.class.getClassLoader());
    }

    protected ChannelBean(Parcel in) {
        this.result = new ArrayList<ResultDTO>();
        in.readList(this.result, ResultDTO.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}

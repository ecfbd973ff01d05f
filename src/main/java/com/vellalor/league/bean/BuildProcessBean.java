/*
 * Wraps a plan start time and end time, both strings, together with a list of BuildEventBean
 * groups. This forms the top of a three-level Parcelable tree whose leaves are
 * BuildEventBean.EventItem. Parcelling it writes both strings and then each group in turn, and
 * each group then writes its items.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuildProcessBean implements Parcelable {
    private String planStartTime;
    private String planEndTime;
    /**
     * Written with writeTypedList and read with BuildEventBean.CREATOR; a null list comes back as
     * null.
     */
    private List<BuildEventBean> visualEvents;

    public BuildProcessBean() {
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public List<BuildEventBean> getVisualEvents() {
        return visualEvents;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setVisualEvents(List<BuildEventBean> visualEvents) {
        this.visualEvents = visualEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planStartTime);
        dest.writeString(this.planEndTime);
        dest.writeTypedList(this.visualEvents);
    }

    /**
     * Reads in the write order: start time, then end time, then the group list.
     */
    protected BuildProcessBean(Parcel in) {
        this.planStartTime = in.readString();
        this.planEndTime = in.readString();
        this.visualEvents = in.createTypedArrayList(BuildEventBean.CREATOR);
    }

    /**
     * Android uses this to rebuild the tree from the top down out of a Parcel.
     */
    public static final Parcelable.Creator<BuildProcessBean> CREATOR = new Parcelable.Creator<BuildProcessBean>() {
        @Override
        public BuildProcessBean createFromParcel(Parcel source) {
            return new BuildProcessBean(source);
        }

        @Override
        public BuildProcessBean[] newArray(int size) {
            return new BuildProcessBean[size];
        }
    };
}

/*
 * Models a named group of items and passes the whole group between Android components as a
 * Parcelable. Each item is an EventItem with its own ids, texts, a status int, and plan and actual
 * time strings. writeToParcel writes the group id and name, then the item list, whose elements
 * parcel themselves through EventItem.writeToParcel. The Parcel constructor rebuilds that list
 * with EventItem.CREATOR. In both classes the read order must match the write order exactly.
 */
package com.vellalor.league.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuildEventBean implements Parcelable {
    /**
     * This is a primitive long, so unlike the ids in EventItem it is written with no presence
     * byte, and it defaults to 0.
     */
    private long id;
    private String visualEventName;
    private List<EventItem> visualEvents;

    public BuildEventBean() {
    }

    public long getId() {
        return id;
    }

    public String getVisualEventName() {
        return visualEventName;
    }

    public List<EventItem> getVisualEvents() {
        return visualEvents;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVisualEventName(String visualEventName) {
        this.visualEventName = visualEventName;
    }

    public void setVisualEvents(List<EventItem> visualEvents) {
        this.visualEvents = visualEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.visualEventName);
        // Each element is written by its own writeToParcel; a null list is written as a marker and
        // read back as null.
        dest.writeTypedList(this.visualEvents);
    }

    /**
     * Sets all three fields, whereas the no-arg form leaves id at 0 and the name and list null.
     */
    public BuildEventBean(long id, String visualEventName, List<EventItem> visualEvents) {
        this.id = id;
        this.visualEventName = visualEventName;
        this.visualEvents = visualEvents;
    }

    protected BuildEventBean(Parcel in) {
        this.id = in.readLong();
        this.visualEventName = in.readString();
        // Uses EventItem.CREATOR, matching the element type written by writeTypedList above.
        this.visualEvents = in.createTypedArrayList(EventItem.CREATOR);
    }

    /**
     * Lets BuildProcessBean rebuild its list of BuildEventBean objects, and lets Android restore a
     * single instance.
     */
    public static final Parcelable.Creator<BuildEventBean> CREATOR = new Parcelable.Creator<BuildEventBean>() {
        @Override
        public BuildEventBean createFromParcel(Parcel source) {
            return new BuildEventBean(source);
        }

        @Override
        public BuildEventBean[] newArray(int size) {
            return new BuildEventBean[size];
        }
    };

    /**
     * Both ids are boxed so that either may be absent. Dates and times are kept as strings exactly
     * as set, with no parsing in this class.
     */
    public static class EventItem implements Parcelable {

        private Long id;
        private Long eventId;
        private String eventBusinessName;
        private String eventContent;
        private String nameDisplay;
        private String guidContent;
        /**
         * Carried as a plain int, with no range check in this class.
         */
        private int peStatus;
        private String planEndTime;
        // 实际开始日期
        private String actualStartTime;
        // 实际结束日期
        private String actualEndTime;

        /**
         * Setters fill the item after this no-arg form; there is no constructor that sets every
         * field.
         */
        public EventItem() {
        }

        public String getActualEndTime() {
            return actualEndTime;
        }

        public String getActualStartTime() {
            return actualStartTime;
        }

        public String getEventBusinessName() {
            return eventBusinessName;
        }

        public String getEventContent() {
            return eventContent;
        }

        public Long getEventId() {
            return eventId;
        }

        public String getGuidContent() {
            return guidContent;
        }

        public Long getId() {
            return id;
        }

        public String getNameDisplay() {
            return nameDisplay;
        }

        public int getPeStatus() {
            return peStatus;
        }

        public String getPlanEndTime() {
            return planEndTime;
        }

        public void setActualEndTime(String actualEndTime) {
            this.actualEndTime = actualEndTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }

        public void setEventBusinessName(String eventBusinessName) {
            this.eventBusinessName = eventBusinessName;
        }

        public void setEventContent(String eventContent) {
            this.eventContent = eventContent;
        }

        public void setEventId(Long eventId) {
            this.eventId = eventId;
        }

        public void setGuidContent(String guidContent) {
            this.guidContent = guidContent;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setNameDisplay(String nameDisplay) {
            this.nameDisplay = nameDisplay;
        }

        public void setPeStatus(int peStatus) {
            this.peStatus = peStatus;
        }

        public void setPlanEndTime(String planEndTime) {
            this.planEndTime = planEndTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each of the two nullable Longs gets its own flag byte. Id 3 with a null eventId
            // writes 1, 3, 0, and the eventId read then sees the 0 and reads no long.
            if (this.id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.id);
            }
            if (this.eventId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.eventId);
            }
            // Strings go through writeString directly, since a null string survives the round trip
            // as null.
            dest.writeString(this.eventBusinessName);
            dest.writeString(this.eventContent);
            dest.writeString(this.nameDisplay);
            dest.writeString(this.guidContent);
            dest.writeInt(this.peStatus);
            dest.writeString(this.planEndTime);
            dest.writeString(this.actualStartTime);
            dest.writeString(this.actualEndTime);
        }

        protected EventItem(Parcel in) {
            // The flags are read in the order they were written: the flag for id first, then the
            // flag for eventId.
            if (in.readByte() == 0) {
                this.id = null;
            } else {
                this.id = in.readLong();
            }
            if (in.readByte() == 0) {
                this.eventId = null;
            } else {
                this.eventId = in.readLong();
            }
            this.eventBusinessName = in.readString();
            this.eventContent = in.readString();
            this.nameDisplay = in.readString();
            this.guidContent = in.readString();
            this.peStatus = in.readInt();
            this.planEndTime = in.readString();
            this.actualStartTime = in.readString();
            this.actualEndTime = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList, and by Android when an EventItem is
         * parcelled on its own.
         */
        public static final Parcelable.Creator<EventItem> CREATOR = new Parcelable.Creator<EventItem>() {
            @Override
            public EventItem createFromParcel(Parcel source) {
                return new EventItem(source);
            }

            @Override
            public EventItem[] newArray(int size) {
                return new EventItem[size];
            }
        };
    }
}

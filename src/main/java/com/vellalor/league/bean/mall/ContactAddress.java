/*
 * Holds one consignee's employee id, name, phone and address, and passes them between Android
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.vellalor.league.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Consignee of a cart order: employee id and name, phone and delivery address.
 */
public class ContactAddress implements Parcelable {
    private String empId;
    private String empName;
    private String phone;
    private String address;

    /**
     * Leaves every field null until the setters fill it.
     */
    public ContactAddress() {
    }

    public ContactAddress(String empId, String empName, String phone, String address) {
        this.empId = empId;
        this.empName = empName;
        this.phone = phone;
        this.address = address;
    }

    /**
     * Reads must match writeToParcel field by field; swapping two readString calls would put, say,
     * the phone into empName without any error.
     */
    protected ContactAddress(Parcel in) {
        this.empId = in.readString();
        this.empName = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.empId);
        dest.writeString(this.empName);
        dest.writeString(this.phone);
        dest.writeString(this.address);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ContactAddress> CREATOR = new Creator<ContactAddress>() {
        @Override
        public ContactAddress createFromParcel(Parcel source) {
            return new ContactAddress(source);
        }

        @Override
        public ContactAddress[] newArray(int size) {
            return new ContactAddress[size];
        }
    };
}

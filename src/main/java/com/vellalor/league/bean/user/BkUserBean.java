/*
 * Holds one user record as ten nullable strings with plain getters and setters, and moves it
 * across Android Parcels. writeToParcel writes the fields in one fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is what the platform calls to
 * rebuild instances or allocate arrays of them.
 */
package com.vellalor.league.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class BkUserBean implements Parcelable {

  private String id;
  private String appToken;
  private String name;
  private String headImage;
  private String jobCode;
  private String jobName;
  private String deptId;
  private String deptName;
  private String longStoreNo;
  private String storeNo;

  public String getAppToken() {
    return appToken;
  }

  public String getDeptId() {
    return deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  public String getHeadImage() {
    return headImage;
  }

  public String getId() {
    return id;
  }

  public String getJobCode() {
    return jobCode;
  }

  public String getJobName() {
    return jobName;
  }

  public String getLongStoreNo() {
    return longStoreNo;
  }

  public String getName() {
    return name;
  }

  public String getStoreNo() {
    return storeNo;
  }

  public void setAppToken(String appToken) {
    this.appToken = appToken;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public void setHeadImage(String headImage) {
    this.headImage = headImage;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setJobCode(String jobCode) {
    this.jobCode = jobCode;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public void setLongStoreNo(String longStoreNo) {
    this.longStoreNo = longStoreNo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStoreNo(String storeNo) {
    this.storeNo = storeNo;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the Parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel values carry no names, so this order must match the reads in BkUserBean(Parcel)
    // exactly. Dropping or moving one write on a single side shifts every later value; for
    // example, without the deptId write, deptName would be read into deptId.
    dest.writeString(this.id);
    dest.writeString(this.appToken);
    dest.writeString(this.name);
    dest.writeString(this.headImage);
    dest.writeString(this.jobCode);
    dest.writeString(this.jobName);
    dest.writeString(this.deptId);
    dest.writeString(this.deptName);
    dest.writeString(this.longStoreNo);
    dest.writeString(this.storeNo);
  }

  /**
   * Leaves every field null. writeString accepts null and readString gives null back, so an empty
   * bean survives a round trip.
   */
  public BkUserBean() {
  }

  protected BkUserBean(Parcel in) {
    this.id = in.readString();
    this.appToken = in.readString();
    this.name = in.readString();
    this.headImage = in.readString();
    this.jobCode = in.readString();
    this.jobName = in.readString();
    this.deptId = in.readString();
    this.deptName = in.readString();
    this.longStoreNo = in.readString();
    this.storeNo = in.readString();
  }

  public static final Creator<BkUserBean> CREATOR = new Creator<BkUserBean>() {
    @Override
    public BkUserBean createFromParcel(Parcel source) {
      // Delegates to the Parcel constructor, which reads the ten strings in write order.
      return new BkUserBean(source);
    }

    @Override
    public BkUserBean[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null.
      return new BkUserBean[size];
    }
  };
}

/*
 * Carries a user's profile strings, an int flag, and three lists of store and permission objects,
 * and moves them across Android Parcels. writeToParcel and the Parcel constructor must walk the
 * same sequence, and that sequence differs from the field declaration order. manageStore comes
 * right after roleName and before cnt, and preparingStore sits between cnt and deptId. Each list
 * is written with writeTypedList and rebuilt with createTypedArrayList using the element type's
 * CREATOR, so those element classes must be Parcelable.
 */
package com.vellalor.league.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.auth.FuncPermission;

import java.util.List;

public class LoginUser implements Parcelable {
  private String id;
  private String employeeNo;
  private String account;
  private String name;
  private String mobile;
  /**
   * A plain int, so it is 0 until set, and it is parcelled with writeInt rather than writeString.
   */
  private int certificaSign;
  private String userHeadImage;
  /** 职位名称 */
  private String position;
  private String code;
  private String roleName;
  private String cnt;
  private String deptId;
  private String deptname;
  /** 管理的门店 */
  private List<ManageStore> manageStore;
  /** 准备管理的门店 */
  private List<BuildingStoreList.BuildingStore> preparingStore;
  /**
   * Parcelled last in both directions, using FuncPermission.CREATOR.
   */
  private List<FuncPermission> funcPermissions;


  public String getAccount() {
    return account;
  }

  public int getCertificaSign() {
    return certificaSign;
  }

  public String getCnt() {
    return cnt;
  }

  public String getCode() {
    return code;
  }

  public String getDeptId() {
    return deptId;
  }

  public String getDeptname() {
    return deptname;
  }

  public String getEmployeeNo() {
    return employeeNo;
  }

  public List<FuncPermission> getFuncPermissions() {
    // Returns the stored list itself, so a caller's changes to it are seen by this object and by
    // any later parcelling.
    return funcPermissions;
  }

  public String getId() {
    return id;
  }

  public List<ManageStore> getManageStore() {
    return manageStore;
  }

  public String getMobile() {
    return mobile;
  }

  public String getName() {
    return name;
  }

  public String getPosition() {
    return position;
  }

  public List<BuildingStoreList.BuildingStore> getPreparingStore() {
    return preparingStore;
  }

  public String getRoleName() {
    return roleName;
  }

  public String getUserHeadImage() {
    return userHeadImage;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setCertificaSign(int certificaSign) {
    this.certificaSign = certificaSign;
  }

  public void setCnt(String cnt) {
    this.cnt = cnt;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public void setDeptname(String deptname) {
    this.deptname = deptname;
  }

  public void setEmployeeNo(String employeeNo) {
    this.employeeNo = employeeNo;
  }

  public void setFuncPermissions(List<FuncPermission> funcPermissions) {
    this.funcPermissions = funcPermissions;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setManageStore(List<ManageStore> manageStore) {
    this.manageStore = manageStore;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setPreparingStore(List<BuildingStoreList.BuildingStore> preparingStore) {
    this.preparingStore = preparingStore;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public void setUserHeadImage(String userHeadImage) {
    this.userHeadImage = userHeadImage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.employeeNo);
    dest.writeString(this.account);
    dest.writeString(this.name);
    dest.writeString(this.mobile);
    // This is the only int in the sequence. Reading it back with anything but readInt would
    // desynchronize every value after it.
    dest.writeInt(this.certificaSign);
    dest.writeString(this.userHeadImage);
    dest.writeString(this.position);
    dest.writeString(this.code);
    dest.writeString(this.roleName);
    // writeTypedList writes a count and then each element. A null list is written as a count of
    // -1, which createTypedArrayList turns back into null rather than into an empty list.
    dest.writeTypedList(this.manageStore);
    dest.writeString(this.cnt);
    dest.writeTypedList(this.preparingStore);
    dest.writeString(this.deptId);
    dest.writeString(this.deptname);
    dest.writeTypedList(this.funcPermissions);
  }

  /**
   * Leaves all references null and certificaSign at 0. All of these write to and read from a
   * Parcel without error.
   */
  public LoginUser() {
  }

  protected LoginUser(Parcel in) {
    this.id = in.readString();
    this.employeeNo = in.readString();
    this.account = in.readString();
    this.name = in.readString();
    this.mobile = in.readString();
    this.certificaSign = in.readInt();
    this.userHeadImage = in.readString();
    this.position = in.readString();
    this.code = in.readString();
    this.roleName = in.readString();
    // Must stay between roleName and cnt to match writeToParcel. ManageStore.CREATOR builds each
    // element.
    this.manageStore = in.createTypedArrayList(ManageStore.CREATOR);
    this.cnt = in.readString();
    // Read between cnt and deptId, mirroring the write order, with the nested BuildingStore type's
    // CREATOR.
    this.preparingStore = in.createTypedArrayList(BuildingStoreList.BuildingStore.CREATOR);
    this.deptId = in.readString();
    this.deptname = in.readString();
    this.funcPermissions = in.createTypedArrayList(FuncPermission.CREATOR);
  }

  public static final Creator<LoginUser> CREATOR = new Creator<LoginUser>() {
    @Override
    public LoginUser createFromParcel(Parcel source) {
      // Delegates to the Parcel constructor, which reads the fields in write order.
      return new LoginUser(source);
    }

    @Override
    public LoginUser[] newArray(int size) {
      return new LoginUser[size];
    }
  };
}

/*
 * Holds an employee's profile as plain string fields with getters and setters, and StartParams
 * extends it to add session and device data. The only derived value is adminUser(), which is true
 * when no long-term station number is set. Duties can be reached through two accessor pairs,
 * getDuty/setDuty and getDuties/setDuties, and both pairs share one field.
 */
package com.vellalor.lib_uniapp.bean;

import android.text.TextUtils;

public class BkUser {

    /**
     * Department id, kept apart from the department name below.
     */
    private String deptId;
    /**
     * 公司/部门
     */
    private String deptname;
    /**
     * 快递员工号/后台员工ID
     */
    private String employeeNo;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 姓名
     */
    private String name;
    /**
     * String id of the user; StartParams adds a separate numeric userId.
     */
    private String id;
    /**
     * 头像
     */
    private String userHeadImage;
    /**
     * 上报定位
     */
    private String hpsLocation;
    /**
     * 长期站点ID
     */
    private String longStoreNo;
    /**
     * 职责
     */
    private String duties;
    /**
     * 职位id
     */
    private String dutiesId;
    /**
     * Alias of getDuties that reads the same duties field, so a value set through either setter
     * shows up in both getters.
     */
    public String getDuty() {
        return duties;
    }
    public void setDuty(String duty) {
        this.duties = duty;
    }
    public String getDeptname() {
        return deptname;
    }
    public String getDeptId() {
        return deptId;
    }
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }
    public String getEmployeeNo() {
        return employeeNo;
    }
    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getUserHeadImage() {
        return userHeadImage;
    }
    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }
    public String getHpsLocation() {
        return hpsLocation;
    }
    public void setHpsLocation(String hpsLocation) {
        this.hpsLocation = hpsLocation;
    }
    public String getLongStoreNo() {
        return longStoreNo;
    }
    public void setLongStoreNo(String longStoreNo) {
        this.longStoreNo = longStoreNo;
    }
    /**
     * 是否总公司用户 不登陆站点
     */
    public boolean adminUser() {
        // TextUtils.isEmpty counts both null and "" as no station, so a user whose longStoreNo was
        // never set is treated as head-office; any non-empty value makes this false.
        return TextUtils.isEmpty(longStoreNo);
    }
    public String getDuties() {
        return duties;
    }
    public void setDuties(String duties) {
        this.duties = duties;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getDutiesId() {
        return dutiesId;
    }
    public void setDutiesId(String dutiesId) {
        this.dutiesId = dutiesId;
    }
    @Override
    public String toString() {
        // The label reads UserBean, and deptId, id and dutiesId are left out of the text.
        return "UserBean{" +
                "deptname='" + deptname + '\'' +
                ", employeeNo='" + employeeNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", userHeadImage='" + userHeadImage + '\'' +
                ", hpsLocation='" + hpsLocation + '\'' +
                ", longStoreNo='" + longStoreNo + '\'' +
                ", duties='" + duties + '\'' +
                '}';
    }
}

/*
 * Mutable holder of seventeen String fields. They cover an environment value, a UUID, employee
 * name and id, current and source module and page ids and names, a destination class, a user
 * action, a button id and name, and a duration. It does no work of its own: each field has a plain
 * getter and setter. It implements neither Parcelable nor Serializable, so unlike the Parcelable
 * beans beside it, it cannot be put into an Intent extra directly.
 */
package com.vellalor.league.bean;

public class UmengPageBean {
    /**
     * No field has a default, so anything left unset reads back as null.
     */
    private String DSL_Key_Env;

    private String DSL_Key_UUID;//UUID

    /**
     * The source module and source page fields pair with the current module and page fields below,
     * so one object holds both a source and a current location.
     */
    private String DSL_Key_SourceModuleId;//来源模块Id

    private String DSL_Key_SourceModule;//来源模块名称

    private String DSL_Key_Employee;

    private String DSL_Key_EmployeeId;//员工id

    private String DSL_Key_ModuleId;//模块id

    private String DSL_Key_ModuleName;//模块名称

    private String DSL_Key_PageId;//页面Id

    private String DSL_Key_PageName;//页面名称

    private String DSL_Key_SourcePageId;//来源页面Id

    private String DSL_Key_SourcePageName;//来源页面名称

    /**
     * The only field without the DSL_Key_ prefix, and its accessors keep the lowercase m:
     * getmDestinClass and setmDestinClass.
     */
    private String mDestinClass;

    private String DSL_Key_UserAction;//用户操作类型

    private String DSL_Key_ButtonId;//按钮Id

    private String DSL_Key_ButtonName;//按钮名称

    /**
     * Held as a String rather than a number, so a caller doing arithmetic on it must parse it
     * first and handle null or non-numeric text.
     */
    private String DSL_Key_Duration;

    /**
     * The getters come first, then the setters, each group sorted by name rather than by field
     * order.
     */
    public String getDSL_Key_ButtonId() {
        return DSL_Key_ButtonId;
    }

    public String getDSL_Key_ButtonName() {
        return DSL_Key_ButtonName;
    }

    public String getDSL_Key_Duration() {
        return DSL_Key_Duration;
    }

    public String getDSL_Key_Employee() {
        return DSL_Key_Employee;
    }

    public String getDSL_Key_EmployeeId() {
        return DSL_Key_EmployeeId;
    }

    public String getDSL_Key_Env() {
        return DSL_Key_Env;
    }

    public String getDSL_Key_ModuleId() {
        return DSL_Key_ModuleId;
    }

    public String getDSL_Key_ModuleName() {
        return DSL_Key_ModuleName;
    }

    public String getDSL_Key_PageId() {
        return DSL_Key_PageId;
    }

    public String getDSL_Key_PageName() {
        return DSL_Key_PageName;
    }

    public String getDSL_Key_SourceModule() {
        return DSL_Key_SourceModule;
    }

    public String getDSL_Key_SourceModuleId() {
        return DSL_Key_SourceModuleId;
    }

    public String getDSL_Key_SourcePageId() {
        return DSL_Key_SourcePageId;
    }

    public String getDSL_Key_SourcePageName() {
        return DSL_Key_SourcePageName;
    }

    public String getDSL_Key_UUID() {
        return DSL_Key_UUID;
    }

    public String getDSL_Key_UserAction() {
        return DSL_Key_UserAction;
    }

    public String getmDestinClass() {
        return mDestinClass;
    }

    public void setDSL_Key_ButtonId(String DSL_Key_ButtonId) {
        this.DSL_Key_ButtonId = DSL_Key_ButtonId;
    }

    public void setDSL_Key_ButtonName(String DSL_Key_ButtonName) {
        this.DSL_Key_ButtonName = DSL_Key_ButtonName;
    }

    public void setDSL_Key_Duration(String DSL_Key_Duration) {
        this.DSL_Key_Duration = DSL_Key_Duration;
    }

    public void setDSL_Key_Employee(String DSL_Key_Employee) {
        this.DSL_Key_Employee = DSL_Key_Employee;
    }

    public void setDSL_Key_EmployeeId(String DSL_Key_EmployeeId) {
        this.DSL_Key_EmployeeId = DSL_Key_EmployeeId;
    }

    public void setDSL_Key_Env(String DSL_Key_Env) {
        this.DSL_Key_Env = DSL_Key_Env;
    }

    public void setDSL_Key_ModuleId(String DSL_Key_ModuleId) {
        this.DSL_Key_ModuleId = DSL_Key_ModuleId;
    }

    public void setDSL_Key_ModuleName(String DSL_Key_ModuleName) {
        this.DSL_Key_ModuleName = DSL_Key_ModuleName;
    }

    public void setDSL_Key_PageId(String DSL_Key_PageId) {
        this.DSL_Key_PageId = DSL_Key_PageId;
    }

    public void setDSL_Key_PageName(String DSL_Key_PageName) {
        this.DSL_Key_PageName = DSL_Key_PageName;
    }

    public void setDSL_Key_SourceModule(String DSL_Key_SourceModule) {
        this.DSL_Key_SourceModule = DSL_Key_SourceModule;
    }

    public void setDSL_Key_SourceModuleId(String DSL_Key_SourceModuleId) {
        this.DSL_Key_SourceModuleId = DSL_Key_SourceModuleId;
    }

    public void setDSL_Key_SourcePageId(String DSL_Key_SourcePageId) {
        this.DSL_Key_SourcePageId = DSL_Key_SourcePageId;
    }

    public void setDSL_Key_SourcePageName(String DSL_Key_SourcePageName) {
        this.DSL_Key_SourcePageName = DSL_Key_SourcePageName;
    }

    public void setDSL_Key_UUID(String DSL_Key_UUID) {
        this.DSL_Key_UUID = DSL_Key_UUID;
    }

    public void setDSL_Key_UserAction(String DSL_Key_UserAction) {
        this.DSL_Key_UserAction = DSL_Key_UserAction;
    }

    /**
     * Setters do no checks, so null or empty strings are stored as given.
     */
    public void setmDestinClass(String mDestinClass) {
        this.mDestinClass = mDestinClass;
    }
}

/*
 * A plain mutable record of one progress entry. It holds its own scalar fields plus four static
 * nested holder types: a delay request, a suspension request, the submitting user and attached
 * comments. Nothing here is Parcelable or serialized by hand. Every field is filled only through
 * its setter and read back through its getter, with no validation, defaults or derived values.
 * Object fields start null and numeric fields start at 0, so callers must null-check
 * progressDelay, projectSuspend, submitter and comments before reading nested data.
 */
package com.vellalor.league.bean;

import java.util.List;

public class EngineProcessBean {

    /**
     * 留言
     */
    private List<CommentBean> comments;

    /**
     * 内容
     */
    private String content;

    /**
     * 日期
     */
    private String createTimeStr;

    /**
     * 天数
     */
    private int day;

    /**
     * id
     */
    private long id;

    /**
     * 图片url地址
     */
    private String imgsFullStr;

    /**
     * Null unless set. The bean keeps no flag saying whether progressDelay or projectSuspend
     * applies, and nothing ties either one to the type field.
     */
    private ProgressDelay progressDelay;

    /**
     * 项目ID
     */
    private long projectId;

    /**
     * Its projectId is a separate field from the outer projectId, and no setter here keeps the two
     * equal.
     */
    private ProjectSuspend projectSuspend;

    /**
     * Null until set. getSubmitter returns this same instance, so changes made through it show up
     * in this bean.
     */
    private Submitter submitter;

    /**
     * 类型
     */

    private int type;

    /**
     * 类型
     */

    private String typeStr;

    /**
     * Static nested holder, so it can be created without an outer EngineProcessBean instance. Its
     * numeric fields are long and start at 0, and approvalComments starts null.
     */
    public static class ProgressDelay {
        /**
         * Stored as long here, while ProjectSuspend stores its agreed value as int, so code that
         * maps both must handle the two widths separately.
         */
        private long agreed;

        private String approvalComments;

        /**
         * 延期天数
         */
        private long delayDays;

        /**
         * id
         */
        private long id;

        /**
         * 项目ID
         */
        private long projectId;

        /**
         * 是否同意
         */
        private long projectManagerAgreed;

        public long getAgreed() {
            return agreed;
        }

        public String getApprovalComments() {
            return approvalComments;
        }

        public long getDelayDays() {
            return delayDays;
        }

        public long getId() {
            return id;
        }

        public long getProjectId() {
            return projectId;
        }

        public long getProjectManagerAgreed() {
            return projectManagerAgreed;
        }

        public void setAgreed(long agreed) {
            this.agreed = agreed;
        }

        public void setApprovalComments(String approvalComments) {
            this.approvalComments = approvalComments;
        }

        public void setDelayDays(long delayDays) {
            this.delayDays = delayDays;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setProjectManagerAgreed(long projectManagerAgreed) {
            this.projectManagerAgreed = projectManagerAgreed;
        }
    }

    /**
     * Static nested holder for suspension data. Unlike ProgressDelay it has no id field, and
     * agreed and suspendType are plain ints with no range check.
     */
    public static class ProjectSuspend {
        /**
         * 是否同意
         */
        private int agreed;

        private String approvalComments;

        /**
         * 项目ID
         */
        private long projectId;

        /**
         * 暂停原因
         */
        private int suspendType;

        public int getAgreed() {
            return agreed;
        }

        public String getApprovalComments() {
            return approvalComments;
        }

        public long getProjectId() {
            return projectId;
        }

        public int getSuspendType() {
            return suspendType;
        }

        public void setAgreed(int agreed) {
            this.agreed = agreed;
        }

        public void setApprovalComments(String approvalComments) {
            this.approvalComments = approvalComments;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setSuspendType(int suspendType) {
            this.suspendType = suspendType;
        }
    }
    /**
     * Static nested holder for the submitting user's profile. Every field is set independently and
     * none is derived from another.
     */
    public static class Submitter {
        private long departmentId;

        private String departmentName;

        private String headImage;

        private String headImageUid;

        /**
         * 用户id
         */
        private long id;

        private String inside;

        private String mobile;

        private String name;

        private long postId;

        private String postName;

        /**
         * regionId is kept as a String while departmentId and postId are long, so code that treats
         * these ids alike must convert types.
         */
        private String regionId;

        private String regionName;

        /**
         * sex and sexStr are stored separately. setSex does not update sexStr, so the two can
         * disagree if only one is set.
         */
        private long sex;

        private String sexStr;

        public long getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getHeadImageUid() {
            return headImageUid;
        }

        public long getId() {
            return id;
        }

        public String getInside() {
            return inside;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public long getPostId() {
            return postId;
        }

        public String getPostName() {
            return postName;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public long getSex() {
            return sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setHeadImageUid(String headImageUid) {
            this.headImageUid = headImageUid;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setSex(long sex) {
            this.sex = sex;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }
    }

    /**
     * Returns the stored list itself, which may be null. It is not copied, so edits by the caller
     * change this bean's comments.
     */
    public List<CommentBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    /**
     * day is an int with no bounds check, so zero or negative values are kept as given.
     */
    public int getDay() {
        return day;
    }

    public long getId() {
        return id;
    }

    public String getImgsFullStr() {
        return imgsFullStr;
    }

    public ProgressDelay getProgressDelay() {
        return progressDelay;
    }

    public long getProjectId() {
        return projectId;
    }

    public ProjectSuspend getProjectSuspend() {
        return projectSuspend;
    }

    public Submitter getSubmitter() {
        return submitter;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through getComments.
     */
    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgsFullStr(String imgsFullStr) {
        this.imgsFullStr = imgsFullStr;
    }

    public void setProgressDelay(ProgressDelay progressDelay) {
        this.progressDelay = progressDelay;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setProjectSuspend(ProjectSuspend projectSuspend) {
        this.projectSuspend = projectSuspend;
    }

    public void setSubmitter(Submitter submitter) {
        this.submitter = submitter;
    }

    /**
     * type and typeStr are independent fields. Setting one leaves the other as it was, so callers
     * must set both to keep them consistent.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Static nested holder for one comment. createTimeStr is kept as text and never parsed here,
     * so sorting comments by time needs the text parsed first.
     */
    public static class CommentBean {
        /**
         * 留言
         */
        private String comment;

        /**
         * 留言时间
         */
        private String createTimeStr;

        /**
         * 创造名字
         */
        private String createUserName;

        /**
         * 图片
         */
        private List<String> imageFullStrs;

        public String getComment() {
            return comment;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public List<String> getImageFullStrs() {
            return imageFullStrs;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        /**
         * Stores the given list reference as is. It may be null, and getImageFullStrs returns that
         * same reference.
         */
        public void setImageFullStrs(List<String> imageFullStrs) {
            this.imageFullStrs = imageFullStrs;
        }
    }
}

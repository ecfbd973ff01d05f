/*
 * Holds one detail record as a mutable data object. The outer class carries a single ResultBean,
 * and ResultBean stores the record's values behind plain getters and setters. Nothing here checks,
 * converts or derives values, so each field reads back exactly what was last set. Unset numeric
 * fields read as 0 and unset text fields as null. Unlike the Parcelable beans beside it, neither
 * class implements any interface, so neither can be parceled as it stands.
 */
package com.vellalor.league.bean;

public class RecordDetailBean {

    /**
     * Null until setResult is called, so callers of getResult must handle a missing result before
     * reading any ResultBean field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultBean can be created and filled on its own and attached later
     * through setResult.
     */
    public static class ResultBean {

        /**
         * Flags and scores such as active, behaviorScore, level, status and verificationScore are
         * plain ints with no range checks, and this class defines no allowed values for them.
         */
        private int active;
        /**
         * Identifiers are primitive longs, so an id that was never set reads as 0 and cannot be
         * told apart from a real id of 0.
         */
        private long behaviorId;
        private int behaviorScore;
        /**
         * completeDayCount and dayCount are Strings, unlike the int processRestDay. Any arithmetic
         * on them needs parsing first and must cope with null or non-numeric text.
         */
        private String completeDayCount;
        private String dayCount;
        private String deptName;
        private long directionId;
        private long employeeAuthRecordId;
        private long employeeId;
        private String employeeName;
        private long employeeVerifyRecordId;
        /**
         * endTime and startTime are raw longs; this class fixes neither their unit nor their
         * epoch.
         */
        private long endTime;
        private long growthId;
        private String growthPath;
        private String headImg;
        private long id;
        private long learningRecordId;
        /**
         * level and maxLevel are independent fields; nothing keeps level at or below maxLevel.
         */
        private int level;
        private int majorDirection;
        private int maxLevel;
        private String name;
        private long processRecordId;
        private int processRestDay;
        private long startTime;
        /**
         * Stored apart from startTime, and setStartTime does not touch it, so the two can disagree
         * unless the caller sets both.
         */
        private String startTimeStr;
        private int status;
        private String storeNo;
        /**
         * type is text while status is an int, so comparisons on them need different handling.
         */
        private String type;
        private int verificationScore;

        /**
         * Each getter returns its field directly; any String getter returns null for a field never
         * set.
         */
        public int getActive() {
            return active;
        }

        public long getBehaviorId() {
            return behaviorId;
        }

        public int getBehaviorScore() {
            return behaviorScore;
        }

        public String getCompleteDayCount() {
            return completeDayCount;
        }

        public String getDayCount() {
            return dayCount;
        }

        public String getDeptName() {
            return deptName;
        }

        public long getDirectionId() {
            return directionId;
        }

        public long getEmployeeAuthRecordId() {
            return employeeAuthRecordId;
        }

        public long getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public long getEmployeeVerifyRecordId() {
            return employeeVerifyRecordId;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getGrowthId() {
            return growthId;
        }

        public String getGrowthPath() {
            return growthPath;
        }

        public String getHeadImg() {
            return headImg;
        }

        public long getId() {
            return id;
        }

        public long getLearningRecordId() {
            return learningRecordId;
        }

        public int getLevel() {
            return level;
        }

        public int getMajorDirection() {
            return majorDirection;
        }

        public int getMaxLevel() {
            return maxLevel;
        }

        public String getName() {
            return name;
        }

        public long getProcessRecordId() {
            return processRecordId;
        }

        public int getProcessRestDay() {
            return processRestDay;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public String getType() {
            return type;
        }

        public int getVerificationScore() {
            return verificationScore;
        }

        /**
         * Setters assign without validation. For example, setLevel(7) after setMaxLevel(5) leaves
         * level 7 and maxLevel 5 side by side.
         */
        public void setActive(int active) {
            this.active = active;
        }

        public void setBehaviorId(long behaviorId) {
            this.behaviorId = behaviorId;
        }

        public void setBehaviorScore(int behaviorScore) {
            this.behaviorScore = behaviorScore;
        }

        public void setCompleteDayCount(String completeDayCount) {
            this.completeDayCount = completeDayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDirectionId(long directionId) {
            this.directionId = directionId;
        }

        public void setEmployeeAuthRecordId(long employeeAuthRecordId) {
            this.employeeAuthRecordId = employeeAuthRecordId;
        }

        public void setEmployeeId(long employeeId) {
            this.employeeId = employeeId;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setEmployeeVerifyRecordId(long employeeVerifyRecordId) {
            this.employeeVerifyRecordId = employeeVerifyRecordId;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGrowthId(long growthId) {
            this.growthId = growthId;
        }

        public void setGrowthPath(String growthPath) {
            this.growthPath = growthPath;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLearningRecordId(long learningRecordId) {
            this.learningRecordId = learningRecordId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMajorDirection(int majorDirection) {
            this.majorDirection = majorDirection;
        }

        public void setMaxLevel(int maxLevel) {
            this.maxLevel = maxLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProcessRecordId(long processRecordId) {
            this.processRecordId = processRecordId;
        }

        public void setProcessRestDay(int processRestDay) {
            this.processRestDay = processRestDay;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVerificationScore(int verificationScore) {
            this.verificationScore = verificationScore;
        }
    }
}

/*
 * Wraps one VersionManageVO holding version fields: a flag, a version string and download address
 * with its text, two nullable Integer flags, and a version string beside a boolean exemption.
 */
package com.vellalor.league.bean;

/**
 * 版本更新信息
 */
public class UpdateInfoBean {
    /**
     * Stays null until setVersionManageVO is called, so reading any version field needs a null
     * check first.
     */
    private VersionManageVO versionManageVO;

    public VersionManageVO getVersionManageVO() {
        return versionManageVO;
    }

    public void setVersionManageVO(VersionManageVO versionManageVO) {
        this.versionManageVO = versionManageVO;
    }

    public static class VersionManageVO {
        /**
         * A primitive int, so it reads 0 when unset, unlike the two Integer flags below.
         */
        private int flag;
        private String vcVersion;// 免验证码的版本
        /**
         * Stored separately from vcVersion; nothing here compares version strings to work out this
         * value.
         */
        private boolean exemptVcode;
        /**
         * showFlag and updateFlag can be null as well as 0 or 1. Comparing with
         * Integer.valueOf(1).equals(showFlag) gives false for null, whereas showFlag == 1 would
         * unbox and throw NullPointerException.
         */
        private Integer showFlag;// 1 提示更新
        private Integer updateFlag;// 1 强制更新
        private String version;
        private String fileUrl;
        private String explain;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getVcVersion() {
            return vcVersion;
        }

        public void setVcVersion(String vcVersion) {
            this.vcVersion = vcVersion;
        }

        public boolean isExemptVcode() {
            return exemptVcode;
        }

        public void setExemptVcode(boolean exemptVcode) {
            this.exemptVcode = exemptVcode;
        }

        public Integer getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(Integer showFlag) {
            this.showFlag = showFlag;
        }

        public Integer getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(Integer updateFlag) {
            this.updateFlag = updateFlag;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}

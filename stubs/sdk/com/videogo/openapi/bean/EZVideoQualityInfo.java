// Stand-in for the EZ OpenSDK's EZVideoQualityInfo (com.videogo.openapi.bean).
package com.videogo.openapi.bean;

public class EZVideoQualityInfo {
    private int videoLevel;
    private String videoQualityName;

    public int getVideoLevel() {
        return videoLevel;
    }

    public String getVideoQualityName() {
        return videoQualityName;
    }
}

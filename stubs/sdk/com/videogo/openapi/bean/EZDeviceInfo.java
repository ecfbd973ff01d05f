// Stand-in for the EZ OpenSDK's EZDeviceInfo (com.videogo.openapi.bean).
package com.videogo.openapi.bean;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    /**
     * Never set in this stub, so the serial is null and both support flags are false; the SDK
     * fills these from the device data.
     */
    private String deviceSerial;
    private boolean supportPTZ, supportZoom;
    private List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}

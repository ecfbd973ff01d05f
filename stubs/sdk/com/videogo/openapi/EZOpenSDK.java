// Stand-in for the EZ OpenSDK's EZOpenSDK (com.videogo.openapi): no device cloud is reachable here.
package com.videogo.openapi;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime, Calendar endTime) throws Exception {
        throw new Exception("EZ device service is not available");
    }
}

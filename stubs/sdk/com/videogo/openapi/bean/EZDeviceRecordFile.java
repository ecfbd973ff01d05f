// Stand-in for the EZ OpenSDK's EZDeviceRecordFile (com.videogo.openapi.bean).
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {
    private Calendar startTime, stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}

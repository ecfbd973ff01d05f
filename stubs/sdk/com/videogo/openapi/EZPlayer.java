// Stand-in for the EZ OpenSDK's EZPlayer (com.videogo.openapi): playback position without a stream.
package com.videogo.openapi;

import java.util.Calendar;

public class EZPlayer {
    private Calendar osdTime;
    private boolean paused;

    public boolean pausePlayback() {
        paused = true;
        return true;
    }

    public boolean resumePlayback() {
        paused = false;
        return true;
    }

    public Calendar getOSDTime() {
        return osdTime;
    }

    public void setOSDTime(Calendar time) {
        osdTime = time;
    }
}

// Stand-in for the Hikvision cloud SDK's CloudVideoPlayer (com.hikvision.cloud.sdk.core): no video stream is
// reachable here, so every play request reports failure through its listener.
package com.hikvision.cloud.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;

import java.util.Calendar;

public class CloudVideoPlayer {
    private static final String NO_SERVICE = "video service is not available";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String deviceSerial;
    private final int cameraNo;
    private final EZPlayer ezPlayer = new EZPlayer();
    private SurfaceHolder surfaceHolder;
    private CloudOpenSDKListener.OnRealPlayListener realPlayListener;
    private CloudOpenSDKListener.OnBackPlayListener backPlayListener;
    private boolean sound;

    public CloudVideoPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        realPlayListener = listener;
    }

    public void setOnBackPlayListener(CloudOpenSDKListener.OnBackPlayListener listener) {
        backPlayListener = listener;
    }

    public boolean startRealPlay() {
        if (realPlayListener != null) main.post(() -> realPlayListener.onRealPlayFailed(-1, "", "", NO_SERVICE));
        return false;
    }

    public boolean stopRealPlay() {
        if (realPlayListener != null) main.post(realPlayListener::onStopRealPlaySuccess);
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        ezPlayer.setOSDTime(startTime);
        if (backPlayListener != null) main.post(() -> backPlayListener.onBackPlayFailed(-1, "", "", NO_SERVICE));
        return false;
    }

    public boolean seekPlayback(Calendar time) {
        // Only moves the OSD time and returns false; no stream is sought, unlike the real player.
        ezPlayer.setOSDTime(time);
        return false;
    }

    public boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        // This and setVideoLevel ignore their argument and return false; the real player changes
        // the playback rate or video level.
        return false;
    }

    public boolean setVideoLevel(int level) {
        return false;
    }

    public boolean openSound() {
        sound = true;
        return true;
    }

    public boolean closeSound() {
        sound = false;
        return true;
    }

    public EZPlayer getEzPlayer() {
        return ezPlayer;
    }

    public void release() {
        surfaceHolder = null;
    }
}

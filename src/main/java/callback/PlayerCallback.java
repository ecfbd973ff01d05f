package callback;

import com.elvonix.lib_monitor.bean.VideoQuality;

import java.util.ArrayList;

/**
 * What MonitorManager reports to the screen that shows the camera stream; calls may come from
 * any thread.
 */
public interface PlayerCallback {
    void onDeviceInfo(boolean supportPtz, boolean supportZoom, VideoQuality currentQuality, ArrayList<VideoQuality> list);

    void onInitFailed(String message);

    void onInitSuccess();

    void onPlayFailed(String message);

    void onPlaySuccess();

    void onProgress(int progress, int total, String formatedTime, String formatedTotal);

    void onQualityChanged(VideoQuality videoQuality);

    void onSpeedChanged(String speed);

    void showLoading(String msg);

    void hideLoading();

    void showMessage(String text);
}

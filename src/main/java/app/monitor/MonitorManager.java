/*
 * Drives one cloud-SDK video player for a camera channel, in live mode or in recorded-playback
 * mode, and reports its state to a PlayerCallback. Public methods set up the player on the
 * caller's thread. They then queue device lookups, record searches, seeks, quality and rate
 * changes and PTZ commands on one background executor, which runs them one at a time in call
 * order. The queued work hands results back through the handler. In playback mode, a success
 * starts a one-second timer that turns the player's on-screen time into a position across the
 * found record files.
 */
package app.monitor;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.elvonix.lib_monitor.bean.VideoQuality;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import callback.PlayerCallback;
import app.util.DateTimeUtils;

/**
 * Its fields are read and written from the caller's thread, the executor thread, the handler's
 * looper and the progress timer thread.
 */
public class MonitorManager {
    /**
     * Receives all status reports; each call site checks it for null, so a manager built with null
     * still plays but reports nothing.
     */
    private PlayerCallback listener;
    public MonitorManager(PlayerCallback listener ) {
        this.listener=listener;
    }
    /**
     * Replaced by initPlayer on each playLive or playPlayback call and set to null by release;
     * pause, resume, mute, seek and quality or rate changes do nothing while it is null.
     */
    private CloudVideoPlayer player;
    /**
     * Last result of getDeviceInfo, overwritten by each live or playback load; it is null after a
     * failed lookup, which makes isSupportPtz and isSupportZoom return false.
     */
    private EZDeviceInfo deviceInfo;
    /**
     * Earliest start and latest stop over the found record files; playPlayback resets both to
     * null, message 1 reads them, and updateProgress skips while either is null.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * Label of the last rate the player accepted; it stays unchanged when setPlaybackRate fails,
     * so onSpeedChanged reports the rate still in effect.
     */
    private String speedText="1.0X";
    /**
     * True from the start of a seek until its result message is handled, about two seconds after
     * the seek call; updateProgress sends nothing meanwhile.
     */
    private boolean seeking;
    /**
     * Sum in milliseconds of the found files' lengths, gaps between files excluded; only
     * playPlayback resets it.
     */
    private long totalDuration;
    /**
     * Replaced only by setCurrentQuality or a successful setVideoLevel; the quality list sent in
     * loadVideoQualities does not update it.
     */
    private VideoQuality currentQuality=new VideoQuality(0,"流畅");
    private boolean initialized;
    /**
     * Progress timer, recreated by each startScroll and set to null by stopScroll.
     */
    private ScheduledExecutorService scrollExecutor;
    /**
     * Gates progress updates; failure, pause and release clear it, and success and resume set it.
     */
    private boolean playing;
    private boolean soundOff;
    /**
     * Selects playback or live behaviour in pause, resume and onPlaySuccess, which starts the
     * timer only for playback.
     */
    private boolean playbackMode;
    /**
     * Files found by the current playback search, in the order the SDK returned them; position and
     * seek both walk this list in that order.
     */
    private List<EZDeviceRecordFile> recordFiles=new ArrayList<>();
    /**
     * Stored by playPlayback for loadPlaybackFiles, which reads it later on the executor thread.
     */
    private int playbackChannelNo;
    // 1: start playback of the found range, 2: start live play, 3: result of a seek
    private final Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The handler is built without an explicit looper, so this runs on the looper of the
            // thread that constructed the manager; all three messages are sent from the executor
            // thread.
            switch (msg.what) {
                case 1:
                    startPlaybackRange(startTime, endTime);
                    break;
                case 2:
                    startRealPlay();
                    break;
                case 3:
                    seeking=false;
                    // msg.obj holds the Boolean returned by seekPlayback; toString followed by
                    // parseBoolean turns it back into a flag.
                    if (Boolean.parseBoolean(msg.obj.toString())) {
                        onPlaySuccess();
                    } else {
                        onPlayFailed("拖动回放失败");
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    /**
     * A single thread, so a slow SDK call delays every task queued behind it.
     */
    private final ExecutorService executor ;
    {
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Ascending by level.
     */
    private static int compareQuality(VideoQuality o, VideoQuality t1) {
        return o.getLevel() - t1.getLevel();
    }

    /**
     * Runs on the executor. Message 2 is sent before the device info is checked, so live play
     * starts even if the lookup failed. The listener gets onDeviceInfo once: with a default
     * quality and an empty list when the device has no cameras, or with the qualities of the
     * camera matching cameraNo. If no camera matches, nothing is reported.
     */
    private void loadVideoQualities( String deviceSerial, int cameraNo) {
        deviceInfo = getDeviceInfo(deviceSerial);
        handler.sendEmptyMessage(2);
        if (deviceInfo != null) {
            if (listener != null) {
                List<EZCameraInfo> cameraInfoList = deviceInfo.getCameraInfoList();
                if (cameraInfoList ==null|| cameraInfoList.isEmpty()) {
                    listener.onDeviceInfo(deviceInfo.isSupportPTZ(), deviceInfo.isSupportZoom(),
                            new VideoQuality(0, "流畅"), new ArrayList<>());
                    return;
                }
                for (EZCameraInfo it : cameraInfoList) {
                    if (it.getCameraNo() == cameraNo) {
                        ArrayList<EZVideoQualityInfo> qualityInfos = it.getVideoQualityInfos();
                        ArrayList<VideoQuality> quality = new ArrayList<>();
                        // Used as the label when no listed quality matches the camera's current
                        // level.
                        String qualityTxt="流畅";
                        for (EZVideoQualityInfo info : qualityInfos) {
                            if (info.getVideoLevel()==it.getVideoLevel().getVideoLevel()){
                                qualityTxt= info.getVideoQualityName();
                            }
                            quality.add(new VideoQuality(info.getVideoLevel(), info.getVideoQualityName()));
                        }
                        // For example, levels 2, 0, 1 become 0, 1, 2.
                        Collections.sort(quality,(o, t1) -> compareQuality(o, t1));
                        listener.onDeviceInfo(deviceInfo.isSupportPTZ(), deviceInfo.isSupportZoom(),
                                new VideoQuality(it.getVideoLevel().getVideoLevel(),qualityTxt), quality);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs on the executor after playPlayback has cleared startTime, endTime, recordFiles and
     * totalDuration, so the loop below builds them from scratch.
     */
    private void loadPlaybackFiles(String deviceSerial, Calendar startTime, Calendar endTime) {
        deviceInfo = getDeviceInfo(deviceSerial);
        if (deviceInfo !=null){
            List<EZCameraInfo> cameraInfoList = deviceInfo.getCameraInfoList();
            // Only the camera of the channel passed to playPlayback is searched. If it has no
            // files a failure is reported, otherwise message 1 is sent.
            for (EZCameraInfo cameraInfo : cameraInfoList) {
                if (cameraInfo.getCameraNo() != playbackChannelNo) continue;
                List<EZDeviceRecordFile> files = searchRecordFiles(deviceInfo.getDeviceSerial(),cameraInfo.getCameraNo(), startTime, endTime);
                if (files == null || files.isEmpty()) {
                    Log.e("MonitorManager","未查询到设备回放文件");
                    if (listener!=null){
                        listener.onProgress(0,0,DateTimeUtils.formatSeconds(0),DateTimeUtils.formatSeconds(0));
                    }
                    onPlayFailed("未找到录像文件");
                } else {
                    for (EZDeviceRecordFile it : files) {
                        Log.i("MonitorManager","查询到设备回放文件，开始时间：" + DateTimeUtils.formatDateTimeMillis(it.getStartTime().getTimeInMillis())
                                + " 结束时间：" + DateTimeUtils.formatDateTimeMillis(it.getStopTime().getTimeInMillis()));
                        // Example: files 10:00–10:30 and 11:00–11:15 give totalDuration 2,700,000
                        // ms (45 min), while the fields span 10:00–11:15; the 30-minute gap is
                        // left out of the duration but lies inside the range later passed to
                        // startPlayback.
                        totalDuration += it.getStopTime().getTimeInMillis() - it.getStartTime().getTimeInMillis();
                        // Uses this.startTime because the parameter of the same name is the
                        // requested search start, not the found one.
                        if ( this.startTime == null||it.getStartTime().getTimeInMillis() < this.startTime.getTimeInMillis()) {
                            this.startTime = it.getStartTime();
                        }
                        if (this.endTime == null  || it.getStopTime().getTimeInMillis() > this.endTime.getTimeInMillis()) {
                            this.endTime = it.getStopTime();
                        }
                        recordFiles.add(it);
                    }
                    Log.i("MonitorManager","回放总时长:" + DateTimeUtils.formatSeconds(totalDuration / 1000));
                    if (this.startTime == null) {
                        this.startTime = DateTimeUtils.toStartOfDay(startTime.getTime());
                    }
                    if (this.endTime == null) {
                        this.endTime = DateTimeUtils.toEndOfDay(endTime.getTime());
                    }
                    // The handler then starts playback from the fields just set.
                    handler.sendEmptyMessage(1);
                }

            }
        }else {
            Log.e("MonitorManager", "读取设备信息失败");
            if (listener!=null){
                listener.onProgress(0,0,DateTimeUtils.formatSeconds(0),DateTimeUtils.formatSeconds(0));
            }
            // Progress is zeroed before the failure is reported, so the UI shows no range.
            onPlayFailed("读取设备信息失败");
        }
    }

    /**
     * Called from the PTZ callback in doControlPtz; it only logs, and nothing reaches the
     * listener.
     */
    public void onPtzFailed(String message) {
        Log.e("MonitorManager", "云台操控成功失败 >>>" + message);
    }

    public void onPtzSuccess() {
        Log.i("MonitorManager", "云台操控成功 >>>");
    }

    /**
     * Called by the init callback; clearing the flag makes isInitialized reflect the latest
     * attempt.
     */
    public void onInitFailed(String message) {
        initialized = false;
        Log.e("MonitorManager", "海康威视SDK初始化失败:" + message);
        if (listener != null)
            listener.onInitFailed(message);
    }

    public void onInitSuccess() {
        initialized = true;
        Log.i("MonitorManager", "海康威视SDK初始化成功");
        if (listener != null)
            listener.onInitSuccess();
    }

    /**
     * Reached from the SDK play callbacks, empty or failed searches, failed device lookups and
     * failed seeks. Clearing playing silences updateProgress, even though the timer keeps running.
     */
    public void onPlayFailed(String message) {
        Log.e("MonitorManager", "播放失败 >>>" + message);
        playing = false;
        if (listener != null)
            listener.onPlayFailed(message);
    }

    public void onPlayPreparing(String message) {
        Log.i("MonitorManager", "onPlayPreparing >>>" + message);
        if (listener != null)
            listener.showLoading("努力加载中....");
    }

    /**
     * Reached from the live and playback success callbacks, from a successful seek result and from
     * a seek that could not be placed. In playback mode it restarts the one-second timer.
     */
    public void onPlaySuccess() {
        Log.i("MonitorManager", "onPlaySuccess >>>");
        playing = true;
        if (listener != null)
            listener.onPlaySuccess();
        if (playbackMode)
            startScroll();
        else stopScroll();
    }

    /**
     * initPlayer runs synchronously on the caller's thread, then the device query is queued; the
     * stream itself starts only when message 2 arrives.
     */
    public void playLive(SurfaceHolder surfaceHolder , String videoSerial ,int channelNo ) {
        onPlayPreparing("数据加载中...");
        initPlayer(surfaceHolder, videoSerial,channelNo);
        this.playbackMode=false;
        executor.execute(() -> {
            loadVideoQualities(videoSerial,channelNo);
        });
    }

    /**
     * Resets the playback fields before queuing the search, so a second call discards the previous
     * range.
     */
    public void playPlayback(SurfaceHolder surfaceHolder ,String videoSerial , int channelNo , Calendar startTime, Calendar endTime) {
        onPlayPreparing("数据加载中...");
        initPlayer(surfaceHolder, videoSerial, channelNo);
        this.playbackMode=true;
        this.startTime=null;
        this.endTime=null;
        this.recordFiles.clear();
        this.totalDuration=0;
        this.playbackChannelNo=channelNo;
        executor.execute(() -> {
            loadPlaybackFiles(videoSerial, startTime, endTime);
        });
    }

    /**
     * Also called by initPlayer before a new player is created. It stops the progress timer but
     * keeps deviceInfo, recordFiles and the current range.
     */
    public void release() {
        playing = false;
        if (player != null) {
            player.release();
            player = null;
            Log.i("MonitorManager", "release player >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        }
        stopScroll();
    }

    /**
     * Only stores the value; unlike switchQuality, it does not change the player's level.
     */
    public void setCurrentQuality(VideoQuality quality) {
        this.currentQuality = quality;
    }

    /**
     * Index 0 to 3 maps to left, up, right and down, and any other index is ignored. isPress true
     * starts the motion and false stops it, so callers make one call on press and one on release.
     */
    public void ptzMove(String deviceSerial,int channelNo,int index, boolean isPress) {
        switch (index) {
            case 0:
                controlPtz(deviceSerial,channelNo, PTZCommand.LEFT, isPress ? PTZAction.START : PTZAction.STOP);
                break;
            case 1:
                controlPtz(deviceSerial,channelNo, PTZCommand.UP, isPress ? PTZAction.START : PTZAction.STOP);
                break;
            case 2:
                controlPtz(deviceSerial,channelNo, PTZCommand.RIGHT, isPress ? PTZAction.START : PTZAction.STOP);
                break;
            case 3:
                controlPtz(deviceSerial,channelNo, PTZCommand.DOWN, isPress ? PTZAction.START : PTZAction.STOP);
        }
    }

    public void ptzZoom(String deviceSerial,int channelNo,boolean isAdd, boolean isPress) {
        controlPtz(deviceSerial,channelNo, isAdd ? PTZCommand.ZOOMIN : PTZCommand.ZOOMOUT, isPress ? PTZAction.START : PTZAction.STOP);
    }

    /**
     * Shows loading at once; the seek runs on the executor, and its outcome arrives through
     * message 3 or a direct onPlaySuccess.
     */
    public void seekPlayback(float percent) {
        onPlayPreparing("努力加载中...");
        executor.execute(() -> {
            seekPlaybackByPercent(percent);
        });
    }

    /**
     * Queued so that the pause, level change and resume inside setVideoQuality run off the
     * caller's thread.
     */
    public void switchQuality(VideoQuality quality) {
        executor.execute(() -> {
            setVideoQuality(quality);
        });
    }

    /**
     * The accepted values are listed in setPlaybackRate; any other value falls back to normal
     * speed.
     */
    public void setSpeed(int speed) {
        executor.execute(() -> {
            setPlaybackRate(speed);
        });
    }

    /**
     * Live mode has no pause here: the stream is stopped, and resumePlayback starts it again.
     */
    public void pausePlayback() {
        // playing is cleared first, so the progress timer stops reporting before the player
        // reacts.
        if (player != null) {
            playing=false;
            if (playbackMode){
                player.getEzPlayer().pausePlayback();
            }else player.stopRealPlay();
        }
    }

    /**
     * In live mode this starts a new real-play session, whose success callback calls onPlaySuccess
     * again.
     */
    public void resumePlayback() {
        if (player!=null){
            playing=true;
            if (playbackMode){
                player.getEzPlayer().resumePlayback();
            }else player.startRealPlay();
        }
    }

    /**
     * soundOff changes only when a player exists, so muting before playback starts has no effect.
     */
    public void muteSound() {
        if (player != null) {
            soundOff=true;
            player.closeSound();
        }
    }

    public void unmuteSound() {
        if (player != null) {
            soundOff=false;
            player.openSound();
        }
    }

    public VideoQuality getCurrentQuality() {
        return currentQuality;
    }

    /**
     * Turns the player's on-screen time into milliseconds played across recordFiles: the full
     * lengths of files that ended before that time, plus the offset inside the file that contains
     * it. With 10:00–10:30 and 11:00–11:15 and an on-screen time of 11:05, this gives 1,800,000 +
     * 300,000 = 2,100,000. A time in a gap, such as 10:45, counts only the finished files:
     * 1,800,000.
     */
    public long getPlaybackPosition() {
        if (player != null&&!recordFiles.isEmpty()) {
            long position = 0L;
            Calendar osdTime = player.getEzPlayer().getOSDTime();
            for (EZDeviceRecordFile recordFile :  recordFiles) {
                if (recordFile.getStopTime().getTimeInMillis()<osdTime.getTimeInMillis()){
                    position += recordFile.getStopTime().getTimeInMillis() - recordFile.getStartTime().getTimeInMillis();
                }else if (osdTime.getTimeInMillis()>=recordFile.getStartTime().getTimeInMillis()&&
                        osdTime.getTimeInMillis()<= recordFile.getStopTime().getTimeInMillis()){
                    return position+(osdTime.getTimeInMillis()-recordFile.getStartTime().getTimeInMillis());
                }
            }
            return position;
        }
        return 0;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    /**
     * Shows loading, then starts SDK initialisation; the outcome arrives through onInitSuccess or
     * onInitFailed, which set initialized.
     */
    public void init(Application application, String ak, String sk, String sessionId) {
        if (listener != null)
            listener.showLoading("正在初始化...");
        CloudOpenSDK.getInstance().setLogDebugMode(true).setDataCacheEncrypt(false, "").
                initWithAccountInfo(application, ak, sk, sessionId, new OnCommonCallBack() {
                    @Override
                    public void onFailed(Exception e) {
                        onInitFailed(e.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        onInitSuccess();
                    }
                });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSoundOff() {
        return soundOff;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * False until a device lookup has succeeded.
     */
    public boolean isSupportPtz() {
        return deviceInfo!=null&&deviceInfo.isSupportPTZ();
    }

    public boolean isSupportZoom() {
        return deviceInfo!=null&&deviceInfo.isSupportZoom();
    }

    /**
     * Runs on the executor. The stream is paused around the level change and resumed afterwards,
     * whether or not setVideoLevel returned true. onQualityChanged receives the quality now in
     * effect, which is the old one when the change was refused.
     */
    private void setVideoQuality(VideoQuality info) {
        try {
            if (player != null) {
                if (listener != null)
                    listener.showLoading("正在切换...");
                pausePlayback();
                if (player.setVideoLevel(info.getLevel())){
                    this.currentQuality=info;
                }
                if (listener != null)
                    listener.onQualityChanged(this.currentQuality);
                resumePlayback();
            }
        } catch ( Exception e) {
            Log.e("MonitorManager", "setLevel", e);
        }
    }

    /**
     * Runs on the executor. v is multiplied by the total duration, and the file holding that
     * offset is found by walking the files in list order.
     */
    private void seekPlaybackByPercent(float v) {
        seeking = true;
        if (player != null&&!recordFiles.isEmpty()&&v>=0&&v<=100) {
            // Example: files of 30 and 15 minutes give a total of 2,700,000 ms, so v = 0.8 yields
            // seek 2,160,000. The first file ends at 1,800,000, which is short of that, so p moves
            // on. The second reaches 2,700,000, so the target is its start plus 360,000 ms, i.e.
            // 11:06 for a file starting at 11:00.
            long seek = (long) (getTotalDuration() * v);
            long p = 0;
            // walk the record files until the one containing the seek offset is found
            for (EZDeviceRecordFile recordFile :  recordFiles) {
                if (p>seek){
                    break;
                }
                long t = p+ (recordFile.getStopTime().getTimeInMillis() - recordFile.getStartTime().getTimeInMillis()) ;
                // Because of the >= test, an offset exactly at a file's end lands on that file's
                // stop time rather than on the next file's start.
                if (t>=seek){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(recordFile.getStartTime().getTimeInMillis()+(seek - p) );
                    Log.i("MonitorManager", "set seek:" + DateTimeUtils.formatDateTimeMillis(calendar.getTimeInMillis()));
                    boolean ret = player.seekPlayback(calendar);
                    Message message = new Message();
                    message.what = 3;
                    message.obj = ret;
                    // The result is handled two seconds later, and seeking stays true until then,
                    // which keeps progress updates paused for that time.
                    handler.sendMessageDelayed(message, 2000);
                    return;
                }else {
                    p=t;
                }
            }
        }
        // Reached when there is no player or no file, when v lies outside 0 to 100, or when no
        // file covers the offset; playback is then reported as successful without a seek.
        seeking = false;
        onPlaySuccess();
    }

    /**
     * Negative inputs select slow rates and positive ones fast rates; any unlisted value,
     * including 1, selects normal speed.
     */
    private void setPlaybackRate(int rate) {
        try {
            if (player != null) {
                EZConstants.EZPlaybackRate playbackRate;
                if (listener != null)
                    listener.showLoading("正在切换...");
                String speed ;
                switch (rate) {
                    case -16:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_16_1;
                        speed = "1/16";
                        break;
                    case -8:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8_1;
                        speed = "1/8";
                        break;
                    case -4:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4_1;
                        speed = "1/4";
                        break;
                    case -2:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_2_1;
                        speed = "1/2";
                        break;
                    case 2:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_2;
                        speed = "2.0X";
                        break;
                    case 4:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4;
                        speed = "4.0X";
                        break;
                    case 8:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8;
                        speed = "8.0X";
                        break;
                    case 16:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_16;
                        speed = "16.0X";
                        break;
                    case 32:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_32;
                        speed = "32.0X";
                        break;
                    default:
                        playbackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1;
                        speed = "1.0X";
                }
                if (listener != null)
                    listener.showLoading("正在切换为" + speed + "...");
                // speedText changes only on success, so the speed reported below is the one in
                // effect.
                boolean isSuccess = player.setPlaybackRate(playbackRate);
                if (isSuccess)
                    speedText = speed;
                Log.i("MonitorManager", "切换播放速率：" + isSuccess + " 当前速率：" + speedText);
                if (listener != null) {
                    listener.hideLoading();
                    listener.onSpeedChanged(speedText);
                    if (!isSuccess)
                        listener.showMessage("切换播放速率失败");
                }
            }
        } catch (Exception e) {
            Log.e("MonitorManager", "切换速率出错了", e);
        }
    }

    /**
     * Runs on the timer thread about once a second. Both values are sent in whole seconds, e.g.
     * 2,100,500 ms becomes 2100.
     */
    private void updateProgress() {
        if (playbackMode&&playing&&!seeking){
            if (startTime==null||endTime==null) return;
            long totals=getTotalDuration();
            long current=getPlaybackPosition();
            if (listener!=null){
                listener.onProgress((int) (current/1000),(int) (totals/1000),
                        DateTimeUtils.formatSeconds((int) (current/1000)),
                        DateTimeUtils.formatSeconds(totals/1000));
            }
        }
    }

    /**
     * The initial progress uses the span from earliest start to latest stop, gaps included, while
     * later timer updates use totalDuration; with the example files that is 4500 s against 2700 s.
     */
    private void startPlaybackRange(Calendar startTime, Calendar endTime) {
        if (player != null) {
            if (listener!=null){
                long duration=endTime.getTimeInMillis()-startTime.getTimeInMillis();
                listener.onProgress(0,(int) (duration/1000),DateTimeUtils.formatSeconds(0),
                        DateTimeUtils.formatSeconds(duration/1000));
            }
            player.startPlayback(startTime, endTime);
        }
    }

    private void startRealPlay() {
        if (player != null)
            player.startRealPlay();
    }

    /**
     * An exception from the SDK becomes null, which loadPlaybackFiles treats like an empty result.
     */
    private List<EZDeviceRecordFile> searchRecordFiles( String deviceSerial, int cameraNo,
                                                       Calendar startTime, Calendar endTime) {
        try {
            return CloudOpenSDK.getEZOpenSDK().searchRecordFileFromDevice(deviceSerial,
                    cameraNo, startTime, endTime);
        } catch ( Exception e) {
            Log.e("MonitorManager", "查询设备录像信息列表失败", e);
            return null;
        }
    }

    /**
     * Stops any existing timer first, so repeated success callbacks replace the timer instead of
     * adding one. A fixed delay with no initial delay gives an immediate update, then one about a
     * second after each previous update finishes.
     */
    private void startScroll() {
        stopScroll();
        if (player == null||!playbackMode) return;
         scrollExecutor = Executors.newScheduledThreadPool(1);
        scrollExecutor.scheduleWithFixedDelay(() -> {
            updateProgress();
        }, 0, 1000, TimeUnit.MILLISECONDS);
        Log.d(getClass().getSimpleName(), "startScroll timer >>> ");
    }

    /**
     * shutdownNow interrupts a running update. The reference is cleared because a shut-down
     * executor cannot be reused, so startScroll builds a new one.
     */
    private void stopScroll() {
        if (scrollExecutor == null||scrollExecutor.isShutdown()) return;
        scrollExecutor.shutdownNow();
        scrollExecutor = null;
        Log.d(getClass().getSimpleName(), "stopScroll timer >>> ");
    }

    /**
     * Any exception from the lookup becomes null, which callers treat as a failed lookup.
     */
    private static EZDeviceInfo getDeviceInfo(String videoSerial) {
        try {
                CloudOpenSDK.getInstance();
                return CloudOpenSDK.getEZDeviceInfo(videoSerial);
        } catch (Exception e) {
            Log.e("MonitorManager", "读取设备信息失败", e);
            return null;
        }
    }

    /**
     * Any previous player is released first, which also stops the timer and clears playing. Both
     * listeners are installed whatever the mode, and their callbacks lead to onPlaySuccess and
     * onPlayFailed.
     */
    private void initPlayer(SurfaceHolder surfaceView ,String videoSerial,int channelNo) {
        if (player != null) {
            release();
        }
        player = CloudOpenSDK.getInstance().createPlayer(videoSerial,channelNo);
        player.setSurfaceHolder(surfaceView);
        player.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                Log.i("MonitorManager", "onRealPlaySuccess ");
                onPlaySuccess();
            }

            @Override
            public void onRealPlayFailed(int errorCode, String moduleCode, String errorCodeStr,
                                         String description) {
                // Adding an int to a String concatenates them, so the listener receives the
                // numeric code followed directly by the code text.
                onPlayFailed(errorCode + errorCodeStr);
            }

            @Override
            public void onStopRealPlaySuccess() {
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }
        });
        player.setOnBackPlayListener(new CloudOpenSDKListener.OnBackPlayListener() {
            @Override
            public void onBackPlaySuccess() {
                super.onBackPlaySuccess();
                Log.i("MonitorManager", "onBackPlaySuccess ");
                onPlaySuccess();
            }

            @Override
            public void onBackPlayFailed(int errorCode, String moduleCode, String errorCodeStr, String description) {
                super.onBackPlayFailed(errorCode, moduleCode, errorCodeStr, description);
                onPlayFailed(errorCode + errorCodeStr);
            }

            @Override
            public void onBackPlayFinish() {
                // Reaching the end of the range only logs; playing stays true and the timer keeps
                // running.
                super.onBackPlayFinish();
                Log.i("MonitorManager", "onBackPlayFinish ");
            }

            @Override
            public void onStopBackPlaySuccess() {
                super.onStopBackPlaySuccess();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                super.onVideoSizeChanged(width, height);
            }
        });
    }

    /**
     * Queued on the shared executor, so a start and its matching stop are sent in the order of
     * press and release.
     */
    private void controlPtz( String deviceSerial, int cameraNo, PTZCommand command, PTZAction action) {
        executor.execute(() -> {
                    doControlPtz( deviceSerial, cameraNo, command, action);
        });
    }

    /**
     * The SDK reports the outcome through onPtzSuccess or onPtzFailed, which only log; an
     * exception thrown by the call itself is printed.
     */
    private void doControlPtz( String deviceSerial, int cameraNo, PTZCommand command, PTZAction action) {
        try {
            CloudOpenSDK.getInstance().controlPTZ(deviceSerial, cameraNo, command, action, 1,
                    new OnCommonCallBack() {
                        @Override
                        public void onFailed(Exception e) {
                            onPtzFailed(e.getMessage());
                        }

                        @Override
                        public void onSuccess() {
                            onPtzSuccess();
                        }
                    });
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows the items of one construction event and, for an event named "装修" that is still under way,
 * a camera player with live and playback modes. initView reads the event and store extras and sets
 * the range of days that can be picked. When the start date is set and the end date is empty, it
 * asks the view model for auth data. setAuthInfo initializes the player, its onInitSuccess
 * callback requests camera info, and setCameraInfo reveals the player. refreshPlayback does
 * nothing until the surface exists and is called from surfaceCreated, setCameraInfo and mode or
 * date changes. Player callbacks post their view work to the UI thread.
 */
package com.vellalor.league.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.adapter.BuildEventAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BuildEventBean;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.EngineCameraBean;
import com.vellalor.league.bean.HkAuthBean;
import com.vellalor.league.databinding.ActivityBuildEventBinding;
import com.vellalor.league.module.BuildEventModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.recycler.VerticalListDecoration;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.LoginHelper;
import com.vellalor.league.utils.ToastUtils;
import com.elvonix.lib_monitor.bean.VideoQuality;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import callback.PlayerCallback;

import com.watermark.androidwm.WatermarkBuilder;

import com.watermark.androidwm.bean.WatermarkText;

import app.util.LogUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.monitor.MonitorManager;

import app.util.DateTimeUtils;

/**
 * 施工事件
 */
public class BuildEventActivity extends BaseLeagueActivity<ActivityBuildEventBinding, BuildEventModule> implements SurfaceHolder.Callback, View.OnTouchListener, View.OnClickListener, PlayerCallback {


    /**
     * Lists the event's visual events as items; a tap on an item's tv_name child opens its guide
     * content when it has any.
     */
    private BuildEventAdapter buildEventAdapter;

    /**
     * Required extra; initView closes the activity at once when it is missing.
     */
    private BuildEventBean buildEventBean;
    /**
     * Receives this activity at construction; the activity implements PlayerCallback for the
     * player's init, play, progress, quality and device events.
     */
    private MonitorManager player = new MonitorManager(this);
    /**
     * Store extra. Its construction start and end dates set the date range and decide whether
     * video is loaded, and its shop id goes with the camera request.
     */
    private BuildingStoreList.BuildingStore store;

    /**
     * Bounds of the playback date picker. minDate is the start of the construction start day, or
     * of today when that date is absent or does not parse; maxDate is the end of today.
     */
    private Calendar minDate, maxDate;
    /**
     * Day chosen for playback; null until the user picks one or refreshPlayback first defaults it
     * to the day of maxDate.
     */
    private Calendar playbackDate;
    //施工结束日期为空
    private boolean hasNoEndDate = false;

    //视频鉴权信息
    private HkAuthBean authBean;
    //相机设备信息
    private EngineCameraBean cameraBean;
    /**
     * True between surfaceCreated and surfaceDestroyed; refreshPlayback does nothing while it is
     * false.
     */
    private boolean surfaceReady;
    /**
     * Set while the user drags the progress bar, so that updateProgress stops moving the thumb and
     * time labels under the finger.
     */
    private boolean seeking;


    /**
     * Passes the app key, token and access token from the auth data to the player, using the
     * application context.
     */
    private void initPlayer(Application context, HkAuthBean authBean) {
        player.init(context, authBean.getAppKey(), authBean.getToken(), authBean.getAccessToken());
    }

    /**
     * When the player is ready, requests camera info for the store's shop id and start date. It
     * then lays a tiled watermark of the user name and account over the video area.
     */
    @Override
    public void onInitSuccess() {
        viewModel.loadEngineCamera(store.getShopId(), store.getStartConstructionDate());
        // Near-white text at alpha 100, rotated 45 degrees, size 14; tile mode below repeats it
        // across the whole bitmap.
        WatermarkText watermarkBuilder = new WatermarkText(LoginHelper.getUserName() + " " + LoginHelper.getUserAccount()).setPositionX(0d).setPositionY(0d).setTextColor(0xfffafafa).setTextAlpha(100).setRotation(45d).setTextSize(14d);
        // Blank ARGB bitmap sized to the screen width by the portrait player height; it serves
        // only as the canvas the watermark is drawn on.
        Bitmap background = Bitmap.createBitmap(
                ScreenUtils.getScreenWidth(),
                getResources().getDimensionPixelSize(R.dimen.monitor_video_player_height),
                Bitmap.Config.ARGB_8888);
        WatermarkBuilder.create(getApplicationContext(), background)
                .loadWatermarkText(watermarkBuilder)
                .setTileMode(true)
                .getWatermark()
                .setToImageView(binding.ivWatermark);
    }

    /**
     * Undoes showLoadingView. It clears the inline overlay when the player is visible and
     * otherwise closes the loading dialog. The branch depends on clPlayer visibility at the moment
     * of the call, the same test showLoadingView uses.
     */
    private void dismissLoading() {
        if (binding.clPlayer.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvRetry.setVisibility(View.GONE);
        } else DialogUtil.dismissLoadingDialog();
    }

    /**
     * Only a tap on tv_name of an item with non-empty guide content does anything. The HTML goes
     * to the web screen as an extra with a title, a margin of 3 and the is_sign_oss_file flag set.
     */
    private void onEventChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BuildEventBean.EventItem item = (BuildEventBean.EventItem) adapter.getData().get(position);
        if (view.getId() == R.id.tv_name && !TextUtils.isEmpty(item.getGuidContent())) {
            Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
            intent.putExtra("title", "提示");
            intent.putExtra("html", item.getGuidContent());
            intent.putExtra("margin_percent", 3);
            intent.putExtra("is_sign_oss_file", true);
            startActivity(intent);
        }
    }

    /**
     * Switching between live and playback first closes every popup panel and brings back the event
     * list. It then restarts the stream in the new mode.
     */
    private void onPlayModeChanged(RadioGroup group, int checkedId) {

        binding.clSpeed.setVisibility(View.GONE);
        binding.clLevel.setVisibility(View.GONE);
        binding.clController.setVisibility(View.GONE);
        binding.clControllerLandscape.setVisibility(View.GONE);

        binding.rvEvent.setVisibility(View.VISIBLE);

        // Playback mode makes the date label tappable and shows the chosen day, and speed replaces
        // quality. The control button becomes INVISIBLE rather than GONE, so its layout space is
        // kept.
        if (checkedId == R.id.rb_playback) {
            binding.tvDate.setTextColor(getResources().getColor(R.color.blackLow));
            binding.tvDate.setEnabled(true);
            binding.tvDate.setText(playbackDate != null ? DateTimeUtils.formatAsDate(playbackDate.getTime()) : "选择日期");
            binding.ivController.setVisibility(View.INVISIBLE);
            binding.tvLevel.setVisibility(View.GONE);
            binding.tvSpeed.setVisibility(View.VISIBLE);
        } else {
            // Live mode greys out and disables the date and brings back the control button. The
            // quality label stays hidden until the player has a current quality; its text falls
            // back to 流畅.
            binding.tvDate.setTextColor(getResources().getColor(R.color.grayLight));
            binding.tvDate.setEnabled(false);
            binding.tvDate.setText("选择日期");
            binding.ivController.setVisibility(View.VISIBLE);
            binding.tvLevel.setVisibility(player.getCurrentQuality() == null ? View.INVISIBLE : View.VISIBLE);
            binding.tvLevel.setText(player.getCurrentQuality() == null ? "流畅" : player.getCurrentQuality().getName());
            binding.tvSpeed.setVisibility(View.INVISIBLE);
        }
        // Restarts the preview or playback in the mode just chosen; this is a no-op until the
        // surface exists.
        refreshPlayback();
    }

    /**
     * Quality options, filled by showQualityList. A row is highlighted when its level matches the
     * player's current quality.
     */
    private BaseQuickAdapter qualityAdapter;
    /**
     * Speed options from the video_speeds array; the position of a row decides the speed value in
     * onSpeedItemClick.
     */
    private BaseQuickAdapter speedAdapter;

    /**
     * Applies the tapped quality to the player and shows its name. It then rebinds all rows, so
     * convert re-reads the current quality for the highlight, and closes the panel.
     */
    private void onQualityItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoQuality quality = (VideoQuality) adapter.getData().get(position);
        player.switchQuality(quality);
        binding.tvLevel.setText(quality.getName());
        adapter.notifyDataSetChanged();

        binding.clLevel.setVisibility(View.GONE);
    }


    /**
     * Sets the label to the row text first, so the rebind below highlights that row. Row positions
     * map to player speeds: 0, 1 and 2 give -8, -4 and -2, and 4, 5 and 6 give 2, 4 and 8. Any
     * other position, including 3, falls to the default of 1. For example, row 5 sets speed 4 and
     * row 3 sets 1.
     */
    private void onSpeedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        binding.tvSpeed.setText((String) adapter.getData().get(position));
        int speed;
        switch (position) {
            case 0:
                speed = -8;
                break;
            case 1:
                speed = -4;
                break;
            case 2:
                speed = -2;
                break;
            case 4:
                speed = 2;
                break;
            case 5:
                speed = 4;
                break;
            case 6:
                speed = 8;
                break;
            default:
                speed = 1;
        }
        player.setSpeed(speed);
        adapter.notifyDataSetChanged();

        binding.clSpeed.setVisibility(View.GONE);
    }


    /**
     * Stores the picked day and restarts playback for it. refreshPlayback widens the day to its
     * full range, so the time part of the picked date does not matter.
     */
    private void onDatePicked(Date date, View v) {
        playbackDate = Calendar.getInstance();
        playbackDate.setTime(date);
        binding.tvDate.setText(DateTimeUtils.formatAsDate(playbackDate.getTime()));
        refreshPlayback();
    }

    /**
     * Shows an init error with the retry button. tvMessage keeps whatever visibility it already
     * had, and the retry text is left as it was.
     */
    private void showErrorState(String msg) {
        binding.loadingView.setVisibility(View.GONE);
        binding.tvMessage.setText(msg);
        binding.tvRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showErrorState, but relabels the retry button to 刷新. In onClick, retry restarts
     * playback when the player is initialized.
     */
    private void showPlayFailedState(String msg) {
        binding.loadingView.setVisibility(View.GONE);
        binding.tvMessage.setText(msg);
        binding.tvRetry.setVisibility(View.VISIBLE);
        binding.tvRetry.setText("刷新");
    }

    /**
     * Skips every update while seeking. Secondary progress runs one twentieth of the total ahead
     * of progress, capped at total. For example, total 600 and progress 100 give 130, and progress
     * 590 gives min(620, 600) = 600. With integer division, a total under 20 adds nothing.
     */
    private void updateProgress(int total, int progress, String formatedTime, String formatedTotal) {
        if (!seeking) {
            binding.sbProgress.setMax(total);
            binding.sbProgress.setProgress(progress);
            binding.sbProgress.setSecondaryProgress(Math.min(progress + (total / 20), total));
            binding.tvCurrentTime.setText(formatedTime);
            binding.tvTotalTime.setText(formatedTotal);
        }
    }

    /**
     * Runs after a successful play. It hides the loader and error and shows the stop, mute and
     * full-screen buttons. The seek bar and time labels appear only when playback mode is checked.
     */
    private void showPlayingControls() {
        binding.loadingView.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvRetry.setVisibility(View.GONE);
        binding.ivStop.setVisibility(View.VISIBLE);
        binding.ivMute.setVisibility(View.VISIBLE);
        binding.ivFullScreen.setVisibility(View.VISIBLE);
        if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_playback) {
            binding.tvCurrentTime.setVisibility(View.VISIBLE);
            binding.tvTotalTime.setVisibility(View.VISIBLE);
            binding.sbProgress.setVisibility(View.VISIBLE);
        } else {
            binding.tvCurrentTime.setVisibility(View.GONE);
            binding.tvTotalTime.setVisibility(View.GONE);
            binding.sbProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the quality grid one column per option and shows the control button only when the
     * device supports PTZ or zoom. It reads the current quality's name directly, which relies on
     * onDeviceInfo having set it first.
     */
    private void showQualityList(ArrayList<VideoQuality> list, boolean supportPtz, boolean supportZoom) {
        binding.tvLevel.setVisibility(View.VISIBLE);
        binding.tvLevel.setText(player.getCurrentQuality().getName());
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvLevel.getLayoutManager();
        layoutManager.setSpanCount(list.size());
        qualityAdapter.setNewInstance(list);
        binding.ivController.setVisibility(supportPtz || supportZoom ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the extras and sets the date range. It wires the event list, the click and touch
     * listeners, the seek bar and the quality and speed adapters. It asks for auth only when video
     * applies.
     */
    @Override
    public void initView() {
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);

        // Without the event extra there is nothing to show, so the screen closes before any
        // listener is wired.
        buildEventBean = getIntent().getParcelableExtra("buildEventBean");
        if (buildEventBean == null) {
            ToastUtils.showLongGlobal("参数错误");
            finish();
            return;
        }
        store = getIntent().getParcelableExtra("store");
        // Both bounds default to now. For a 装修 event with a start date, the lower bound moves to
        // that date when it parses, and an empty end date marks the construction as ongoing.
        Date min = new Date(), max = new Date();
        if ("装修".equals(buildEventBean.getVisualEventName()) && !TextUtils.isEmpty(store.getStartConstructionDate())) {
            Date date = DateTimeUtils.parseDateWithPattern(store.getStartConstructionDate(), "yyyy-MM-dd");
            min = date != null ? date : min;
            hasNoEndDate = TextUtils.isEmpty(store.getEndConstructionDate());
        }
        // Widening to whole days keeps the entire first and last day inside the picker range.
        minDate = DateTimeUtils.toStartOfDay(min);
        maxDate = DateTimeUtils.toEndOfDay(max);

        binding.titleBar.tvTitle.setText(buildEventBean.getVisualEventName());
        // Surface lifecycle callbacks set surfaceReady and start or stop the stream.
        binding.surfaceView.getHolder().addCallback(this);
        binding.rvEvent.addItemDecoration(new VerticalListDecoration());
        buildEventAdapter = new BuildEventAdapter(buildEventBean.getVisualEvents());
        // Placeholder shown when the event has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("当前无事件");
        buildEventAdapter.setEmptyView(emptyView);
        // Only tv_name is registered for child clicks, matching the id check in onEventChildClick.
        buildEventAdapter.addChildClickViewIds(R.id.tv_name);
        buildEventAdapter.setOnItemChildClickListener((adapter, view, position) -> onEventChildClick(adapter, view, position));
        binding.rvEvent.setAdapter(buildEventAdapter);

        // All these views share onClick, which branches on the view id.
        binding.ivFullScreen.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);
        binding.tvLevel.setOnClickListener(this);
        binding.ivStart.setOnClickListener(this);
        binding.ivStop.setOnClickListener(this);
        binding.ivMute.setOnClickListener(this);
        binding.ivController.setOnClickListener(this);
        binding.clLevel.setOnClickListener(this);
        binding.clSpeed.setOnClickListener(this);
        binding.tvSpeed.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
        binding.ivCloseController.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);

        // Pan, tilt and zoom buttons use touch rather than click, so motion runs while a button is
        // held and stops on release. Each action has two view ids that onTouch handles alike.
        binding.ivZoomIn.setOnTouchListener(this);
        binding.ivZoomIn1.setOnTouchListener(this);
        binding.ivZoomOut.setOnTouchListener(this);
        binding.ivZoomOut1.setOnTouchListener(this);
        binding.ivLeft.setOnTouchListener(this);
        binding.ivLeft1.setOnTouchListener(this);
        binding.ivUp.setOnTouchListener(this);
        binding.ivUp1.setOnTouchListener(this);
        binding.ivRight.setOnTouchListener(this);
        binding.ivRight1.setOnTouchListener(this);
        binding.ivDown.setOnTouchListener(this);
        binding.ivDown1.setOnTouchListener(this);

        binding.rgMode.setOnCheckedChangeListener((group, checkedId) -> onPlayModeChanged(group, checkedId));
        // Dragging changes only the time label. The seek is sent once on release as a fraction of
        // the bar; for example, progress 150 of max 600 seeks to 0.25.
        binding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.tvCurrentTime.setText(DateTimeUtils.formatSeconds(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before the seek call, so that progress updates after it move the bar
                // again.
                seeking = false;
                player.seekPlayback((float) seekBar.getProgress() / seekBar.getMax());
            }
        });

        binding.rvLevel.addItemDecoration(new VerticalListDecoration(5.0F));
        // Selection rule: with no current quality the row with level 0 is selected; otherwise the
        // row whose level equals the current quality's level.
        binding.rvLevel.setAdapter(qualityAdapter = new BaseQuickAdapter<VideoQuality, BaseViewHolder>(R.layout.item_monitor_level) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, VideoQuality item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.itemView.setSelected(
                        player.getCurrentQuality() == null ?
                                item.getLevel() == 0 :
                                item.getLevel() == player.getCurrentQuality().getLevel());
            }
        });
        qualityAdapter.setOnItemClickListener((adapter, view, position) -> onQualityItemClick(adapter, view, position));


        binding.rvSpeed.addItemDecoration(new VerticalListDecoration(5.0F, 4.0F));
        // Rows come straight from the video_speeds string array, so their order must match the
        // position mapping in onSpeedItemClick.
        binding.rvSpeed.setAdapter(speedAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_monitor_speed, Arrays.asList(getResources().getStringArray(R.array.video_speeds))) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_name, item);
                // Until a speed has been shown the label is empty, and the row equal to
                // playback_speed_1 is selected. After that, the row whose text equals the label is
                // selected.
                holder.itemView.setSelected(TextUtils.isEmpty(binding.tvSpeed.getText()) ?
                        getString(R.string.playback_speed_1).equals(item)
                        : binding.tvSpeed.getText().equals(item));
            }
        });
        speedAdapter.setOnItemClickListener((adapter, view, position) -> onSpeedItemClick(adapter, view, position));
        // Auth, and the whole player chain that follows it, is requested only for an ongoing 装修
        // event as decided above.
        if (hasNoEndDate) viewModel.loadHkAuth();
    }

    /**
     * Obtains the module through the shared factory, scoped to this activity.
     */
    @Override
    public BuildEventModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BuildEventModule.class);
    }

    /**
     * Streams the given device channel live into the surface.
     */
    public void startPreview(SurfaceHolder holder, String deviceId, int channelNo) {
        player.playLive(holder, deviceId, channelNo);
    }

    /**
     * Plays the channel's recorded video between begin and end into the surface.
     */
    public void startPlayback(SurfaceHolder holder, String deviceId, int channelNo, Calendar begin, Calendar end) {
        player.playPlayback(holder, deviceId, channelNo, begin, end);
    }


    /**
     * Keeps the auth data and starts player initialization with it.
     */
    public void setAuthInfo(HkAuthBean authBean) {
        this.authBean = authBean;
        initPlayer(getApplication(), this.authBean);
    }

    /**
     * May be called off the main thread, so the toast is posted to it.
     */
    @Override
    public void showMessage(String text) {
        runOnUiThread(() -> showToast(text));
    }

    /**
     * A non-null camera reveals the player and the mode switch. It starts streaming at once if the
     * surface exists; otherwise surfaceCreated starts it later. Null hides both views.
     */
    public void setCameraInfo(EngineCameraBean bean) {
        cameraBean = bean;
        if (bean != null) {
            binding.clPlayer.setVisibility(View.VISIBLE);
            binding.rgMode.setVisibility(View.VISIBLE);
            if (surfaceReady) refreshPlayback();
        } else {
            binding.clPlayer.setVisibility(View.GONE);
            binding.rgMode.setVisibility(View.GONE);
        }
    }

    /**
     * Like the callbacks below, this posts its view work with runOnUiThread, so the player may
     * call it from any thread.
     */
    @Override
    public void onPlaySuccess() {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "播放成功 >>>");
        runOnUiThread(() -> showPlayingControls());
    }

    @Override
    public void onPlayFailed(String message) {
        LogUtils.logErrorWithTag(getClass().getSimpleName(), "播放失败 >>>");
        runOnUiThread(() -> showPlayFailedState(message));
    }

    /**
     * The callback receives progress before total, while updateProgress takes total first; the
     * arguments are reordered here.
     */
    @Override
    public void onProgress(int progress, int total, String formatedTime, String formatedTotal) {
        runOnUiThread(() -> updateProgress(total, progress, formatedTime, formatedTotal));
    }

    @Override
    public void onInitFailed(String msg) {
        runOnUiThread(() -> showErrorState(msg));
    }

    @Override
    public void onQualityChanged(VideoQuality videoQuality) {
        runOnUiThread(() -> updateQualityLabel(videoQuality));
    }

    /**
     * The current quality is set on the player right away, before the posted showQualityList reads
     * its name.
     */
    @Override
    public void onDeviceInfo(boolean supportPtz, boolean supportZoom, VideoQuality currentQuality, ArrayList<VideoQuality> list) {
        player.setCurrentQuality(currentQuality);
        runOnUiThread(() -> showQualityList(list, supportPtz, supportZoom));
    }

    /**
     * Static and routed through the global long toast, so it needs no activity instance.
     */
    private static void showToast(String text) {
        ToastUtils.showLongGlobal(text);
    }

    @Override
    public void onSpeedChanged(String speed) {
        runOnUiThread(() -> setSpeedLabel(speed));
    }

    private void setSpeedLabel(String speed) {
        binding.tvSpeed.setText(speed);
    }

    /**
     * Rebinds the quality rows so their selected state is recomputed from the player's current
     * quality.
     */
    private void updateQualityLabel(VideoQuality q) {
        binding.tvLevel.setText(q.getName());
        qualityAdapter.notifyDataSetChanged();
    }

    /**
     * Loader requests may come from any thread; showLoadingView picks the inline overlay or a
     * dialog.
     */
    @Override
    public void showLoading(String msg) {
        runOnUiThread(() -> showLoadingView(msg));
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> dismissLoading());
    }

    /**
     * In landscape, back only requests portrait; a press in portrait closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape(false);
        } else finish();
    }

    /**
     * Shows the inline loader over the video when the player is visible, and a modal loading
     * dialog otherwise; dismissLoading mirrors this choice.
     */
    private void showLoadingView(String msg) {
        if (binding.clPlayer.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(msg);
            binding.tvRetry.setVisibility(View.GONE);
        } else
            DialogUtil.showLoadingDialog(this, msg);
    }

    /**
     * Dispatches every clickable control by view id; ids not listed fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_full_screen) {
            // Requests landscape when in portrait and portrait in any other orientation.
            setLandscape(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        } else if (v.getId() == R.id.iv_stop || v.getId() == R.id.iv_start) {
            // Stop and the large start button both toggle on player.isPlaying. Pausing swaps in
            // the start icon and shows the start overlay; resuming reverses both.
            if (player.isPlaying()) {
                binding.ivStop.setImageResource(R.drawable.ic_camera_start);
                binding.ivStart.setVisibility(View.VISIBLE);
                player.pausePlayback();
            } else {
                binding.ivStop.setImageResource(R.drawable.ic_camera_stop);
                binding.ivStart.setVisibility(View.GONE);
                player.resumePlayback();
            }

        } else if (v.getId() == R.id.iv_mute) {
            // Toggles sound from the player's mute state and swaps the icon to match.
            if (player.isSoundOff()) {
                player.unmuteSound();
                binding.ivMute.setImageResource(R.drawable.ic_camera_mute);
            } else {
                player.muteSound();
                binding.ivMute.setImageResource(R.drawable.ic_camera_mute_cancel);
            }
        } else if (v.getId() == R.id.iv_controller) {
            // The control panel opens only for devices reporting PTZ or zoom support. In landscape
            // it replaces the toolbar, in portrait the event list; otherwise a tip is shown.
            if (player.isSupportPtz() || player.isSupportZoom()) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.clControllerLandscape.setVisibility(View.VISIBLE);
                    binding.clToolbar.setVisibility(View.GONE);
                } else {
                    binding.clController.setVisibility(View.VISIBLE);
                    binding.rvEvent.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showLongGlobal(getString(R.string.not_support_control_tip));
            }
        } else if (v.getId() == R.id.iv_close_controller) {//关闭竖屏云台控制布局
            binding.clController.setVisibility(View.GONE);
            binding.rvEvent.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_exit) {
            binding.clControllerLandscape.setVisibility(View.GONE);
            binding.clToolbar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_level) {
            binding.clLevel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_speed) {
            binding.clSpeed.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cl_speed) {
            binding.clSpeed.setVisibility(View.GONE);
        } else if (v.getId() == R.id.cl_level) {
            binding.clLevel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_retry) {
            // Retry restarts the stream when the player is already initialized. Otherwise it
            // reruns the whole chain, starting from the auth request.
            if (player.isInitialized()) {
                refreshPlayback();
            } else {
                viewModel.loadHkAuth();
            }
        } else if (v.getId() == R.id.tv_date) {
            // The date picker opens only in playback mode. It shows year, month and day columns
            // limited to minDate through maxDate.
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_playback) {
                TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> onDatePicked(date, v1))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setBgColor(ContextCompat.getColor(this,R.color.white))
                        .setTitleBgColor(Color.parseColor("#F7F8FA"))
                        .setTitleColor(ContextCompat.getColor(this,R.color.blackMedium))
                        .setSubmitColor(ContextCompat.getColor(this,R.color.greenDark))
                        .setCancelColor(ContextCompat.getColor(this,R.color.greenDark))
                        .setCancelText(getString(R.string.cancel))
                        .setSubmitText(getString(R.string.dialog_ok))
                        .setTitleText(getString(R.string.select_playback_date))
                        .setTitleSize(18)
                        .setContentTextSize(16)
                        .setOutSideCancelable(true)
                        .isCenterLabel(false)
                        .setRangDate(minDate, maxDate);
                // Preselects the last chosen day, or maxDate when no day has been chosen yet.
                builder.setDate(playbackDate == null ? maxDate : playbackDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCyclic(false)
                        .build()
                        .show();
            }
        }
    }

    /**
     * Only requests the orientation; views are resized later in onConfigurationChanged.
     */
    private void setLandscape(boolean landscapeMode) {
        if (landscapeMode) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Resizes the player for the new orientation. Landscape goes full screen, makes the surface as
     * tall as the screen and hides the title bar. Portrait brings back the status bar, the title
     * and the fixed player height.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //隐藏状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // Swaps the force-not-fullscreen flag for fullscreen so the status bar hides; portrait
            // swaps them back.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImmersionBar.with(this).fullScreen(true).fitsSystemWindows(false).init();
            //设置横向播放
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight();
            binding.titleBar.layoutTitle.setVisibility(View.GONE);
            binding.ivFullScreen.setImageResource(R.drawable.ic_camera_zoom_in);
            binding.surfaceView.setLayoutParams(params);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            ImmersionBar.with(this).fullScreen(false).statusBarDarkFont(true).fitsSystemWindows(true).init();
            //设置竖向播放
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.monitor_video_player_height);
            binding.ivFullScreen.setImageResource(R.drawable.ic_camera_zoom_out);
            binding.titleBar.layoutTitle.setVisibility(View.VISIBLE);
            binding.surfaceView.setLayoutParams(params);
        }
    }

    /**
     * Releases the player before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * A press starts a PTZ action and a release or cancel stops it. Returning true consumes the
     * DOWN event, so the view keeps receiving the matching UP or CANCEL. Every branch reads
     * cameraBean, so camera info must already be set.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // For zoom, the third flag picks in (true) or out (false) and the last flag starts (true)
        // or stops (false) the motion.
        if (v.getId() == R.id.iv_zoom_in || v.getId() == R.id.iv_zoom_in_1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                player.ptzZoom(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), true, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                player.ptzZoom(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), true, false);
            }

        } else if (v.getId() == R.id.iv_zoom_out || v.getId() == R.id.iv_zoom_out_1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                player.ptzZoom(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), false, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                player.ptzZoom(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), false, false);
            }
        } else if (v.getId() == R.id.iv_left || v.getId() == R.id.iv_left_1) {
            // Moves pass direction codes 0 left, 1 up, 2 right and 3 down. The direction indicator
            // hides while a move is held and returns on release.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.ivDirection.setVisibility(View.INVISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 0, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivDirection.setVisibility(View.VISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 0, false);
            }
        } else if (v.getId() == R.id.iv_up || v.getId() == R.id.iv_up_1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.ivDirection.setVisibility(View.INVISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 1, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivDirection.setVisibility(View.VISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 1, false);
            }
        } else if (v.getId() == R.id.iv_right || v.getId() == R.id.iv_right_1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.ivDirection.setVisibility(View.INVISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 2, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivDirection.setVisibility(View.VISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 2, false);
            }
        } else if (v.getId() == R.id.iv_down || v.getId() == R.id.iv_down_1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.ivDirection.setVisibility(View.INVISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 3, true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.ivDirection.setVisibility(View.VISIBLE);
                player.ptzMove(cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), 3, false);
            }
        }
        return true;
    }

    /**
     * Runs after super, so the umengReorcd flag and page bean set here are the values left in
     * place.
     */
    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("4000002");
    }

    /**
     * Layout inflated for ActivityBuildEventBinding.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_build_event;
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    /**
     * Marks the surface usable and starts streaming into it.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "surface is surfaceCreated ");
        surfaceReady = true;
        refreshPlayback();
    }

    /**
     * Starts the stream for the checked mode, but only while the surface exists. Both branches
     * read cameraBean for the device serial and channel.
     */
    private void refreshPlayback() {
        if (surfaceReady) {
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_playback) {
                // When no day has been picked, playback defaults to the day of maxDate, which is
                // today.
                if (playbackDate == null) {
                    playbackDate = Calendar.getInstance();
                    playbackDate.setTime(maxDate.getTime());
                }
                // The locals are passed to startPlayback in reverse order, so begin is the start
                // of the day and end is its end. Playback therefore covers the whole chosen day.
                Calendar start = DateTimeUtils.toEndOfDay(playbackDate.getTime());
                Calendar end = DateTimeUtils.toStartOfDay(playbackDate.getTime());
                binding.tvDate.setText(DateTimeUtils.formatAsDate(playbackDate.getTime()));
                startPlayback(binding.surfaceView.getHolder(), cameraBean.getDeviceSerial(), cameraBean.getChannelNo(), end, start);
            } else {
                startPreview(binding.surfaceView.getHolder(), cameraBean.getDeviceSerial(), cameraBean.getChannelNo());
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "surface is surfaceChanged ");
    }

    /**
     * Once the surface is gone, refreshes are blocked and the player is paused and released;
     * surfaceCreated starts it again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.logErrorWithTag(getClass().getSimpleName(), "surface is surfaceDestroyed ");
        surfaceReady = false;
        player.pausePlayback();
        player.release();
    }

}

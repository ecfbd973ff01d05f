/*
 * Launch screen that either shows an opening ad or starts a zero-length countdown. onCreate
 * records whether this instance is the task root before the superclass call and finishes instances
 * that are not. initView then consumes a one-shot ad flag from the cache. showAdvertisement allows
 * at most one ad per 180 seconds, picks the ad with the lowest stored show count, raises that
 * count, shows its poster and optional button, and starts a five-second countdown. Tapping the
 * countdown skips to the view model's next step, and tapping the button reports a jump and opens
 * MainActivity with the ad attached.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.databinding.ActivitySplashBinding;
import com.vellalor.league.module.SplashModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.AdvertisementUtils;
import com.vellalor.league.utils.StoreUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;
import java.util.List;

import app.cache.CacheManager;
import app.util.LogUtils;

/*
 *引导页面
 */
public class SplashActivity extends BaseLeagueActivity<ActivitySplashBinding, SplashModule> implements View.OnClickListener {

    /**
     * Set from isTaskRoot() at the start of onCreate, before the superclass call; when it is
     * false, initView skips both the ad and the countdown.
     */
    private boolean isTaskRoot = true;
    /**
     * Ad chosen by showAdvertisement; it stays null when no ad was shown, which makes a tap on the
     * detail button do nothing.
     */
    private AdvertisementBean advertisement = null;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 130;
    }

    @Override
    public void initView() {
        binding.layoutCountDown.setOnClickListener(this);
        binding.toDetail.setOnClickListener(this);
        if (isTaskRoot) {
            if (CacheManager.getAdConfig().isAdEnabled()) {
                // The flag is cleared before the ad is shown, so the ad path runs at most once
                // each time the flag is set; later launches fall through to the plain countdown.
                CacheManager.getAdConfig().setAdEnabled(false);
                showAdvertisement();
                return;
            }
            viewModel.startCountdown(0);
        }
    }

    private void cancelCountDown() {
        // The disposable stays null until the view model starts a timer; disposing it stops the
        // running countdown before this screen navigates by hand.
        if (viewModel.timerDisposable != null) {
            viewModel.timerDisposable.dispose();
        }
    }

    /**
     * 根据广告投放策略获取广告信息
     */
    private void showAdvertisement() {
        List<AdvertisementBean> advertisements = CacheManager.getAdConfig().getOpenAdvertisements();
        if (advertisements.isEmpty()) {
            viewModel.startCountdown(0);
            return;
        }
        long currentTime = new Date().getTime();
        // Ads are skipped if the last one opened less than 180000 ms ago. For example, 120000 ms
        // since the last open is below the limit, so the countdown starts with 0 and the stored
        // time is left unchanged.
        if (currentTime - CacheManager.getAdConfig().getOpenAdTime() < 180000) {
            viewModel.startCountdown(0);
            return;
        }
        // The open time is stored before an ad is chosen, so the 180-second window starts even if
        // the poster never loads.
        CacheManager.getAdConfig().setAdOpenTime(currentTime);
        advertisement = advertisements.get(0);
        // Starts from the first ad and replaces the choice only on a strictly lower show count, so
        // ties keep the earlier ad. Counts 2, 1, 1 pick the second ad. The loop also copies the
        // link into any empty code and adds each id to the cache keys.
        for (AdvertisementBean adverti1 : advertisements) {
            if (adverti1.getCode() == null || adverti1.getCode().isEmpty()) {
                adverti1.setCode(adverti1.getLink());
            }
            CacheManager.getAdConfig().getAdCacheKeys().add(String.valueOf(adverti1.getId()));
            if (CacheManager.getAdConfig().getOpenAdCount(String.valueOf(adverti1.getId())) < CacheManager.getAdConfig().getOpenAdCount(String.valueOf(advertisement.getId()))) {
                advertisement = adverti1;
            }
        }
        // The chosen ad's count is raised by one, so with counts 2, 1, 1 the second becomes 2 and
        // the next eligible launch picks the third.
        CacheManager.getAdConfig().setOpenAdCount(String.valueOf(advertisement.getId()), CacheManager.getAdConfig().getOpenAdCount(String.valueOf(advertisement.getId())) + 1);
        // The list is written back so that the codes filled in by the loop are kept in the cache.
        CacheManager.getAdConfig().setOpenAdvertisements(advertisements);
        Glide.with(this).load(advertisement.getPosterImage()).into(binding.posterImage);
        binding.layoutCountDown.setVisibility(View.VISIBLE);
        // The button appears only when the jump type is not -1 and the button text is non-empty.
        if (advertisement.getJumpType() != -1 && advertisement.getButton() != null && !TextUtils.isEmpty(advertisement.getButton())) {
            binding.toDetailText.setText(advertisement.getButton());
            binding.toDetail.setVisibility(View.VISIBLE);
        }
        // The text is set to 5 before the countdown starts, so the first value is visible at once.
        updateCountDownText(5);
        viewModel.startCountdown(5);
        AdvertisementUtils.INSTANCE.sendAdvertisementView(advertisement.getId(), this, 1L);
    }

    public void updateCountDownText(long second) {
        binding.countDownText.setText(String.valueOf(second));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_count_down) {
            cancelCountDown();
            viewModel.navigateNext();
            return;
        }
        // If StoreUtils.canEnterMain() is false, the jump is still reported and the countdown
        // cancelled, but the screen stays open with nothing further scheduled.
        if (v.getId() == R.id.to_detail && advertisement != null) {
            AdvertisementUtils.INSTANCE.sendAdvertisementJump(advertisement.getId(), this);
            cancelCountDown();
            if (StoreUtils.canEnterMain()) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("KEY_NEXT_START_ROUTE", advertisement);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before super.onCreate so the field is already correct during the base
        // class setup.
        this.isTaskRoot = isTaskRoot();
        LogUtils.logInfoWithTag("SplashActivity", "isTaskRoot >>>" + isTaskRoot);
        super.onCreate(savedInstanceState);
        // A non-root instance finishes right after setup, so only the task's first activity runs
        // the splash flow.
        if (!isTaskRoot) {
            finish();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public SplashModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(SplashModule.class);
    }
}

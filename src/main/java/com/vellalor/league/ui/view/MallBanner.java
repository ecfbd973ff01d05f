/*
 * Auto-looping image banner for mall ads or homepage ads fetched from the API, with a per-ad view
 * counter for homepage ads. getAd passes ads straight to setAdData. getHomepageAd also keeps the
 * AdvertisementBean list and a count map keyed by ad id, which onPageSelected and onStart raise
 * for the page shown. onStop uploads each non-zero count through AdvertisementUtils and resets it,
 * and a click hands the listener the MallAd plus the matching AdvertisementBean when one exists.
 */
package com.vellalor.league.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.vellalor.league.R;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.mall.MallAd;
import com.vellalor.league.utils.AdvertisementUtils;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import api.ApiClient;
import observer.ResultObserver;
import app.util.DensityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallBanner extends Banner implements OnBannerListener {

    private final List<MallAd> mallAds = new ArrayList<>();
    /**
     * Index of the page last selected, used to look up mRouteBeanList. It starts at 0 so the first
     * page can be counted before any swipe.
     */
    private int mPosition = 0;
    /**
     * Keyed by advertisement id. Only ids present here are counted, so ads loaded through getAd
     * are never counted.
     */
    private Map<Long, Long> mHomePageBannerViewCount = new HashMap<>();
    private List<AdvertisementBean> mRouteBeanList = new ArrayList<>();
    private SoftReference<Activity> mActivityRef;
    private OnAdBannerClickListener onAdBannerClickListener;

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mPosition = position;
            addViewCount();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public MallBanner(Context context) {
        super(context);
        initViews(context, null);
    }

    public MallBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public MallBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * Nothing happens when mPosition is past the end of mRouteBeanList or the ad id has no map
     * entry.
     */
    private void addViewCount() {
        if (mRouteBeanList.size() > mPosition) {
            AdvertisementBean model = mRouteBeanList.get(mPosition);
            if (mHomePageBannerViewCount.containsKey(model.getId())) {
                long count = mHomePageBannerViewCount.get(model.getId());
                count++;
                mHomePageBannerViewCount.put(model.getId(), count);
            }
        }
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Sets a 3-second auto loop with a centred rectangle indicator whose 4 dp marks widen to
        // 11 dp when selected.
        isAutoLoop(true);
        setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        setIndicatorHeight(DensityUtils.dp2px(context, 4));
        setIndicatorNormalColor(context.getResources().getColor(R.color.white_alpha60));
        setIndicatorNormalWidth(DensityUtils.dp2px(context, 4));
        setIndicatorRadius(DensityUtils.dp2px(context, 4));
        setIndicatorSelectedColor(context.getResources().getColor(R.color.white));
        setIndicatorSelectedWidth(DensityUtils.dp2px(context, 11));
        setIndicatorSpace(DensityUtils.dp2px(context, 4));
        setLoopTime(3000L);
        RectangleIndicator rectangleIndicator = new RectangleIndicator(context);
        setIndicator(rectangleIndicator);
    }

    /**
     * Ads without an image are dropped and the banner hides when none remain. Page positions then
     * index this filtered list; getHomepageAd skips such ads too, so it stays in line with mRouteBeanList.
     */
    private void setAdData(List<MallAd> list) {
        mallAds.clear();
        if (list != null && !list.isEmpty()) {
            for (MallAd ad : list) {
                if (!TextUtils.isEmpty(ad.getImage())) {
                    mallAds.add(ad);
                }
            }
        }

        setVisibility(mallAds.isEmpty() ? GONE : VISIBLE);
        setAdapter(new BannerImageAdapter<MallAd>(mallAds) {

            @Override
            public void onBindView(BannerImageHolder holder,  MallAd data, int position, int size) {
                // Each image gets 12 dp of padding on its left and right.
                holder.imageView.setPadding(DensityUtils.dp2px(getContext(),12),0,DensityUtils.dp2px(getContext(),12),0);
                // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from the
                // cropped image.
                Glide.with(getContext())
                        .load(data.getImage())
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(getContext(), 8)))
                        .into(holder.imageView);
            }
        });
        setOnBannerListener(this);
    }

    /**
     * mActivityRef and the map keys are both set only in getHomepageAd, so the loop has no entries
     * before that call. After an upload every count is reset to 0 and the ids stay known.
     */
    private void startUploadViewCount() {
        for (Map.Entry<Long, Long> m : mHomePageBannerViewCount.entrySet()) {
            long key = m.getKey(), value = m.getValue();

            if (value != 0) // 数据不为0才发送埋点信息
                AdvertisementUtils.INSTANCE.sendAdvertisementView(key, mActivityRef.get(), value);
        }

        for (Map.Entry<Long, Long> m : mHomePageBannerViewCount.entrySet()) m.setValue(0L);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Clicks are ignored while no listener is set. model stays null when the position has no
        // matching AdvertisementBean, as after getAd.
        if (onAdBannerClickListener != null) {
            AdvertisementBean model = null;
            if (mRouteBeanList.size() > position)
                model = mRouteBeanList.get(position);

            onAdBannerClickListener.onAdBannerClick((MallAd) data, model);
        }
    }

    public void getAd(Activity context, String longStoreNo) {
        Map<String, Object> map = new HashMap<>();
        // The store number is the only request parameter.
        map.put("longStoreNo", longStoreNo);

        // The context must implement LifecycleOwner or the cast throws. The subscription lasts
        // until that owner is destroyed, and on success the ad list is replaced.
        api.ApiClient.getService().getMallAds(map)
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<List<MallAd>>() {
                    @Override
                    public void onResultSuccess(List<MallAd> list) {
                        setAdData(list);
                    }
                });
    }

    public void getHomepageAd(Activity context) {
        // Homepage ads loop every 5 s instead of 3 s. The Activity is held through a SoftReference
        // for the uploads made in onStop.
        setLoopTime(5000L);
        mActivityRef = new SoftReference<>(context);
        ApiClient.getService().fetchHomepageBanner(new HashMap<>())
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<List<AdvertisementBean>>() {
                    @Override
                    public void onResultSuccess(List<AdvertisementBean> list) {
                        // A null list leaves the previous ads, ids and counts untouched. Otherwise
                        // the route list and the counts are rebuilt from scratch, which drops any
                        // counts not yet uploaded.
                        if (list != null) {
                            mRouteBeanList = new ArrayList<>();
                            mHomePageBannerViewCount = new HashMap<>();

                            List<MallAd> adList = new ArrayList<>();
                            for (AdvertisementBean adv : list) {
                                if (TextUtils.isEmpty(adv.getPosterImage())) continue;
                                MallAd mallAd = new MallAd();
                                mallAd.setLink(adv.getLink());
                                mallAd.setImage(adv.getPosterImage());

                                adList.add(mallAd);

                                adv.setCode(adv.getLink());
                                // With ads 7, 8 and 9, the map starts as {7=1, 8=0, 9=0}. Swiping
                                // to page 1 makes 8=1, and onStop then sends 7 and 8 once each,
                                // skips 9 and resets all to 0. Duplicate ids share one entry, so a
                                // later 0 overwrites an earlier 1.
                                mHomePageBannerViewCount.put(adv.getId(), mRouteBeanList.size() == 0 ? 1L : 0L);// 第一个时返回开始请求埋点接口，否则默认为0，阻止请求
                                mRouteBeanList.add(adv);
                            }

                            setAdData(adList);
                            addOnPageChangeListener(mOnPageChangeListener); // 记录Banner轮播数据
                        }
                    }
                });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
        // Counts the page on screen again when the owner restarts, because onStop reset the
        // counts.
        addViewCount();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        super.onStop(owner);
        // Uploads and resets the counts each time the owner stops.
        startUploadViewCount();
    }

    public void setOnAdBannerClickListener(OnAdBannerClickListener onAdBannerClickListener) {
        this.onAdBannerClickListener = onAdBannerClickListener;
    }

    public interface OnAdBannerClickListener {
        void onAdBannerClick(MallAd adBean, AdvertisementBean model);
    }
}

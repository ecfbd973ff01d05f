/*
 * Shows the screen for one store under construction and loops a width animation on the detail
 * button. The store comes from the "store" intent extra and is passed on to the build-progress
 * screen; a second button opens the bank list. The animation is four ValueAnimators played in
 * order: grow from 20dp to 116dp over 5 s, hold at the maximum for 3 s, shrink back over 5 s, then
 * hold at the minimum for 3 s. Every tick goes through the shared update listener into
 * updateWidth. The end listener restarts the set, so the cycle repeats until onDestroy removes
 * that listener and cancels the set.
 */
package com.vellalor.league.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.Node;
import com.vellalor.league.databinding.ActivityStoreBuildingBinding;
import com.vellalor.league.module.StoreBuildingModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DensityUtils;

import app.event.NodeTracker;

public class StoreBuildingActivity extends BaseLeagueActivity<ActivityStoreBuildingBinding, StoreBuildingModule> {
    //动画缩放最小值，根据不同屏幕的分辨率会有所差异
    private int minWidth = 40;
    //动画缩放最大值，根据不同屏幕的分辨率会有所差异
    private int maxWidth = 232;
    //动画集
    private AnimatorSet animatorSet;
    //属性动画的监听器
    private final ValueAnimator.AnimatorUpdateListener widthUpdateListener =
            animation -> updateWidth(animation);

    @Override
    public int getLayout() {
        return R.layout.activity_store_building;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public StoreBuildingModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(StoreBuildingModule.class);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // May be null when the extra is absent; the click lambda captures it and forwards it
        // unchanged as the "store" extra.
        BuildingStoreList.BuildingStore buildingStore = getIntent().getParcelableExtra("store");
        //查看建设进度
        binding.btnBuildProgress.setOnClickListener(view -> openBuildProgress(buildingStore, view));
        //跳转银行列表
        binding.btnBankList.setOnClickListener(view -> openBankList(view));
        // Replaces the field defaults with dp-based sizes so the range follows screen density.
        // This must run before the animators are built, because ofInt captures these values at
        // creation.
        minWidth = DensityUtils.dp2px(getApplicationContext(), 20.0F);
        maxWidth = DensityUtils.dp2px(getApplicationContext(), 116.0F);
        //按钮缩放动画
        ValueAnimator growAnimator = ObjectAnimator.ofInt(minWidth, maxWidth)
                .setDuration(5 * 1000);
        growAnimator.addUpdateListener(widthUpdateListener);
        // Animating from maxWidth to maxWidth keeps the width fixed while still firing updates, so
        // this phase works as a 3-second pause at full width.
        ValueAnimator stableMaxAnimator = ObjectAnimator.ofInt(maxWidth, maxWidth)
                .setDuration(3 * 1000);
        stableMaxAnimator.addUpdateListener(widthUpdateListener);
        ValueAnimator shrinkAnimator = ObjectAnimator.ofInt(maxWidth, minWidth)
                .setDuration(5 * 1000);
        shrinkAnimator.addUpdateListener(widthUpdateListener);
        // Same idea at the small width: a 3-second hold before the set ends and the next cycle
        // begins.
        ValueAnimator stableMinAnimator = ObjectAnimator.ofInt(minWidth, minWidth)
                .setDuration(3 * 1000);
        stableMinAnimator.addUpdateListener(widthUpdateListener);

        animatorSet = new AnimatorSet();
        // One pass lasts 5 + 3 + 5 + 3 = 16 s.
        animatorSet.playSequentially(growAnimator, stableMaxAnimator, shrinkAnimator, stableMinAnimator);
        // The delay belongs to the set, so it also applies when onAnimationEnd starts it again.
        // Each full loop therefore takes 17 s.
        animatorSet.setStartDelay(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatorSet == null) {
                    animatorSet = new AnimatorSet();
                    animatorSet.playSequentially(growAnimator, stableMaxAnimator, shrinkAnimator, stableMinAnimator);
                }
                // Restarting from the end callback is what makes the sequence loop with no repeat
                // count.
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * 更新了解详情按钮宽度（大小缩放动画）
     */
    private void updateWidth(ValueAnimator animator) {
        int width = (int) animator.getAnimatedValue();
        // The cast requires btnDetail's parent to be a ConstraintLayout; any other parent's
        // LayoutParams would throw ClassCastException here.
        ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) binding.btnDetail.getLayoutParams());
        params.width = width;
        // Setting the params again triggers a new layout pass. Changing the width field alone
        // would not resize the view on screen.
        binding.btnDetail.setLayoutParams(params);
    }

    /**
     * 查看建设进度
     */
    private void openBuildProgress(BuildingStoreList.BuildingStore store, View view) {
        Intent intent = new Intent(getApplicationContext(), BuildProgressActivity.class);
        intent.putExtra("store", store);
        // Only this path records a navigation node, from this activity to BuildProgressActivity,
        // before it starts that activity; the bank-list path records nothing.
        NodeTracker.getInstance().addNode(new Node(StoreBuildingActivity.class.getName(), BuildProgressActivity.class.getName()));
        startActivity(intent);
    }

    /**
     * 跳转银行列表
     */
    private void openBankList(View view) {
        Intent intent = new Intent(getApplicationContext(), BankListActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (animatorSet != null) {//销毁动画
            // cancel() also calls onAnimationEnd, which would start the loop again
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            // Clearing the field drops the last reference this activity holds to the set.
            animatorSet = null;
        }
        super.onDestroy();
    }
}

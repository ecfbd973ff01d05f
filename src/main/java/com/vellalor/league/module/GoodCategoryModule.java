/*
 * Loads the goods category tree for the category page with one request tied to the activity's
 * lifetime. The list goes to showCategoryTree, and the activity's loading view is hidden when the
 * stream completes.
 */
package com.vellalor.league.module;

import android.app.Activity;

import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.ui.activity.GoodCategoryActivity;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

import java.util.List;

import api.DslApiProxy;

import observer.ResultObserver;

public class GoodCategoryModule extends BaseLeagueViewModel<DslApiProxy> {
    private final GoodCategoryActivity activity;

    public GoodCategoryModule(DslApiProxy model, Activity activity) {
        super(model, activity);
        // The cast means this module works only with GoodCategoryActivity; any other activity
        // throws ClassCastException here.
        this.activity = (GoodCategoryActivity) activity;
    }

    /**
     * 加载目录
     */
   public void loadCategoryTree(){
       model.getCategoryTree2()
               .compose(RxResultUtils.defaultLoading())
               .as(LifecycleAutoDispose.bindUntilDestroy(activity))
               .subscribe(new ResultObserver<List<GoodCategoryTree>>() {
                   @Override
                   public void onComplete() {
                       super.onComplete();
                       // Runs only when the stream completes, after the tree has been handed over.
                       activity.hideLoading();
                   }

                   @Override
                   public void onResultSuccess(List<GoodCategoryTree> data) {
                       activity.showCategoryTree(data);
                   }
               });
   }
}

/*
 * View model for the classification fragment: getInformationList requests one page of articles of
 * a given type from the DslApiProxy model, with the default loading indicator and a subscription
 * tied to the host activity's lifetime.
 */
package com.vellalor.league.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.ArticleListBean;
import api.DslApiProxy;
import observer.ResultObserver;
import com.vellalor.league.ui.fragment.ClassificationFragment;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;

public class ClassificationFragmentModule extends BaseLeagueViewModel<DslApiProxy> {
    private ClassificationFragment fragment;
    public ClassificationFragmentModule(DslApiProxy repositoryModule, Fragment fragment, Activity mApplication) {
        super(repositoryModule, mApplication);
        // Throws ClassCastException unless the fragment passed in is a ClassificationFragment.
        this.fragment=(ClassificationFragment)fragment;
    }



    /**
     * typeId and pageNum go into BaseDslParameter.getArticleList together with a fixed page size
     * of 20. The inherited activity must also be a LifecycleOwner, or the cast in the binding
     * throws; the request then lives until that activity, not the fragment, is destroyed.
     */
    public void getInformationList(long typeId, int pageNum) {
        model.getArticleList(BaseDslParameter.getArticleList(typeId, pageNum, 20))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<ArticleListBean>() {
                    @Override
                    public void onResultSuccess(ArticleListBean data) {

                    }
                });

    }
}

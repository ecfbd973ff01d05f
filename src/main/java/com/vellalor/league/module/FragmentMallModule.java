/*
 * Loads the mall tab's recommended goods page by page, and its hot categories, and pushes the
 * results to MallFragment. The fields pageNum and hasNextPage are overwritten from each successful
 * goods response, so they hold the state of the last loaded page. Requests are disposed when the
 * fragment's host activity is destroyed.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.ui.fragment.MallFragment;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.DslApiProxy;

import observer.ResultObserver;

public class FragmentMallModule extends BaseLeagueViewModel<DslApiProxy> {
    /**
     * A snapshot taken at construction and not refreshed here.
     */
    public ManageStore currentStore;
    private final MallFragment mallFragment;
    /**
     * Starts at 1 and is then replaced by the server's page number after each successful load.
     */
    public int pageNum = 1;
    public boolean hasNextPage;


    public FragmentMallModule(DslApiProxy httpModel, Fragment fragment, Activity activity) {
        super(httpModel, activity);
        currentStore = StoreUtils.getManageStore(null);
        this.mallFragment = (MallFragment) fragment;
    }


    /**
     * The pageNum parameter shadows the field of the same name. Only the page number from the
     * response is stored.
     */
    public void loadRecommendGoods(String areaId, int pageNum) {
        model.getRecommendGoodList(BaseDslParameter.getRecommendGoodList(areaId, pageNum))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy(mallFragment.getActivity()))
                .subscribe(new ResultObserver<List<GoodItemV3>>() {
                    // Left empty because the paging data is read from the wrapper in
                    // onBaseResultSuccess.
                    @Override
                    public void onResultSuccess(List<GoodItemV3> dt) {

                    }

                    @Override
                    public void onBaseResultSuccess(BaseResult<List<GoodItemV3>> result) {
                        super.onBaseResultSuccess(result);
                        if(result != null) {
                            // The qualifier is required: inside this anonymous class a bare
                            // pageNum names the method parameter, which is effectively final and
                            // cannot be assigned.
                            FragmentMallModule.this.pageNum = result.getPageNum();
                            hasNextPage = result.getNext();
                            mallFragment.showGoods(result.getData(), FragmentMallModule.this.pageNum, hasNextPage);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mallFragment.finishRefreshIfNeeded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors and failed results both call onLoadFailed, but only failed
                        // results also show a toast.
                        mallFragment.onLoadFailed();
                    }

                    @Override
                    public void onResultFailed(BaseResult<List<GoodItemV3>> result) {
                        super.onResultFailed(result);
                        // When the message is empty the result code is shown instead. For example,
                        // message "" with code "500" shows the toast "500".
                        ToastUtils.showShortGlobal(TextUtils.isEmpty(result.getMessage()) ? result.getCode(): result.getMessage());
                        mallFragment.onLoadFailed();
                    }
                });
    }

    public void loadHotCategories(){
        model.getHotGoodCategory()
                .compose(RxResultUtils.loading(false))
                .as(LifecycleAutoDispose.bindUntilDestroy(mallFragment.getActivity()))
                .subscribe(new ResultObserver<List<GoodCategoryTree>>() {
                    @Override
                    public void onResultSuccess(List<GoodCategoryTree> dt) {
                        // A null or empty list leaves the current categories on screen.
                        if(dt != null && dt.size() > 0) {
                            // The copy compiles because ArrayList accepts a Collection of any
                            // subtype of GoodCategory, which GoodCategoryTree must therefore be.
                            ArrayList<GoodCategory> data = new ArrayList<>(dt);
                            mallFragment.showCategories(data);
                        }
                    }
                });
    }
}

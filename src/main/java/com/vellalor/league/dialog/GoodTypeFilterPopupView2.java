/*
 * A partial-shadow popup lets the user pick a goods category across three side-by-side columns and
 * passes the chosen levels to a confirm listener. onCreate binds the views, builds one adapter per
 * column and loads the category tree, either from a static cache or from the category-tree API.
 * restoreSelection then fills the first column and reopens the columns that lead to the selection
 * passed into the constructor. A click stores that level, clears every deeper level and fills,
 * hides or scrolls the next column. Each adapter highlights a row by comparing it with the
 * matching selected field, so those three fields are the only selection state.
 */
package com.vellalor.league.dialog;

import app.util.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.util.LogUtils;

import java.util.List;

import api.ApiClient;
import observer.ResultObserver;

public class GoodTypeFilterPopupView2 extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Static, so a tree fetched by one popup is reused by every later instance in the process. It
     * holds the tree after the 全部 entries were inserted, so the cache-hit path must not insert
     * them again. It stays null when a fetch fails or returns nothing, and the next popup then
     * fetches again.
     */
    private static List<GoodCategoryTree> categoryTreeCache = null;

    private WidgetLoading loadingView;
    private RecyclerView categoryRecyclerView;
    private RecyclerView subCategoryRecyclerView;
    private RecyclerView thirdCategoryRecyclerView;

    /**
     * Current choice per column, seeded from the constructor and read by the adapters while
     * binding rows; each click clears every level below the clicked one, so a deeper level is only
     * set while the shallower ones are.
     */
    private GoodCategory selectedCategory;
    private GoodCategory selectedSubCategory;
    private GoodCategory selectedThirdCategory;

    private BaseQuickAdapter categoryAdapter;
    private BaseQuickAdapter subCategoryAdapter;
    private BaseQuickAdapter thirdCategoryAdapter;

    private final OnFilterConfirmListener confirmListener;

    public GoodTypeFilterPopupView2(@NonNull Context context,
                                    GoodCategory selectedCategory,
                                    GoodCategory selectedSubCategory,
                                    GoodCategory selectedThirdCategory,
                                    OnFilterConfirmListener confirmListener) {
        super(context);
        this.selectedCategory = selectedCategory;
        this.selectedSubCategory = selectedSubCategory;
        this.selectedThirdCategory = selectedThirdCategory;
        this.confirmListener = confirmListener;
    }

    /**
     * Repaints the first column so the new highlight shows, then fills the second column with the
     * children of the entry at position, and empties and hides the third. position indexes the
     * first adapter's data, and the row highlight reads selectedCategory, so callers set that
     * field before calling.
     */
    private void showSubCategories(int position) {
        categoryAdapter.notifyDataSetChanged();
        categoryRecyclerView.scrollToPosition(position);

        GoodCategoryTree category = (GoodCategoryTree) categoryAdapter.getData().get(position);
        subCategoryAdapter.setNewInstance(category.getChildList());
        subCategoryRecyclerView.setVisibility(View.VISIBLE);

        thirdCategoryAdapter.setNewInstance(null);
        thirdCategoryRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Fills the third column with the children of the second-level entry at position and shows it
     * only when that list is non-empty; a null or zero-size child list leaves it hidden. The
     * second column must already hold the list that position indexes, which is why
     * restoreSelection calls showSubCategories first.
     */
    private void showThirdCategories(int position) {
        GoodCategoryTree.Second second = (GoodCategoryTree.Second) subCategoryAdapter.getData().get(position);

        subCategoryAdapter.notifyDataSetChanged();
        subCategoryRecyclerView.scrollToPosition(position);

        thirdCategoryAdapter.setNewInstance(second.getChildList());
        thirdCategoryRecyclerView.setVisibility(second.getChildList() != null && !second.getChildList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The third level has no column below it, so choosing one only repaints the check marks and
     * scrolls to the row.
     */
    private void scrollThirdCategory(int position) {
        thirdCategoryAdapter.notifyDataSetChanged();
        thirdCategoryRecyclerView.scrollToPosition(position);
    }

    /**
     * All three adapters share one row layout and start with no data, which setNewInstance
     * supplies later. Each convert compares its row with the matching selected field, so
     * notifyDataSetChanged after a selection change is what moves the highlight.
     */
    private void setupAdapters() {
        categoryAdapter = new BaseQuickAdapter<GoodCategoryTree, BaseViewHolder>(R.layout.item_good_type_filter_item, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GoodCategoryTree item) {
                boolean isChecked = selectedCategory != null && isSameCategory(selectedCategory, item);
                holder.setText(R.id.tv_content, item.getName())
                        .setTextColor(R.id.tv_content, Color.parseColor(isChecked ? "#FF1ABD3B" : "#FF222222"))
                        .setBackgroundColor(R.id.ll_content, isChecked ? Color.parseColor("#FFF7F8FA") : Color.TRANSPARENT);
            }
        };
        categoryRecyclerView.setAdapter(categoryAdapter);

        subCategoryAdapter = new BaseQuickAdapter<GoodCategoryTree.Second, BaseViewHolder>(R.layout.item_good_type_filter_item, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GoodCategoryTree.Second item) {
                boolean isChecked = selectedSubCategory != null && isSameCategory(selectedSubCategory, item);
                holder.setText(R.id.tv_content, item.getName())
                        .setTextColor(R.id.tv_content, Color.parseColor(isChecked ? "#FF1ABD3B" : "#FF222222"))
                        .setBackgroundColor(R.id.ll_content, isChecked ? Color.WHITE : Color.TRANSPARENT)
                        .setVisible(R.id.iv_check, true)
                        .setImageResource(R.id.iv_check, isChecked ? R.drawable.ic_checkbox_oval_s : R.drawable.ic_checkbox_oval_n);
            }
        };
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);

        // Third-level rows set only the text and the check icon, unlike the two columns above,
        // which also change text colour and background.
        thirdCategoryAdapter = new BaseQuickAdapter<GoodCategory, BaseViewHolder>(R.layout.item_good_type_filter_item, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GoodCategory item) {
                boolean isChecked = selectedThirdCategory != null && isSameCategory(selectedThirdCategory, item);
                holder.setText(R.id.tv_content, item.getName())
                        .setVisible(R.id.iv_check, true)
                        .setImageResource(R.id.iv_check, isChecked ? R.drawable.ic_checkbox_oval_s : R.drawable.ic_checkbox_oval_n);
            }
        };
        thirdCategoryRecyclerView.setAdapter(thirdCategoryAdapter);

        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        subCategoryAdapter.setOnItemClickListener(this::onSubCategoryClick);
        thirdCategoryAdapter.setOnItemClickListener(this::onThirdCategoryClick);
    }

    /**
     * Entries are compared by code and level rather than by identity, so a selection passed in
     * from outside still matches the newly loaded tree; the name plays no part. TextUtils.equals
     * treats two null codes as equal.
     */
    private static boolean isSameCategory(GoodCategory category, GoodCategory otherCategory) {
        return TextUtils.equals(category.getCode(), otherCategory.getCode())
                && category.getLevel() == otherCategory.getLevel();
    }

    /**
     * The cast holds because the first column's rows are GoodCategoryTree, which the
     * isSameCategory calls in the adapters show is a GoodCategory.
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        selectedCategory = (GoodCategory) adapter.getData().get(position);
        selectedSubCategory = null;
        selectedThirdCategory = null;
        showSubCategories(position);
    }

    /**
     * Keeps the first level, replaces the second and clears the third.
     */
    private void onSubCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        selectedSubCategory = (GoodCategory) adapter.getData().get(position);
        selectedThirdCategory = null;
        showThirdCategories(position);
    }

    private void onThirdCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        selectedThirdCategory = (GoodCategory) adapter.getData().get(position);
        scrollThirdCategory(position);
    }

    /**
     * activity must also be a LifecycleOwner; the request is bound to it and disposed when it is
     * destroyed.
     */
    private void loadCategories(Activity activity) {
        // 如果缓存存在, 就从缓存中获取
        if (categoryTreeCache != null && !categoryTreeCache.isEmpty()) {
            loadingView.setVisibility(View.GONE);

            restoreSelection(categoryTreeCache, true);
            return;
        }


        // The loading view is hidden again in onComplete or onError, and right away on a cache
        // hit.
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getService().getCategoryTree2()
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<List<GoodCategoryTree>>() {
                    @Override
                    public void onComplete() {
                        loadingView.setVisibility(View.GONE);
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingView.setVisibility(View.GONE);

                        LogUtils.logErrorWithTag(getClass().getSimpleName(), e.toString());
                        super.onError(e);
                    }

                    @Override
                    public void onResultSuccess(List<GoodCategoryTree> categories) {
                        // A null or empty result leaves every column empty and the cache unset.
                        if (categories == null || categories.isEmpty()) {
                            return;
                        }

                        // Inserts a 全部 entry at index 0 of every non-null second-level list and
                        // every non-null third-level list, so the first row of each lower column
                        // stands for the whole parent. The lists are changed in place and must
                        // accept insertion.
                        for (GoodCategoryTree category : categories) {
                            if (category.getChildList() != null) {
                                category.getChildList().add(0, new GoodCategoryTree.Second("全部", "", "", 2, null));
                                for (GoodCategoryTree.Second second : category.getChildList()) {
                                    if (second.getChildList() != null) {
                                        second.getChildList().add(0, new GoodCategory("全部", "", "", 3));
                                    }
                                }
                            }
                        }

                        // Cached only after the 全部 entries are in place; restoreSelection then
                        // opens the columns for the seeded selection.
                        categoryTreeCache = categories;
                        restoreSelection(categoryTreeCache, true);
                    }
                });
    }

    /**
     * Puts the tree in the first column and rebuilds the lower two from the deepest selected level
     * that is set. With nothing selected and isReset true, it selects index 0 and shows its
     * children; with isReset false, as from the reset button, only the first column stays visible.
     * Example: with a first and a second level chosen, it finds first-level index i, then
     * second-level index j under it, and calls showSubCategories(i) then showThirdCategories(j).
     */
    private void restoreSelection(List<GoodCategoryTree> categoryTreeListCache, boolean isReset) {
        categoryAdapter.setNewInstance(categoryTreeListCache);
        // Cleared first, so an earlier second-level list is not left behind when the searches
        // below find no match.
        subCategoryAdapter.setNewInstance(null);
        if (selectedCategory == null) {
            subCategoryRecyclerView.setVisibility(View.GONE);
            thirdCategoryAdapter.setNewInstance(null);
            thirdCategoryRecyclerView.setVisibility(View.GONE);
            // 显示默认选项
            if (isReset) {
                if (categoryTreeListCache != null && !categoryTreeListCache.isEmpty()) {
                    selectedCategory = categoryTreeListCache.get(0);
                    showSubCategories(0);
                }
            }
        } else if (selectedSubCategory == null) { // 只选择了第一项, 没有选择第二项, 第三项也就没有选
            // If the stored first level is not in the tree, nothing below the first column is
            // refilled.
            for (int i = 0; i < categoryTreeListCache.size(); i++) {
                if (isSameCategory(selectedCategory, categoryTreeListCache.get(i))) {
                    showSubCategories(i);
                    break;
                }
            }
        } else if (selectedThirdCategory == null) {
            for (int i = 0; i < categoryTreeListCache.size(); i++) {
                if (isSameCategory(selectedCategory, categoryTreeListCache.get(i))) {
                    List<GoodCategoryTree.Second> seconds = categoryTreeListCache.get(i).getChildList();
                    if (seconds == null || seconds.isEmpty()) {
                        continue;
                    }
                    for (int j = 0; j < seconds.size(); j++) {
                        if (isSameCategory(selectedSubCategory, seconds.get(j))) {
                            showSubCategories(i);
                            showThirdCategories(j);
                            break;
                        }
                    }
                }
            }
        } else { // 三个都已经被选择
            for (int i = 0; i < categoryTreeListCache.size(); i++) {
                GoodCategoryTree category = categoryTreeListCache.get(i);
                if (isSameCategory(selectedCategory, category)) {
                    List<GoodCategoryTree.Second> seconds = category.getChildList();
                    if (seconds == null || seconds.isEmpty()) {
                        continue;
                    }
                    for (int j = 0; j < seconds.size(); j++) {
                        GoodCategoryTree.Second second = seconds.get(j);
                        if (isSameCategory(selectedSubCategory, second)) {
                            List<GoodCategory> thirds = second.getChildList();
                            if (thirds == null || thirds.isEmpty()) {
                                continue;
                            }
                            // The full path i, j, k must match before the columns are opened and
                            // the third is scrolled to k.
                            for (int k = 0; k < thirds.size(); k++) {
                                GoodCategory third = thirds.get(k);
                                if (isSameCategory(selectedThirdCategory, third)) {
                                    showSubCategories(i);
                                    showThirdCategories(j);
                                    scrollThirdCategory(k);
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();

    }

    @Override
    protected int getMaxHeight() {
        // Half the screen height, truncated to an int; on a 2000-pixel screen the popup is at most
        // 1000 pixels tall.
        return (int) (ScreenUtils.getScreenHeight() * 0.5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_good_type_filter_2;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clears all three levels and redraws from the cache without picking a default, so only
        // the first column stays shown. If the tree never loaded, the columns are left as they
        // are.
        if (viewId == R.id.tv_reset) {
            selectedCategory = null;
            selectedSubCategory = null;
            selectedThirdCategory = null;
            if (categoryTreeCache != null) {
                restoreSelection(categoryTreeCache, false);
                categoryAdapter.notifyDataSetChanged();
            }
        } else if (viewId == R.id.tv_ok) {
            // Any level may be null, for example when only a first level was chosen; the popup
            // closes whether or not a listener was given.
            if (confirmListener != null) {
                confirmListener.onConfirm(selectedCategory, selectedSubCategory, selectedThirdCategory);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are bound before setupAdapters, and the adapters exist before loadCategories,
        // because a cache hit calls restoreSelection at once. The context is cast to Activity, so
        // this popup needs an activity context.
        loadingView = findViewById(R.id.w_loading);
        categoryRecyclerView = findViewById(R.id.recyclerView);
        subCategoryRecyclerView = findViewById(R.id.recyclerView2);
        thirdCategoryRecyclerView = findViewById(R.id.recyclerView3);

        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);

        setupAdapters();
        loadCategories((Activity) getContext());
    }

    /**
     * Called from the confirm button with the chosen levels in first, second, third order.
     */
    public interface OnFilterConfirmListener {

        void onConfirm(GoodCategory selectedCategory, GoodCategory selectedSubCategory, GoodCategory selectedThirdCategory);

    }

}

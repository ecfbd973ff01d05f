/*
 * Shows a two-pane category browser: the left list holds the top-level categories, and the right
 * list shows one row per top-level category with a grid of its children. Both adapters receive the
 * same data list, so an index means the same category in either list. The shared selectedPosition
 * links the two lists: tapping a left item scrolls the right list to it, and scrolling the right
 * list moves the left highlight to its first visible row. A loading dialog is shown before the
 * view model is asked for the tree. Tapping a child category opens SearchGoodActivity and logs an
 * analytics event.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.databinding.ActivityGoodCategoryBinding;
import com.vellalor.league.module.GoodCategoryModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.CategoryGridList;
import com.vellalor.league.utils.UmengDataHelper;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.StoreUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.DensityUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.NodeTracker;

/**
 * Implements the grid click listener so every right-hand row can report child-category taps back
 * to this activity.
 */
public class GoodCategoryActivity extends BaseLeagueActivity<ActivityGoodCategoryBinding, GoodCategoryModule> implements CategoryGridList.OnGoodCategoryClickListener {

    private BaseQuickAdapter bigCategoryAdapter;
    /**
     * Index of the highlighted left item, used as an index into both lists; it starts at 0 so the
     * first category is highlighted before any tap or scroll.
     */
    private int selectedPosition = 0;
    private BaseQuickAdapter categoryAdapter;


    private void initCategoryAdapters() {

        binding.rvBigCategory.setAdapter(bigCategoryAdapter = new BaseQuickAdapter<GoodCategoryTree, BaseViewHolder>(R.layout.item_good_big_category) {


            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodCategoryTree goodCategoryTree) {

                ((TextView) baseViewHolder.getView(R.id.tv_title)).setText(goodCategoryTree.getName());
                // Only the row whose position equals selectedPosition is drawn as selected; other
                // rows are redrawn through the notifyItemChanged calls in selectCategory.
                baseViewHolder.getView(R.id.cl_item).setSelected(selectedPosition == baseViewHolder.getBindingAdapterPosition());
                baseViewHolder.setVisible(R.id.iv_select_flag, selectedPosition == baseViewHolder.getBindingAdapterPosition());

            }
        });


        binding.rvCategory.setAdapter(categoryAdapter = new BaseQuickAdapter<GoodCategoryTree, BaseViewHolder>(R.layout.item_good_category) {


            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodCategoryTree goodCategoryTree) {

                baseViewHolder.setText(R.id.tv_title, goodCategoryTree.getName());

                CategoryGridList categoryGridList = baseViewHolder.getView(R.id.cgl_category);
                // Gives the grid a new list built from the children rather than the tree's own
                // list object.
                categoryGridList.setCategories(new ArrayList(goodCategoryTree.getChildList()));
                // The listener is set again on every bind because row views are recycled between
                // categories.
                categoryGridList.setOnGoodCategoryClickListener(GoodCategoryActivity.this);

            }
        });

        bigCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            onBigCategoryItemClick(adapter, view, position);
        });

        binding.rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取第一个显示的条目的索引
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) layoutManager;
                    int firstItemPosition =
                            linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition =
                            linearLayoutManager.findLastVisibleItemPosition();
                    LogUtils.logErrorWithTag(getClass().getSimpleName(), "firstItem:" + firstItemPosition + " lastItem:" + lastItemPosition);

                    // Passes scroll=false so a scroll event only moves the left highlight and does
                    // not scroll the right list again. For example, scrolling until row 3 is at
                    // the top highlights left item 3.
                    selectCategory(firstItemPosition, false);

                }


            }
        });

    }

    private void onBigCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {


        // Passes scroll=true so the right list jumps to the tapped category.
        selectCategory(position, true);

    }

    private void loadCategories() {
        DialogUtil.showLoadingDialog(this, getString(R.string.loading_data));
        viewModel.loadCategoryTree();
    }

    private void selectCategory(int position, boolean scoll) {


        // A position equal to the current one is ignored, so the many onScrolled calls within one
        // row cause no redraws.
        if (selectedPosition != position) {

            int oldPosition = selectedPosition;
            selectedPosition = position;
            if (scoll) {
                ((ActivityGoodCategoryBinding) binding).rvCategory.scrollToPosition(position);
                LinearLayoutManager linear = (LinearLayoutManager) ((ActivityGoodCategoryBinding) binding).rvCategory.getLayoutManager();
                // An offset of 0 puts the row at the top of the list, whereas scrollToPosition
                // alone only makes it visible somewhere on screen.
                linear.scrollToPositionWithOffset(selectedPosition, 0);

            }


            //刷新 rv 指定位置
            bigCategoryAdapter.notifyItemChanged(selectedPosition);
            // The old row is redrawn as well, so only one left item shows the selected state and
            // flag.
            bigCategoryAdapter.notifyItemChanged(oldPosition);


        }

    }

    @Override
    public GoodCategoryModule initViewModel(AppViewModelFactory appViewModelFactory) {

        return ViewModelProviders.of(this, appViewModelFactory).get(GoodCategoryModule.class);
    }

    public void hideLoading() {
        DialogUtil.dismissLoadingDialog();

    }

    public void showCategoryTree(List<GoodCategoryTree> data) {

        // The same list goes to both adapters, which keeps left and right positions aligned for
        // selectCategory.
        bigCategoryAdapter.setNewInstance(data);
        categoryAdapter.setNewInstance(data);


    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    public void initView() {


        binding.toolbar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.toolbar.tvTitle.setText(R.string.all_category);
        binding.toolbar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.layoutTitle.
                getLayoutParams();


        //toolbar 顶部的位置
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(getApplicationContext(), 12.0F);
        binding.toolbar.layoutTitle.setLayoutParams(layoutParams);


        // The adapters must exist before loading starts, because showCategoryTree writes the
        // result into them.
        initCategoryAdapters();


        loadCategories();


    }


    @Override
    public void onCustomLastItemClick(int finalItemPosition, String cate) {

    }

    @Override
    public void onGoodCategoryClick(int position, GoodCategory cate) {
        Intent intent = new Intent(GoodCategoryActivity.this, SearchGoodActivity.class);
        intent.putExtra("manageStore", StoreUtils.getManageStore());
        // Sends a new GoodCategory built from the tapped category's fields, not the tapped object
        // itself.
        intent.putExtra("cate", new GoodCategory(cate.getName(), cate.getCode(), cate.getImage(), cate.getLevel(),cate.getParentCode(), cate.getParentName()));
        // Records the navigation from this screen to the search screen before starting it.
        NodeTracker.getInstance().addNode(new Node(GoodCategoryActivity.class.getName(), SearchGoodActivity.class.getName()));

        startActivity(intent);
        // The analytics extras carry the tapped category's code and name and its parent's code and
        // name.
        Map<String, Object> extras = new HashMap<>();
        extras.put("DSL_Key_code", cate.getCode());
        extras.put("DSL_Key_name", cate.getName());

        extras.put("DSL_Key_parentCode", cate.getParentCode());
        extras.put("DSL_Key_parentName", cate.getParentName());
        UmengEventUtil.getInstance().trackButtonClickWithExtras(getApplicationContext(), umengPageBean, UmengDataHelper.TrackingButton.GOOD_CATEGORY_BTN,extras);
    }

    @Override
    public void setUmengInfo() {

        super.setUmengInfo();
        // Turns on page recording and sets the page bean that onGoodCategoryClick passes with its
        // click event.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000039");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_good_category;
    }

    @Override
    public int initVariableId() {
        return 66;
    }
}

/*
 * Shows a side drawer with a three-column grid of selectable category options, in one of two modes
 * chosen by whether a filter listener was passed to the constructor. With a filter listener, the
 * grid holds a fixed group of expiry-day options followed by the server's top-level categories,
 * and confirm reports the chosen day label and category number. Otherwise each server category
 * becomes a full-width header with its sub-categories below, and confirm reports the chosen
 * description name to the variety listener. onCreate calls loadData, which reuses items already
 * built on this instance or fetches the category tree; buildItems turns the response into a flat
 * list that setupAdapter shows, and the click listener, reset and confirm share the selection in
 * selectedDesc, classId and classNo.
 */
package com.vellalor.league.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.adapter.ShopTypeAssistantAdapter;
import com.vellalor.league.bean.ShopType;
import com.vellalor.league.bean.ShopTypeList1;
import com.vellalor.league.bean.ShopTypeList2;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.ui.view.listener.OnRecyclerViewItemClickListener;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.lxj.xpopup.core.DrawerPopupView;

import app.util.ScreenUtils;
import app.util.LogUtils;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import observer.ResultObserver;

public class GoodTypeFilterPopupView extends DrawerPopupView implements View.OnClickListener {

    /**
     * Flat list for variety mode: a ShopTypeList1 header per top-level category followed by its
     * sub-categories as ShopTypeList2 items.
     */
    private final List<Object> categoryItems = new ArrayList<>();
    /**
     * Flat list for filter mode: a header, the four day options, a second header, then one
     * ShopTypeList2 per top-level category.
     */
    private final List<Object> dayCategoryItems = new ArrayList<>();
    /**
     * Labels of the day options; index 0 is the one that clears the day filter, since clicking it
     * sets classId to empty and an empty classId ticks it on build.
     */
    private final String[] diffDay = new String[]{"全部", "30天", "60天", "180天"};
    private GoodTypeSelectListener filterListener;
    private RecyclerView recyclerView;
    private WidgetLoading loadingView;
    private ShopTypeAssistantAdapter adapter;
    private VarietySelectListener typeListener;
    /**
     * Holds the chosen day label, seeded from the constructor's diffday argument, while classNo
     * holds the chosen category number.
     */
    private String classId = "";
    private String classNo;
    private final GridLayoutManager gridLayoutManager;
    private String selectedDesc = "";
    /**
     * Within the list the adapter passes in, items with a positive class id and items with a zero
     * or negative id form separate single-choice groups: a click re-ticks only the clicked item's
     * group, ticking those whose description name equals the clicked one. For example, clicking
     * the day option with id -1 unticks the other day options but leaves a ticked category alone.
     */
    private final OnRecyclerViewItemClickListener itemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(List<ShopTypeList2> secondList, ShopTypeList2 shopTypeList2, View view, int position) {
            for (ShopTypeList2 second2 : secondList) {
                if ((shopTypeList2.getVardesclassid() > 0 && second2.getVardesclassid() > 0) || second2.getVardesclassid() <= 0 && shopTypeList2.getVardesclassid() <= 0) {
                    second2.setCheck(second2.getVarietydescname().equals(shopTypeList2.getVarietydescname()));
                }
            }
            selectedDesc = shopTypeList2.getVarietydescname();
            // Items with a non-positive class id write their class name to classId, with the first
            // day label mapped to empty; positive ids write classNo instead.
            if (shopTypeList2.getVardesclassid() <= 0) {
                classId = shopTypeList2.getVardesclassname().equals("全部") ? "" : shopTypeList2.getVardesclassname();
            } else {
                classNo = shopTypeList2.getVardesclassno();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * A null listener selects variety mode; diffday and id seed classId and classNo, which
     * buildItems uses to pre-tick in filter mode.
     */
    public GoodTypeFilterPopupView(@NonNull Context context, GoodTypeSelectListener listener, String diffday, String id) {
        super(context);
        this.filterListener = listener;
        this.classId = diffday;
        this.classNo = id;
        gridLayoutManager = new GridLayoutManager(context, 3);
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "diffday：" + diffday + " vardesclassno:" + id);
    }

    /**
     * Sets the listener of the variety mode, which the popup takes when it is built without a
     * filter listener.
     */
    public void setVarietySelectListener(VarietySelectListener listener) {
        this.typeListener = listener;
    }

    private void setupAdapter(List<Object> items) {
        // A new adapter is made on each call, and the span lookup closes over the same list the
        // adapter shows, so positions line up.
        adapter = new ShopTypeAssistantAdapter(getContext());
        adapter.setData(items);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanSizeFor(position, items); // 传递当前的data列表
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void buildItems(ShopType data) {
        // The mode follows filterListener alone, so a variety listener set alongside a filter
        // listener still gets the filter-mode list.
        if (filterListener != null) {
            dayCategoryItems.clear();
            ShopTypeList1 item = new ShopTypeList1();
            item.setVardesclassname("失效天数");
            dayCategoryItems.add(item);
            List<Object> tempList = new ArrayList<>();
            for (int i = 0; i < diffDay.length; i++) {
                ShopTypeList2 second2 = new ShopTypeList2();
                // Day options get ids 0, -1, -2 and -3, keeping them all non-positive so the click
                // listener groups them apart from items with positive ids.
                second2.setVardesclassid(-i);
                second2.setVarietydescid(-i);
                second2.setVardesclassname(diffDay[i]);
                second2.setVarietydescname(diffDay[i]);
                // A day option is ticked when its label equals classId, or, when classId is empty,
                // only the first one is; a classId equal to diffDay[1] ticks only that option.
                second2.setCheck(TextUtils.equals(second2.getVardesclassname(), classId) || (TextUtils.isEmpty(classId) && i == 0));
                tempList.add(second2);
            }
            dayCategoryItems.addAll(tempList);
            item = new ShopTypeList1();
            item.setVardesclassname("药品分类");
            dayCategoryItems.add(item);
            tempList = new ArrayList<>();
            for (ShopType.FirstBean parentCategory : data.getList()) {
                // Top-level categories become selectable items, with class fields copied into the
                // description fields so the click listener can compare names; one is ticked when
                // its class number equals classNo.
                ShopTypeList2 second2 = new ShopTypeList2();
                second2.setVardesclassid(parentCategory.getVardesclassid());
                second2.setVardesclassname(parentCategory.getVardesclassname());
                second2.setVardesclassno(parentCategory.getVardesclassno());
                second2.setVarietydescid(parentCategory.getVardesclassid());
                second2.setVarietydescname(parentCategory.getVardesclassname());
                second2.setVarietydescno(parentCategory.getVardesclassno());
                second2.setCheck(TextUtils.equals(second2.getVardesclassno(), classNo));
                tempList.add(second2);
            }
            dayCategoryItems.addAll(tempList);
            setupAdapter(dayCategoryItems);
        } else {
            categoryItems.clear();
            for (ShopType.FirstBean parentCategory : data.getList()) {
                ShopTypeList1 item = new ShopTypeList1();
                item.setVardesclassid(parentCategory.getVardesclassid());
                item.setVardesclassname(parentCategory.getVardesclassname());
                item.setVardesclassno(parentCategory.getVardesclassno());
                categoryItems.add(item);
                List<Object> tempList = new ArrayList<>();
                for (ShopType.SecondBean childCategory : parentCategory.getSonList()) {
                    ShopTypeList2 second2 = new ShopTypeList2();
                    second2.setVardesclassid(childCategory.getVardesclassid());
                    second2.setVardesclassname(childCategory.getVardesclassname());
                    second2.setVardesclassno(childCategory.getVardesclassno());
                    second2.setVarietydescid(childCategory.getVarietydescid());
                    second2.setVarietydescname(childCategory.getVarietydescname());
                    second2.setVarietydescno(childCategory.getVarietydescno());
                    // Sub-categories are ticked by description name, so every sub-category sharing
                    // the selected name across parents is ticked.
                    second2.setCheck(TextUtils.equals(second2.getVarietydescname(), selectedDesc));
                    tempList.add(second2);
                }
                categoryItems.addAll(tempList);
            }
            setupAdapter(categoryItems);
        }
    }

    private void loadData(Activity activity) {
        // Items already built on this instance for the current mode are reused with their current
        // ticks, and no request is made.
        if (dayCategoryItems != null && !dayCategoryItems.isEmpty() && filterListener != null) {
            loadingView.setVisibility(View.GONE);
            setupAdapter(dayCategoryItems);
        } else if (categoryItems != null && !categoryItems.isEmpty() && typeListener != null) {
            loadingView.setVisibility(View.GONE);
            setupAdapter(categoryItems);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            ApiClient.getService()
                    .searchShopType()
                    .compose(RxResultUtils.defaultLoading())
                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                    .subscribe(new ResultObserver<ShopType>() {
                        @Override
                        public void onResultSuccess(ShopType response) {
                            buildItems(response);
                        }

                        @Override
                        public void onComplete() {
                            loadingView.setVisibility(View.INVISIBLE);
                            super.onComplete();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            loadingView.setVisibility(View.INVISIBLE);
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * Headers fill the whole three-span row and options take one span each; four day options
     * therefore fill one row and one slot of the next.
     */
    private int getSpanSizeFor(int position, List<Object> data) {
        if (data.get(position) instanceof ShopTypeList1) {
            return 3; // 父分类占满整行
        } else if (data.get(position) instanceof ShopTypeList2) {
            return 1; // 子分类占1个span
        }
        return 0; // 其他情况，这里简单返回0，根据实际需求调整
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
    }

    /**
     * 返回自定义弹窗的宽度
     */
    @Override
    protected int getMaxWidth() {
        // Drawer width is two thirds of the screen width, so 1080 gives 720.
        return ScreenUtils.getScreenWidth() * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_good_type_filter;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears all three selection values, calls the adapter's clearSelect and
            // redraws, but keeps the drawer open and calls no listener.
            case R.id.rb_reset:
                selectedDesc = "";
                classNo = "";
                classId = "";
                if (adapter != null) {
                    adapter.clearSelect();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_sure:
                // Both listeners are called when both are set; the filter listener gets classId
                // first and classNo second.
                if (typeListener != null) {
                    typeListener.onVarietySelected(selectedDesc);
                }
                if (filterListener != null) {
                    filterListener.onGoodTypeSelected(classId, classNo);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadingView = findViewById(R.id.w_loading);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.rb_reset).setOnClickListener(this);
        findViewById(R.id.rb_sure).setOnClickListener(this);
        // The popup context must be an Activity that also implements LifecycleOwner, since
        // loadData casts it to bind the request.
        loadData((Activity) getContext());
    }

    /**
     * 完全隐藏后的回调
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        LogUtils.logErrorWithTag(getClass().getSimpleName(), "CustomDrawerPopupView onDismiss");
    }

    @Override
    protected void onShow() {
        super.onShow();
        LogUtils.logErrorWithTag(getClass().getSimpleName(), "CustomDrawerPopupView onShow");
    }

    public interface GoodTypeSelectListener {
        void onGoodTypeSelected(String classNo, String classID);
    }

    public interface VarietySelectListener {
        void onVarietySelected(String desc);
    }
}

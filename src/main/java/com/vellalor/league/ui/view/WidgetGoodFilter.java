/*
 * Builds a horizontal goods filter bar in code with five cells: category, stock, request type,
 * sort and an expand toggle. Tapping a list cell stores it in tvCurrent and opens a popup whose
 * show and dismiss callbacks flip that cell's arrow. A pick stores the chosen value, marks the
 * cell selected and reports every current filter value through OnFilterChangedListener. Each
 * cell's tag holds the last picked index, which is passed back to preselect a row when the popup
 * reopens. Category picking uses either a flat list fetched from the server or a three-level
 * picker, and the public setters change options or selections without firing the listener.
 */
package com.vellalor.league.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.bean.good.GoodCategory;
import com.vellalor.league.bean.good.GoodCategoryTree;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.RxResultUtils;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.lxj.xpopup.core.BasePopupView;

import app.util.DensityUtils;

import api.ApiClient;

import observer.ResultObserver;

import com.lxj.xpopup.interfaces.SimpleCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品检索筛选
 */

public class WidgetGoodFilter extends LinearLayout implements View.OnClickListener {

    private LinearLayout llCategory;
    private TextView tvCategory;
    private LinearLayout llStock;
    private TextView tvStock;
    private LinearLayout llType;
    private TextView tvType;
    private LinearLayout llSort;
    private TextView tvSort;
    private LinearLayout llExpand;
    private TextView tvExpand;
    /**
     * Starts true, which matches the collapse label that initView puts on tvExpand.
     */
    private boolean isExpand = true;
    /**
     * These field initializers run after the LinearLayout constructor, so getResources works here.
     * Each names array is parallel to its values array and is indexed by the popup position.
     */
    private String[] sortNames = getResources().getStringArray(R.array.sort_type_names);
    private String[] sortValues = getResources().getStringArray(R.array.sort_type_values);
    /**
     * initView prepends a placeholder label and an empty code to these two arrays, so index 0
     * means no type filter.
     */
    private String[] reqTypes = getResources().getStringArray(R.array.shopping_good_category);
    private String[] reqTypeCodes = getResources().getStringArray(R.array.shopping_good_category_code);
    private String[] stockNames = getResources().getStringArray(R.array.stock_names);
    private String[] stockValues = getResources().getStringArray(R.array.stock_values);
    private OnFilterChangedListener onFilterChangedListener;
    /**
     * Chosen category levels; null means that level has not been chosen.
     */
    private GoodCategory category1;
    private GoodCategory category2;
    private GoodCategory category3;
    /**
     * Flat category list for categoryOnly mode, filled by queryGoodCategory with a placeholder
     * entry at index 0.
     */
    private final List<GoodCategory> goodCategories = new ArrayList<>();
    /**
     * The selected stock, sort and type codes stay null until a pick or a setter assigns them.
     */
    private String stock;
    private String sort;
    private String type;
    private boolean categoryOnly = false;

    /**
     * Marks the cell whose popup is open. simpleCallback reads it, so onClick assigns it before
     * showing any popup.
     */
    private TextView tvCurrent;
    /**
     * Shared by all popups: it shows the up arrow on the current cell before the popup appears and
     * restores the down selector on dismiss.
     */
    private final SimpleCallback simpleCallback = new SimpleCallback() {
        @Override
        public void beforeShow(BasePopupView popupView) {
            super.beforeShow(popupView);
            tvCurrent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.mipmap.ic_arrow_up_green_oval_small, 0);
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            tvCurrent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.selector_sort_arrow_down, 0);
        }

        @Override
        public void onShow(BasePopupView popupView) {
            super.onShow(popupView);
        }
    };

    public WidgetGoodFilter(Context context) {
        super(context);
        initView(context, null);
    }

    public WidgetGoodFilter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Sends all six current values at once, whichever cell changed.
     */
    private void callback() {
        if (onFilterChangedListener != null) {
            onFilterChangedListener.onFilterChanged(category1, category2, category3,
                    stock, type, sort);
        }
    }

    /**
     * Styles one cell and adds it to the bar. A weight of -2 (the value of
     * LayoutParams.WRAP_CONTENT) sizes the cell to its content; any other value is a share of the
     * width. So the four weight-1 cells split the space left after the expand cell.
     */
    @SuppressLint("ResourceType")
    private void createFilter(Context context, LinearLayout layout, TextView tvFilter,
                              float weight) {
        layout.setPadding(DensityUtils.dp2px(context, 2.0F), 0, DensityUtils.dp2px(context, 2.0F), 0);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        tvFilter.setLines(1);
        tvFilter.setEllipsize(TextUtils.TruncateAt.END);
        tvFilter.setSingleLine();
        tvFilter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvFilter.setTextColor(AppCompatResources.getColorStateList(context,
                R.drawable.selector_sort_text_search));
        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                R.drawable.selector_sort_arrow_down, 0);
        tvFilter.setCompoundDrawablePadding(DensityUtils.dp2px(context, 2.0F));
        layout.addView(tvFilter, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        addView(layout, weight == -2.0F
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, weight));
        layout.setOnClickListener(this);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Example: three configured types become four, with the request_type label at index 0
        // paired with code "", so picking row 0 sets type to "".
        List<String> list = new ArrayList<>(Arrays.asList(reqTypes));
        list.add(0, getResources().getString(R.string.request_type));
        reqTypes = list.toArray(new String[list.size()]);
        List<String> list2 = new ArrayList<>(Arrays.asList(reqTypeCodes));
        list2.add(0, "");
        reqTypeCodes = list2.toArray(new String[list2.size()]);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        llCategory = new LinearLayout(context);
        tvCategory = new TextView(context);
        createFilter(context, llCategory, tvCategory, 1.0F);
        tvCategory.setText(getResources().getString(R.string.good_category));

        llStock = new LinearLayout(context);
        tvStock = new TextView(context);
        createFilter(context, llStock, tvStock, 1.0F);
        tvStock.setText(stockNames[0]);

        llType = new LinearLayout(context);
        tvType = new TextView(context);
        createFilter(context, llType, tvType, 1.0F);
        tvType.setText(reqTypes[0]);

        llSort = new LinearLayout(context);
        tvSort = new TextView(context);
        createFilter(context, llSort, tvSort, 1.0F);
        tvSort.setText(sortNames[0]);

        llExpand = new LinearLayout(context);
        tvExpand = new TextView(context);
        // Passing WRAP_CONTENT as the weight triggers the content-width branch in createFilter.
        createFilter(context, llExpand, tvExpand, LayoutParams.WRAP_CONTENT);
        // Replaces the padding and colours from createFilter so the toggle sits at the end with
        // its own icon.
        llExpand.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        llExpand.setPadding(DensityUtils.dp2px(context, 10.0F), llExpand.getPaddingTop(),
                llExpand.getPaddingRight(), llExpand.getPaddingBottom());
        tvExpand.setText(getResources().getString(R.string.collapse));
        tvExpand.setTextColor(Color.parseColor("#E6171A1D"));
        tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                R.drawable.selector_filter_expand_collapse, 0);
    }

    public GoodCategory getCategory1() {
        return category1;
    }

    public GoodCategory getCategory2() {
        return category2;
    }

    public GoodCategory getCategory3() {
        return category3;
    }

    /**
     * Returns "" when no level is set, even though the cell still shows the default category
     * label.
     */
    public String getCategoryDesc() {
        if (tvCategory.getText() == null || (category1 == null && category2 == null && category3 == null)) {
            return "";
        } else {
            return tvCategory.getText().toString();
        }
    }

    /**
     * Returns one of two fixed labels, chosen by isExpand.
     */
    public String getExpandDesc() {
        return isExpand() ? "全部展开" : "全部收起";
    }

    /**
     * Returns "" while type is empty, for example after picking the placeholder row.
     */
    public String getReqType() {
        if (tvType.getText() == null || TextUtils.isEmpty(type)) {
            return "";
        } else {
            return tvType.getText().toString();
        }
    }

    public String getSort() {
        return sort;
    }

    /**
     * Returns the label even at the default entry, unlike getReqType.
     */
    public String getSortDesc() {
        return tvSort.getText() == null ? "" : tvSort.getText().toString();
    }

    public String getStock() {
        return stock;
    }

    public String getStockDesc() {
        return tvStock.getText() == null ? "" : tvStock.getText().toString();
    }

    public String getType() {
        return type;
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Override
    public void onClick(View v) {
        if (v == llCategory) {
            tvCurrent = tvCategory;

            // 是否仅选择分类
            if (categoryOnly) {
                // When the list is empty, a fetch starts and the tap ends here; a successful fetch
                // calls onClick again to open the list. The casts require the context to be an
                // Activity that is also a LifecycleOwner.
                if (goodCategories == null || goodCategories.isEmpty()) {
                    queryGoodCategory((Activity) getContext());
                    return;
                }
                String[] finalCategories = new String[goodCategories.size()];
                for (int i = 0; i < goodCategories.size(); i++) {
                    finalCategories[i] = goodCategories.get(i).getName();
                }

                // The position indexes goodCategories directly. Picking position 0 therefore
                // stores the placeholder in category1 and leaves the cell unselected. The last
                // argument is the stored tag index, or 0 when no tag exists yet.
                new DialogUtil().showAttachCheckList(getContext(), this, null, finalCategories, null, (position, s) -> {
                    v.setTag(position);
                    v.setSelected(position > 0);
                    tvCategory.setText(s);
                    category1 = goodCategories.get(position);
                    callback();
                }, simpleCallback, 0, 0,
                        v.getTag() == null ? 0 : Integer.parseInt(v.getTag().toString()));
            }
            // 按三级分类选择
            else {
                // The picker receives the current three levels, and its result goes through
                // setCategories so that the label and selection state follow.
                new PopupDialogs().showGoodTypeFilter(getContext(), this, category1, category2, category3,
                        (good1, good2, good3) -> {
                            setCategories(good1, good2, good3);
                            callback();
                        }, simpleCallback);
            }
        } else if (v == llStock) {
            tvCurrent = tvStock;
            // The position also indexes stockValues, so names and values replaced through
            // setStockNamesValues need the same length.
            new DialogUtil().showAttachCheckList(getContext(), this,null,stockNames, null, (position, s) -> {
                        v.setTag(position);
                        v.setSelected(position > 0);
                        tvStock.setText(s);
                        stock = stockValues[position];
                        callback();
                    }, simpleCallback, 0, 0,
                    v.getTag() == null ? 0 : Integer.parseInt(v.getTag().toString()));
        } else if (v == llType) {
            tvCurrent = tvType;
            // setType sets the tag, selection and label from the code, so this branch does not
            // touch v itself.
            new DialogUtil().showAttachCheckList(getContext(), this, null, reqTypes, null, (position, s) -> {
                setType(reqTypeCodes[position]);
                callback();
            }, simpleCallback, 0, 0, v.getTag() == null ? 0
                    : Integer.parseInt(v.getTag().toString()));
        } else if (v == llSort) {
            tvCurrent = tvSort;
            new DialogUtil().showAttachCheckList(getContext(), this, null, sortNames, null, (position, s) -> {
                v.setTag(position);
                v.setSelected(position > 0);
                tvSort.setText(s);
                sort = sortValues[position];
                callback();
            }, simpleCallback, 0, 0, v.getTag() == null ? 0 : Integer.parseInt(v.getTag().toString()));
        } else if (v == llExpand) {
            // The toggle opens no popup and reports only through onExpandChanged, not
            // onFilterChanged.
            isExpand = !isExpand;
            tvExpand.setText(isExpand ? R.string.collapse : R.string.expand);
            llExpand.setSelected(isExpand);
            if (onFilterChangedListener != null) {
                onFilterChangedListener.onExpandChanged(isExpand);
            }
        }
    }

    /**
     * The subscription is bound to the activity's lifecycle through LifecycleAutoDispose. A null
     * or empty result adds nothing, so the next tap fetches again.
     */
    private void queryGoodCategory(Activity activity) {
        ApiClient.getService().getCategoryTree2().compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity)).subscribe(new ResultObserver<List<GoodCategoryTree>>() {
            @Override
            public void onResultSuccess(List<GoodCategoryTree> categoryTrees1) {
                if (categoryTrees1 != null && !categoryTrees1.isEmpty()) {
                    // The placeholder carries an empty code, so setCategories would still show the
                    // default label for it.
                    categoryTrees1.add(0, new GoodCategoryTree(activity.getString(R.string.good_category), "",
                            "", 1, null));
                    for (GoodCategoryTree goodCategoryTree : categoryTrees1) {
                        goodCategories.add(goodCategoryTree);
                    }
                    onClick(llCategory);
                }
            }
        });
    }

    /**
     * Clears all levels and the saved index without notifying the listener; callers report the
     * change themselves if needed.
     */
    public void resetCategory() {
        llCategory.setTag(0);
        llCategory.setSelected(false);
        tvCategory.setText(R.string.good_category);
        category1 = category2 = category3 = null;
    }

    /**
     * The label comes from the deepest level with a non-empty code. Example: if one has code "A",
     * two has an empty code and three is null, the cell shows one's name. The cell counts as
     * selected whenever any level is non-null.
     */
    public void setCategories(GoodCategory one, GoodCategory two, GoodCategory three) {
        category1 = one;
        category2 = two;
        category3 = three;
        String display = getResources().getString(R.string.good_category);
        if (category1 != null && !TextUtils.isEmpty(category1.getCode())) {
            display = category1.getName();
        }
        if (category2 != null && !TextUtils.isEmpty(category2.getCode())) {
            display = category2.getName();
        }
        if (category3 != null && !TextUtils.isEmpty(category3.getCode())) {
            display = category3.getName();
        }
        llCategory.setSelected(category1 != null || category2 != null || category3 != null);
        tvCategory.setText(display);
    }

    public void setCategoryOnly(boolean categoryOnly) {
        this.categoryOnly = categoryOnly;
    }

    public void setExpandRightIcon(int rightIcon) {
        tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0);
    }

    public void setExpandTextColor(int color) {
        tvExpand.setTextColor(color);
    }

    public void setFilterNameValues(String[] stockNames, String[] stockValues,
                                    String[] typeNames, String[] typeValues,
                                    String[] sortNames, String[] sortValues) {
        setStockNamesValues(stockNames, stockValues);
        setTypeNamesValues(typeNames, typeValues);
        setSortNamesValues(sortNames, sortValues);
    }

    public void setFilterVisible(int categoryVisibility, int stockVisibility,
                                 int typeVisibility, int sortVisibility,
                                 int expandVisibility) {
        llCategory.setVisibility(categoryVisibility);
        llStock.setVisibility(stockVisibility);
        llType.setVisibility(typeVisibility);
        llSort.setVisibility(sortVisibility);
        llExpand.setVisibility(expandVisibility);
    }

    public void setOnFilterChangedListener(OnFilterChangedListener onFilterChangedListener) {
        this.onFilterChangedListener = onFilterChangedListener;
    }

    /**
     * Leaves sort and the cell tag unchanged, so a previously picked index now points into the new
     * arrays.
     */
    public void setSortNamesValues(String[] names, String[] values) {
        sortNames = names;
        sortValues = values;
        if (sortNames != null && sortNames.length > 0) {
            tvSort.setText(sortNames[0]);
        }
    }

    public void setStockNamesValues(String[] names, String[] values) {
        stockNames = names;
        stockValues = values;
        if (this.stockNames != null && this.stockNames.length > 0) {
            tvStock.setText(this.stockNames[0]);
        }
    }

    /**
     * Looks the code up in reqTypeCodes. Example: setType("X") with no match shows reqTypes[0],
     * saves tag 0, and still stores "X" as type, so an unknown code is kept while the placeholder
     * label is shown.
     */
    public void setType(String originType) {
        String display = reqTypes[0];
        boolean isFind = false;
        int index = 0;
        for (int i = 0; i < reqTypeCodes.length; i++) {
            if (TextUtils.equals(reqTypeCodes[i], originType)) {
                isFind = true;
                display = reqTypes[i];
                index = i;
                break;
            }
        }
        llType.setTag(index);
        llType.setSelected(index > 0);
        tvType.setText(display);
        if (isFind) {
            type = reqTypeCodes[index];
        } else {
            type = originType;
        }
    }

    public void setTypeEnable(boolean enable) {
        llType.setEnabled(enable);
    }

    /**
     * The arrays are used as given, with no placeholder prepended, so names[0] becomes the default
     * label and setType's fallback.
     */
    public void setTypeNamesValues(String[] names, String[] values) {
        reqTypes = names;
        reqTypeCodes = values;
        if (reqTypes != null && reqTypes.length > 0) {
            tvType.setText(reqTypes[0]);
        }
    }

    /**
     * The arrays are always replaced. The tag, selection, label and sort change only when index is
     * less than the names length; otherwise they keep their earlier state.
     */
    public void setSortNamesValues(String[] names, String[] values, int index) {
        sortNames = names;
        sortValues = values;
        if (sortNames != null && sortNames.length > index){
            llSort.setTag(index);
            llSort.setSelected(index>0);
            tvSort.setText(sortNames[index]);
            sort = sortValues[index];
        }
    }

    /**
     * onFilterChanged always receives every current value; onExpandChanged fires only from the
     * toggle.
     */
    public interface OnFilterChangedListener {

        void onExpandChanged(boolean isExpand);

        void onFilterChanged(GoodCategory category1, GoodCategory category2, GoodCategory category3,
                             String stock, String reqType, String sort);
    }

}

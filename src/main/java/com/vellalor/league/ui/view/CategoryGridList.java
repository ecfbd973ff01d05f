/*
 * The categories are turned into grid items, optionally followed by one extra item. A single grid
 * click handler splits clicks by position: positions inside the category list go to
 * onGoodCategoryClick, and any later position is the extra item. The list given to setCategories
 * is kept and used for that split, so it should not change while shown.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.bean.good.GoodCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon grid of goods categories, optionally closed by one custom item (such as "all categories").
 */
public class CategoryGridList extends IconGridList {
    /**
     * Starts empty so clicks before setCategories cannot fail on a null list.
     */
    private List<GoodCategory> categories = new ArrayList<>();
    private String lastItemText;
    private OnGoodCategoryClickListener listener;

    public CategoryGridList(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryGridList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Installed once per instance. It reads the current fields on each click, so later
        // setCategories calls need no new handler.
        setOnGridItemClickListener((itemData, position) -> {
            if (listener == null) {
                return;
            }
            // Example: 3 categories plus an extra item give positions 0 to 2 for categories and 3
            // for onCustomLastItemClick(3, lastItemText).
            if (position < categories.size()) {
                listener.onGoodCategoryClick(position, categories.get(position));
            } else {
                listener.onCustomLastItemClick(position, lastItemText);
            }
        });
    }

    public void setCategories(List<GoodCategory> categories) {
        // No extra item; an icon value of 0 is passed but never used, since the text is null.
        setCategories(categories, null, 0);
    }

    /** A non-null lastItemText adds one item with that text and icon after the categories. */
    public void setCategories(List<GoodCategory> categories, String lastItemText, int lastItemIcon) {
        // Keeps the caller's list, not a copy; a null list becomes empty and shows only the extra
        // item, if any.
        this.categories = categories == null ? new ArrayList<>() : categories;
        this.lastItemText = lastItemText;
        List<ItemData> items = new ArrayList<>();
        for (GoodCategory category : this.categories) {
            items.add(new ItemData(category.getName(), category.getImage()));
        }
        // Null text means no extra item, so every click position maps to a category.
        if (lastItemText != null) {
            ItemData last = new ItemData();
            last.setTitle(lastItemText);
            last.setIconResId(lastItemIcon);
            items.add(last);
        }
        // Replaces all grid items in one call, built in the same order the click handler assumes.
        setData(items);
    }

    public void setOnGoodCategoryClickListener(OnGoodCategoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodCategoryClickListener {
        void onGoodCategoryClick(int position, GoodCategory category);

        void onCustomLastItemClick(int position, String name);
    }
}

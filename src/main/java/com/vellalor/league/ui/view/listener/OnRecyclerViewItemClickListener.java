package com.vellalor.league.ui.view.listener;

import android.view.View;

import com.vellalor.league.bean.ShopTypeList2;

import java.util.List;

/**
 * <pre>
 *     desc  : RecyclerView Item 点击事件监听器
 * </pre>
 */
public interface OnRecyclerViewItemClickListener {
    /** RecyclerView item 的点击事件回调
     *
     * @param list  列表数据
     * @param item  点击的条目
     * @param view  被点击的View
     * @param position  被点击的条目位置
     */
    void onItemClick(List<ShopTypeList2> list, ShopTypeList2 item, View view, int position);
}

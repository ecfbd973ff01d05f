package com.vellalor.league.ui.view.listener;

/**
 * <pre>
 *     desc  : Tab切换的监听器
 * </pre>
 */
public interface OnTabSelectListener {

    /**
     * Tab被选中时的回调
     * <p>
     * The callback when tab is selected.
     *
     * @param position 被选中的Tab的索引。
     */
    void onTabSelect(int position);

    /**
     * Tab被重新选中时的回调
     * <p>
     * The callback when tab is reselected.
     *
     * @param position 被重新选中的Tab的索引。
     */
    void onTabReselect(int position);

}

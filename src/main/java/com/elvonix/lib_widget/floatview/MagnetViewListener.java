package com.elvonix.lib_widget.floatview;

/**
 * Callbacks from a FloatingMagnetView for a tap and for its removal.
 */
public interface MagnetViewListener {

    /**
     * 点击事件
     *
     * @param magnetView 点击的 View
     */
    void onClick(FloatingMagnetView magnetView);

    /**
     * 被移除时
     *
     * @param magnetView 即将被移除的 View
     */
    default void onRemove(FloatingMagnetView magnetView) {
    }
}

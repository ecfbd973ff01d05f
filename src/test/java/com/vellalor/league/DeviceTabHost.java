package com.vellalor.league;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * The host's part: Robolectric's own TabHost shadow adds each tab's indicator to the TabHost
 * instead of its TabWidget, so the tabs lie on top of each other and getTabWidget() counts none.
 * These empty shadows replace it (robolectric.properties), so tabs run the framework's code, as on
 * a device.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends org.robolectric.shadows.ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

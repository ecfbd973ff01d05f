// Stand-in for the uni-MP SDK's MenuActionSheetItem (io.dcloud.feature.sdk).
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}

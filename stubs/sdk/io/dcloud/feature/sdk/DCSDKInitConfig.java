// Stand-in for the uni-MP SDK's DCSDKInitConfig (io.dcloud.feature.sdk).
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

public class DCSDKInitConfig {
    public boolean capsule;
    public String menuDefFontSize, menuDefFontColor, menuDefFontWeight;
    public List<MenuActionSheetItem> menuActionSheetItems = new ArrayList<>();
    public boolean enableBackground, uniMPFromRecents;

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            config.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            config.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            config.menuDefFontWeight = weight;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            config.menuActionSheetItems = items;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            config.enableBackground = enable;
            return this;
        }

        public Builder setUniMPFromRecents(boolean enable) {
            config.uniMPFromRecents = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}

// Stand-in for UpdateAppUtils' UiConfig (com.github.teprinciple:UpdateAppUtils).
package model;

public class UiConfig {
    private String uiType = "SIMPLE";
    private Integer customLayoutId;
    private String downloadingToastText = "更新下载中...";

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(Integer layoutId) {
        customLayoutId = layoutId;
    }

    public String getDownloadingToastText() {
        return downloadingToastText;
    }

    public void setDownloadingToastText(String text) {
        downloadingToastText = text;
    }
}

// Stand-in for UpdateAppUtils' UpdateConfig (com.github.teprinciple:UpdateAppUtils).
package model;

public class UpdateConfig {
    private boolean alwaysShow = true, alwaysShowDownLoadDialog, force, showNotification = true;
    private int notifyImgRes;

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean value) {
        alwaysShowDownLoadDialog = value;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public void setNotifyImgRes(int res) {
        notifyImgRes = res;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean show) {
        showNotification = show;
    }
}

// Stand-in for the face-verification SDK wrapper: no verification service exists here, so every
// request starts and then fails with that reason.
package face;

import android.app.Activity;

public class FaceManager {
    private static final FaceManager INSTANCE = new FaceManager();

    public static FaceManager getInstance() {
        return INSTANCE;
    }

    public void startVerify(Activity activity, String businessDomain, String idNo, String apiVersion, String sceneCode,
                            String isv, String outerOrderNo, String name, String dataSource, FaceCallback callback) {
        callback.onStart();
        callback.onFailure("刷脸认证服务不可用");
    }
}

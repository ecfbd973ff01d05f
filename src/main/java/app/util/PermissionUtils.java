/*
 * Checks runtime permission state. hasPermissions asks ContextCompat about each requested
 * permission, and allGranted inspects the result array delivered after a permission request. Both
 * stop at the first entry that is not PERMISSION_GRANTED and return true for an empty array.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static boolean allGranted(int[] grantResults){
        for (int i = 0; i < grantResults.length; i++) {
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

}

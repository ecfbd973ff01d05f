/*
 * Compares dotted version strings numerically and reads package data from the PackageManager.
 * isVersionGreater walks both split arrays segment by segment and returns at the first segment
 * that differs. getVersionName and isPackageInstalled each query the PackageManager reached
 * through the given Context, and the three methods share no state.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

public class AppUtils {

    /**
     * Each dot-separated segment is compared as an int, so "1.10" beats "1.9" (10 > 9), and a
     * non-numeric segment makes Integer.parseInt throw NumberFormatException. An empty string on
     * either side returns false before any splitting.
     */
    public static boolean isVersionGreater(String v1, String v2) {
        if (TextUtils.equals(v1,"") || TextUtils.equals(v2, "")) {
            return false;
        }
        // split takes a regex, so the dot must be escaped; an unescaped "." would match every
        // character.
        String[] vals1 = v1.split("\\.");
        String[] vals2 = v2.split("\\.");

        if(vals1.length == vals2.length){
            for (int i = 0; i < vals1.length; i++) {
                if(Integer.parseInt(vals1[i]) > Integer.parseInt(vals2[i])){
                    return true;
                }else if(Integer.parseInt(vals1[i]) < Integer.parseInt(vals2[i])){
                    return false;
                }
            }
        } else if(vals1.length > vals2.length){
            for (int i = 0; i < vals2.length; i++) {
                if(Integer.parseInt(vals1[i]) > Integer.parseInt(vals2[i])){
                    return true;
                }else if(Integer.parseInt(vals1[i]) < Integer.parseInt(vals2[i])){
                    return false;
                }else{
                    if(Integer.parseInt(vals1[i]) == Integer.parseInt(vals2[i])){
                        if(i == vals2.length - 1){
                            return true;
                        }
                    }
                }
            }

        }else{
            // v1 is the shorter array here, so the loop runs over v1's length and v2[i] is always
            // in range. When v1 is a prefix of v2, as in "1.2" against "1.2.1", the loop returns
            // false at its last index.
            for (int i = 0; i < vals1.length; i++) {
                if(Integer.parseInt(vals1[i]) > Integer.parseInt(vals2[i]) ){
                    return true;
                }else if(Integer.parseInt(vals1[i]) < Integer.parseInt(vals2[i])){
                    return false;
                }else{
                    if(Integer.parseInt(vals1[i]) == Integer.parseInt(vals2[i])){
                        if(i == vals1.length - 1){
                            return false;
                        }
                    }
                }
            }
        }

        // Reached when equal-length versions match in every segment, such as "2.0.1" against
        // "2.0.1", so equal versions do not count as greater.
        return false;
    }

    /**
     * Returns "" when the current package cannot be found; the exception is printed and not
     * rethrown.
     */
    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        String versionName = "";
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        // getPackageName()是当前应用的包名，0表示不附加额外标志
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic PackageInfo only. The match is an exact packageName comparison,
        // and because TextUtils.equals is used, a null packageName matches no entry.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);

        for (int i = 0; i < installedPackages.size(); i++) {
            if (TextUtils.equals(packageName, installedPackages.get(i).packageName)) {
                return true;
            }
        }

        return false;
    }
}

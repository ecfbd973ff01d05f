/*
 * Requests a single high-accuracy AMap location fix and hands its latitude, longitude and address
 * to a caller callback, and opens turn-by-turn navigation in an installed map app. The client's
 * listener routes every fix to handleLocation, which stops the client and calls back only on
 * success. Navigation prefers AMap, falls back to Baidu Maps through its URI scheme, and shows a
 * toast when neither app is present.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import app.util.AppUtils;
import app.util.LogUtils;

public class MapUtils {

    public interface LocationCallback {
        void onLocated(double latitude, double longitude, String result);
    }

    public static void startLocation(Context context, LocationCallback callback) {
        //初始化client
        AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
        // The lambda captures the client so handleLocation can stop it after a good fix.
        locationClient.setLocationListener(aMapLocation -> handleLocation(locationClient, callback, aMapLocation));
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);//设置返回逆地理地址信息
        // One-shot mode delivers a single fix rather than continuous updates.
        option.setOnceLocation(true);
        // Mock locations are turned off for this request.
        option.setMockEnable(false);
        locationClient.setLocationOption(option);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * True if either AMap or Baidu Maps is installed; AMap is checked first.
     */
    public static boolean isNavigationAppInstalled(Context context) {
        boolean isInstalled = AppUtils.isPackageInstalled(context, "com.autonavi.minimap");
        if (isInstalled) {
            return true;
        }
        return AppUtils.isPackageInstalled(context.getApplicationContext(), "com.baidu.BaiduMap");
    }

    private static void handleLocation(AMapLocationClient locationClient, LocationCallback callback, AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix; any other code is only logged.
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                String result = aMapLocation.getAddress();

                LogUtils.logInfoWithTag("MapUtil", "当前定位结果来源-----" + aMapLocation.getLocationType());//获取当前定位结果来源
                LogUtils.logInfoWithTag("MapUtil", "纬度 ----------------" + latitude);//获取纬度
                LogUtils.logInfoWithTag("MapUtil", "经度-----------------" + longitude);//获取经度
                LogUtils.logInfoWithTag("MapUtil", "精度信息-------------" + aMapLocation.getAccuracy());//获取精度信息
                LogUtils.logInfoWithTag("MapUtil", "地址-----------------" + result);//地址
                LogUtils.logInfoWithTag("MapUtil", "国家信息-------------" + aMapLocation.getCountry());//国家信息
                LogUtils.logInfoWithTag("MapUtil", "省信息---------------" + aMapLocation.getProvince());//省信息
                LogUtils.logInfoWithTag("MapUtil", "城市信息-------------" + aMapLocation.getCity());//城市信息
                LogUtils.logInfoWithTag("MapUtil", "城区信息-------------" + aMapLocation.getDistrict());//城区信息
                LogUtils.logInfoWithTag("MapUtil", "街道信息-------------" + aMapLocation.getStreet());//街道信息
                LogUtils.logInfoWithTag("MapUtil", "街道门牌号信息-------" + aMapLocation.getStreetNum());//街道门牌号信息
                LogUtils.logInfoWithTag("MapUtil", "城市编码-------------" + aMapLocation.getCityCode());//城市编码
                LogUtils.logInfoWithTag("MapUtil", "地区编码-------------" + aMapLocation.getAdCode());//地区编码
                LogUtils.logInfoWithTag("MapUtil", "当前定位点的信息-----" + aMapLocation.getAoiName());//获取当前定位点的AOI信息

                // The client is stopped before the callback, so the caller receives no further
                // fixes from it.
                locationClient.stopLocation();

                // The callback runs only on success, so after a failed or null fix the caller
                // never hears back.
                callback.onLocated(latitude, longitude, result);
            } else {
                //定位失败
                LogUtils.logErrorWithTag("MapUtil", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The arguments come as longitude then latitude, while both URIs below put latitude first.
     */
    public static void openNavigation(Context context, double lon, double lat, String name) {
        if (isNavigationAppInstalled(context.getApplicationContext())) {
            // When both apps are installed, AMap wins.
            boolean isInstalled = AppUtils.isPackageInstalled(context.getApplicationContext(), "com.autonavi.minimap");
            if (isInstalled) {
                //高德导航  dlat终点纬度  dlon终点经度  dname终点名称
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + name + "&dev=0&t=0");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.DEFAULT");
                // NEW_TASK is needed because the launch may come from an application context
                // rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                //百度导航
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Baidu expects latlng as latitude,longitude, and coord_type=gcj02 declares which
                // coordinate system the values are in.
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + name
                        + "|latlng:" + lat + "," + lon//lat<纬度>在前，lng<经度>在后
                        +
                        "&coord_type=gcj02&src=andr.baidu.openAPIdemo&mode=driving"));
                context.startActivity(intent);

            }
        } else {
            // Reached when neither map app is installed, so no intent is started.
            Toast.makeText(context.getApplicationContext(), "您未安导航软件，无法导航", Toast.LENGTH_SHORT).show();
        }

    }
}

/*
 * Wraps AMap location services and a few location helpers. `getLocation` starts a high-accuracy
 * client, and on the first fix with no error it saves the fix through SkipUtils and UserLogin,
 * stops the client and posts the fix on the default EventBus. `getLocationString` geocodes an
 * address asynchronously and reports each match through `GeocodeSearched`. `sHA1` formats the
 * app's signing-certificate SHA-1 fingerprint, and `getDistance` measures between two points with
 * AMap's converter.
 */
package com.cyvitra.technician.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.melsavo.mylibrary.utils.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LocationUtil {

    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * Replaced on every getLocation call; the older client is not stopped here.
     */
    public static AMapLocationClient mLocationClient;
    //设置定位参数
    private static AMapLocationClientOption mLocationOption;

    /**
     * Returns at once; the result arrives later through EventBus.
     */
    public static void getLocation(Context context) {

        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        // The listener stops the client it was attached to, even after a later call has replaced
        // the static field.
        final AMapLocationClient client = mLocationClient;
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes with a non-zero error code are ignored, so the client keeps retrying every 2000 ms
        // until one succeeds.
        mLocationOption.setInterval(2000);//可选，设置定位间隔
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听，首次定位成功后停止定位
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        SkipUtils.setLocation(amapLocation);
                        // Both stores are written before the EventBus post, so subscribers that
                        // read SkipUtils.getLocation see the new fix.
                        UserLogin.setLocation(amapLocation);
                        LogUtil.e("----------", "当前用户位置：" + amapLocation.getProvince());
                        client.stopLocation();
                        client.stopAssistantLocation();
                        EventBus.getDefault().post(amapLocation);
                    }
                }
            }
        });
        mLocationClient.startLocation();
        // Logs the fingerprint, or "null" if sHA1 failed.
        LogUtil.e("***********", "sha1: " + sHA1(context));
    }


    /**
     * Returns uppercase colon-separated hex, for example "0A:FF:...": 20 digest bytes give 59
     * characters. Returns null if the package or algorithm is not found.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes "FF"; a single
                // digit such as "A" is padded to "0A" below.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the colon added after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Receives one latitude/longitude pair per geocode match.
     */
    public interface GeocodeSearched {
        void getLocationString(double lat, double lng);
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Argument order is longitude before latitude for each point, unlike the callback above.
     */
    public static float getDistance(double lng1, double lat1, double lng2, double lat2) {
        DPoint gpsLocation = new DPoint();
        gpsLocation.setLongitude(lng1);
        gpsLocation.setLatitude(lat1);
        DPoint mapLocation = new DPoint();
        mapLocation.setLongitude(lng2);
        mapLocation.setLatitude(lat2);
        float distance = CoordinateConverter.calculateLineDistance(gpsLocation, mapLocation);
        return distance;
    }

    /**
     * The result comes later on AMap's listener. The reverse-geocode callback is left empty
     * because only a forward query is sent.
     */
    public static void getLocationString(Context context, String address, GeocodeSearched mGeocodeSearched) {
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(context);
        //根据地址查询经纬度
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {

                // A failed query returns without calling back, and the callback runs
                // once for each match, so it may be called several times or not at all.
                if (result == null || result.getGeocodeAddressList() == null) {
                    return;
                }
                List<GeocodeAddress> list = result.getGeocodeAddressList();
                for (GeocodeAddress address : list) {

                    LatLonPoint llp = address.getLatLonPoint();
                    double lat = llp.getLatitude();
                    double lng = llp.getLongitude();
                    LogUtil.e("************位置转纬度", lat + "  --");
                    LogUtil.e("************位置转经度", lng + "  --");
                    mGeocodeSearched.getLocationString(lat, lng);
                }
            }
        });
        //地址和经纬度的转化
        GeocodeQuery gc = new GeocodeQuery(address, address);
        // The same string is passed as both GeocodeQuery arguments.
        mGeocodeSearch.getFromLocationNameAsyn(gc);
    }
}

/*
 * Detects whether the Baidu or Gaode map app is installed and launches either one through its URI
 * scheme to show a marker or plan a route. Destinations arrive as LocationVO strings or as raw
 * doubles, and the BD-09/GCJ-02 converters give each URI the coordinates its method comment names:
 * openGaoDeNavi takes GCJ-02, and openBaiDuNavi turns GCJ-02 input into BD-09. The LocationVO
 * wrappers catch any failure, including a missing app, and show a toast. openGaoDeNavi and
 * openBaiDuNavi catch nothing, so their callers must.
 */
package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.entity.homepage.LocationVO;

import java.util.List;

/**
 *<p>
 * 匹配三方地图并导航
 * <p>
 *
 */
public class MapNaviUtils {

    //百度地图包名
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    //高德地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    //百度地图下载
    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";
    //高德地图下载
    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";

    /**
     * 判断是否安装高德地图
     * @return 是否安装
     */
    public static boolean isGdMapInstalled(){
        return isInstallPackage(PN_GAODE_MAP);
    }
        
    /**
     * 判断是否安装百度地图
     */
    public static boolean isBaiduMapInstalled(){
        return isInstallPackage(PN_BAIDU_MAP);
    }
    
    /**
     * Uses the application-wide context from MyApplication, so the two public helpers above need
     * no caller context; the if/else only returns the check's result.
     */
    private static boolean isInstallPackage(String packageName){
        if (isAPKAvilible(MyApplication.getContext(), packageName)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 判断百度地图APP是否安装
     * @param context
     * @return
     */
    public static boolean isBaiduAvilible(Context context){
        return isAPKAvilible(context, PN_BAIDU_MAP);
    }

    /**
     * 判断高德地图APP是否安装
     * @param context
     * @return
     */
    public static boolean isGaodeAvilible(Context context){
        return isAPKAvilible(context, PN_GAODE_MAP);
    }

    /**
     * 判断指定包名的APP是否安装
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAPKAvilible(Context context, String packageName){
        // Scans the whole installed-package list for an exact, case-sensitive package-name match.
        // A null list yields false. Any exception, such as a failing PackageManager, is logged and
        // also counted as not installed.
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            if(packageInfos != null){
                for (int i = 0; i < packageInfos.size(); i++) {
                    if(packageInfos.get(i).packageName.equals(packageName)){
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 百度坐标系 (BD-09) 与 国测局坐标系 (GCJ-02) 的转换算法 将 BD-09
     * 坐标系的坐标转换为 GCJ-02 坐标系的坐标
     *
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {

        // 52.35987755982988 = PI * 3000 / 180
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        // Undoes the BD-09 shift: it removes the fixed offsets, then corrects radius and angle
        // with small sine and cosine terms. Example: lat 0.006, lng 0.0065 gives x=0 and y=0, so
        // z=0 and the result is (0, 0) whatever theta is.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);

        double ggLat = z * Math.sin(theta);
        double ggLng = z * Math.cos(theta);

        return new LatLng(ggLat, ggLng);
    }

    /**
     * 百度坐标系 (BD-09) 与 国测局坐标系 (GCJ-02) 的转换算法 将 GCJ-02 坐标系的坐标转换为 BD-09
     * 坐标系的坐标
     *
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {

        // 52.35987755982988 = PI * 3000 / 180
        double z = Math.sqrt(latLng.longitude * latLng.longitude + latLng.latitude * latLng.latitude)
                + 0.00002 * Math.sin(latLng.latitude * 52.35987755982988);
        // This is the forward form of BD09ToGCJ02: it perturbs radius and angle, then adds the
        // fixed offsets. Example: (0, 0) gives z=0 and returns lat 0.006, lng 0.0065, which
        // BD09ToGCJ02 maps back to (0, 0).
        double theta = Math.atan2(latLng.latitude, latLng.longitude)
                + 0.000003 * Math.cos(latLng.longitude * 52.35987755982988);

        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lng = z * Math.cos(theta) + 0.0065;


        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 调用高德地图(参数是百度经纬度数据)
     *
     * @param context
     * @param locationVO 地点相关信息
     */
    public static void openGaoDeNaviByBD09(Context context, LocationVO locationVO) {
        try {
            // Lat and lon are parsed from strings, taken as BD-09 and converted to GCJ-02. A start
            // latitude of 0 makes openGaoDeNavi leave out the start point. Any exception,
            // including a launch with no matching app, ends in the toast.
            LatLng toLatLng = BD09ToGCJ02(new LatLng(StringUtils.parse2Double(locationVO.getLat()), StringUtils.parse2Double(locationVO.getLon())));
            openGaoDeNavi(context, 0d, 0d, "",toLatLng.latitude, toLatLng.longitude, locationVO.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("没有安装高德地图，请下载后重试");
        }
    }

    /**
     * 调起百度地图显示地点标注(参数是百度经纬度数据)
     *
     * @param locationVO
     */
    public static void openBaiduNaviByBD09(Context context, LocationVO locationVO) {
        try {
            Intent intent = new Intent();
            // The stored lat and lon strings go into the marker location unchanged, and the
            // URI-encoded address is used as both title and content. The intent sets only its
            // data, so whichever activity resolves the baidumap URI opens it.
            intent.setData(Uri.parse("baidumap://map/marker?location=" + locationVO.getLat()
                    + "," + locationVO.getLon() + "&title=" + Uri.encode(locationVO.getAddress()) + "&content=" + Uri.encode(locationVO.getAddress()) + "&traffic=on"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("没有安装百度地图，请下载后重试");
        }
    }


    /**
     * 调用高德地图(参数是国测局经纬度数据)
     *
     * @param context
     * @param locationVO 地点相关信息
     */
    public static void openCoverGaoDeNaviByBD09(Context context, LocationVO locationVO) {
        try {
            // Same path as openGaoDeNaviByBD09, but the coordinates pass through unconverted
            // because the method comment takes them as GCJ-02 already.
            LatLng toLatLng = new LatLng(StringUtils.parse2Double(locationVO.getLat()), StringUtils.parse2Double(locationVO.getLon()));
            openGaoDeNavi(context, 0d, 0d, "",toLatLng.latitude, toLatLng.longitude, locationVO.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("没有安装高德地图，请下载后重试");
        }
    }

    /**
     * 调起百度地图显示地点标注(参数是国测局经纬度数据)
     *
     * @param locationVO
     */
    public static void opennCoverBaiduNaviByBD09(Context context, LocationVO locationVO) {
        try {
            Intent intent = new Intent();
            // Converts the GCJ-02 input to BD-09 before building the marker URI, then uses the
            // address as both title and content.
            LatLng toLatLng = GCJ02ToBD09(new LatLng(StringUtils.parse2Double(locationVO.getLat()), StringUtils.parse2Double(locationVO.getLon())));
            intent.setData(Uri.parse("baidumap://map/marker?location=" + toLatLng.latitude
                    + "," + toLatLng.longitude + "&title=" + locationVO.getAddress() + "&content=" + locationVO.getAddress() + "&traffic=on"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("没有安装百度地图，请下载后重试");
        }
    }

    /**
     * 打开高德地图 坐标系：GCJ02
     * @param context
     * @param slat
     * @param slon
     * @param sourceApplication
     * @param dlat
     * @param dlon
     * @param dName
     */
    public static void openGaoDeNavi(Context context, double slat,
                                     double slon, String sourceApplication, double dlat,
                                     double dlon,String dName) {

        StringBuilder sb = new StringBuilder();

        // Every route request carries this fixed sourceApplication query value; the
        // sourceApplication parameter only fills sname.
        sb.append("amapuri://route/plan?sourceApplication=maxuslife");
        // A start latitude of exactly 0 means no start point, so sname, slat and slon are all left
        // out; a start at latitude 0 is treated the same way.
        if (0 != slat) {
            sb.append("&sname=").append(sourceApplication).append("&slat=")
                    .append(slat).append("&slon=").append(slon);
        }
        // Only dname is URI-encoded. The coordinates are appended as Java double text, so 31.2
        // becomes "31.2".
        sb.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dName))
                .append("&dev=").append(0).append("&t=").append(0);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pinning the package sends the URI only to that app. If it is not installed,
        // startActivity throws ActivityNotFoundException, which this method leaves to its caller.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }

    /**
     * 打开百度地图
     * @param context
     * @param slat
     * @param slon
     * @param sourceApplication
     * @param dlat
     * @param dlon
     * @param dName
     */
    public static void openBaiDuNavi(Context context, double slat, double slon,
                                     String sourceApplication, double dlat, double dlon,String dName) {
        // The destination, and the origin if one is given, arrive as GCJ-02 and are reassigned to
        // BD-09 values before they are written.
        LatLng desLatLng = GCJ02ToBD09(new LatLng(dlat, dlon));
        dlat = desLatLng.latitude;
        dlon = desLatLng.longitude;
        StringBuilder sb = new StringBuilder();
        sb.append("baidumap://map/direction?mode=driving&");
        // As in openGaoDeNavi, slat 0 means no origin, and then only the destination part follows
        // the mode parameter.
        if (0 != slat) {
            LatLng souLatLng = GCJ02ToBD09(new LatLng(slat, slon));
            slat = souLatLng.latitude;
            slon = souLatLng.longitude;

            sb.append("origin=latlng:").append(slat).append(",")
                    .append(slon).append("|name:").append(sourceApplication);
        }

        sb.append("&destination=latlng:").append(dlat).append(",")
                .append(dlon).append("|name:").append(dName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // As with Gaode, pinning the package makes a missing app surface as an exception from
        // startActivity.
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }
}

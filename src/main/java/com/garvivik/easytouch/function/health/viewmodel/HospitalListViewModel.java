/*
 * Supplies the paged list of shops for a health function, as a recycler view model whose base
 * class calls loadData for each page and then getDataList to pull the rows out of the reply. Each
 * page request sends functionId, a region code, the page number with a page size of ten, and the
 * phone's position converted to BD-09. Because loadData reads the fields at call time, the setters
 * must run before the first load.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.homepage.ShopListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.support.utils.MapNaviUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HospitalListViewModel extends BaseRecyclerViewModel{

    /**
     * Of the three region ids, loadData reads only area_id; the province and city ids are only
     * stored and handed back by their getters.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String functionId;

    public HospitalListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(final int pageNum) {
        // 获取GCJ-02坐标
        LatLng gcjLatLng = new LatLng(HomeActivity.getCurrLat(),HomeActivity.getCurrLng());
        // The location and adCode are read on every call, so each page uses whatever HomeActivity
        // holds at that moment. A chosen area ("0" or none when not chosen) replaces the phone's.
        String adCode = StringUtils.isBlank(area_id) || "0".equals(area_id) ? HomeActivity.getAdCode() : area_id;
        // 转换GCJ-02到BD-09坐标
        LatLng latLng = MapNaviUtils.GCJ02ToBD09(gcjLatLng);

        // Numbers go out as text: page 2 is sent as "2" with "10" rows per page, and the converted
        // latitude and longitude are sent as their decimal strings.
        return ApiManager.getInstance().getNewApiUser().shopList(
                functionId, adCode, ""+pageNum, "10",
                "" + latLng.latitude, "" + latLng.longitude,
                "20");
    }

    @Override
    public List getDataList(int pageNum, BaseHttpBean bean) {
        // The reply must be a ShopListResultBean; any other bean fails this cast.
        return ((ShopListResultBean)bean).getData();
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}

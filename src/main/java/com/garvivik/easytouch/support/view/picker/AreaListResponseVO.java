/*
 * Reply to an area request, read by AddressPicker. In a normal load areaList holds the children of
 * the requested parent. In the update path areaList holds the provinces, and cityList and
 * countyList hold the lists around the saved city and county.
 */
package com.garvivik.easytouch.support.view.picker;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.ArrayList;

public class AreaListResponseVO extends BaseHttpBean {

  /**
   * The update layout is used only when this list and cityList are both non-empty.
   */
  private ArrayList<AreaVO> areaList;

  private ArrayList<AreaVO> cityList;//城市

  private ArrayList<AreaVO> countyList;//区县

  public ArrayList<AreaVO> getAreaList() {
    return areaList;
  }

  public void setAreaList(ArrayList<AreaVO> areaList) {
    this.areaList = areaList;
  }

  public ArrayList<AreaVO> getCountyList() {
    return countyList;
  }

  public void setCountyList(ArrayList<AreaVO> countyList) {
    this.countyList = countyList;
  }

  public ArrayList<AreaVO> getCityList() {
    return cityList;
  }

  public void setCityList(ArrayList<AreaVO> cityList) {
    this.cityList = cityList;
  }

}

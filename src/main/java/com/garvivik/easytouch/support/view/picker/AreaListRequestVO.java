package com.garvivik.easytouch.support.view.picker;

/**
 * One area-list request of the old server: the children of area_parent_id when stepping through
 * the levels, or a saved address's province and city when opening on it.
 */
public class AreaListRequestVO {

  private String area_parent_id;

  private String province_id;

  private String city_id;

  public String getArea_parent_id() {
    return area_parent_id;
  }

  public void setArea_parent_id(String area_parent_id) {
    this.area_parent_id = area_parent_id;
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

}

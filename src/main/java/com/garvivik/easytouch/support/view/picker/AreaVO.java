/*
 * One area at any level, with its id, parent id and name. The checked flag marks the user's choice
 * within its list, and the picker reads it back when the pick ends.
 */
package com.garvivik.easytouch.support.view.picker;

public class AreaVO {

  private String id;

  private String area_parent_id;

  private String area_name;

  /**
   * Starts false; AddressPicker keeps at most one checked item per list.
   */
  private boolean checked = false;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getArea_parent_id() {
    return area_parent_id;
  }

  public void setArea_parent_id(String area_parent_id) {
    this.area_parent_id = area_parent_id;
  }

  public String getArea_name() {
    return area_name;
  }

  public void setArea_name(String area_name) {
    this.area_name = area_name;
  }

  public boolean getChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

}

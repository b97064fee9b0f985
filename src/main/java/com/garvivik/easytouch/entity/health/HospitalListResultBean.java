package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's hospital list reply. Nothing reads more than its status.
 */
public class HospitalListResultBean extends BaseHttpBean {

}

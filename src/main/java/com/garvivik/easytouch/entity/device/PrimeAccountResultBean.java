package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's reply to the primary account query. Nothing reads more than its status.
 */
public class PrimeAccountResultBean extends BaseHttpBean {

}

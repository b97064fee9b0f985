package com.garvivik.easytouch.entity.message;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

/**
 * The old server's tips list reply. Nothing reads more than its status.
 */
public class MessageListResultBean extends BaseHttpBean {

}

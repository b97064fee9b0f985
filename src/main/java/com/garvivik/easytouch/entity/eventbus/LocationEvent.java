package com.garvivik.easytouch.entity.eventbus;

/**
 * Posted on EventBus 2 by HomeActivity when the phone's position changes; the new position is
 * read from HomeActivity.getCurrLat/getCurrLng.
 */
public class LocationEvent {
}

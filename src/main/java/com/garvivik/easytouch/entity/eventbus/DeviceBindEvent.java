/*
 * A fieldless marker class; an instance carries no data, only its type.
 */
package com.garvivik.easytouch.entity.eventbus;

public class DeviceBindEvent {
}

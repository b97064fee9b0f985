/*
 * A fieldless marker class whose instances carry nothing beyond their type.
 */
package com.garvivik.easytouch.entity.eventbus;

public class AddressBookChangeEvent {
}

/*
 * Callback interface that hands one clicked item of type T to a listener.
 */
package com.garvivik.easytouch.listener;

public interface OnItemClickListener<T> {

    void onClick(T t);

}

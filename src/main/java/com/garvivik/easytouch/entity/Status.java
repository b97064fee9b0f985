package com.garvivik.easytouch.entity;

/**
 * The state of a request as a screen sees it.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}

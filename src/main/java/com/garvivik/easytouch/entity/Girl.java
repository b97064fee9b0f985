package com.garvivik.easytouch.entity;

/**
 * Item type of an article list's unused click listener. It has no fields.
 */
public class Girl {
}

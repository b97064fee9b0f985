package com.garvivik.easytouch.entity.service;

/**
 * One service type in ServiceTypeResultBean. No caller reads its fields.
 */
public class ServiceTypeVO {
}

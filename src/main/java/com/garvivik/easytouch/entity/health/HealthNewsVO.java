package com.garvivik.easytouch.entity.health;

/**
 * One health news item of the old server. Nothing reads its fields.
 */
public class HealthNewsVO {

}

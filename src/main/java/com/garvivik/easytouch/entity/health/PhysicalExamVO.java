package com.garvivik.easytouch.entity.health;

/**
 * The exam report headers' binding variable. No caller reads its fields.
 */
public class PhysicalExamVO {
}

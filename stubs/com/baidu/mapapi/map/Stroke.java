/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a circle's border.
 */
package com.baidu.mapapi.map;

/**
 * Border width in pixels and colour.
 */
public final class Stroke {

    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}

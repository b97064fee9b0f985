/*
 * Plain point holding a timestamp, an original value and x and y coordinates. Because the
 * constructor is private, other classes build one through create.
 */
package com.util.bean;

public class Dot {
    public long ts;
    public float originalValue;
    public float x;
    public float y;

    private Dot(long ts, float originalValue, float x, float y) {
        this.ts = ts;
        this.originalValue = originalValue;
        this.x = x;
        this.y = y;
    }

    public static Dot create(long ts, float originalValue, float x, float y){
        return new Dot( ts,  originalValue,  x,  y);
    }


}

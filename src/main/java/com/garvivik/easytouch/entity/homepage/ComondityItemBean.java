/*
 * Holds one commodity of a shop as three strings: its id, name and price.
 */
package com.garvivik.easytouch.entity.homepage;

/**
 * One commodity (service package) of a shop.
 */
public class ComondityItemBean {

    private String id;
    private String name;
    /**
     * Kept as the text the server sends, so any sum or comparison needs parsing first.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

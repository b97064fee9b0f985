// Stand-in for AMap search's street number (com.amap.api.services.geocoder.StreetNumber), which
// no registry serves.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String number;

    StreetNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}

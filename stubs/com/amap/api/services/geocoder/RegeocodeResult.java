// Stand-in for AMap search's reverse geocoding result
// (com.amap.api.services.geocoder.RegeocodeResult), which no registry serves.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}

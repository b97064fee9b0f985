// Stand-in for AMap search's geocoding result (com.amap.api.services.geocoder.GeocodeResult),
// which no registry serves; the app runs no forward geocoding, so it holds nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

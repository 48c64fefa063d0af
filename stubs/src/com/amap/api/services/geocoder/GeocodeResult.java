/*
 * Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult (not served): only
 * named by GeocodeSearch.OnGeocodeSearchListener; this stand-in does no forward geocoding.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

/*
 * Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch (com.amap.api:search
 * is not served by any registry the build reaches). Reverse geocoding in small form, without AMap's
 * service: a point is named after the nearest place of a small gazetteer lying within the query's
 * radius; with none, the address is built from the point alone (its formatted address is
 * "lat,lon", the names are empty). getFromLocation answers at once; getFromLocationAsyn answers
 * OnGeocodeSearchListener.onRegeocodeSearched(result, 1000) on the main thread.
 *
 * Test / start-example hook (the stand-in's own): GeocodeSearch.addPlace(point, province, city,
 * district, township) adds a place to the gazetteer; GeocodeSearch.clearPlaces() empties it.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    /** The result code of a successful search. */
    public static final int CODE_SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private static final class Place {
        final LatLonPoint point;
        final String province, city, district, township;

        Place(LatLonPoint point, String province, String city, String district, String township) {
            this.point = point;
            this.province = province;
            this.city = city;
            this.district = district;
            this.township = township;
        }
    }

    private static final List<Place> places = new ArrayList<>();

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** Hook: adds a named place to the gazetteer. */
    public static synchronized void addPlace(LatLonPoint point, String province, String city,
                                             String district, String township) {
        places.add(new Place(point, province, city, district, township));
    }

    /** Hook: empties the gazetteer. */
    public static synchronized void clearPlaces() {
        places.clear();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_INVALID_USER_PARAMS);
        }
        LatLonPoint p = query.getPoint();
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        synchronized (GeocodeSearch.class) {
            for (Place place : places) {
                double d = distance(p, place.point);
                if (d <= query.getRadius() && d < bestDistance) {
                    best = place;
                    bestDistance = d;
                }
            }
        }
        if (best == null) {
            return new RegeocodeAddress(p.toString(), "", "", "", "");
        }
        return new RegeocodeAddress(nz(best.province) + nz(best.city) + nz(best.district) + nz(best.township),
                best.province, best.city, best.district, best.township);
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), CODE_SUCCESS);
                } catch (AMapException e) {
                    listener.onRegeocodeSearched(null, e.getErrorCode());
                }
            }
        });
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000.0;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

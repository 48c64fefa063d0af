package com.syteto.sanFangDelivery.ui.activity.operate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.RxBus;

/**
 * Place picker for 数据采集: the map opens on the device's last position, a tap moves the pin and
 * names the place under it (reverse geocoding), and 确定 keeps the place: its coordinates in
 * latitude/longitude, read by ShuJuCaiJiActivity's upload, and the place itself posted on RxBus as
 * a PoiItem, which fills the address field there.
 */
public class MapActivity extends BizActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /** The confirmed place; null until one is confirmed. */
    public static Double latitude;
    public static Double longitude;

    MapView map_view;
    TextView tv_address;
    Button sure_btn;

    private AMap aMap;
    private Marker marker;
    private GeocodeSearch geocodeSearch;
    private LatLng point;
    private String address = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map_view.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择位置");
        map_view = (MapView) findViewById(R.id.map_view);
        tv_address = (TextView) findViewById(R.id.tv_address);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        aMap = map_view.getMap();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                choose(latLng);
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        // Starts on the device's position when one is known, else on the map's own centre.
        LatLng start = aMap.getCameraPosition().target;
        try {
            start = new LatLng(Double.parseDouble(BillingApplication.Latitude), Double.parseDouble(BillingApplication.Longitude));
        } catch (Exception e) {
            // no position yet
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 16f));
        choose(start);
    }

    /** Puts the pin on the point and asks for its name. */
    void choose(LatLng latLng) {
        point = latLng;
        address = "";
        tv_address.setText("");
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
        } else {
            marker.setPosition(latLng);
        }
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode != GeocodeSearch.CODE_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            ToastTools.showToast("获取地址失败");
            return;
        }
        // A late answer for a point no longer chosen is dropped.
        LatLonPoint p = result.getRegeocodeQuery().getPoint();
        if (point == null || p.getLatitude() != point.latitude || p.getLongitude() != point.longitude) {
            return;
        }
        address = result.getRegeocodeAddress().getFormatAddress();
        tv_address.setText(address);
    }

    void sureAction() {
        if (point == null || address.length() == 0) {
            ToastTools.showToast("请选择位置");
            return;
        }
        latitude = point.latitude;
        longitude = point.longitude;
        RxBus.getInstance().post(new PoiItem("", new LatLonPoint(point.latitude, point.longitude), address, address));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_view.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map_view.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
    }
}

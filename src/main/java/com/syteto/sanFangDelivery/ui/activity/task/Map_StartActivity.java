package com.syteto.sanFangDelivery.ui.activity.task;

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
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

/**
 * Start point picker of the truck route settings: the map opens on the device's position, a tap
 * moves the pin and names the place under it, and 确定 keeps it under location_start_latitude /
 * _longitude / _location (read by TrunkRouteCalculateActivity and SetTrunkParamsActivity) and
 * posts SendInt(1) so the settings screen shows it. Map_EndActivity is the same for the end point.
 */
public class Map_StartActivity extends BizActivity implements GeocodeSearch.OnGeocodeSearchListener {

    MapView map_view;
    TextView tv_address;
    Button sure_btn;

    private AMap aMap;
    private Marker marker;
    private GeocodeSearch geocodeSearch;
    private LatLng point;
    private String address = "";
    private Bundle savedState;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_map_start;
    }

    /** The start of the SpUtils keys the point is kept under. */
    protected String getKeyPrefix() {
        return "location_start";
    }

    /** What SendInt tells the settings screen. */
    protected int getSendCode() {
        return 1;
    }

    protected String getTitleHead() {
        return "选择起点";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead());
        map_view = (MapView) findViewById(R.id.map_view);
        tv_address = (TextView) findViewById(R.id.tv_address);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        map_view.onCreate(savedState);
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
        // Opens on the device's position when one is known, else on the map's own centre.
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
        SpUtils.putString(this, getKeyPrefix() + "_latitude", String.valueOf(point.latitude));
        SpUtils.putString(this, getKeyPrefix() + "_longitude", String.valueOf(point.longitude));
        SpUtils.putString(this, getKeyPrefix() + "_location", address);
        RxBus.getInstance().post(new SendInt(getSendCode()));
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

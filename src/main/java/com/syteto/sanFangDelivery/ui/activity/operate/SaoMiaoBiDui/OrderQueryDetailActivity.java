/*
 * Shows one waybill's tracking details: the order number, the latest status and a row for every
 * tracking node. Depending on whether a sign date is set, it also shows either a
 * start-and-destination panel or the signer's name. A map marks the first and last nodes and draws
 * a dotted route through every node's coordinates. The detail bean and the node list arrive as
 * serializable intent extras and are passed on under the same keys to OrderQueryDetailOneActivity.
 * Each map-related lifecycle callback calls the superclass first and then forwards to the MapView.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class OrderQueryDetailActivity extends BizActivity {


    private AMap aMap;
    @BindView(R.id.orderno_et)
    TextView orderNoET;
    @BindView(R.id.detail_et)
    TextView detailET;
    @BindView(R.id.peisong_name_tv)
    TextView peisong_name_tv;
    @BindView(R.id.ll)
    ListView tableView;
    /**
     * loadData replaces this list with the one from the intent extras. The adapter and the map
     * both read whatever list this field holds when they run.
     */
    private List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
    @BindView(R.id.status_tv)
    TextView statusET;
    private TrackInfoDetailBean detailBean;
    @BindView(R.id.noSign_ll)
    LinearLayout noSign_ll;
    @BindView(R.id.sign_ll)
    LinearLayout sign_ll;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;

    MyAdapter adapter;

    private MapView mapView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawMapLine, which is called from here, reads detailBean and nodeBeans, so loadData must
        // already have filled them when this line runs.
        loadMapView(savedInstanceState);

    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_query_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");
        loadData();


    }

    private void loadData() {
        // Both extras are expected to be present. The node list comes through an unchecked cast of
        // whatever was stored under nodeBeanList.
        Bundle bundle = getIntent().getExtras();
        detailBean = (TrackInfoDetailBean) bundle.getSerializable("detailBean");
        nodeBeans = (List<TrackInfoNodeBean>) bundle.getSerializable("nodeBeanList");
        loadView();

    }

    private void loadView() {
        orderNoET.setText(detailBean.getOrderNo());

        // A null or empty sign date shows the panel with the getWDMC and getCusDest values and
        // hides the signer panel. Any other value shows the signer's name instead. drawMapLine
        // uses the same test to choose the icon for its last marker.
        if (detailBean.getSignDate() == null || detailBean.getSignDate().equals("")){
            noSign_ll.setVisibility(View.VISIBLE);
            sign_ll.setVisibility(View.GONE);
            start_tv.setText(detailBean.getWDMC());
            end_tv.setText(detailBean.getCusDest());

        }else {
            noSign_ll.setVisibility(View.GONE);
            sign_ll.setVisibility(View.VISIBLE);
            peisong_name_tv.setText(detailBean.getSignOP());

        }
        // The last node supplies the status shown at the top, so the list must hold at least one
        // node. With a single node, that node is both the first and the last.
        TrackInfoNodeBean lastNodeBean = nodeBeans.get(nodeBeans.size() - 1);
        statusET.setText(lastNodeBean.getStatus());
        adapter = new MyAdapter();
        tableView.setAdapter(adapter);

    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return nodeBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return   nodeBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(OrderQueryDetailActivity.this).inflate(R.layout.order_track_item, null);
            TextView statusTV = (TextView) view.findViewById(R.id.status_tv);
            TextView timeTV = (TextView) view.findViewById(R.id.time_tv);
            TextView placeTV = (TextView) view.findViewById(R.id.place_tv);
            View lineView = view.findViewById(R.id.lineView);
            TrackInfoNodeBean bean = nodeBeans.get(position);
            statusTV.setText(bean.getStatus());
            timeTV.setText(bean.getOpTime());
            placeTV.setText(bean.getContent());
            // The connector line is hidden only on the last row. For example, with 3 nodes,
            // positions 0 and 1 show it and position 2 hides it.
            if (position == nodeBeans.size() - 1){
                lineView.setVisibility(View.GONE);
            }else {
                lineView.setVisibility(View.VISIBLE);
            }
            return view;
        }


    }

    @OnClick(R.id.peisong_phone_ll)
    void peisongYuanPhoneAction() {
        // Only a null phone number shows the toast. An empty string still opens the dialer with a
        // bare tel: URI. ACTION_DIAL only fills in the dialer and does not place the call.
        if(detailBean.getSignOPTel() != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + detailBean.getSignOPTel());
            intent.setData(data);
            startActivity(intent);
        }else {
            ToastTools.showToast("没有电话不能拨打,抱歉");
        }
    }

    private void loadMapView(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // aMap is null only the first time this runs, so the map is taken from the view once
        // before any drawing.
        if (aMap == null) {
            aMap = mapView.getMap();

        }
        drawMapLine();

    }

    private MyLocationStyle myLocationStyle;

    private Marker mStartMarker;
    private Marker mEndMarker;

    private void drawMapLine() {
        // The first node always gets the start marker, even when it is the only node.
        LatLng startL = new LatLng(nodeBeans.get(0).getLatitude(),
                nodeBeans.get(0).getLongitude());
        MarkerOptions startOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.start)));
        startOptions.position(startL);


        aMap.addMarker(startOptions);
        // With more than one node, the last node gets a second marker. It uses the jing icon while
        // the sign date is null or empty and the end icon once a date is set. A single node gets
        // only the start marker.
        if (nodeBeans.size() > 1) {
            if (detailBean.getSignDate() == null || detailBean.getSignDate().equals("")) {



                LatLng tempL = new LatLng(nodeBeans.get(nodeBeans.size() - 1).getLatitude(),
                        nodeBeans.get(nodeBeans.size() - 1).getLongitude());
                MarkerOptions tempOptions = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.jing)));
                tempOptions.position(tempL);
                aMap.addMarker(tempOptions);

            } else {
                LatLng endL = new LatLng(nodeBeans.get(nodeBeans.size() - 1).getLatitude(),
                        nodeBeans.get(nodeBeans.size() - 1).getLongitude());
                MarkerOptions endOptions = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.end)));
                endOptions.position(endL);

                aMap.addMarker(endOptions);
            }
        }
        // The polyline joins every node in list order, so nodes A, B and C give the dotted
        // segments A to B and B to C. The camera then centres on the first node at zoom 7.
        List<LatLng> latLngs = new ArrayList<>();
        for (TrackInfoNodeBean nodeBean : nodeBeans) {
            LatLng latLng = new LatLng(nodeBean.getLatitude(),
                    nodeBean.getLongitude());
            latLngs.add(latLng);
        }
        //设置 地图 地区为起始点
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 7));
        //设置 字体层级
        aMap.setMapTextZIndex(2);
//        添加 线段
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(10).setDottedLine(true).geodesic(true)
                .color(Color.argb(255, 59, 172, 232)));
    }


    @OnClick(R.id.detail_ll)
    void orderDetailAction() {
        // Passes the same two extras under the same keys that loadData reads, so the next screen
        // gets the same bean and list objects this one received.
        Intent intent = new Intent(OrderQueryDetailActivity.this,OrderQueryDetailOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean",detailBean);
        bundle.putSerializable("nodeBeanList",(Serializable) nodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override forwards to the MapView, which depends on these calls to manage
        // its own rendering and state.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its state in the bundle that a later onCreate passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);

    }


}

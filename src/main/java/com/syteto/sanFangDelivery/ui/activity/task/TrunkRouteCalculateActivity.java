/*
 * Plans and starts a truck navigation route through the customers of a task list. onCreate
 * redirects to SetTrunkParamsActivity when no truck profile is saved, reads the task list from the
 * intent and builds an AMapCarInfo from the saved profile. Once the navigator is ready,
 * onInitNaviSuccess applies that car info, picks start and end points plus one waypoint per
 * customer, and requests a drive route. On success, navigation starts and a toast reports how many
 * height limits, width limits and forbidden manoeuvres remain on the route.
 */
package com.syteto.sanFangDelivery.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviForbiddenInfo;
import com.amap.api.navi.model.AMapNaviLimitInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DataInfoDetail;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class TrunkRouteCalculateActivity extends MapBaseActivity{
     private final String TAG = "TrunkRoute";
    /**
     * 起点终点
     */
        private NaviLatLng mEndLatlng ;
        /**
         * Start and end of the route, built in onInitNaviSuccess from saved picks or from the
         * current position.
         */
        private NaviLatLng mStartLatlng;
    // 货车信息
    AMapCarInfo aMapCarInfo;
    /**
     * Customer names already turned into waypoints, so each customer is added only once.
     */
    private ArrayList<String> name;
    private List<TaskInfoDetailResp> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);
        name = new ArrayList<>();
        // isConfig is set by SetTrunkParamsActivity after a complete profile has been saved.
        boolean config = SpUtils.getBoolean(this, "isConfig");
        if (!config){
            ToastTools.showLazzToast("请设置货车信息");
            startActivity(new Intent(this,SetTrunkParamsActivity.class));
            finish();
        }
        // The task list arrives as a serialized DataInfoDetail under the key gui_hua_lu_jing; its
        // tasks become the route's waypoints.
        DataInfoDetail dataInfo = (DataInfoDetail) getIntent().getSerializableExtra("gui_hua_lu_jing");
        dataList = dataInfo.getTotalTaskList();
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        aMapCarInfo = new AMapCarInfo();
        aMapCarInfo.setCarNumber(SpUtils.getString(this,"CarNumber"));

        // Values are passed as the strings SetTrunkParamsActivity saved; VehicleSize and
        // VehicleAxis hold the 1-based picker indexes.
        aMapCarInfo.setVehicleSize(SpUtils.getString(this,"VehicleSize"));
        aMapCarInfo.setVehicleLoad(SpUtils.getString(this,"VehicleLoad"));
        aMapCarInfo.setVehicleWeight(SpUtils.getString(this,"VehicleWeight"));
        aMapCarInfo.setVehicleWidth(SpUtils.getString(this,"VehicleWidth"));
        aMapCarInfo.setVehicleLength(SpUtils.getString(this,"VehicleLength"));
        aMapCarInfo.setVehicleHeight(SpUtils.getString(this,"VehicleHeight"));
        aMapCarInfo.setVehicleAxis(SpUtils.getString(this,"VehicleAxis"));
        aMapCarInfo.setRestriction(true);
    }

    /**
     * Builds the route request. It clears the lists from any earlier run so points don't pile up,
     * then fills in the start, end and waypoints and asks the navigator for a drive route.
     */
    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // Stays 0 if strategyConvert throws, so route planning still runs.
        int strategy = 0;
        if (aMapCarInfo == null) {
            aMapCarInfo = new AMapCarInfo();
            aMapCarInfo.setCarType("1");
            aMapCarInfo.setCarNumber("黑A12222");
            //设置车辆大小
            aMapCarInfo.setVehicleSize("1");
            aMapCarInfo.setVehicleLoad("100");
            //车辆重量
            aMapCarInfo.setVehicleWeight("99");
            //设置车辆长度
            aMapCarInfo.setVehicleLength("25");
            aMapCarInfo.setVehicleWidth("2");
            aMapCarInfo.setVehicleHeight("4");
            //车辆轴数
            aMapCarInfo.setVehicleAxis("6");
            aMapCarInfo.setVehicleLoadSwitch(true);
            aMapCarInfo.setRestriction(true);
        }
        // Set after the null check so these two settings hold for the saved profile as well as for
        // the built-in one.
        aMapCarInfo.setVehicleLoadSwitch(true);
        aMapCarInfo.setCarType("1");
        mAMapNavi.setCarInfo(aMapCarInfo);
        //设置车辆信息之后再计算路线规划
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWayPointList.clear();
        sList.clear();
        eList.clear();
        name.clear();
        // 未选择起点/终点时使用当前位置
        if ("".equals(SpUtils.getString(this,"location_start_longitude"))){
            // Reached only when the saved start longitude is empty; the current position from
            // BillingApplication is used, latitude first.
            mStartLatlng = new NaviLatLng(Double.parseDouble(BillingApplication.Latitude), Double.parseDouble(BillingApplication.Longitude));
        }else {
            // Both saved start coordinates are parsed; NaviLatLng takes latitude before longitude.
            mStartLatlng = new NaviLatLng(Double.parseDouble(SpUtils.getString(this,"location_start_latitude")),
                    Double.parseDouble(SpUtils.getString(this,"location_start_longitude")));
        }
        // The end point follows the same rule. With neither point picked, the route starts and
        // ends at the current position and only the waypoints differ.
        if ("".equals(SpUtils.getString(this,"location_end_longitude"))) {
            mEndLatlng = new NaviLatLng(Double.parseDouble(BillingApplication.Latitude), Double.parseDouble(BillingApplication.Longitude));
        }else {
            mEndLatlng = new NaviLatLng(Double.parseDouble(SpUtils.getString(this, "location_end_latitude")),
                    Double.parseDouble(SpUtils.getString(this, "location_end_longitude")));
        }
        // One waypoint per distinct CusName, in list order; for tasks A, B, A, only the first A
        // and B become waypoints. The name is recorded before parsing, so if that task's
        // coordinates fail to parse, later tasks for the same customer are not tried and that
        // customer gets no waypoint.
        for (TaskInfoDetailResp site : dataList) {
            if (!name.contains(site.CusName)){
                name.add(site.CusName);
                try {
                    mWayPointList.add(new NaviLatLng(Double.parseDouble(site.Latitude), Double.parseDouble(site.Longitude)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("navdebug", "mWayPointList: "+mWayPointList);
        // The planner takes lists; here exactly one start and one end are used.
        sList.add(mStartLatlng);
        eList.add(mEndLatlng);
        //路径规划
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    /**
     * Starts navigation on the computed route, then checks it for restrictions the planner could
     * not avoid.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
        //算路成功后开始导航
        mAMapNavi.startNavi(1);
        List<AMapNaviLimitInfo> infos = mAMapNavi.getNaviPath().getLimitInfos();
        List<AMapNaviForbiddenInfo> forbiddenInfos = mAMapNavi.getNaviPath().getForbiddenInfos();
        int heightLimitNum = 0;
        int widthLimitNum = 0;
        // Counts every forbidden entry, including types not logged below.
        int allForbiddenentState = 0;
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                AMapNaviLimitInfo info = infos.get(i);
                // 82 限宽，81 限高
                if (info.type == 82) {
                    widthLimitNum++;
                } else if (info.type == 81) {
                    heightLimitNum++;
                }
            }
        }
        //判断限制行驶
        if (forbiddenInfos != null) {
            allForbiddenentState = forbiddenInfos.size();
            for (int j = 0; j < forbiddenInfos.size(); j++) {
                AMapNaviForbiddenInfo aMapNaviForbiddenInfo = forbiddenInfos.get(j);
                int rarrirType = aMapNaviForbiddenInfo.forbiddenType;
                // Types 0 to 4 are only logged; the user sees just the total count.
                switch (rarrirType) {
                    case 0:
                        Log.e(TAG, "当前路线有禁止左转");
                        break;
                    case 1:
                        Log.e(TAG, "当前路线有禁止右转");
                        break;
                    case 2:
                        Log.e(TAG, "当前路线有禁止左掉头");
                        break;
                    case 3:
                        Log.e(TAG, "当前路线有禁止右掉头");
                        break;
                    case 4:
                        Log.e(TAG, "当前路线有禁止直行");
                        break;
                }
            }
        }

        // hint starts one character long, and each restriction found appends a phrase ending in a
        // comma. With 2 height limits and 1 width limit it becomes 有2处限高，1处限宽，; the trailing comma
        // is cut and 无法避开 is appended. With nothing found it stays 有, length 1, so displayString
        // stays null and no toast appears.
        String hint = "有";
        if (heightLimitNum > 0) {
            hint += heightLimitNum + "处限高，";
        }
        if (widthLimitNum > 0) {
            hint += widthLimitNum + "处限宽，";
        }
        if (allForbiddenentState > 0) {
            hint += allForbiddenentState + "处限行，";
        }
        String displayString = null;
        if (hint.length() > 2) {
            displayString = hint.substring(0, hint.length() - 1);
            displayString += "无法避开";
        }
        if (!TextUtils.isEmpty(displayString)) {
            Toast.makeText(this, displayString, Toast.LENGTH_LONG).show();
        }
    }
}

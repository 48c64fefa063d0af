/*
 * Lets the driver edit a truck profile (plate, type, weights, dimensions, axle count) and the
 * start and end locations used for truck routing. initView loads saved values from SpUtils into
 * the views; the type and axle pickers hold 1-based indexes, with -1 meaning nothing chosen.
 * actionFinish validates every field in order and only then writes them all back, including
 * isConfig, which TrunkRouteCalculateActivity checks before planning a route. The location labels
 * open map screens, and a SendInt event on RxBus refreshes the matching field from preferences;
 * that subscription lives from initView until onDestroy.
 */
package com.syteto.sanFangDelivery.ui.activity.task;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SetTrunkParamsActivity extends BizActivity {

    private EditText textCarNum;
    private TextView textCarType;
    private EditText textCarTotalWeight;
    private EditText textCarWeight;
    private EditText textCarLength;
    private EditText textCarWidth;
    private EditText textCarHeight;
    private TextView textCarAxles;

    /**
     * Package-visible because the generated view binder assigns these two fields directly.
     */
    EditText et_location_start;
    EditText et_location_end;

    /**
     * Display labels for the two pickers; a stored value n maps to element n - 1.
     */
    private String[] itemsType;
    private String[] itemsZhou;

    /**
     * 1-based position in itemsType, or -1 when nothing is saved or chosen yet; the same number is
     * saved as VehicleSize. For example, 3 shows itemsType[2], 中型货车.
     */
    private int trunkType = -1;
    /**
     * 1-based position in itemsZhou, or -1 when unset; it is saved as VehicleAxis, so 7 means
     * 6轴以上.
     */
    private int trunkAxles = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_set_trunk_params;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置货车信息");
        itemsType = new String[] {"微型货车", "轻型货车", "中型货车", "重型货车"};
        itemsZhou = new String[] {"1轴", "2轴", "3轴", "4轴", "5轴", "6轴", "6轴以上"};

        // Only a non-empty saved value is parsed. actionFinish saves String.valueOf of an int, so
        // a value written by this screen is numeric.
        if (SpUtils.getString(this,"VehicleSize")!=null&&!"".equals(SpUtils.getString(this,"VehicleSize"))){
            trunkType  = Integer.parseInt(SpUtils.getString(this,"VehicleSize"));
        }
        if (SpUtils.getString(this,"VehicleAxis")!=null&&!"".equals(SpUtils.getString(this,"VehicleAxis"))){
            trunkAxles  = Integer.parseInt(SpUtils.getString(this,"VehicleAxis"));
        }
        // The label arrays and the saved indexes must be set before initViews, which indexes into
        // them.
        initViews();

        doSubscribe();
    }

    /**
     * Looks up the remaining views by id and fills each one with its saved value. It also writes
     * to et_location_start and et_location_end, which the view binder assigns, so binding must
     * have happened before this runs.
     */
    private void initViews() {
        textCarNum = (EditText) findViewById(R.id.text_car_num);
        textCarType = (TextView) findViewById(R.id.text_car_type);
        textCarTotalWeight = (EditText) findViewById(R.id.text_car_total_weight);
        textCarWeight = (EditText) findViewById(R.id.text_car_weight);
        textCarLength = (EditText) findViewById(R.id.text_car_length);
        textCarWidth = (EditText) findViewById(R.id.text_car_width);
        textCarHeight = (EditText) findViewById(R.id.text_car_height);
        textCarAxles = (TextView) findViewById(R.id.text_car_axles);
        textCarNum.setText(SpUtils.getString(this,"CarNumber"));
        textCarType.setText(trunkType == -1 ? "请选择" : itemsType[trunkType - 1]);
        // 总承重存于 VehicleWeight，核定承重存于 VehicleLoad
        textCarTotalWeight.setText(SpUtils.getString(this,"VehicleWeight"));
        textCarWeight.setText(SpUtils.getString(this,"VehicleLoad"));
        textCarWidth.setText(SpUtils.getString(this,"VehicleWidth"));
        textCarLength.setText(SpUtils.getString(this,"VehicleLength"));
        textCarHeight.setText(SpUtils.getString(this,"VehicleHeight"));
        textCarAxles.setText((trunkAxles ==-1)?"请选择" : itemsZhou[trunkAxles - 1]);
        // When no location has been picked yet, the field shows 默认当前位置, which matches the route
        // screen's fallback to the current position.
        et_location_start.setText(SpUtils.getString(this,"location_start_location","默认当前位置"));
        et_location_end.setText(SpUtils.getString(this,"location_end_location","默认当前位置"));
        // Restriction is written as true both when the screen opens and when the profile is saved.
        SpUtils.putBoolean(this,"Restriction",true);
    }

    /**
     * Checks run in the order the fields appear. The first empty field or unset picker shows a
     * toast and returns before anything is saved, so a partial profile is never written. Text is
     * trimmed first, so input made only of whitespace counts as empty.
     */
    public void actionFinish(View v) {
        String carNum = textCarNum.getText().toString().trim();
        String totalWeight = textCarTotalWeight.getText().toString().trim();
        String weight = textCarWeight.getText().toString().trim();
        String length = textCarLength.getText().toString().trim();
        String width = textCarWidth.getText().toString().trim();
        String height = textCarHeight.getText().toString().trim();

        if (TextUtils.isEmpty(carNum)) {
            showToast("请填写车牌号码");
            return;
        }
        if (trunkType == -1) {
            showToast("请选择货车类型");
            return;
        }
        if (TextUtils.isEmpty(totalWeight)) {
            showToast("请填写货车总承重");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            showToast("请填写货车核定承重");
            return;
        }
        if (TextUtils.isEmpty(length)) {
            showToast("请填写货车车长");
            return;
        }
        if (TextUtils.isEmpty(width)) {
            showToast("请填写货车车宽");
            return;
        }
        if (TextUtils.isEmpty(height)) {
            showToast("请填写货车车高");
            return;
        }
        if (trunkAxles == -1) {
            showToast("请选择货车车轴数");
            return;
        }

        SpUtils.putString(this,"CarNumber",carNum);

        // Indexes are saved as decimal text; for example, trunkType 2 becomes "2", which initView
        // parses back on the next visit.
        SpUtils.putString(this,"VehicleSize",String.valueOf(trunkType));
        SpUtils.putString(this,"VehicleAxis",String.valueOf(trunkAxles));
        SpUtils.putString(this,"VehicleLoad",weight);
        SpUtils.putString(this,"VehicleWeight",totalWeight);
        SpUtils.putString(this,"VehicleWidth",width);
        SpUtils.putString(this,"VehicleLength",length);
        SpUtils.putString(this,"VehicleHeight",height);
        SpUtils.putBoolean(this,"Restriction",true);
        // isConfig lets TrunkRouteCalculateActivity skip its redirect back to this screen.
        SpUtils.putBoolean(this,"isConfig",true);
        ToastTools.showToast("保存成功");
        finish();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The list always opens with the first item preselected, whatever trunkType currently is. A
     * tap only records which + 1; the positive button copies that into trunkType and updates the
     * label. Closing the dialog any other way leaves the previous choice unchanged.
     */
    public void showTrunkTypeDialog(View v) {
        // Preset to 1 so that confirming without tapping keeps the preselected first item (index 0
        // + 1). The choice is applied only on confirm.
        final int[] pendingType = {1};
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(SetTrunkParamsActivity.this);
        singleChoiceDialog.setTitle("请选择货车类型");
        // 第二个参数是默认选项，此处设置为第一项
        singleChoiceDialog.setSingleChoiceItems(itemsType, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pendingType[0] = which + 1;
                    }
                });

        singleChoiceDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        trunkType = pendingType[0];
                        if (trunkType != -1) {
                            textCarType.setText(itemsType[trunkType - 1]);
                        }
                    }
                });

        AlertDialog dialog = singleChoiceDialog.create();
        // AlertDialog creates its buttons only when it is shown, so getButton below must follow
        // show() or it returns null.
        dialog.show();

        // 设置按钮颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Works like showTrunkTypeDialog, but for axles. Tapping 3轴 (which = 2) stores 3, and
     * confirming sets trunkAxles to 3 and shows itemsZhou[2]. Confirming without a tap stores 1.
     */
    public void showTrunkAlixsDialog(View v) {
        final int[] pendingAxles = {1};
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(SetTrunkParamsActivity.this);
        singleChoiceDialog.setTitle("请选择车辆轴数");
        // 第二个参数是默认选项，此处设置为第一项
        singleChoiceDialog.setSingleChoiceItems(itemsZhou, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pendingAxles[0] = which + 1;
                    }
                });

        singleChoiceDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        trunkAxles = pendingAxles[0];
                        if (trunkAxles != -1) {
                            textCarAxles.setText(itemsZhou[trunkAxles - 1]);
                        }
                    }
                });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        // 设置按钮颜色
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Opens the start-point map screen; doSubscribe refreshes the start field when a SendInt event
     * with data 1 arrives.
     */
    public void getLocationStart(){
        startNextActivity(Map_StartActivity.class);
    }

    public void getLocationEnd(){
        startNextActivity(Map_EndActivity.class);
    }


    /**
     * Releases the subscription that doSubscribe registered under this activity, so the handler
     * stops touching the views of a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * The event carries only which field to refresh: 1 for start, 2 for end, and any other value
     * is ignored. The text itself is read from preferences, so the field shows whatever is stored
     * under the location key when the event is handled. Delivery moves to the main thread because
     * the handler sets view text.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance()
                .tObservable(SendInt.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendInt>() {
                               @Override
                               public void call(SendInt model) {
                                   if (1 == model.getData()) {
                                       et_location_start.setText(SpUtils.getString(SetTrunkParamsActivity.this,"location_start_location"));
                                    }else if (2 == model.getData()){
                                       et_location_end.setText(SpUtils.getString(SetTrunkParamsActivity.this,"location_end_location"));
                                   }
                               }
                           }
                );

        // Registered under this activity so that onDestroy can release it.
        RxBus.getInstance().addSubscription(this, subscription);

    }

}

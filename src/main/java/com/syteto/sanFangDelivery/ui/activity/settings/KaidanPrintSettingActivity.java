/*
 * Shows the print settings for this screen and saves them: several yes/no radio groups, a size
 * group, a connect group, a format group (hqgs_rg) and three number fields. initView wires the
 * listeners and fills every control from configPre and SpUtils through initConfig, then asks the
 * web service for the formats the account offers. A usable reply goes to dealData, which removes
 * the buttons for formats the server did not list and checks a button from the saved "huoqian"
 * code. It then stores that code and runs initConfig again. saveData, called by the bound upload
 * button, checks the number fields, writes every choice back and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CargoLabelFormatInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CargoLabelFormatInfoResp;
import com.syteto.sanFangDelivery.network.response.CargoLabelFormatInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * configPre, webService, showToast and showErrorDialog are inherited. The view fields below are
 * package-private so the ViewBinder in this package can assign them.
 */
public class KaidanPrintSettingActivity extends BizActivity{

    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioGroup connect_rg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton hqgs_default_rb;
    RadioButton hqgs_one_rb;
    RadioButton hqgs_big_rb;
    RadioButton hqgs_rb1;
    RadioButton hqgs_rb2;
    RadioButton hqgs_rb3;
    RadioButton hqgs_rb4;
    RadioButton hqgs_rb5;
    RadioButton hqgs_rb6;
    RadioButton hqgs_rb7;
    RadioButton dyqslYesRb;
    RadioButton dyqslNoRb;
    RadioGroup dyqslRg;
    Button btnUpload;
    RadioButton dycc84Rb;
    RadioButton dycc86Rb;
    RadioGroup dyccRg;
    EditText numEt;
    EditText fhNumEt;
    LinearLayout fhlLl;
    EditText qsl_num_et;
    LinearLayout qsl_ll;
    RadioGroup hqgs_rg;
    RadioGroup fanXiang_rg;
    RadioButton fan_yes_rb;
    RadioButton fan_no_rb;




    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kaidan_print_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("开单打印设置");

        // initListener must run before initConfig, because the check calls in initConfig fire
        // these listeners. The listeners set the visibility of the count rows and write the
        // "huoqian" code.
        initListener();
        // Fills the controls with their saved values first, then the request refreshes the screen
        // asynchronously and runs initConfig again from its success path.
        initConfig();
        obtainData();
    }

    /**
     * Linear search for the first entry whose format name equals type exactly. It returns null
     * when nothing matches, which dealData treats as a format the server did not offer.
     */
    private CargoLabelFormatInfoResp1 findFormat(List<CargoLabelFormatInfoResp1> list,String type){
        for(CargoLabelFormatInfoResp1 respo: list){
            if(respo.getFormatName().equals(type)){
                return respo;
            }
        }

        return null;
    }

    private void initListener() {
        // fhlLl is shown only while yes is checked. saveData validates fhNumEt only when that row
        // is visible, so this listener also decides whether the repeat count is checked and
        // stored.
        dyfhlRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i){
                    case R.id.dyfhl_no_rb:
                        fhlLl.setVisibility(View.GONE);
                        break;
                    case R.id.dyfhl_yes_rb:
                        fhlLl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Same pattern for qsl_ll. Its visibility decides whether saveData validates and stores
        // qsl_num_et.
        dyqslRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.dyqsl_no_rb:
                        qsl_ll.setVisibility(View.GONE);
                        break;
                    case R.id.dyqsl_yes_rb:
                        qsl_ll.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Every change in the format group rewrites the saved "huoqian" code at once, before
        // saveData runs. The default button maps to the empty string, hqgs_one_rb to "1",
        // hqgs_big_rb to "2", and hqgs_rb1 to hqgs_rb7 to "3" through "9". Checks made by code in
        // initConfig and dealData fire this listener too, so leaving without saving still keeps
        // the code of the last checked button.
        hqgs_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.hqgs_default_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","");
                }
                if(i==R.id.hqgs_one_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","1");
                }
                if(i==R.id.hqgs_big_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","2");
                }
                if(i==R.id.hqgs_rb1){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","3");
                }
                if(i==R.id.hqgs_rb2){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","4");
                }
                if(i==R.id.hqgs_rb3){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","5");
                }
                if(i==R.id.hqgs_rb4){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","6");
                }
                if(i==R.id.hqgs_rb5){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","7");
                }
                if(i==R.id.hqgs_rb6){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","8");
                }
                if(i==R.id.hqgs_rb7){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","9");
                }
            }
        });
    }

    /**
     * The header carries the stored user name and password, the current time, the app version and
     * the user id. A missing version or user id is sent as an empty string, and the request goes
     * out as XML.
     */
    private void obtainData() {
        CargoLabelFormatInfoReq req=new CargoLabelFormatInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");

        req.setReqHeader(reqHeader);
        Log.d("CargoLabelFormatInfoReq","request built");

        // A reply whose header flag is not "2", or whose list is null, leaves the controls with
        // their saved values and shows no message. Only a failed request shows the error dialog.
        webService.Execute(153, req.getStringXml(), new Subscriber<CargoLabelFormatInfoResp>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CargoLabelFormatInfoResp result) {
                if (result.getRespHeader().getFlag().equals("2")) {
                    if(result.getCarInfoDetailRespList()!=null){
                        dealData(result);
                    }
                }

            }
        });
    }

    /**
     * Works in three stages: drop the buttons for formats missing from the reply, check a button
     * from the saved code, then store the code of whatever ended up checked. Only after that are
     * the other controls refreshed.
     */
    private void dealData(CargoLabelFormatInfoResp result) {

        CargoLabelFormatInfoResp1 newRespo=findFormat(result.getCarInfoDetailRespList(),"新打印机");//新打印机
        CargoLabelFormatInfoResp1 oldRespo=findFormat(result.getCarInfoDetailRespList(),"旧打印机");//旧打印机
        CargoLabelFormatInfoResp1 bigRespo=findFormat(result.getCarInfoDetailRespList(),"到站放大");//到站放大
        CargoLabelFormatInfoResp1 hqgsReso1=findFormat(result.getCarInfoDetailRespList(),"8*6开单标准版");//8*6开单标准版
        CargoLabelFormatInfoResp1 hqgsReso2=findFormat(result.getCarInfoDetailRespList(),"8*6开单格式1");//8*6开单格式1
        CargoLabelFormatInfoResp1 hqgsReso3=findFormat(result.getCarInfoDetailRespList(),"8*6开单格式2");//8*6开单格式2
        CargoLabelFormatInfoResp1 hqgsReso4=findFormat(result.getCarInfoDetailRespList(),"8*6开单格式3");//8*6开单格式3
        CargoLabelFormatInfoResp1 hqgsReso5=findFormat(result.getCarInfoDetailRespList(),"芝柯7.5*9");//芝柯7.5*9
        CargoLabelFormatInfoResp1 hqgsReso6=findFormat(result.getCarInfoDetailRespList(),"佳博7.5*9横向版");//佳博7.5*9横向版
        CargoLabelFormatInfoResp1 hqgsReso7=findFormat(result.getCarInfoDetailRespList(),"新格式");//新格式


        // hqgs_default_rb leaves the group whatever the reply says. After any usable reply, the
        // empty code therefore never matches a button in the group.
        if(newRespo!=null){
            hqgs_default_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_default_rb);
        }else{
            hqgs_default_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_default_rb);
        }
        // Buttons for missing formats are both hidden and removed from hqgs_rg. The removal is
        // what makes the findViewById lookups below return null and pick the fallback.
        if(oldRespo!=null){
            hqgs_one_rb.setVisibility(View.VISIBLE);
        }else{
            hqgs_one_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_one_rb);
        }
        if(bigRespo!=null){
            hqgs_big_rb.setVisibility(View.VISIBLE);
        }else{
            hqgs_big_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_big_rb);
        }
        if(hqgsReso1!=null){
            hqgs_rb1.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb1.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb1);
        }
        if(hqgsReso2!=null){
            hqgs_rb2.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb2.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb2);
        }
        if(hqgsReso3!=null){
            hqgs_rb3.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb3.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb3);
        }
        if(hqgsReso4!=null){
            hqgs_rb4.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb4.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb4);
        }
        if(hqgsReso5!=null){
            hqgs_rb5.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb5.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb5);
        }
        if(hqgsReso6!=null){
            hqgs_rb6.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb6.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb6);
        }
        // hqgs_rb7 stays visible and in the group in both branches, so this method never removes
        // it.
        if(hqgsReso7!=null){
            hqgs_rb7.setVisibility(View.VISIBLE);
        }else{
            hqgs_rb7.setVisibility(View.VISIBLE);
        }

        //设置选中
        String str = SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian");
        // Each saved code maps to its button; if that button was removed, the first remaining
        // child of the group is checked instead. Because the default button is always removed
        // above, the empty code always takes this fallback and checks child 0.
        if(str.equals("")){
            if(hqgs_rg.findViewById(R.id.hqgs_default_rb)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_default_rb)).setChecked(true);
            }
        }
        if(str.equals("1")){
            if(hqgs_rg.findViewById(R.id.hqgs_one_rb)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_one_rb)).setChecked(true);
            }
        }
        if(str.equals("2")){
            // Example: with code "2" and no 到站放大 entry in the reply, hqgs_big_rb is gone, so child
            // 0 is checked. That check fires the group listener, which stores child 0's code in
            // place of "2".
            if(hqgs_rg.findViewById(R.id.hqgs_big_rb)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_big_rb)).setChecked(true);
            }
        }
        if(str.equals("3")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb1)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb1)).setChecked(true);
            }
        }
        if(str.equals("4")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb2)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb2)).setChecked(true);
            }
        }
        if(str.equals("5")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb3)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb3)).setChecked(true);
            }
        }
        if(str.equals("6")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb4)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb4)).setChecked(true);
            }
        }
        if(str.equals("7")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb5)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb5)).setChecked(true);
            }
        }
        if(str.equals("8")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb6)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb6)).setChecked(true);
            }
        }
        if(str.equals("9")){
            if(hqgs_rg.findViewById(R.id.hqgs_rb7)==null){
                ((RadioButton) hqgs_rg.getChildAt(0)).setChecked(true);
            }else{
                ((RadioButton) hqgs_rg.findViewById(R.id.hqgs_rb7)).setChecked(true);
            }
        }

        // Store the format of the button that is now checked
        for(int x =0; x < hqgs_rg.getChildCount(); x++){
            // Every child is cast to RadioButton, so the group must hold only radio buttons. If no
            // child is checked, the saved code stays as it was.
            RadioButton rb = (RadioButton) hqgs_rg.getChildAt(x);
            if (rb.isChecked())
            {
                if(rb.getId()==R.id.hqgs_default_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","");
                }else
                if(rb.getId()==R.id.hqgs_one_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","1");
                }
                if(rb.getId()==R.id.hqgs_big_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","2");
                }
                if(rb.getId()==R.id.hqgs_rb1){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","3");
                }
                if(rb.getId()==R.id.hqgs_rb2){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","4");
                }
                if(rb.getId()==R.id.hqgs_rb3){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","5");
                }
                if(rb.getId()==R.id.hqgs_rb4){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","6");
                }
                if(rb.getId()==R.id.hqgs_rb5){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","7");
                }
                if(rb.getId()==R.id.hqgs_rb6){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","8");
                }
                if(rb.getId()==R.id.hqgs_rb7){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","9");
                }
            }
        }

        // initView already filled the controls with their saved values; this refreshes them after
        // a usable reply.
        initConfig();
    }

    /**
     * Booleans from configPre pick the yes or no button of each group. The repeat count and the
     * maximum come from configPre, the signing count comes from SpUtils with "1" as default, and
     * the connect choice comes from SpUtils with yes as default.
     */
    public void initConfig() {
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb);
            // The count field is filled only when yes is stored; otherwise it keeps the text it
            // already had.
            fhNumEt.setText(configPre.getDyFhlNum() + "");
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }

        if (configPre.getDyqsl()) {
            dyqslRg.check(R.id.dyqsl_yes_rb);
            qsl_num_et.setText(SpUtils.getString(this, "qslnum", "1"));
        } else {
            dyqslRg.check(R.id.dyqsl_no_rb);
        }

        // Stored size 1 checks the 84 button, 0 checks the 86 button, and any other value checks
        // the third button. saveData writes these back as 1, 0 and 2.
        if (configPre.getDyCc() == 1) {
            dyccRg.check(R.id.dycc84_rb);
        } else if (configPre.getDyCc() == 0) {
            dyccRg.check(R.id.dycc86_rb);
        } else {
            dyccRg.check(R.id.dycc107_rb);
        }

        if (configPre.getISFan()) {
            fanXiang_rg.check(R.id.fan_yes_rb);
        } else {
            fanXiang_rg.check(R.id.fan_no_rb);
        }

        // This is the listener's mapping in reverse, and a code outside "" to "9" checks nothing.
        // After dealData, the stored code already names the button checked there, so this repeats
        // that choice.
        if("".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_default_rb.setChecked(true);
        }else if("1".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_one_rb.setChecked(true);
        }else if("2".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_big_rb.setChecked(true);
        }else if("3".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb1.setChecked(true);
        }else if("4".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb2.setChecked(true);
        }else if("5".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb3.setChecked(true);
        }else if("6".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb4.setChecked(true);
        }else if("7".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb5.setChecked(true);
        }else if("8".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb6.setChecked(true);
        }else if("9".equals(SpUtils.getString(KaidanPrintSettingActivity.this, "huoqian"))){
            hqgs_rb7.setChecked(true);
        }


        if (SpUtils.getBoolean(this, "connect", true)) {
            connect_rg.check(R.id.connect_yes_rb);
        } else {
            connect_rg.check(R.id.connect_no_rb);
        }
        // The maximum is always shown, as decimal text from configPre.
        numEt.setText(configPre.getDyMaxNum() + "");
    }

    /**
     * Validates, in order, the repeat count (only while its row is visible), the signing count
     * (likewise) and the maximum. The first failure shows a toast and returns without finishing.
     * Values that passed before the failure are already written: a valid repeat count stays stored
     * even if the maximum turns out empty.
     */
    void saveData() {
        if (fhlLl.getVisibility() == View.VISIBLE) {
            if (fhNumEt.getText().toString().isEmpty()) {
                showToast("打印次数不能为空");
                return;
            }
            try {
                // Any nonzero int text passes, negatives such as "-2" included. Text like "abc",
                // or a value beyond int range, lands in the catch.
                int num = Integer.parseInt(fhNumEt.getText().toString());
                if (num == 0) {
                    showToast("打印次数不能为0");
                    return;
                }
                configPre.setDyFhlNum(num);
            } catch (Exception e) {
                showToast("输入的数字不合法");
                return;
            }
        }

        if (qsl_ll.getVisibility() == View.VISIBLE) {
            if (qsl_num_et.getText().toString().isEmpty()) {
                showToast("打印次数不能为空");
                return;
            }
            try {
                // The signing count is stored as trimmed text without parsing. Only the exact text
                // "0" is refused, so text such as "05" is saved as typed.
                String num = qsl_num_et.getText().toString().trim();
                if ("0".equals(num)) {
                    showToast("打印次数不能为0");
                    return;
                }
                SpUtils.putString(KaidanPrintSettingActivity.this, "qslnum",num);
            } catch (Exception e) {
                showToast("输入的数字不合法");
                return;
            }
        }

        if (numEt.getText().toString().isEmpty()) {
            showToast("最大数不能为空");
            return;
        }
        try {
            // Same rule as the repeat count: nonzero ints pass, and unparsable text shows the
            // invalid-number toast.
            int num = Integer.parseInt(numEt.getText().toString());
            if (num == 0) {
                showToast("最大数不能为0");
                return;
            }
            configPre.setDyMaxNum(num);
        } catch (Exception e) {
            showToast("输入的数字不合法");
            return;
        }
        // The radio choices are written only after all the number checks have passed.
        if (dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb) {
            configPre.setDyfhl(true);
        } else {
            configPre.setDyfhl(false);
        }
        if (dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb) {
            configPre.setDyfh_xz(true);
        } else {
            configPre.setDyfh_xz(false);
        }
        if (dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb) {
            configPre.setDyhq(true);
        } else {
            configPre.setDyhq(false);
        }
        if (dyqslRg.getCheckedRadioButtonId() == R.id.dyqsl_yes_rb) {
            configPre.setDyqsl(true);
        } else {
            configPre.setDyqsl(false);
        }
        // The connect choice goes to SpUtils rather than configPre, the same place initConfig
        // reads it with yes as default.
        if(connect_rg.getCheckedRadioButtonId() == R.id.connect_yes_rb){
            SpUtils.putBoolean(this, "connect", true);
        }else{
            SpUtils.putBoolean(this, "connect", false);
        }

        if (fanXiang_rg.getCheckedRadioButtonId() == R.id.fan_yes_rb) {
            configPre.setISFan(true);
        } else {
            configPre.setISFan(false);
        }

        if (dyccRg.getCheckedRadioButtonId() == R.id.dycc84_rb) {
            configPre.setDyCc(1);
        } else if (dyccRg.getCheckedRadioButtonId() == R.id.dycc86_rb) {
            configPre.setDyCc(0);
        } else {
            configPre.setDyCc(2);
        }

        //遍历 获取火签标签
        for(int x =0; x < hqgs_rg.getChildCount(); x++){
            // The group listener has already stored this code. Writing it again here makes the
            // saved code match the group at the moment of saving.
            RadioButton rb = (RadioButton) hqgs_rg.getChildAt(x);
            if (rb.isChecked())
            {
                if(rb.getId()==R.id.hqgs_default_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","");
                }else
                if(rb.getId()==R.id.hqgs_one_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","1");
                }
                if(rb.getId()==R.id.hqgs_big_rb){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","2");
                }
                if(rb.getId()==R.id.hqgs_rb1){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","3");
                }
                if(rb.getId()==R.id.hqgs_rb2){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","4");
                }
                if(rb.getId()==R.id.hqgs_rb3){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","5");
                }
                if(rb.getId()==R.id.hqgs_rb4){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","6");
                }
                if(rb.getId()==R.id.hqgs_rb5){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","7");
                }
                if(rb.getId()==R.id.hqgs_rb6){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","8");
                }
                if(rb.getId()==R.id.hqgs_rb7){
                    SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","9");
                }
            }
        }

        // finish runs only on this path, so any validation failure above leaves the screen open
        // for correction.
        showToast("保存成功");
        finish();
    }
}

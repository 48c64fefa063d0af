/*
 * Loads the order rows and dispatch details for the record passed in the "bean" extra, lets the
 * user edit carrier, driver, vehicle and fee fields, and uploads everything when sure_btn is
 * pressed. Startup runs a chain of three lookups that fill jhf_sp1, jhf_sp2 and jhf_sp3. Each
 * level is requested from the previous spinner's selection, and only the third response calls
 * obtainData, which fetches the rows and hands them to setData. Fee fields are linked by text
 * watchers: xf_et, hf_et and yk_et sum into ysf_et, and ysf_et and zxf_et are split across the
 * detail rows by the basis chosen in jsfs_sp. Typing in cyf_et or sj_et fetches a list and shows a
 * popup whose pick fills related fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Adjust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CarrierSettingsSelectReq;
import com.syteto.sanFangDelivery.network.request.entity.HeadquartersIdSelect1Req;
import com.syteto.sanFangDelivery.network.request.entity.HeadquartersIdSelect2Req;
import com.syteto.sanFangDelivery.network.request.entity.HeadquartersIdSelect3Req;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_CarInfoSelectReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanTiaoZhengSelect1Req;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanTiaoZhengUploadReq;
import com.syteto.sanFangDelivery.network.response.CarrierSettingsSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.CarrierSettingsSelectResp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect1DetailResp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect1Resp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect2DetailResp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect2Resp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect3DetailResp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect3Resp;
import com.syteto.sanFangDelivery.network.response.T_CarInfoSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_CarInfoSelectResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanTiaoZhengSelect1Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanTiaoZhengUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSelect1Adapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSelect2Adapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSelect3Adapter;
import com.syteto.sanFangDelivery.ui.view.CarrierPopWindow;
import com.syteto.sanFangDelivery.ui.view.TiHuoDriverPopWindow;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class ZhongZhuanAdjustAActivity extends BizActivity {

    /**
     * Assigned by ZhongZhuanAdjustAActivity$$ViewBinder and set back to null by its unbind; the
     * fields have package access so that binder can write them.
     */
    TableLayout detail_tl;
    EditText cyf_et;
    EditText sj_et;
    EditText lxdh_et;
    EditText cph_et;
    Spinner clsx_sp;
    Spinner jsfs_sp;
    EditText cx_et;
    EditText xf_et;
    EditText hf_et;
    EditText yk_et;
    EditText ysf_et;
    EditText zxr_et;
    EditText zxf_et;
    Spinner jhf_sp1;
    Spinner jhf_sp2;
    Spinner jhf_sp3;
    Spinner ysfs_sp;
    EditText bz_et;
    EditText sjds_et;

    /**
     * Record taken from the "bean" extra; its T_DistrListsId and T_OrdersId key both the row query
     * in obtainData and the upload in sureAction.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    /**
     * Option lists for clsx_sp, jsfs_sp and ysfs_sp, filled once in loadView. The split methods
     * compare jsfs_sp's selected text with the exact jsfsList strings, so renaming an entry here
     * changes which branch runs.
     */
    private List<String> sxList = new ArrayList<>();
    private List<String> jsfsList = new ArrayList<>();
    private List<String> ysfsList = new ArrayList<>();
    private SpinnerAdapter sxAdapter;
    private SpinnerAdapter jsfsAdapter;
    private SpinnerAdapter ysfsAdapter;

    /**
     * Recreated on every successful lookup response; each field holds only the most recent popup.
     */
    private CarrierPopWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Replaced by each level's response list when that list is non-empty, then handed to the
     * matching adapter, so a spinner position indexes the same list. An empty response keeps the
     * previous list.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();

    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_a;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转");

        // The launching Intent must carry a serializable "bean" extra; without it getExtras() or
        // the cast fails here.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");

        // Starts the three-level lookup chain. loadView below installs the jhf_sp1 and jhf_sp2
        // listeners through which the chain reaches levels two and three.
        obtainShouDataOne();

        loadView();
    }

    /**
     * Fills the three fixed spinners and installs every listener. None of the listeners is
     * removed, so each programmatic setText on a watched field also runs them.
     */
    private void loadView(){
        sxList.add("外雇车");
        sxList.add("自有车");
        sxList.add("牵引车");
        sxAdapter = new SpinnerAdapter(sxList);
        clsx_sp.setAdapter(sxAdapter);

        jsfsList.add("件数");
        jsfsList.add("重量");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // Only a non-empty edit made while cyf_et has focus starts a lookup, so text changes made
        // while the field is unfocused send no request.
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    if (cyf_et.hasFocus()){
                        obtainCarrierData();
                    }
                }
            }
        });

        // Same rule for sj_et: only a non-empty edit made while sj_et has focus requests the
        // driver list.
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    if (sj_et.hasFocus()){
                        obtainDriverData();
                    }
                }
            }
        });

        // Each first-level selection requests the second-level list for that entry; the position
        // indexes select1List, which backs select1Adapter.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same for the second level. Reaching the third level is what eventually triggers
        // obtainData.
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Editing any of xf_et, hf_et or yk_et recomputes ysf_et, and ysf_et's own watcher then
        // spreads the new total across the rows.
        xf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateYunShuFei();
            }
        });

        hf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateYunShuFei();
            }
        });

        yk_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateYunShuFei();
            }
        });

        // Any change to ysf_et, whether typed or set by calculateYunShuFei or setData, splits it
        // across the rows again.
        ysf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateSubYunShuFei();
            }
        });

        // Any change to zxf_et splits its total across the rows' zxf_et cells.
        zxf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateSubXieHuoFei();
            }
        });
    }

    /**
     * Sums the three fee fields, counting empty or non-numeric text as 0, and writes the float's
     * string form into ysf_et. Example: xf "100", hf "" and yk "20.5" give 120.5, shown as
     * "120.5"; "100" alone gives "100.0".
     */
    private void calculateYunShuFei(){
        float xfF = 0;
        String xf = xf_et.getText().toString();
        if (xf.length() > 0){
            xfF = parseFeeOrZero(xf);
        }
        float hfF = 0;
        String hf = hf_et.getText().toString();
        if (hf.length() > 0){
            hfF = parseFeeOrZero(hf);
        }
        float ykF = 0;
        String yk = yk_et.getText().toString();
        if (yk.length() > 0){
            ykF = parseFeeOrZero(yk);
        }

        float all = xfF + hfF + ykF;
        // Setting ysf_et fires its watcher, so this step also runs calculateSubYunShuFei.
        ysf_et.setText(""+all);
    }

    /**
     * Returns 0 instead of throwing for text that Float.parseFloat rejects, such as "." or "-"
     * typed partway through a number.
     */
    private float parseFeeOrZero(String text){
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e){
            return 0;
        }
    }

    /**
     * Splits ysf_et's total across the detail rows in proportion to each row's piece count, weight
     * or volume, chosen by jsfs_sp's selected text, and writes each share into the row's own
     * ysf_et cell. Row cells are parsed without fallback, so each js_tv must hold an integer and
     * each zl_tv and tj_tv a number.
     */
    private void calculateSubYunShuFei(){
        String type = jsfs_sp.getSelectedItem().toString();
        float ysfF = 0;
        if (ysf_et.getText().toString().length() > 0){
            ysfF = parseFeeOrZero(ysf_et.getText().toString());
        }
        int js = 0;
        float zlF = 0;
        float tjF = 0;
        // The first pass totals all three bases over every row; the second pass uses only the
        // total that matches the selected type.
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            String jsStr = js_tv.getText().toString();
            String zlStr = zl_tv.getText().toString();
            String tjStr = tj_tv.getText().toString();
            js += Integer.parseInt(jsStr);
            zlF += Float.parseFloat(zlStr);
            tjF += Float.parseFloat(tjStr);
        }

        // Rows get a proportional share; the last row takes the remainder so the parts add up to the total
        float oneF1 = 0;
        float oneF2 = 0;
        float oneF3 = 0;
        // Example with three rows of 1 piece each and a total of 10 under the first option: rows 0
        // and 1 each get 10/3, formatted as "3.33", oneF1 reaches 6.66, and the last row gets 10 -
        // 6.66 = "3.34", so the cells sum to 10.00. A single row is also the last row and takes
        // the whole total; with no rows nothing is written.
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            // The lookup is scoped to the row, so this finds the row's own cell, not the
            // screen-level ysf_et that has the same id.
            EditText ysfET = row.findViewById(R.id.ysf_et);
            // The last row is written from the remainder, not from its own ratio.
            if (i == (detail_tl.getChildCount() - 1)){
                if (type.equals("件数")){
                    float sxF = ysfF - oneF1;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                }else if (type.equals("重量")){
                    float sxF = ysfF - oneF2;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                }else if (type.equals("体积")){
                    float sxF = ysfF - oneF3;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                }
            }else {
                if (type.equals("件数")){
                    // The row count is parsed as a float, so the ratio is computed in float
                    // division against the integer total js.
                    float per = (Float.parseFloat(js_tv.getText().toString()) / js) * ysfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    ysfET.setText(string);
                    // Adds back the rounded text rather than the raw share, so the last row's
                    // remainder absorbs all rounding.
                    oneF1 += Float.parseFloat(string);
                }else if (type.equals("重量")){
                    // A zero weight total makes every non-last share 0, which leaves the whole
                    // amount on the last row; the volume branch does the same.
                    float per = zlF == 0 ? 0 : (Float.parseFloat(zl_tv.getText().toString()) / zlF) * ysfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    ysfET.setText(string);
                    oneF2 += Float.parseFloat(string);
                }else if (type.equals("体积")){
                    float per = tjF == 0 ? 0 : (Float.parseFloat(tj_tv.getText().toString()) / tjF) * ysfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    ysfET.setText(string);
                    oneF3 += Float.parseFloat(string);
                }
            }
        }
    }

    /**
     * Applies the same proportional split as calculateSubYunShuFei to zxf_et's total and writes
     * the shares into each row's zxf_et cell. The two methods need to stay in step if the basis
     * options change.
     */
    private void calculateSubXieHuoFei(){
        String type = jsfs_sp.getSelectedItem().toString();
        float zxfF = 0;
        if (zxf_et.getText().toString().length() > 0){
            zxfF = parseFeeOrZero(zxf_et.getText().toString());
        }
        int js = 0;
        float zlF = 0;
        float tjF = 0;
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            js += Integer.parseInt(js_tv.getText().toString());
            zlF += Float.parseFloat(zl_tv.getText().toString());
            tjF += Float.parseFloat(tj_tv.getText().toString());
        }

        // Rows get a proportional share; the last row takes the remainder so the parts add up to the total
        float oneF1 = 0;
        float oneF2 = 0;
        float oneF3 = 0;
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            EditText zxfET = row.findViewById(R.id.zxf_et);
            if (i == (detail_tl.getChildCount() - 1)){
                if (type.equals("件数")){
                    float sxF = zxfF - oneF1;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                }else if (type.equals("重量")){
                    float sxF = zxfF - oneF2;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                }else if (type.equals("体积")){
                    float sxF = zxfF - oneF3;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                }
            }else {
                if (type.equals("件数")){
                    float per = (Float.parseFloat(js_tv.getText().toString()) / js) * zxfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    zxfET.setText(string);
                    oneF1 += Float.parseFloat(string);
                }else if (type.equals("重量")){
                    float per = zlF == 0 ? 0 : (Float.parseFloat(zl_tv.getText().toString()) / zlF) * zxfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    zxfET.setText(string);
                    oneF2 += Float.parseFloat(string);
                }else if (type.equals("体积")){
                    float per = tjF == 0 ? 0 : (Float.parseFloat(tj_tv.getText().toString()) / tjF) * zxfF;
                    String string = String.format(Locale.US, "%.2f",per);
                    zxfET.setText(string);
                    oneF3 += Float.parseFloat(string);
                }
            }
        }
    }

    /**
     * Requests the rows and dispatch details for selectBean's order and distribution ids. It is
     * called only from the third-level response, so select1Adapter, select2Adapter and
     * select3Adapter already exist when setData uses them.
     */
    private void obtainData(){
        T_OrdersZhongZhuanTiaoZhengSelect1Req req = new T_OrdersZhongZhuanTiaoZhengSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string; every request in this class builds
        // its header the same way.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));

        // Unlike the lookup requests, this header carries the order and distribution ids from
        // selectBean.
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);

        webService.Execute(146, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengSelect1Resp resp) {
                // Any flag other than "2" is ignored without a message. A missing info part still
                // reaches setData with an empty list, which clears the table.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getInfoResp() != null){
                        if (resp.getInfoResp().getSelectDetailResps() != null && resp.getInfoResp().getSelectDetailResps().size() > 0){
                            for (T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp detailResp : resp.getInfoResp().getSelectDetailResps()){
                                T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(),detailResp.getTrackingNum(),detailResp.getLineNum(),detailResp.getBranch(),
                                        detailResp.getEntrustDate(),detailResp.getEndCity(),detailResp.getCompanyName(),detailResp.getNum(),detailResp.getWeight(),
                                        detailResp.getVolume(),detailResp.getContact(),detailResp.getReturnNum(),detailResp.getStatus(),detailResp.getNote(),
                                        detailResp.getEntryPerson(),detailResp.getSendWay(),detailResp.getDeliveryfeeA(),detailResp.getHandlingchargesA(),detailResp.getTransferorderNo());
                                list.add(bean);
                            }
                        }
                    }
                    setData(list,resp.getDistResp());
                }
            }
        });
    }

    /**
     * Fetches the whole carrier name list. The typed text is not sent; it is only passed to the
     * popup's cacheLoad.
     */
    private void obtainCarrierData() {
        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        webService.Execute(135, req.getStringXml(), new Subscriber<CarrierSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> carrierList = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0){
                        for (CarrierSettingsSelectDetailResp detailResp : resp.getSelectDetailResps()){
                            carrierList.add(detailResp.getName());
                        }
                    }

                    // Focus is checked again when the response arrives, so a reply that lands
                    // after the user has moved on opens no popup.
                    if (cyf_et.hasFocus()){
                        showCarrierPopMenu(carrierList);
                        carrierPopWindow.cacheLoad(cyf_et.getText().toString());
                        carrierPopWindow.showPopupWindow(cyf_et);
                    }
                }
            }
        });
    }

    /**
     * Builds a new popup for each response and replaces the previous reference. The pick is
     * written to cyf_et while it still has focus, which fires its watcher again; if that reply
     * arrives after focus has moved to sj_et, its focus check keeps the popup closed.
     */
    private void showCarrierPopMenu(List<String> carrierList) {
        carrierPopWindow = new CarrierPopWindow(this, 300, 300, carrierList);
        carrierPopWindow.setCallbackListener(new CarrierPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(String data) {
                cyf_et.setText(data);
                sj_et.requestFocus();
                carrierPopWindow.dismiss();
            }
        });
    }

    /**
     * Fetches the whole driver list and shows it only if sj_et still has focus when the reply
     * arrives.
     */
    private void obtainDriverData() {
        T_CarInfoSelectReq req = new T_CarInfoSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        webService.Execute(136, req.getStringXml(), new Subscriber<T_CarInfoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_CarInfoSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_CarInfoSelectDetailResp> driverList = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0){
                        driverList.addAll(resp.getSelectDetailResps());
                    }

                    if (sj_et.hasFocus()){
                        showDriverPopMenu(driverList);
                        driverPopWindow.cacheLoad(sj_et.getText().toString());
                        driverPopWindow.showPopupWindow(sj_et);
                    }
                }
            }
        });
    }

    /**
     * A pick fills the driver name, phone (empty when null) and car number, and selects clsx_sp at
     * the index sxAdapter returns for the entry's type. It then moves focus to cx_et and closes
     * the popup.
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList) {
        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, driverList);
        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp data) {
                sj_et.setText(data.getDriverName());
                lxdh_et.setText(data.getTel() == null ? "":data.getTel());
                cph_et.setText(data.getCarNo());
                if (data.getType() != null){
                    int index = sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);
                }
                cx_et.requestFocus();
                driverPopWindow.dismiss();
            }
        });
    }

    /**
     * First level of the chain. It only sets jhf_sp1's adapter; the selection listener installed
     * in loadView takes the chain to level two.
     */
    private void obtainShouDataOne() {
        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        webService.Execute(137, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            // Errors in the three-level chain show an error dialog. The chain stops there and
            // obtainData is never requested.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // An empty or missing list keeps the previous select1List, and the adapter is
                    // rebuilt either way.
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0){
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);

                }
            }
        });
    }

    /**
     * Second level, keyed by the HeadquartersId of the chosen first-level entry.
     */
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {
        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setBannerName("中转");
        reqHeader.setHeadquartersId(resp1.getHeadquartersId());
        req.setReqHeader(reqHeader);
        webService.Execute(138, req.getStringXml(), new Subscriber<HeadquartersIdSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect2DetailResps() != null && resp.getSelect2DetailResps().size() > 0){
                        select2List = resp.getSelect2DetailResps();
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);

                }
            }
        });
    }

    /**
     * Third level, keyed by the HeadquartersId and InterId of the chosen second-level entry. A
     * successful reply also reloads the rows.
     */
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {
        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setHeadquartersId(resp2.getHeadquartersId());
        reqHeader.setInterId(resp2.getInterId());
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        webService.Execute(139, req.getStringXml(), new Subscriber<HeadquartersIdSelect3Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect3Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0){
                        select3List = resp.getSelect3DetailResps();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                    // Every third-level reply reloads the rows. Because setData can move jhf_sp1
                    // and jhf_sp2, a selection change there runs their listeners and the chain
                    // again.
                    obtainData();
                }
            }
        });
    }


    /**
     * Rebuilds the table from beans and writes the sum of every row's collecting money into
     * sjds_et. When dispatch details are present, it also fills the header fields and spinner
     * selections from them.
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans,T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp){
        float sjdsF = 0;
        // Rows are appended to detail_tl after clearing it, so each call rebuilds the whole
        // set.
        detail_tl.removeAllViews();
        for (T_OrdersZhongZhuanSelectBean bean : beans){
            addDetailRow(bean);
            float tempF = 0;
            if (bean.getCollectingMon() != null){
                // A null amount counts as 0; any other value must parse as a float.
                tempF = Float.parseFloat(bean.getCollectingMon());
            }
            sjdsF += tempF;
        }
        // Example: amounts "12.5", null and "7" give 19.5, shown as "19.5".
        sjds_et.setText(""+sjdsF);

        // The rows are already in place at this point, so the fee setText calls below fire the
        // watchers and split ysf_et and zxf_et across these rows.
        if (distResp != null && distResp.getDistDetailResp() != null){
            T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp detailResp = distResp.getDistDetailResp();
            cyf_et.setText(detailResp.getCarrier());
            sj_et.setText(detailResp.getDriverName());
            lxdh_et.setText(detailResp.getPhone() == null ? "":detailResp.getPhone());
            cph_et.setText(detailResp.getCarNumber() == null ? "":detailResp.getCarNumber());
            if (detailResp.getCarType() != null){
                int index = sxAdapter.getItemIndexFromKey(detailResp.getCarType());
                clsx_sp.setSelection(index);
            }
            cx_et.setText(detailResp.getType() == null ? "":detailResp.getType());
            xf_et.setText(detailResp.getPayasyougo() == null ? "":detailResp.getPayasyougo());
            hf_et.setText(detailResp.getPayback() == null ? "":detailResp.getPayback());
            yk_et.setText(detailResp.getOilcard() == null ? "":detailResp.getOilcard());
            // This runs after xf_et, hf_et and yk_et, each of which triggered calculateYunShuFei.
            // This line puts the server's total back into ysf_et, and its watcher splits that
            // value.
            ysf_et.setText(detailResp.getDeliveryfee() == null ? "":detailResp.getDeliveryfee());
            zxr_et.setText(detailResp.getStevedores() == null ? "":detailResp.getStevedores());
            zxf_et.setText(detailResp.getHandlingcharges() == null ? "":detailResp.getHandlingcharges());

            // Indexes come from adapters built during the lookup chain; the first two levels match
            // on an id, the third on RecePoints.
            if (detailResp.getHeadquartersId() != null){
                int index = select1Adapter.getItemIndexFromKeyID(detailResp.getHeadquartersId());
                jhf_sp1.setSelection(index);
            }

            if (detailResp.getInterId() != null){
                int index = select2Adapter.getItemIndexFromKeyID(detailResp.getInterId());
                jhf_sp2.setSelection(index);
            }

            if (detailResp.getRecePoints() != null){
                int index = select3Adapter.getItemIndexFromKey(detailResp.getRecePoints());
                jhf_sp3.setSelection(index);
            }

            bz_et.setText("");

            cx_et.requestFocus();
        }

    }

    /**
     * Inflates one row layout into a ZhongZhuanRow, keeps the bean on the row for sureAction,
     * copies the bean's values into its cells, and appends the row in bean order. The row's ysf_et
     * and zxf_et cells are left empty for the split methods to fill.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item){
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);

        TextView ydh_tv = row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(item.getTrackingNum());
        TextView fhdw_tv = row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(item.getCompanyName());
        TextView dz_tv = row.findViewById(R.id.dz_tv);
        dz_tv.setText(item.getEndCity());
        TextView shr_tv = row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());
        TextView js_tv = row.findViewById(R.id.js_tv);
        js_tv.setText(item.getNum());
        TextView zl_tv = row.findViewById(R.id.zl_tv);
        zl_tv.setText(item.getWeight());
        TextView tj_tv = row.findViewById(R.id.tj_tv);
        tj_tv.setText(item.getVolume());
        TextView hd_tv = row.findViewById(R.id.hd_tv);
        hd_tv.setText(item.getReturnNum());
        TextView slwd_tv = row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(item.getBranch());
        TextView wtrq_tv = row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(item.getEntrustDate());
        TextView sjds_tv = row.findViewById(R.id.sjds_tv);
        sjds_tv.setText(item.getCollectingMon());
        EditText zzhd_et = row.findViewById(R.id.zzhd_et);
        zzhd_et.setText(item.getTransferorderNo());
        detail_tl.addView(row);
    }

    /**
     * Called by the debounced sure_btn listener. It builds one request from the header spinners,
     * each row's split fees and zzhd_et, and the dispatch fields, then uploads it.
     */
    void sureAction() {
        T_OrdersZhongZhuanTiaoZhengUploadReq req = new T_OrdersZhongZhuanTiaoZhengUploadReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());

        // A spinner with no items returns null here, and that level is sent as an empty string.
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        header.setHeadquartersId(detailResp1 == null ? "" : detailResp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(detailResp2 == null ? "" : detailResp2.getInterId());
        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(detailResp3 == null ? "" : detailResp3.getRecePoints());

        header.setDistrTime(DateUtils.dateFormat());
        header.setBannerName("中转");
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // Rows are read in table order, and each row's id comes from the bean stored by
        // addDetailRow.
        for (int i = 0;i < detail_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysfET = row.findViewById(R.id.ysf_et);
            EditText zxfET = row.findViewById(R.id.zxf_et);
            EditText zzhdET = row.findViewById(R.id.zzhd_et);

            // An empty zzhd_et in any row stops the whole upload with a toast before anything is
            // sent, and the entries already built are discarded.
            if (zzhdET.getText().toString().length() == 0){
                ToastTools.showToast("中转换单不能为空");
                return;
            }

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            req1.setDeliveryfeeA(ysfET.getText().toString());
            req1.setHandlingchargesA(zxfET.getText().toString());
            // The same row id fills both Id and T_OrdersUpdateChaiDanId.
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getId());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);

        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        T_OrdersInfoDistDetailReq detailReq = new T_OrdersInfoDistDetailReq();
        detailReq.setT_DistrListsId(selectBean.getT_DistrListsId());
        detailReq.setCarrier(cyf_et.getText().toString());
        detailReq.setDriverName(sj_et.getText().toString());
        detailReq.setPhone(lxdh_et.getText().toString());
        detailReq.setCarNumber(cph_et.getText().toString());
        detailReq.setCarType(clsx_sp.getSelectedItem() == null ? "":clsx_sp.getSelectedItem().toString());
        detailReq.setType(cx_et.getText().toString());
        detailReq.setDeliveryfee(ysf_et.getText().toString());
        detailReq.setStevedores(zxr_et.getText().toString());
        // Empty hf_et, yk_et and sjds_et values are sent as "0", while the other fee fields are
        // sent as typed, even when empty; Payondelivery is always "0".
        detailReq.setPayback(hf_et.getText().toString().length() == 0 ? "0" : hf_et.getText().toString());
        detailReq.setOilcard(yk_et.getText().toString().length() == 0 ? "0" : yk_et.getText().toString());
        detailReq.setDriverCollecMon(sjds_et.getText().toString().length() == 0 ? "0" : sjds_et.getText().toString());
        detailReq.setHandlingcharges(zxf_et.getText().toString());
        detailReq.setPayasyougo(xf_et.getText().toString());
        detailReq.setPayondelivery("0");
        distReq.setDetailReq(detailReq);
        req.setInfoDistReq(distReq);

        // The loading dialog is dismissed in onNext; onError shows the error dialog instead.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(147, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengUploadResp resp) {
                dismissDialog();
                // Flag "2" shows a success toast and finishes the activity. Any other flag keeps
                // the screen open and shows the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}

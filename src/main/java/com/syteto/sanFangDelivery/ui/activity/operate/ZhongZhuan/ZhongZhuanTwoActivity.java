/*
 * Confirms a transfer for a batch of orders. It reloads the selected orders from the service,
 * shows them as rows and spreads transport and handling fees across those rows, then uploads
 * everything. The order ids arrive in the intent, and each of the six web-service calls sends a
 * ReqHeader built from the stored credentials. Only a response whose header flag is "2" changes
 * the screen. The three jhf spinners form a chain: choosing an entry in one loads the next. Typing
 * in the carrier or driver field fetches suggestions into a pop-up that fills related fields. The
 * fee fields are linked through text watchers: xf, hf and yk add up into ysf_et, and editing
 * ysf_et or zxf_et splits that total across the rows of detail_tl. sureAction checks every row and
 * sends the upload request.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan;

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
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanSelect2Req;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanUploadReq;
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
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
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

public class ZhongZhuanTwoActivity extends BizActivity {

    /**
     * These fields are package-private because the ViewBinder in this package assigns them
     * directly; they are null until binding and again after unbind.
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
     * Replaced in initView by the list passed in the intent. Only its ids are used, to request the
     * fresh details that become the rows.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    private List<String> sxList = new ArrayList<>();
    /**
     * The calculateSub methods compare the spinner's selected text with these literal entries.
     * Renaming one here, but not there, leaves no branch to match, and the rows are then not
     * updated.
     */
    private List<String> jsfsList = new ArrayList<>();
    private List<String> ysfsList = new ArrayList<>();

    /**
     * Also used by the driver pop-up callback to turn a driver's type into a clsx_sp position.
     */
    private SpinnerAdapter sxAdapter;
    private SpinnerAdapter jsfsAdapter;
    private SpinnerAdapter ysfsAdapter;
    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    /**
     * The jhf_sp1 listener indexes this list by spinner position. That only lines up because
     * select1Adapter is always built from this same list; the same pairing holds for the lists of
     * levels two and three.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();

    /**
     * Both pop windows are rebuilt on every successful lookup response, and their callbacks reach
     * back into these fields.
     */
    private TiHuoDriverPopWindow driverPopWindow;
    private CarrierPopWindow carrierPopWindow;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转");
        // The unchecked cast assumes the "beans" extra is a list of T_OrdersZhongZhuanSelectBean.
        // It must be read before obtainData, which builds its id string from selectList.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) getIntent().getExtras().getSerializable("beans");
        // Both requests are started before loadView sets the adapters and listeners. Their results
        // only touch the views and lists when the responses are delivered, not here.
        obtainData();
        obtainShouDataOne();
        loadView();
    }

    /**
     * Fills the three fixed spinners and attaches every listener that links the fields together.
     * initView calls it once; calling it again would append duplicate spinner entries and add a
     * second copy of each watcher.
     */
    private void loadView() {
        // The order of these entries fixes the positions that getItemIndexFromKey returns for
        // clsx_sp in the driver callback.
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

        // Each edit of non-empty text made while cyf_et has focus sends a new carrier request.
        // Clearing the field, or changing it while another field has focus, sends nothing.
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData();
                }
            }
        });

        // Same rule as the carrier field, but it sends a driver request. Picking a driver from the
        // pop-up fills sj_et, lxdh_et, cph_et and clsx_sp.
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData();
                }
            }
        });

        // A selection here reloads the second level from the chosen first-level entry. Once an
        // adapter is set, the spinner's initial selection usually fires this for position 0, which
        // starts the chain without user input.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same as the first level, one step down: it loads level three for the chosen level-two
        // entry. jhf_sp3 has no listener, and its selection is read only in sureAction.
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // xf_et, hf_et and yk_et all recompute the total in ysf_et. Writing that total fires
        // ysf_et's own watcher, so any change to these three fields also re-splits the fee across
        // the rows.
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

        // This fires both when the user types into ysf_et and when calculateYunShuFei writes the
        // sum, and in either case it re-splits the fee over the rows.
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

        // Only zxf_et feeds the handling-fee split; unlike ysf_et, it is never filled by a
        // calculation.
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
     * Adds the three fee fields, treating an empty or unparsable one as 0. For example, xf "100",
     * hf "" and yk "20.5" give 120.5, written as "120.5". With all three empty it writes "0.0",
     * because a float is turned into text here.
     */
    private void calculateYunShuFei() {

        float xfF = 0, hfF = 0, ykF = 0;

        String xf = xf_et.getText().toString();
        if (xf.length() > 0)
            xfF = parseFeeOrZero(xf);

        String hf = hf_et.getText().toString();
        if (hf.length() > 0)
            hfF = parseFeeOrZero(hf);

        String yk = yk_et.getText().toString();
        if (yk.length() > 0)
            ykF = parseFeeOrZero(yk);

        float all = xfF + hfF + ykF;

        ysf_et.setText(all + "");
    }

    /**
     * Returns 0 for text that does not parse as a float, such as "abc". This keeps a half-typed
     * value from throwing inside a text watcher.
     */
    private float parseFeeOrZero(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Splits the total in ysf_et across the rows by count, weight or volume, whichever jsfs_sp
     * currently shows. The first loop adds up the row totals, so each row's count text must parse
     * as an int and its weight and volume as floats, or the parse throws. If jsfs_sp shows none of
     * the three entries, the rows are left unchanged.
     */
    private void calculateSubYunShuFei() {

        String type = jsfs_sp.getSelectedItem().toString();
        float ysfF = 0;
        if (ysf_et.getText().toString().length() > 0)
            ysfF = parseFeeOrZero(ysf_et.getText().toString());

        int js = 0;
        float zlF = 0;
        float tjF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            String jsStr = js_tv.getText().toString();
            String zlStr = zl_tv.getText().toString();
            String tjStr = tj_tv.getText().toString();

            js += Integer.parseInt(jsStr);
            zlF += Float.parseFloat(zlStr);
            tjF += Float.parseFloat(tjStr);
        }

        // 按比例分摊，最后一行取剩余金额
        float oneF1 = 0, oneF2 = 0, oneF3 = 0;
        // Every row except the last gets its share rounded to two decimals. The running sum adds
        // the rounded string, not the raw float, so the last row's remainder makes the shares add
        // up to the entered total. For example, a total of 100 over counts 1, 1 and 1 gives 33.33,
        // 33.33 and then 100 − 66.66 = 33.34. A single row receives the whole amount.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            // The search is limited to this row, so it finds the row's own fee field and not the
            // activity's total field that has the same id.
            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);

            if (i == detail_tl.getChildCount() - 1) {
                if (type.equals("件数")) {
                    float sxF = ysfF - oneF1;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                } else if (type.equals("重量")) {
                    float sxF = ysfF - oneF2;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                } else if (type.equals("体积")) {
                    float sxF = ysfF - oneF3;
                    ysfET.setText(String.format(Locale.US, "%.2f", sxF));
                }
            } else {
                if (type.equals("件数")) {
                    float per = Float.parseFloat(js_tv.getText().toString()) / js * ysfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    ysfET.setText(string);
                    oneF1 += Float.parseFloat(string);
                } else if (type.equals("重量")) {
                    // When the weight total is 0, each share becomes 0 and the last row receives
                    // the whole amount. For example, weights 2 and 3 with a fee of 50 give 20.00
                    // and then 30.00.
                    float per = zlF == 0 ? 0 : Float.parseFloat(zl_tv.getText().toString()) / zlF * ysfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    ysfET.setText(string);
                    oneF2 += Float.parseFloat(string);
                } else if (type.equals("体积")) {
                    float per = tjF == 0 ? 0 : Float.parseFloat(tj_tv.getText().toString()) / tjF * ysfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    ysfET.setText(string);
                    oneF3 += Float.parseFloat(string);
                }
            }
        }
    }

    /**
     * Splits zxf_et across the rows' zxf_et fields with the same scheme, the same preconditions
     * and the same rounding remainder as the transport-fee split.
     */
    private void calculateSubXieHuoFei() {
        String type = jsfs_sp.getSelectedItem().toString();
        float zxfF = 0;
        if (zxf_et.getText().toString().length() > 0)
            zxfF = parseFeeOrZero(zxf_et.getText().toString());

        int js = 0;
        float zlF = 0;
        float tjF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            js += Integer.parseInt(js_tv.getText().toString());
            zlF += Float.parseFloat(zl_tv.getText().toString());
            tjF += Float.parseFloat(tj_tv.getText().toString());
        }

        // 按比例分摊，最后一行取剩余金额
        float oneF1 = 0, oneF2 = 0, oneF3 = 0;

        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            // The search is limited to the row, so this is the row's handling-fee field and not
            // the activity's field of the same id.
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);

            if (i == detail_tl.getChildCount() - 1) {
                if (type.equals("件数")) {
                    float sxF = zxfF - oneF1;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                } else if (type.equals("重量")) {
                    float sxF = zxfF - oneF2;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                } else if (type.equals("体积")) {
                    float sxF = zxfF - oneF3;
                    zxfET.setText(String.format(Locale.US, "%.2f", sxF));
                }
            } else {
                if (type.equals("件数")) {
                    float per = Float.parseFloat(js_tv.getText().toString()) / js * zxfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    zxfET.setText(string);
                    oneF1 += Float.parseFloat(string);
                } else if (type.equals("重量")) {
                    float per = zlF == 0 ? 0 : Float.parseFloat(zl_tv.getText().toString()) / zlF * zxfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    zxfET.setText(string);
                    oneF2 += Float.parseFloat(string);
                } else if (type.equals("体积")) {
                    float per = tjF == 0 ? 0 : Float.parseFloat(tj_tv.getText().toString()) / tjF * zxfF;
                    String string = String.format(Locale.US, "%.2f", per);
                    zxfET.setText(string);
                    oneF3 += Float.parseFloat(string);
                }
            }
        }
    }

    /**
     * Requests fresh details for the orders passed in (call 134) and hands them to setData, which
     * builds the rows. An error shows the error dialog, and a response without flag "2" changes
     * nothing.
     */
    private void obtainData() {
        T_OrdersZhongZhuanSelect2Req req = new T_OrdersZhongZhuanSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // Joins the ids with commas and no trailing comma. Ids 5 and 8 give "5,8", and an empty
        // list sends "".
        String ids = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids += bean.getId();
            } else {
                ids += bean.getId() + ",";
            }
        }

        header.setId(ids);
        header.setBannerName("中转");
        req.setReqHeader(header);

        webService.Execute(134, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<T_OrdersZhongZhuanSelectBean>();

                    // A missing or empty detail list still reaches setData as an empty list, which
                    // adds no rows and sets sjds_et to "0.0".
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // The constructor arguments are positional, so their order must match
                            // the bean's constructor exactly.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    detailResp.getId(),
                                    detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getNum(),
                                    detailResp.getWeight(),
                                    detailResp.getVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay(),
                                    detailResp.getCollectingMon()

                            );
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    /**
     * Fetches the carrier names (call 135). This request sends no filter, and errors are only
     * printed.
     */
    private void obtainCarrierData() {

        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        header.setBannerName("中转");
        req.setReqHeader(header);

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

                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (CarrierSettingsSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            carrierList.add(detailResp.getName());
                        }
                    }

                    // The user may have left the field before the reply arrives, so the pop-up
                    // opens only if cyf_et still has focus. It is given the field's current text
                    // through cacheLoad before it is shown.
                    if (cyf_et.hasFocus()) {
                        showCarrierPopMenu(carrierList);
                        carrierPopWindow.cacheLoad(cyf_et.getText().toString());
                        carrierPopWindow.showPopupWindow(cyf_et);
                    }
                }
            }
        });
    }

    /**
     * 承运商字典列表弹出框实现
     */
    private void showCarrierPopMenu(List<String> carrierList) {

        // A new pop-up is created for each response, replacing the one in carrierPopWindow.
        carrierPopWindow = new CarrierPopWindow(this, 300, 300, carrierList);

        carrierPopWindow.setCallbackListener(new CarrierPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(String data) {
                cyf_et.setText(data);

                // Moving focus to sj_et means later carrier replies find cyf_et unfocused and no
                // longer open a pop-up.
                sj_et.requestFocus();
                carrierPopWindow.dismiss();
            }
        });
    }

    /**
     * Fetches driver records (call 136) and opens the driver pop-up under sj_et if that field
     * still has focus. Errors are only printed.
     */
    private void obtainDriverData() {
        T_CarInfoSelectReq req = new T_CarInfoSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setBannerName("中转");
        req.setReqHeader(header);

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

                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        driverList.addAll(resp.getSelectDetailResps());
                    }

                    if (sj_et.hasFocus()) {
                        showDriverPopMenu(driverList);
                        driverPopWindow.cacheLoad(sj_et.getText().toString());
                        driverPopWindow.showPopupWindow(sj_et);
                    }
                }
            }
        });
    }

    /**
     * 司机列表弹出框实现
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList) {

        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, driverList);

        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp data) {
                // A picked driver fills the name, phone (null becomes "") and car number. It sets
                // clsx_sp only when the record has a type, using the position that sxAdapter
                // returns for it. Focus then moves to cx_et, so later driver replies do not reopen
                // the pop-up.
                sj_et.setText(data.getDriverName());
                lxdh_et.setText(data.getTel() == null ? "" : data.getTel());
                cph_et.setText(data.getCarNo());
                if (data.getType() != null) {
                    int index = sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);
                }

                cx_et.requestFocus();
                driverPopWindow.dismiss();
            }
        });
    }

    /**
     * Loads the first-level list for jhf_sp1. An error here or on the next two levels shows the
     * error dialog, and the spinner stays as it was.
     */
    private void obtainShouDataOne() {

        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        header.setBannerName("中转");
        req.setReqHeader(header);

        webService.Execute(137, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {

                if (resp.getRespHeader().getFlag().equals("2")) {

                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        // select1List is replaced only by a non-empty response. The adapter is
                        // rebuilt from the list either way, which keeps spinner positions and list
                        // positions in step.
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }

    /**
     * Loads the second-level entries (call 138) for the headquarters id of the chosen first-level
     * entry.
     */
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {
        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setHeadquartersId(resp1.getHeadquartersId());

        header.setBannerName("中转");
        req.setReqHeader(header);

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

                    if (resp.getSelect2DetailResps() != null && resp.getSelect2DetailResps().size() > 0) {
                        // As at level one, the list is replaced only by a non-empty response, and
                        // the adapter is always rebuilt from the current list.
                        select2List = resp.getSelect2DetailResps();
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                }
            }
        });
    }

    /**
     * Loads the third-level entries (call 139). It needs both the headquarters id and the inter id
     * of the chosen second-level entry.
     */
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {

        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setHeadquartersId(resp2.getHeadquartersId());
        header.setInterId(resp2.getInterId());
        header.setBannerName("中转");
        req.setReqHeader(header);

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

                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0) {
                        select3List = resp.getSelect3DetailResps();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                }
            }
        });
    }

    /**
     * Adds one row for each bean, in response order, and sums the beans' collecting amounts into
     * sjds_et. A null amount counts as 0, while non-numeric text makes Float.parseFloat throw. For
     * example, "10.5", null and "4" give "14.5".
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans) {
        float sjdsF = 0;
        for (T_OrdersZhongZhuanSelectBean bean : beans) {
            addDetailRow(bean);

            float tempF = 0;
            if (bean.getCollectingMon() != null)
                tempF = Float.parseFloat(bean.getCollectingMon());
            sjdsF += tempF;
        }

        sjds_et.setText(sjdsF + "");
    }

    /**
     * Builds one detail row. The calculateSub methods cast every child of detail_tl to TableRow,
     * and sureAction casts it to ZhongZhuanRow, so rows must be added only through this method.
     * The row keeps its bean so that sureAction can read the order id back.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item) {
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);

        ((TextView) row.findViewById(R.id.ydh_tv)).setText(item.getTrackingNum());
        ((TextView) row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getNum());
        ((TextView) row.findViewById(R.id.zl_tv)).setText(item.getWeight());
        ((TextView) row.findViewById(R.id.tj_tv)).setText(item.getVolume());
        ((TextView) row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.wtrq_tv)).setText(item.getEntrustDate());
        ((TextView) row.findViewById(R.id.sjds_tv)).setText(item.getCollectingMon());
        detail_tl.addView(row);
    }

    /**
     * Builds and sends the transfer upload (call 140). The header carries the shipping type, the
     * note, the three jhf selections and the time. There is one detail entry per row, and one
     * record holds the carrier, driver and fee fields. Nothing is sent if any row lacks its
     * zzhd_et value.
     */
    void sureAction() {
        T_OrdersZhongZhuanUploadReq req = new T_OrdersZhongZhuanUploadReq();

        ReqHeader header = new ReqHeader();
        header.setBannerName("中转");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());

        // getSelectedItem is null when the spinner has no adapter or no items, which is then sent
        // as "". The cast relies on the adapter's items being detail objects of this type, not
        // strings.
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        header.setHeadquartersId(detailResp1 == null ? "" : detailResp1.getHeadquartersId());

        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(detailResp2 == null ? "" : detailResp2.getInterId());

        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(detailResp3 == null ? "" : detailResp3.getRecePoints());
        header.setDistrTime(DateUtils.dateFormat());
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();

        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);
            EditText zzhdET = (EditText) row.findViewById(R.id.zzhd_et);

            // The check runs row by row before the request is sent. The first empty field shows a
            // toast and stops the whole upload, including rows that were already filled.
            if (zzhdET.getText().toString().length() == 0) {
                ToastTools.showToast("中转换单不能为空");
                return;
            }

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());

            // Each row's fee fields are sent as shown, so they carry the two-decimal split unless
            // the user edited them.
            req1.setDeliveryfeeA(ysfET.getText().toString());
            req1.setHandlingchargesA(zxfET.getText().toString());
            req1.setTransferorderNo(zzhdET.getText().toString());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);


        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        T_OrdersInfoDistDetailReq detailReq = new T_OrdersInfoDistDetailReq();
        detailReq.setCarrier(cyf_et.getText().toString());
        detailReq.setDriverName(sj_et.getText().toString());
        detailReq.setPhone(lxdh_et.getText().toString());
        detailReq.setCarNumber(cph_et.getText().toString());
        detailReq.setCarType(clsx_sp.getSelectedItem() == null ? "" : clsx_sp.getSelectedItem().toString());
        detailReq.setType(cx_et.getText().toString());
        detailReq.setDeliveryfee(ysf_et.getText().toString());
        detailReq.setStevedores(zxr_et.getText().toString());
        // Empty hf, yk and sjds fields are sent as "0". The other fields, including xf and zxf,
        // are sent as typed, even when empty.
        detailReq.setPayback(hf_et.getText().toString().length() == 0 ? "0" : hf_et.getText().toString());
        detailReq.setOilcard(yk_et.getText().toString().length() == 0 ? "0" : yk_et.getText().toString());

        detailReq.setDriverCollecMon(sjds_et.getText().toString().length() == 0 ? "0" : sjds_et.getText().toString());
        detailReq.setHandlingcharges(zxf_et.getText().toString());
        detailReq.setPayasyougo(xf_et.getText().toString());
        detailReq.setPayondelivery("0");
        distReq.setDetailReq(detailReq);
        req.setInfoDistReq(distReq);

        // The loading dialog stays open until a response arrives. onNext always dismisses it,
        // while an error shows the error dialog instead.
        showLoadingDialog("数据上传中...", "");

        webService.Execute(140, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanUploadResp resp) {
                dismissDialog();

                // Only flag "2" closes the screen; any other flag keeps it open and shows the
                // server's message.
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

/*
 * Loads order rows from the server using the filter fields, shows each row with editable payment,
 * route, freight and photos, and uploads the rows the user has checked. initView reads the filter
 * strings and the serialized station and area lists from the intent, builds lineList, and calls
 * creatService; its response becomes beans, and setData shows them. Each row's spinners cascade:
 * line, then jyd, then dzq, which fills the address text. The freight input and the checkbox keep
 * selectList and the confirm label in step. sureAction checks freight against each row's minimum
 * price, uploads, and opens a result screen whose RESULT_OK reloads the list. Row photos upload
 * one at a time through shared fields set when the grid's last cell is tapped.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.WeixinInoviceReq;
import com.syteto.sanFangDelivery.network.request.entity.WetChatUploadReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.network.response.WeixinInvoiceDetailResp;
import com.syteto.sanFangDelivery.network.response.WeixinInvoiceResp;
import com.syteto.sanFangDelivery.network.response.WetChatUploadDetailResp;
import com.syteto.sanFangDelivery.network.response.WetChatUploadResp;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.SimpleRxGalleryFinal;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapterOne;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.CompressImg;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WeixinInvoiceActivity extends BizActivity {

    /**
     * Package-private so the generated ViewBinder can assign these views and null them again on
     * unbind.
     */
    EditText lineCodeET;
    EditText viperET;
    EditText fphopeET;
    EditText sphopeET;
    Button showBtn;
    LinearLayout show_ll;

    ListView tableView;
    Button sure_btn;
    TextView all_tv;
    EditText search_et;
    /**
     * Replaced by a fresh adapter on every setData, so each query rebuilds all rows from new bean
     * objects.
     */
    private BaseAdapter WeiAdapter;

    /**
     * The gallery selection currently being uploaded; together with index it drives the
     * one-image-at-a-time chain.
     */
    private ImageMultipleResultEvent resultEvent;
    /**
     * selectGvAapter, selectBean and selectPhoneList name the row whose add-photo cell was tapped
     * last. The upload callbacks read these fields rather than anything captured per image.
     */
    private GvAdapterOne selectGvAapter;
    private WeixinInoviceBean selectBean;



    /**
     * orderList is filled from the upload response and pdhList from the selected rows. sureAction
     * clears both, and successAction passes them to the result screen.
     */
    private List<String> orderList = new ArrayList<>();
    private List<String> pdhList = new ArrayList<>();

    /**
     * Filled asynchronously by getSkfsFromServer. Every row's skfs spinner wraps this same list
     * instance.
     */
    private List<String> skfsList = new ArrayList<>();
    /**
     * Filter values sent in the creatService header. They start from the intent extras and are
     * kept current by the text watchers in initView.
     */
    private String  fhdh="",shdh="",khpdm="",hyh="";
    private String inputValue = "";
    /**
     * Distinct provinces from areaBeans in first-seen order; the source for every row's line
     * spinner.
     */
    private List<String> lineList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<CalStationInfoDetailResp> jydRespList = new ArrayList<>();

    /**
     * The checked rows, with no two entries sharing the same ydh; the upload is built from this
     * list.
     */
    private List<WeixinInoviceBean> selectList = new ArrayList<>();

    /**
     * Replaced in initView by a fixed four-entry list. Spinner positions index into it, so its
     * order matters.
     */
    private List<String> payList  = new ArrayList<>();

    private boolean isCamera = false;
    /**
     * The row TextView that the RxBus GoodsNameBean event writes into; set when a row's mdd field
     * is tapped.
     */
    private TextView selectMddTV;
    private List<String> selectPhoneList = new ArrayList<>();
    /**
     * Position in resultEvent's result list of the image now being compressed or uploaded.
     */
    private int index = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_weixin_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        // TYPE_CLASS_NUMBER makes these fields open a numeric keyboard.
        lineCodeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        viperET.setInputType(InputType.TYPE_CLASS_NUMBER);
        sphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        fphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setRawInputType changes only the content type, so search_et gets a numeric keyboard
        // without a digits-only key listener.
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        payList = Arrays.asList("现付","到付","欠付","月结");
        // Both this request and creatService below are asynchronous. Nothing here orders their
        // responses.
        getSkfsFromServer();
        setTitle("微信接单");
        // getStringExtra returns null when an extra is absent. That overwrites the "" default, and
        // null reaches creatService.
        fhdh = getIntent().getStringExtra("fhdh");
        fphopeET.setText(fhdh);
        shdh = getIntent().getStringExtra("shdh");
        sphopeET.setText(shdh);
        khpdm = getIntent().getStringExtra("khpdm");
        lineCodeET.setText(khpdm);
        hyh = getIntent().getStringExtra("hyh");
        viperET.setText(hyh);
        inputValue = getIntent().getStringExtra("inputValue");
        if (inputValue != null){
            search_et.setText(inputValue);
        }
        // The panel starts open when either phone filter has text, so prefilled values are
        // visible. The label is set to the exact strings that showAction compares against.
        if (shdh == null || shdh.length()<=0){
            if (fhdh == null || fhdh.length()<=0){
                show_ll.setVisibility(View.GONE);
                showBtn.setText("展开");
            }else {
                show_ll.setVisibility(View.VISIBLE);
                showBtn.setText("收起");
            }
        }else {
            show_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        }
        Bundle bundle = getIntent().getExtras();
        // The caller must supply all three serialized lists: areaBeans is iterated right away, and
        // the others are read when rows are bound.
        stationBeans = (List<TranStationBean>) bundle.getSerializable("stationBeans");
        areaBeans = (List<StationAreaInfoDetailResp>) bundle.getSerializable("areaBeans");
        jydRespList = (List<CalStationInfoDetailResp>) bundle.getSerializable("jydList");

        // The contains check removes duplicates while keeping first-seen order. For example,
        // provinces A, B, A give lineList [A, B].
        for (StationAreaInfoDetailResp resp:areaBeans) {
            if (!lineList.contains(resp.getProvince())){
                lineList.add(resp.getProvince());
            }
        }

        // The first query uses the filter values loaded from the intent above.
        creatService();


        // The watchers copy each edit into its field, because creatService reads the fields rather
        // than the EditTexts. search_et is the exception and is read directly.
        fphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fhdh = s.toString();
            }
        });
        sphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shdh = s.toString();
            }
        });
        lineCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                khpdm = s.toString();
            }
        });
        viperET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hyh = s.toString();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow behaves like the hardware back key.
                backAction();
            }
        });
        // Registers the RxBus listener that delivers the mdd choice from
        // ChooseZhongZhuanZhanActivity.
        doSubscribe();

    }
    void scanAction(){
    // startScan and request001 come from the base activity. The scan result comes back through
    // onActivityResult.
    startScan( request001);
    }

    void queryAction(){
        // Clears the selection, resets the label and re-enables sure_btn, which stays disabled
        // after a successful upload. Then it reloads, and the reload builds new beans, so no row
        // stays checked.
        selectList.clear();
        uploadView();
        sure_btn.setEnabled(true);
        creatService();
    }


    void searchAction(){
        // Search needs no separate path: search_et's text is sent as MultipleField by
        // creatService.
        queryAction();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    //展开
    void showAction(){
        // The button's own label is the toggle state, so any other label text leaves the panel
        // unchanged.
        if (showBtn.getText().equals("展开")){
            showBtn.setText("收起");
            show_ll.setVisibility(View.VISIBLE);
        }else if (showBtn.getText().equals("收起")){
            showBtn.setText("展开");
            show_ll.setVisibility(View.GONE);
        }
    }


    private void creatService(){
        // The header carries the credentials plus the four filters and the search text. Operation
        // 103 returns the matching rows.
        WeixinInoviceReq req = new WeixinInoviceReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" :SpUtils.getString(this,"user_id"));
        reqHeader.setSnOrderNo(khpdm);
        reqHeader.setCusno(hyh);
        reqHeader.setSCusTel(fhdh);
        reqHeader.setRtel(shdh);
        reqHeader.setMultipleField(search_et.getText().toString());
        req.setReqHeader(reqHeader);
        // Dismissed in onNext; onError shows an error dialog instead.
        showLoadingDialog("获取数据中...","");
        Log.d("WeixinInoviceReq","request sent");

        webService.Execute(103, req.getStringXml(), new Subscriber<WeixinInvoiceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取数据失败","");
            }

            @Override
            public void onNext(WeixinInvoiceResp weixinInvoiceResp) {
                // Any flag other than "2", or a null detail list, yields an empty list. The
                // adapter is still replaced, so old rows disappear and the count shows 0.
                dismissDialog();
                List<WeixinInoviceBean> list = new ArrayList<>();
                if (weixinInvoiceResp.respHeader.getFlag().equals("2")){
                    if (weixinInvoiceResp.getWeixinInvoiceDetailResps()!=null){
                        for (WeixinInvoiceDetailResp resp: weixinInvoiceResp.getWeixinInvoiceDetailResps()) {
                            // The trailing arguments copy the route: a null CusDest becomes the
                            // "无中转" placeholder, and a null area or province becomes "".
                            WeixinInoviceBean bean = new WeixinInoviceBean(resp.getYdh(),resp.getCusNo(),
                                    resp.getSCusName(),resp.getSPersonName(),resp.getSCusTel(),resp.getsCusAdd(),resp.getCusStation(),
                                    resp.getCusDest(),resp.getCusArea(),resp.getRPersonName(),resp.getRCusTel(),resp.getRCusAdd(),
                                    resp.getDshk(),resp.getZl(),resp.getJs(),resp.getHwmc(),resp.getYsfs(),
                                    resp.getSfsh(),resp.getBz(),resp.getHdfs(),resp.getUnderCom(),
                                    resp.getTj(),resp.getRemark1(),resp.getRemark2(),resp.getRemark3(),
                                    resp.getRemark4(),resp.getRemark5(),resp.getFkfs(),resp.getTtz(),resp.getFkzh(),
                                    resp.getFkhm(),resp.getFksjh(),resp.getSRname(),
                                    resp.getSRcarid(),"",resp.getCusStation(),resp.getCusDest() == null ? "无中转" : resp.getCusDest(),resp.getCusArea()==null ? "" :resp.getCusArea(),"",
                                    resp.getProvince() == null ? "" :resp.getProvince());
                            // Each bean gets its own mutable photo list, which the grid adapter
                            // shows and the upload chain appends to.
                            List<String> phoneList = new ArrayList<>();
                            bean.setPhoneList(phoneList);
                            list.add(bean);
                        }
                    }
                }
                all_tv.setText("总条数:"+ list.size());
                setData(list);
            }
        });
    }

    private void setData(List<WeixinInoviceBean> list){
        // convert runs each time a row is shown and may receive a recycled view, so every listener
        // and value is reset on each bind.
        WeiAdapter = new CommonAdapter<WeixinInoviceBean>(this,list,R.layout.weixin_invoice_item) {
            @Override
            public void convert(final ViewHolder holder, final WeixinInoviceBean item, final int position) {
                if (item != null){
                    String viperNo;
                    if (item.getCusNo()==null){
                        viperNo = "";
                    }else {
                        viperNo = item.getCusNo();
                    }
                    ((TextView)holder.getView(R.id.viperno_tv)).setText(viperNo);
                    ((TextView)holder.getView(R.id.linecode_tv)).setText(item.getYdh());
                    ((TextView)holder.getView(R.id.faName_tv)).setText(item.getSPersonName());
                    ((TextView)holder.getView(R.id.faPhone_tv)).setText(item.getSCusTel());
                    ((TextView)holder.getView(R.id.shouName_tv)).setText(item.getRPersonName());
                    ((TextView)holder.getView(R.id.shouPhone_tv)).setText(item.getRCusTel());
                    String cusArea;
                    if(item.getCusArea()==null){
                        cusArea = "";
                    }else {
                        cusArea = item.getCusArea();
                    }
                    ((TextView)holder.getView(R.id.place_tv)).setText("地址:"+item.getCusStation() +" "+item.getCusDest()+" "+cusArea);
                    ((TextView)holder.getView(R.id.number_tv)).setText("件数:"+item.getJs());
                    ((TextView)holder.getView(R.id.replace_tv)).setText("代收:"+item.getDshk());
                    ((TextView)holder.getView(R.id.hm_tv)).setText(item.getHwmc());
                    final TextView address_tv = holder.getView(R.id.addr_tv);
                    // A missing remark2 is shown as 0.
                    if (item.getRemark2()==null){
                        ((TextView)holder.getView(R.id.bf_tv)).setText("保费:0");
                    }else {
                        ((TextView)holder.getView(R.id.bf_tv)).setText("保费:"+item.getRemark2());
                    }

                    //付款方式
                    final LinearLayout skfsLL = holder.getView(R.id.skfs_ll);
                    // The skfs panel is visible only while fkfs equals the "现付" option. The pay
                    // spinner listener below keeps that rule after edits.
                    if ("现付".equals(item.getFkfs())){
                        skfsLL.setVisibility(View.VISIBLE);
                    }else {
                        skfsLL.setVisibility(View.GONE);
                    }
                    final Spinner paySP = holder.getView(R.id.pay_sp);
                    SpinnerAdapter payAdapter = new SpinnerAdapter(payList);
                    paySP.setAdapter(payAdapter);
                    if (item.getFkfs()!=null){
                        // getItemIndexFromKey returns -1 when the value is not in payList; the
                        // spinner then keeps its default position.
                        int paySelec = payAdapter.getItemIndexFromKey(item.getFkfs());
                        if (paySelec!=-1){
                            paySP.setSelection(paySelec);
                        }
                    }
                    paySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The position indexes payList because the spinner's adapter wraps
                            // that same list. The choice is written back into the bean for the
                            // upload string.
                            String payStr = payList.get(i);
                            item.setFkfs(payStr);
                            if (payStr.equals("现付")){
                                skfsLL.setVisibility(View.VISIBLE);
                            }else {
                                skfsLL.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    //序号
                    ((TextView)holder.getView(R.id.index_tv)).setText(position+1+"");
                    final CheckBox selctCB = (CheckBox) holder.getView(R.id.select_cb);
                    final EditText yfET = holder.getView(R.id.yf_et);
                    // A null remark3 is normalised to "" so the equals call below is safe. "1"
                    // hides the checkbox and freight input, so the row cannot be selected from the
                    // UI.
                    if (item.getRemark3() ==null){
                        item.setRemark3("");
                    }
                    if (item.getRemark3().equals("1")){
                        selctCB.setVisibility(View.INVISIBLE);
                        yfET.setVisibility(View.INVISIBLE);
                    }else {
                        selctCB.setVisibility(View.VISIBLE);
                        yfET.setVisibility(View.VISIBLE);
                    }
                    List<String> stringList = new ArrayList<>();
                    for (TranStationBean bean:stationBeans
                         ) {
                        if (item.getCusStation().equals(bean.getCusStation())){
                            stringList.add(bean.getCusDest());
                        }
                    }
                    if (stringList.size()==0){
                        stringList.add("无中转");
                    }
                    Spinner skfsSP = holder.getView(R.id.skfs_sp);
                    // Built on the shared skfsList, so the choices are whatever getSkfsFromServer
                    // has added by this bind.
                    SpinnerAdapter skfsAdapter = new SpinnerAdapter(skfsList);
                    skfsSP.setAdapter(skfsAdapter);
                    skfsSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            item.setSkfs(skfsList.get(i));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    Button detailBtn = (Button)holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the detail form for this bean and finishes this screen.
                            detailAction(item);
                        }
                    });


                    final LinearLayout showLL = (LinearLayout) holder.getView(R.id.show_ll);
                    final LinearLayout jydLL = (LinearLayout) holder.getView(R.id.jyd_ll);
                    // Hidden on every bind, so an expanded jyd panel does not survive scrolling
                    // the row away and back.
                    jydLL.setVisibility(View.GONE);
                    showLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (jydLL.getVisibility()==View.VISIBLE){
                                jydLL.setVisibility(View.GONE);
                            }else {
                                jydLL.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    final Spinner lineSp = holder.getView(R.id.line_sp);
                    final Spinner jydSp = holder.getView(R.id.jyd_sp);

                    //目的地
                    final TextView mddTV = holder.getView(R.id.mdd_tv);
                    mddTV.setText(item.getMdd());
                    final Spinner dzqSp = holder.getView(R.id.dzq_sp);
                    SpinnerAdapter lineAdapter = new SpinnerAdapter(lineList);
                    // The cascade below is computed directly here so address_tv is filled at once,
                    // before any spinner callback fires.
                    lineSp.setAdapter(lineAdapter);

                    //联动赋值
                    if (item.getProvince() != null){
                        int lineIndex = lineAdapter.getItemIndexFromKey(item.getProvince());
                        if (lineIndex!=-1){
                            lineSp.setSelection(lineIndex);
                        }
                    }
                    //联动数据
                    String line = (lineSp.getSelectedItem() == null ? "" :lineSp.getSelectedItem().toString());
                    List<String> jydList = new ArrayList<>();
                    for (StationAreaInfoDetailResp resp:areaBeans) {
                        if (resp.getProvince().equals(line)){
                            if (!jydList.contains(resp.getStation())){
                                jydList.add(resp.getStation());
                            }
                        }
                    }
                    // The first station for the line is the default; a jyd already saved on the
                    // item overrides it.
                    String jyd = jydList.get(0);
                    if (item.getJyd() !=null){
                        jyd = item.getJyd();
                    }
                    // Substations belonging to both the line and the jyd. Example: area rows
                    // (A,X,s1) and (A,X,s2) with line A and jyd X give [s1, s2], so dzq is s1
                    // unless the item already has one.
                    List<String> dzqList = new ArrayList<>();
                    for (StationAreaInfoDetailResp resp:areaBeans) {
                        if (resp.getProvince().equals(line) && resp.getStation().equals(jyd)){
                            if (!dzqList.contains(resp.getSubStation())){
                                dzqList.add(resp.getSubStation());
                            }
                        }
                    }
                    // "无中转" is the fallback when no substation matches.
                    String dzq = "无中转";
                    if (dzqList.size()>0){
                        dzq = dzqList.get(0);
                    }
                    if (item.getDzq() != null){
                        dzq = item.getDzq();
                    }
                    // The province is written back even when it is "".
                    item.setProvince(line);
                    // The address is line, jyd, mdd and dzq joined by single spaces; the dzq
                    // listener rebuilds it in the same format.
                    address_tv.setText(line + " "+ jyd +" "+ mddTV.getText().toString()+" "+ dzq);

                    // The minimum price is matched on the pair (line, mdd). It is "0" when nothing
                    // matches, and uploadService compares freight against it: freight "5" with
                    // minimum "8" is rejected.
                    CalStationInfoDetailResp resp = findCalStationInfoDetailResp(line,item.getMdd());
                    if(resp!=null){
                        item.setMinPrice(resp.getMiniPrice());
                    }else {
                        item.setMinPrice("0");
                    }

                    // Shared by two listeners: the line listener refills it and gives it to
                    // jydSp's adapter, and the jyd listener indexes it by position. It must stay
                    // the adapter's list.
                    final List<String> jydList2 = new ArrayList<>();
                    final AdapterView.OnItemSelectedListener jydListener;

                    // Choosing a line stores the province and rebuilds the jyd spinner. Setting
                    // the new adapter lets jydListener run, which carries the cascade down to dzq
                    // and the address.
                    lineSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            String line = lineList.get(i);
                            item.setProvince(line);
                            // Cleared before refilling because the same list object is reused on
                            // every selection.
                            jydList2.clear();
                            for (StationAreaInfoDetailResp resp:areaBeans) {
                                if (resp.getProvince().equals(line) ){
                                    if (!jydList2.contains(resp.getStation())){
                                        jydList2.add(resp.getStation());
                                    }
                                }
                            }
                            SpinnerAdapter jydAdapter = new SpinnerAdapter(jydList2);
                            jydSp.setAdapter(jydAdapter);
                            // Restores the saved jyd when it appears in the new list; otherwise
                            // the first station stays selected.
                            if (item.getJyd()!=null){
                                int jydIndex = jydAdapter.getItemIndexFromKey(item.getJyd());
                                if (jydIndex!=-1){
                                    jydSp.setSelection(jydIndex);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                    // Shared the same way as jydList2: filled by the jyd listener and indexed by
                    // the dzq listener.
                    final List<String> dzqList2 = new ArrayList<>();
                    //监听经营部
                    jydListener = new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            dzqList2.clear();
                            // Reads the line spinner's current selection because the jyd position
                            // alone does not say which line it belongs to.
                            String line = (lineSp.getSelectedItem() == null ? "" :lineSp.getSelectedItem().toString());
                            String jyd = jydList2.get(position);
                            item.setJyd(jyd);
                            for (StationAreaInfoDetailResp resp:areaBeans) {
                                if (resp.getProvince().equals(line) && resp.getStation().equals(jyd)){
                                    if (!dzqList2.contains(resp.getSubStation())){
                                        dzqList2.add(resp.getSubStation());
                                    }
                                }
                            }
                            SpinnerAdapter dzqAdapter = new SpinnerAdapter(dzqList2);
                            dzqSp.setAdapter(dzqAdapter);
                            if (item.getDzq()!=null){
                                int dzqIndex = dzqAdapter.getItemIndexFromKey(item.getDzq());
                                if (dzqIndex!=-1){
                                    dzqSp.setSelection(dzqIndex);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    };
                    jydSp.setOnItemSelectedListener(jydListener);
                    //监听调转区
                    dzqSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the dzq and rebuilds the address from the live spinner
                            // selections, using "" for any spinner with nothing selected.
                            String dzq = dzqList2.get(position);
                            item.setDzq(dzq);
                            String strings = (lineSp.getSelectedItem() == null? "" : lineSp.getSelectedItem().toString())
                                    +" "+  (jydSp.getSelectedItem() == null? "" :jydSp.getSelectedItem().toString())
                                    +" "+ mddTV.getText().toString()
                                    +" "+(dzqSp.getSelectedItem() == null? "" :dzqSp.getSelectedItem().toString());
                            address_tv.setText(strings);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    mddTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remembers which row's TextView should receive the chosen name. The
                            // chooser is started with an empty list, and its result comes back
                            // through doSubscribe, which sets only this view's text.
                            selectMddTV = mddTV;
                            List<String> stringList = new ArrayList<>();
                            Intent intent0=new Intent(WeixinInvoiceActivity.this,ChooseZhongZhuanZhanActivity.class);
                            Bundle mbundle=new Bundle();
                            mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) stringList);
                            intent0.putExtras(mbundle);
                            startActivity(intent0);
                        }
                    });

                    // A recycled EditText can still carry the previous row's watcher in its tag.
                    // Removing it first stops the setText below from writing into that other row's
                    // bean.
                    if (yfET.getTag() instanceof TextWatcher) {
                        yfET.removeTextChangedListener((TextWatcher) yfET.getTag());
                    }
                    // Set before the new watcher is attached, so restoring the text does not count
                    // as an edit.
                    yfET.setText(item.getYfIput());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Freight input drives selection: text checks the box, which adds the
                            // row to selectList through the listener below, and empty text
                            // unchecks it.
                            if (TextUtils.isEmpty(editable)){
                                item.setYfIput("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            }else {
                                item.setYfIput(editable.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }
                        }
                    };
                    yfET.addTextChangedListener(textWatcher);
                    yfET.setTag(textWatcher);

                    //多选框
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            item.Tag = b;
                            if (b){
                                // Compares on ydh, so the same order is never added twice, even
                                // from a different bean object after a rebind.
                                List<String> stringList = new ArrayList<>();
                                for (WeixinInoviceBean model:selectList) {
                                    stringList.add(model.getYdh());
                                }
                                if (!stringList.contains(item.getYdh())){
                                    selectList.add(item);
                                }
                            }else {
                                // Removes the entries whose ydh matches this row.
                                for (int i = 0; i < selectList.size(); i++) {
                                    WeixinInoviceBean model = selectList.get(i);
                                    if (model.getYdh().equals(item.getYdh())){
                                        selectList.remove(model);
                                    }
                                }
                            }
                            // Refreshes the confirm label with the new count.
                            uploadView();
                        }
                    });

                    selctCB.setChecked(item.Tag);

                    MyGridView photoGridView = holder.getView(R.id.photo_gv);
                    final List<String >phoneList = item.getPhoneList();

                    // Each row's grid works on the bean's own photo list.
                    final GvAdapterOne adapterOne = new GvAdapterOne(WeixinInvoiceActivity.this,phoneList);
                    adapterOne.notifyDataSetChanged();

                    initImagePicker(photoGridView,phoneList,adapterOne,item);
                }
            }
        };
        tableView.setAdapter(WeiAdapter);
    }


    /**
     * Connects a row's photo grid: the last cell opens the gallery and any other cell previews the
     * stored path.
     */
    private void initImagePicker(MyGridView gridView, final List<String> phoneList, final GvAdapterOne adapterOne, final WeixinInoviceBean inoviceBean) {
        gridView.setAdapter(adapterOne);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before the gallery opens, the tapped row's list, adapter and bean are copied
                // into the activity fields that the upload chain uses.
                if (position == parent.getChildCount() - 1) {
                    selectPhoneList = phoneList;
                    selectGvAapter = adapterOne;
                    selectBean = inoviceBean;
                    openPhoto();
                }else {
                    // A photo entry is a path string, parsed as a Uri for the preview.
                    photoPreview(Uri.parse(phoneList.get(position)));
                }
            }
        });


    }



    public void openPhoto(){
        // The gallery is configured for multiple image selection and opened from a worker thread.
        // Its result reaches dealMultipleImage through the RxBus callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RxGalleryFinalApi rxGalleryFinal = RxGalleryFinalApi.getInstance(WeixinInvoiceActivity.this);
                rxGalleryFinal.setType(RxGalleryFinalApi.SelectRXType.TYPE_IMAGE, RxGalleryFinalApi.SelectRXType.TYPE_SELECT_MULTI)
                        .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                Logger.i("多选图片的回调");
                                dealMultipleImage(imageMultipleResultEvent);

                            }
                        }).open();
            }
        }).start();
    }

    // 从第一张开始，逐张压缩并上传所选图片
    private void dealMultipleImage(ImageMultipleResultEvent imageMultipleResultEvent) {

        if (imageMultipleResultEvent == null) {
            return;
        }

        // Resets the position and keeps the event, so every new selection starts uploading from
        // its first image.
        index = 0;
        resultEvent = imageMultipleResultEvent;
        dealImageAction();
    }

    /**
     * Takes the path at index, then compresses and uploads it off the main thread. The next image
     * starts only from a successful upload response, so images go one at a time in selection
     * order.
     */
    private void dealImageAction(){
        final String path = resultEvent.getResult().get(index).getOriginalPath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The compression runs before the upload reads the same path.
                CompressImg.bitmapCut(600, 800, 128, path);
                uploadImageAction(path);
            }
        }).start();
    }

    /**
     * The photo is sent base64-encoded with the row's ydh as the guid, under operation 168.
     */
    private void uploadImageAction(final String path){
        try {
            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
            reqHeader.setPhotoType("微信接单");
            reqHeader.setGuid(selectBean.getYdh());
            String base64Photo = Base64Utils.base64FromImage(path);
            reqHeader.setPhoto(base64Photo);
            req.setReqHeader(reqHeader);

            Log.d("T_ReceiveIMGUploadReq", "request sent");

            webService.Execute(168, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showErrorDialog("数据错误", "");
                        }
                    });
                }

                @Override
                public void onNext(T_ReceiveIMGUploadResp Resp) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
                    // The chain moves on only when the flag is "2" and IMGURL contains "http". Any
                    // other outcome ends it, and the remaining images are not sent. The stored
                    // entry is the local path, not the returned URL.
                    if (Resp.respHeader.getFlag().equals("2")) {
                        String imageStr = Resp.getRespHeader().getIMGURL();
                        if (imageStr!=null){
                            if (imageStr.contains("http")){
                                selectPhoneList.add(path);
                                selectGvAapter.notifyDataSetChanged();
                                selectBean.setPhoneList(selectPhoneList);
                                // For three images, index goes 0, 1, 2. At 2, which equals size -
                                // 1, the event is dropped and index is reset.
                                if (index == resultEvent.getResult().size() - 1){
                                    resultEvent = null;
                                    index = 0;
                                }else {
                                    index ++;
                                    dealImageAction();
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the request is only logged, and the chain stops at this
            // image.
            e.printStackTrace();

        }
    }


    /**
     * A linear search that returns the first entry whose calCusStation and cusStation both match.
     * It returns null when the list is null or nothing matches.
     */
    private CalStationInfoDetailResp findCalStationInfoDetailResp(String calCusStation, String cusStation) {
        if (jydRespList==null){
            return null;
        }
        for (CalStationInfoDetailResp resp:jydRespList
                ) {
            if (resp.getCalCusStation().equals(calCusStation) && resp.getCusStation().equals(cusStation)){
                return resp;
            }
        }
        return null;
    }


    private void doSubscribe() {
        // Events are delivered on the main thread because the handler writes into a view. The
        // subscription is registered under this activity with RxBus.
        Subscription rxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        selectMddTV.setText(model.getName());
                    }
                });
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    private void uploadView(){
        // The label shows the count, for example three checked rows give "选中3单".
        if (selectList.size()==0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("选中"+selectList.size()+"单");
        }
    }

    private void detailAction(WeixinInoviceBean bean){
        // Type 1 and the serialized bean go to AirKaiDanActivity, and this screen finishes.
        Intent intent = new Intent(WeixinInvoiceActivity.this,AirKaiDanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wexinInvoiceBean",bean);
        intent.putExtra("type",1);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    void sureAction(){
        if (selectList.size()==0){
            ToastTools.showToast("请选择");
            return;
        }
        // Cleared so the result screen shows only this upload's orders and rows.
        orderList.clear();
        pdhList.clear();
        uploadService();
    }

    private void uploadService(){
        String info = "";
        // Each row becomes eight colon-separated fields: ydh, yf, province, jyd, mdd, dzq, fkfs
        // and skfs. Rows are joined by commas with none after the last, for example
        // "y1:10:A:X:M:s1:F:K,y2:...". A null field is concatenated as "null".
        for (int i = 0; i < selectList.size(); i++) {
            WeixinInoviceBean model = selectList.get(i);
            String str = model.getYdh() +":"
                    + model.getYfIput()+":"
                    + model.getProvince()+":"
                    + model.getJyd()+":"
                    + model.getMdd()+":"
                    + model.getDzq()+":"
                    + model.getFkfs()+":"
                    + model.getSkfs();
            String str2 = model.getYdh()+","
                    + model.getFkfs() +","
                    + model.getYfIput();
            if (i == selectList.size()-1){
                info = info+str;
            }else {
                info = info+str+",";
            }
            pdhList.add(str2);
            // Checked row by row. The first row with empty freight, or freight below its minimum,
            // shows a toast and stops the method before any request is sent.
            if (model.getYfIput().length()==0){
                ToastTools.showToast("运费不能为空");
                return;
            }
            float yf =Float.parseFloat( model.getYfIput());
            float minPrice =Float.parseFloat( model.getMinPrice());
            if (yf<minPrice){
                ToastTools.showToast("排队号:"+model.getYdh()+"运费不能小于"+model.getMinPrice());
                return;
            }

        }

        WetChatUploadReq req = new WetChatUploadReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") :"");
        reqHeader.setOrderInfo(info);
        req.setReqHeader(reqHeader);

        Log.d("WetChatUploadReq","request sent");
        // Disabled to prevent a second submit. It is re-enabled on error or a non-"2" flag, and on
        // success only by queryAction after the result screen.
        sure_btn.setEnabled(false);
        webService.Execute(102, req.getStringXml(), new Subscriber<WetChatUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(WetChatUploadResp wetChatUploadResp) {
                // On flag "2", the returned order numbers are collected for the result screen.
                if (wetChatUploadResp.respHeader.getFlag().equals("2")){
                    if (wetChatUploadResp.getUploadDetailResps()!=null){
                        for (WetChatUploadDetailResp resp:wetChatUploadResp.getUploadDetailResps()
                                ) {
                            orderList.add(resp.getOrderNo());
                        }
                    }
                    ToastTools.showToast("上传成功");
                    successAction();
                }else {
                    ToastTools.showToast("上传失败");
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    private void successAction(){
        Intent intent = new Intent(WeixinInvoiceActivity.this,WeixinResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orders", (Serializable) orderList);
        bundle.putSerializable("pdhs", (Serializable) pdhList);
        intent.putExtras(bundle);
        // Request code 1111 is matched in onActivityResult to reload the list.
        startActivityForResult(intent,1111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three outcomes: 1111 with RESULT_OK reloads, a scan result fills the search field, and
        // any other request code goes to the gallery helper.
        if (requestCode == 1111){
            if (resultCode == RESULT_OK){
                queryAction();
            }
        }else if (requestCode == request001){
            if (resultCode==RESULT_OK){
                // HmsScan's original value is the raw scanned text.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj!=null){
                    String result = obj.getOriginalValue();
                    if (result!=null){
                        dealOrderNo(1,result);
                    }
                }
            }

        }else {
            SimpleRxGalleryFinal.get().onActivityResult(requestCode,resultCode,data);
        }
    }

    private void getSkfsFromServer(){
        SignPayTypeReq detailReq = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        header.setType("");
        detailReq.setReqHeader(header);
        // Operation 14 is wrapped in an Observable so that subscribeOnCreate from the base
        // activity can run it.
        Observable<StationInfoResp> observable = Observable.just(detailReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                });
        subscribeOnCreate(observable,new Subscriber<SignPayTypeResp>(){

            @Override
            public void onStart() {
                // The dialog opens before the request is subscribed, and onNext dismisses it.
                showLoadingDialog("正在获取付款方式", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp allStationResp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + allStationResp);
                dismissDialog();
                // Only flag "2" appends each pay account type to skfsList. Other flags show a
                // message and leave the list empty. Entries are appended, not replaced, and
                // initView makes the only call.
                if ("2".equals(allStationResp.respHeader.getFlag())) {
                    if (allStationResp.getSignPayTypeDetailResps() != null) {
                        for (SignPayTypeDetailResp resp : allStationResp.getSignPayTypeDetailResps()) {
                            skfsList.add(resp.getPayAccountType());
                        }
                    }
                }else if ("4".equals(allStationResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(allStationResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }  else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }
    private void dealOrderNo(int requestCode,String result){
        // Keeps the text before the first "-", for example "123-2" becomes "123". It only fills
        // search_et; the user still has to search.
        if (result.contains("-")){
            String[] strings = result.split("-");
            search_et.setText(strings[0]);
        }else {
            search_et.setText(result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==KeyEvent.KEYCODE_BACK){
            // Back goes to the main screen first; the default handling still runs afterwards.
            backAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backAction(){
        Intent intent = new Intent(WeixinInvoiceActivity.this,MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

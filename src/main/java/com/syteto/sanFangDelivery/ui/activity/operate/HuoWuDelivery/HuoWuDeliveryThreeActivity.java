/*
 * Screen for dispatching selected goods. It reads the dispatch records and chosen order details
 * from the intent extras. It then loads a vehicle/driver list for a suggestion popup and a
 * subsidiary-company list from the web service. The company list feeds three chained spinners: the
 * choice in xl_sp filters the records for dz_sp, and the choice in dz_sp filters them again for
 * wd_sp. Text watchers keep et_qcyf equal to the sum of the three driver-payment fields, and they
 * open the suggestion popup while vehicle fields are typed. A successful upload opens
 * HuoWuDeliveryResultActivity with a summary and closes this screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CarDriverInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.DispatchUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SubCompanInfoReq;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoResp;
import com.syteto.sanFangDelivery.network.response.DispatchUploadResp;
import com.syteto.sanFangDelivery.network.response.SubCompanInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SubCompanInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignBean;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.CarDriverPopupWindows;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/*
* 货物发运
* */
public class HuoWuDeliveryThreeActivity extends BizActivity{

    @BindView(R.id.et_cphm) EditText et_cphm;  //车牌号码
    @BindView(R.id.et_sjxm) EditText et_sjxm;  //司机姓名
    @BindView(R.id.et_czxm) EditText et_czxm;  //车主姓名
    @BindView(R.id.et_lxdh) EditText et_lxdh;  //联系电话
    @BindView(R.id.et_qcyf) EditText et_qcyf;  //汽车运费
    @BindView(R.id.et_yfsjk) EditText et_yfsjk;  //运费司机款
    @BindView(R.id.et_dfsjk) EditText et_dfsjk;  //到付司机款
    @BindView(R.id.et_hfsjk) EditText et_hfsjk;  //回付司机款

    @BindView(R.id.xl_sp) Spinner xl_sp;
    @BindView(R.id.dz_sp) Spinner dz_sp;  //地州
    @BindView(R.id.wd_sp) Spinner wd_sp;  //网点

    @BindView(R.id.et_bz) EditText et_bz;  //备注

    @BindView(R.id.btn_upload) Button btn_upload_btn;  //提交

    /**
     * Filled from the "infoBeans" extra in initView, and the stations of these records are joined
     * into the company request.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    /**
     * Filled from the "selectBeans" extra, and each entry's order ID goes into the upload's tid
     * string.
     */
    private List<DispatchInfoDetailBean> infoDetailBeans = new ArrayList<>();
    /**
     * Start and end dates taken from the intent, passed unchanged into the upload request.
     */
    private String start = "", end = "";

    private List<String> subSiteList = new ArrayList<>();
    /**
     * Each list backs the adapter of its spinner, so a selected position indexes straight into it.
     */
    private List<String> xlList = new ArrayList<>();
    private List<String> dzList = new ArrayList<>();
    private List<String> wdList = new ArrayList<>();
    private SpinnerAdapter xlAdapter, dzAdapter, wdAdapter;  //适配器

    /**
     * The full company list as returned by the server and sorted in dealData. xlSelectResps holds
     * the records matching the current xl_sp choice. dzSelectResps holds the subset of those that
     * also match dz_sp.
     */
    private List<SubCompanInfoDetailResp> subCompananyResps = new ArrayList<>();
    private List<SubCompanInfoDetailResp> xlSelectResps = new ArrayList<>();  //选择的下属公司
    private List<SubCompanInfoDetailResp> dzSelectResps = new ArrayList<>();  //地州选择的数据

    /**
     * Stays null until the vehicle/driver list has loaded with flag "2", and the search watchers
     * check for that.
     */
    private CarDriverPopupWindows carDriverPopupWindows; //车司信息pop
    private List<CarDriverInfoDetailResp> carDriverInfoResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");

        // The extras are read before obtainSubInfo runs, because that request builds its station
        // list from infoBeans.
        Bundle bundle = getIntent().getExtras();
        infoBeans = (List<DispatchInfoBean>) bundle.getSerializable("infoBeans");
        infoDetailBeans = (List<DispatchInfoDetailBean>) bundle.getSerializable("selectBeans");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        doSubscribe();
        obtainSubInfo();

        // Any edit to these three driver-payment fields recomputes et_qcyf.
        editChangeAction(et_yfsjk);
        editChangeAction(et_dfsjk);
        editChangeAction(et_hfsjk);

        // Typing in any of these four fields filters the suggestion popup for that field.
        editFindAction(et_cphm);
        editFindAction(et_sjxm);
        editFindAction(et_czxm);
        editFindAction(et_lxdh);

        // The spinner listeners are attached here, so the adapter that dealData sets later starts
        // the xl_sp → dz_sp → wd_sp cascade.
        addItemListener();

        obtainCarInfo();
    }

    /**
     * Only afterTextChanged does work, so the total is recomputed once per edit, using the field's
     * final text.
     */
    private void editChangeAction(final EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeService();
            }
        });
    }

    /**
     * Attaches a watcher that searches the cached vehicle/driver list with the typed text and
     * shows the popup anchored to the field being edited.
     */
    private void editFindAction(final EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //车司信息尚未加载
                if (carDriverPopupWindows == null) {
                    return;
                }
                String input = s.toString();
                // Each field passes its own number to cacheLoad. The same number comes back as
                // sType in the callback set in showPopMenu, which fills the matching field.
                if(inputEt == et_cphm){
                    //即搜即用
                    carDriverPopupWindows.cacheLoad(input, 1);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }else if(inputEt == et_sjxm){
                    //即搜即用
                    carDriverPopupWindows.cacheLoad(input, 2);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }else if(inputEt == et_czxm){
                    //即搜即用
                    carDriverPopupWindows.cacheLoad(input, 3);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }else if(inputEt == et_lxdh){
                    //即搜即用
                    carDriverPopupWindows.cacheLoad(input, 4);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }
            }
        });
    }

    /**
     * Blank fields count as 0. For example, with et_yfsjk "100", et_dfsjk empty and et_hfsjk "50",
     * et_qcyf becomes "150". The total is written as text and replaces whatever was in et_qcyf.
     */
    private void changeService() {
        String et_yfsjk_num = et_yfsjk.getText().toString().trim().equals("") ? "0" : et_yfsjk.getText().toString().trim();
        String et_dfsjk_num = et_dfsjk.getText().toString().trim().equals("") ? "0" : et_dfsjk.getText().toString().trim();
        String et_hfsjk_num = et_hfsjk.getText().toString().trim().equals("") ? "0" : et_hfsjk.getText().toString().trim();

        int yf = Integer.parseInt(et_yfsjk_num);
        int df = Integer.parseInt(et_dfsjk_num);
        int hf = Integer.parseInt(et_hfsjk_num);

        et_qcyf.setText(yf + df + hf + "");  //汽车运费计算
    }

    /**
     * Requests the vehicle/driver list. With flag "2" it stores a non-null list and builds the
     * popup. Errors are ignored, which leaves the popup null, so the search watchers then do
     * nothing.
     */
    private void obtainCarInfo() {
        CarDriverInfoReq req = new CarDriverInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // Version and user ID fall back to an empty string when they are unavailable; the same
        // header setup is repeated in the other two requests.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setsType("货物发运");

        req.setReqHeader(header);

        webService.Execute(86, req.getStringXml(), new Subscriber<CarDriverInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CarDriverInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCarDriverInfoDetailResps() != null) {
                        carDriverInfoResps = resp.getCarDriverInfoDetailResps();
                    }
                    // The popup is built even when the reply had no list, in which case it uses
                    // the empty list the field started with.
                    showPopMenu();
                }
            }
        });
    }

    private void showPopMenu() {
        // The popup receives the list held at this moment; a later reload would need a new popup.
        carDriverPopupWindows = new CarDriverPopupWindows(this, 600, 300, carDriverInfoResps);
        carDriverPopupWindows.setCallbackListener(new CarDriverPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CarDriverInfoDetailResp data, int sType) {
                //设置数据
                if (sType == 1) {
                    et_cphm.setText(data.getCarno());
                    et_sjxm.requestFocus();
                }else if(sType == 2) {
                    et_sjxm.setText(data.getDriverName());
                    et_czxm.requestFocus();
                }else if(sType == 3) {
                    et_czxm.setText(data.getOwner());
                    et_lxdh.requestFocus();
                }else if(sType == 4) {
                    et_lxdh.setText(data.getTel());
                    et_yfsjk.requestFocus();
                }
            }
        });
    }

    /**
     * Sends the stations of all dispatch records. Only a non-empty reply with flag "2" stores the
     * company list and fills xl_sp via dealData.
     */
    private void obtainSubInfo() {
        SubCompanInfoReq req = new SubCompanInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // Stations are joined with commas and no trailing comma: stations "A" and "B" give "A,B",
        // and no records give an empty string.
        String station = "";
        for(int i = 0; i < infoBeans.size(); i++){
            if(i == infoBeans.size() - 1){
                station = station + infoBeans.get(i).getStation();
            }else{
                station = station + infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);

        req.setReqHeader(header);

        webService.Execute(84, req.getStringXml(), new Subscriber<SubCompanInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so xl_sp stays empty and the cascade never starts.
                e.printStackTrace();
            }

            @Override
            public void onNext(SubCompanInfoResp resp) {
                if(resp.respHeader.flag.equals("2")){
                    if(resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0){
                        subCompananyResps = resp.getSummaryListDetailResps();
                        dealData();
                    }
                }
            }
        });
    }

    private void dealData() {
        // Collections.sort is stable, so after the second sort the list is ordered by
        // isDefaultCity, and records with equal isDefaultCity keep their isDefault order. Both
        // sorts compare strings, so "0" sorts before "1".
        Collections.sort(subCompananyResps, new Comparator<SubCompanInfoDetailResp>() {
            @Override
            public int compare(SubCompanInfoDetailResp o1, SubCompanInfoDetailResp o2) {
                String isDefault1 = o1.getIsDefault();
                String isDefault2 = o2.getIsDefault();
                return isDefault1.compareTo(isDefault2);

            }
        });
        Collections.sort(subCompananyResps, new Comparator<SubCompanInfoDetailResp>() {
            @Override
            public int compare(SubCompanInfoDetailResp o1, SubCompanInfoDetailResp o2) {
                String isDefaultCity1 = o1.getIsDefaultCity();
                String isDefaultCity2 = o2.getIsDefaultCity();
                return isDefaultCity1.compareTo(isDefaultCity2);

            }
        });

        // Collects each distinct non-empty HCompany in first-seen order, so the sorted order
        // decides which company xl_sp shows first.
        List<String> xlTempList = new ArrayList<>();
        for(SubCompanInfoDetailResp detailResp : subCompananyResps){
            String findStr = findIsRepeat(detailResp.getHCompany(), xlTempList);
            if(findStr == null && detailResp.getHCompany() != null && detailResp.getHCompany().length() > 0){
                xlTempList.add(detailResp.getHCompany());
            }
        }

        xlList.addAll(xlTempList);
        xlAdapter = new SpinnerAdapter(xlList);
        // Setting the adapter makes the spinner select its first item. That runs the xl_sp
        // listener and fills dz_sp.
        xl_sp.setAdapter(xlAdapter);
    }

    /**
     * Each level filters the previous level's subset, not the full list, so wd_sp only holds
     * substations matching both the xl_sp and dz_sp choices.
     */
    private void addItemListener() {
        xl_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes xlList, which backs the current xlAdapter.
                String xlStr = xlList.get(position);
                xlSelectResps.clear();
                for(SubCompanInfoDetailResp detailResp : subCompananyResps){
                    if(detailResp.getHCompany() != null && detailResp.getHCompany().equals(xlStr)){
                        xlSelectResps.add(detailResp);
                    }
                }

                // Distinct stations of the chosen company in list order. Unlike xl_sp, null or
                // empty values are not filtered out here.
                List<String> dzTempList = new ArrayList<>();
                for(SubCompanInfoDetailResp detailResp : xlSelectResps){
                    String findStr = findIsRepeat(detailResp.getStation(), dzTempList);
                    if(findStr == null){
                        dzTempList.add(detailResp.getStation());
                    }
                }

                // A new adapter on dz_sp makes it select again, which in turn rebuilds wd_sp.
                dzList.clear();
                dzList.addAll(dzTempList);
                dzAdapter = new SpinnerAdapter(dzList);
                dz_sp.setAdapter(dzAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dz_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records already matched by the xl_sp choice are searched.
                String dzStr = dzList.get(position);
                dzSelectResps.clear();
                for(SubCompanInfoDetailResp detailResp : xlSelectResps){
                    if(detailResp.getStation() != null && detailResp.getStation().equals(dzStr)){
                        dzSelectResps.add(detailResp);
                    }
                }

                // Distinct substations of the chosen station, keeping first-seen order.
                List<String> wdTempList = new ArrayList<>();
                for(SubCompanInfoDetailResp detailResp : dzSelectResps){
                    String findStr = findIsRepeat(detailResp.getSubStation(), wdTempList);
                    if(findStr == null){
                        wdTempList.add(detailResp.getSubStation());
                    }
                }

                wdList.clear();
                wdList.addAll(wdTempList);
                wdAdapter = new SpinnerAdapter(wdList);
                wd_sp.setAdapter(wdAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the value when the list already contains it, and null otherwise. Callers read null
     * as "not yet added", so a null value already in the list also returns null.
     */
    private String findIsRepeat(String value, List<String> listStr) {
        if(listStr.contains(value)){
            return value;
        }else{
            return null;
        }
    }

    /**
     * Has no body; initView calls it before the two requests.
     */
    public void doSubscribe() {

    }

    /**
     * Plate, driver, owner and phone must be non-empty. They are checked in that order, and only
     * the first missing one is reported.
     */
    @OnClick(R.id.btn_upload)
    void uploadAction(){
        if(et_cphm.getText().toString().length() == 0){
            ToastTools.showToast("请输入车牌号码");
            return;
        }
        if(et_sjxm.getText().toString().length() == 0){
            ToastTools.showToast("请输入司机姓名");
            return;
        }
        if(et_czxm.getText().toString().length() == 0){
            ToastTools.showToast("请输入车主姓名");
            return;
        }
        if(et_lxdh.getText().toString().length() == 0){
            ToastTools.showToast("请输入联系电话");
            return;
        }

        // The button stays disabled until the upload fails or is refused; on success the screen
        // finishes instead.
        btn_upload_btn.setEnabled(false);
        uploadService();
    }

    private void uploadService() {
        DispatchUploadReq req = new DispatchUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The four vehicle fields are sent exactly as typed, without trimming.
        header.setDiverName(et_sjxm.getText().toString());
        header.setLicenseNo(et_cphm.getText().toString());
        header.setCarOwner(et_czxm.getText().toString());
        header.setTel(et_lxdh.getText().toString());

        String station = "";
        for(int i = 0; i < infoBeans.size(); i++){
            if(i == infoBeans.size() - 1){
                station = station + infoBeans.get(i).getStation();
            }else{
                station = station + infoBeans.get(i).getStation() + ",";
            }
        }

        // An empty spinner sends an empty string rather than null.
        header.setSubCom(xl_sp.getSelectedItem() == null ? "" : xl_sp.getSelectedItem().toString());
        header.setStation(dz_sp.getSelectedItem() == null ? "" : dz_sp.getSelectedItem().toString());
        header.setSubStation(wd_sp.getSelectedItem() == null ? "" : wd_sp.getSelectedItem().toString());
        header.setRemark(et_bz.getText().toString());
        // Money fields are sent as their text. The total comes from et_qcyf, which changeService
        // keeps equal to the sum of the other three.
        header.setTotalMon(et_qcyf.getText().toString());
        header.setNowMon(et_yfsjk.getText().toString());
        header.setPickMon(et_dfsjk.getText().toString());
        header.setReturnMon(et_hfsjk.getText().toString());

        // Each order ID is followed by a comma, including the last one: IDs 5 and 7 give "5,7,",
        // and no details give an empty string.
        String tid = "";
        for(DispatchInfoDetailBean bean : infoDetailBeans){
            tid = tid + bean.getOrderID() + ",";
        }
        header.setTid(tid);

        header.setStartDate(start);
        header.setEndDate(end);

        req.setReqHeader(header);

        webService.Execute(83, req.getStringXml(), new Subscriber<DispatchUploadResp>() {
            @Override
            public void onCompleted() {

            }

            // On failure an error dialog is shown and the button is re-enabled, so the user can
            // submit again.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                btn_upload_btn.setEnabled(true);
            }

            @Override
            public void onNext(DispatchUploadResp resp) {
                // Only flag "2" counts as success. Any other flag shows the server's message and
                // re-enables the button.
                if (resp.getRespHeader().flag.equals("2")) {
                    ToastTools.showToast("上传完成");
                    resutltAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    btn_upload_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Hands a SignBean of trimmed driver name, trimmed plate and an address to
     * HuoWuDeliveryResultActivity under the key "toResult".
     */
    private void resutltAction() {
        Intent intent = new Intent(HuoWuDeliveryThreeActivity.this, HuoWuDeliveryResultActivity.class);

        // The three spinner selections are joined with single spaces, and an empty spinner
        // contributes nothing: "A", none and "C" give "A  C".
        String address = (xl_sp.getSelectedItem() != null ? xl_sp.getSelectedItem().toString() : "") + " "
                + (dz_sp.getSelectedItem() != null ? dz_sp.getSelectedItem().toString() : "") + " "
                + (wd_sp.getSelectedItem() != null ? wd_sp.getSelectedItem().toString() : "");
        SignBean dataInfo = new SignBean(et_sjxm.getText().toString().trim(), et_cphm.getText().toString().trim(),
                address);

        Bundle mbundle = new Bundle();
        mbundle.putSerializable("toResult", dataInfo);
        intent.putExtras(mbundle);

        startActivity(intent);
        // Finishing removes this screen, so going back does not return to the submitted form.
        finish();
    }
}

/*
 * Collects vehicle, driver and payment details for a list of orders passed in the intent, and
 * submits them as one request. initView reads the orders, attaches watchers that keep et_qcyf
 * equal to the sum of three payment fields, attaches lookup watchers to four fields, and starts
 * loading the car and driver list. Once that list arrives, a CarDriverPopupWindows offers matches
 * as the user types and fills the picked value back in. uploadAction checks the four lookup
 * fields, disables the button and sends the request; success finishes the activity and failure
 * re-enables the button.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.BranReceivAddReq;
import com.syteto.sanFangDelivery.network.request.entity.CarDriverInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranReceivAddResp;
import com.syteto.sanFangDelivery.network.response.BranReceivResp1;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.CarDriverPopupWindows;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SiteJieHuoTwoActivity extends BizActivity {



    /**
     * Holds the orders from the "selectBeans" extra; their order IDs become the tid list in
     * uploadService. It is replaced in initView, so the empty list only lasts until then.
     */
    private List<BranReceivResp1> infoDetailBeans = new ArrayList<>();

    /**
     * Assigned directly by SiteJieHuoTwoActivity$$ViewBinder, so these fields must not be made
     * private.
     */
    EditText et_cphm;
    EditText et_sjxm;
    EditText et_czxm;
    EditText et_lxdh;


    EditText et_qcyf;
    EditText et_yfsjk;
    EditText et_dfsjk;
    EditText et_hfsjk;
    EditText et_bz;

    Button btn_upload_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_jie_huo_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点接货");
        // getExtras() is not null-checked, so the starting intent must carry a serializable List
        // under "selectBeans".
        infoDetailBeans = (List<BranReceivResp1>) getIntent().getExtras().getSerializable("selectBeans");
        doSubscribe();
        //监听应付、收货、到付
        editChangeAction(et_yfsjk);
        editChangeAction(et_dfsjk);
        editChangeAction(et_hfsjk);
        //查询
        editFindAction(et_cphm);
        editFindAction(et_sjxm);
        editFindAction(et_czxm);
        editFindAction(et_lxdh);

        // Runs after the watchers are attached. Until the response arrives the popup is null, so
        // typing in a lookup field is simply accepted.
        obtainCarInfo();
    }



    /**
     * Every edit of a payment field recalculates et_qcyf. et_qcyf has no watcher of its own, so
     * the setText in changeService does not loop back here.
     */
    private void editChangeAction(EditText inputEt) {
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
     * Each of the four fields passes its own mode to cacheLoad: 1 for et_cphm, 2 for et_sjxm, 3
     * for et_czxm and 4 for et_lxdh. The callback in showPopMenu uses the same numbers for the
     * same fields.
     */
    private void editFindAction(EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // the popup only exists once the car/driver list has been loaded
                if (carDriverPopupWindows == null) {
                    return;
                }
                // The identity check picks the mode from the field this watcher was attached to,
                // because the Editable alone doesn't say which field changed.
                if (inputEt  == et_cphm
                        ) {
                    carDriverPopupWindows.cacheLoad(input, 1);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }else if (inputEt  == et_sjxm
                        ) {
                    carDriverPopupWindows.cacheLoad(input, 2);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }else if (inputEt  == et_czxm
                        ) {
                    carDriverPopupWindows.cacheLoad(input, 3);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                } else if (inputEt  == et_lxdh
                        ) {
                    carDriverPopupWindows.cacheLoad(input, 4);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }
            }
        });
    }

    /**
     * A blank field counts as 0; otherwise Integer.parseInt needs a plain integer string after
     * trimming. For example, 100, blank and 25 give n2 = "0", and et_qcyf shows 125.
     */
    private void changeService() {
        String n1 = (et_yfsjk.getText().toString().trim().equals("")) ? "0": et_yfsjk.getText().toString().trim();
        String n2 = (et_dfsjk.getText().toString().trim().equals("")) ? "0": et_dfsjk.getText().toString().trim();
        String n3 = (et_hfsjk.getText().toString().trim().equals("")) ? "0": et_hfsjk.getText().toString().trim();

        int num1 = Integer.parseInt(n1);
        int num2 = Integer.parseInt(n2);
        int num3 = Integer.parseInt(n3);

        // Evaluation runs left to right, so the three ints are added first and only then turned
        // into a String by appending "".
        et_qcyf.setText(num1+num2+num3+"");
    }


    private CarDriverPopupWindows carDriverPopupWindows;
    /**
     * Stays the empty list when a response carries no detail list, so the popup is never built
     * from a null list.
     */
    private List<CarDriverInfoDetailResp> carDriverInfoResps = new ArrayList<>();

    private void obtainCarInfo() {
        CarDriverInfoReq dismantleReq = new CarDriverInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        //sendTime字段，当前时间
        reqHeader.setSendTime(DateUtils.dateFormat());

        //Version字段，客户端版本号
        String versionName = AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName);
        String userId = SpUtils.getString(this, "user_id") == null ? "" :
                SpUtils.getString(this, "user_id");
        reqHeader.setUserID(userId);
        reqHeader.setsType("货物发运");
        dismantleReq.setReqHeader(reqHeader);

        webService.Execute(86, dismantleReq.getStringXml(), new Subscriber<CarDriverInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CarDriverInfoResp carDriverInfoResp) {
                // Only flag "2" counts as success. On any other flag, or on an error, the popup is
                // never created.
                if ((carDriverInfoResp.getRespHeader().getFlag()).equals("2")) {
                    if (carDriverInfoResp.getCarDriverInfoDetailResps() != null)
                        carDriverInfoResps = carDriverInfoResp.getCarDriverInfoDetailResps();
                    showPopMenu();
                }
            }
        });
    }

    private void showPopMenu() {
        carDriverPopupWindows = new CarDriverPopupWindows(SiteJieHuoTwoActivity.this, 600, 300, carDriverInfoResps);
        carDriverPopupWindows.setCallbackListener(new CarDriverPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CarDriverInfoDetailResp data, int
                    sType) {
                // After filling one field, focus moves on in the order et_cphm, et_sjxm, et_czxm,
                // et_lxdh, et_yfsjk. The setText also fires that field's lookup watcher, which
                // calls cacheLoad and showPopupWindow again with the chosen text.
                if (sType == 1) {
                    et_cphm.setText(data.getCarno());
                    et_sjxm.requestFocus();
                }  else if (sType == 2) {
                    et_sjxm.setText(data.getDriverName());
                    et_czxm.requestFocus();
                }else if (sType == 3) {
                    et_czxm.setText(data.getOwner());
                    et_lxdh.requestFocus();
                }else if (sType == 4) {
                    et_lxdh.setText(data.getTel());
                    et_yfsjk.requestFocus();
                }
            }
        });
    }

    public void doSubscribe() {
    }

    void uploadAction(){
        // Checks run in field order and stop at the first empty field. Length is not trimmed, so a
        // field holding only spaces passes.
        if (et_cphm.getText().toString().length() == 0){
            ToastTools.showToast("请输入车牌号码");
            return;
        }
        if (et_sjxm.getText().toString().length() == 0){
            ToastTools.showToast("请输入司机姓名");
            return;
        }
        if (et_czxm.getText().toString().length() == 0){
            ToastTools.showToast("请输入车主姓名");
            return;
        }
        if (et_lxdh.getText().toString().length() == 0){
            ToastTools.showToast("请输入联系电话");
            return;
        }
        // Disabled before sending so that a second tap can't submit twice. The callbacks below
        // re-enable it unless the upload succeeds.
        btn_upload_btn.setEnabled(false);
        uploadService();
    }

    private void uploadService(){
        BranReceivAddReq req = new BranReceivAddReq();

        ReqHeader reqHeader = new ReqHeader();
        //用户名
        reqHeader.setUserName(configPre.getUserName());
        //密码
        reqHeader.setPassword(configPre.getPassword());
        //sendTime字段，当前时间
        reqHeader.setSendTime(DateUtils.dateFormat());

        //Version字段，客户端版本号
        String versionName = AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName);
        String userId = SpUtils.getString(this, "user_id") == null ? "" :
                SpUtils.getString(this, "user_id");
        reqHeader.setUserID(userId);

        reqHeader.setContractNo("");
        reqHeader.setDiverName(et_sjxm.getText().toString());
        reqHeader.setLicenseNo(et_cphm.getText().toString());
        reqHeader.setCarOwner(et_czxm.getText().toString());
        reqHeader.setTel(et_lxdh.getText().toString());
        reqHeader.setRemark(et_bz.getText().toString());

        // Payment fields are sent as their raw text, unlike changeService, which maps blanks to 0.
        // et_qcyf holds the last sum that changeService computed.
        reqHeader.setTotalMon(et_qcyf.getText().toString());
        reqHeader.setNowMon(et_yfsjk.getText().toString());
        reqHeader.setPickMon(et_dfsjk.getText().toString());
        reqHeader.setReturnMon(et_hfsjk.getText().toString());

        // Builds a comma list that ends with a trailing comma; for example, order IDs 11 and 12
        // give "11,12,", and no orders give an empty string.
        String tids = "";
        for (BranReceivResp1 resp1:
             infoDetailBeans) {
            tids = tids + resp1.getOrderID()+",";
        }
        reqHeader.setTid(tids);

        req.setReqHeader(reqHeader);
        Log.d("BranReceivAdd",tids);

        webService.Execute(166, req.getStringXml(), new Subscriber<BranReceivAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                btn_upload_btn.setEnabled(true);
            }

            @Override
            public void onNext(BranReceivAddResp branReceivAddResp) {
                // Flag "2" means success here, as in obtainCarInfo. Otherwise the server's message
                // is shown and the button is re-enabled for another try.
                if ((branReceivAddResp.getRespHeader().flag).equals("2")) {
                    ToastTools.showToast("上传完成");
                    resutltAction();
                }else{
                    ToastTools.showToast(branReceivAddResp.getRespHeader().getMessage());
                    btn_upload_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Success just closes the activity and sets no result for the caller.
     */
    private void resutltAction(){
        finish();
    }
}

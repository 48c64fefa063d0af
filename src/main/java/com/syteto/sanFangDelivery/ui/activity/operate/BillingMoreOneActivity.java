/*
 * Collects shipper details for the first step of batch billing and suggests matching customers
 * while the user types. Watchers on the customer-code, phone and shipper-name fields set queryType
 * once the focused field has enough characters. The first such edit asks the server for matches;
 * later edits let the popup filter the rows it already holds. Choosing a popup entry fills all
 * five fields through setKhdmData and setFHRinfo. nextStep checks the required fields, copies the
 * form into the static mBillingMoreUpbody and opens BillingMoreTwoActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BillingMoreOneActivity extends BizActivity {

    EditText khdmEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    Button btnNext;
    /**
     * One suggestion popup is shared by all three lookups, and its callback hands the chosen
     * customer to setKhdmData.
     */
    PopupWindows popupWindows;
    /**
     * These hold the values last written into the code, phone and name fields from a popup choice.
     * A watcher that finds its field equal to its value skips the lookup, so filling the form does
     * not start a new query.
     */
    String tempkhdmEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    /**
     * Static, so the shipper data outlives this activity; nextStep replaces it with a fresh body
     * on each valid tap.
     */
    public static OrderUpReqBody mBillingMoreUpbody = null;
    /**
     * Records which field drove the latest lookup: 0 for code, 2 for phone, 3 for name. It picks
     * the request key, the popup anchor and which remembered value setKhdmData updates.
     */
    int queryType = 0;
    /**
     * Shared by all three watchers. When false, the next qualifying edit queries the server; when
     * true, the popup filters its cached rows. Any watcher whose field is too short or unfocused
     * resets it to false.
     */
    boolean hasQueryData = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_more_one_step;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量开票");
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp string) {
                setKhdmData(string);
            }
        });
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Thresholds differ by field: the code needs 3 characters, the phone 4 and the
                // name 2. The focus check ignores text set from code while the user is in another
                // field.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (!tempkhdmEt.equals(s.toString())) {
                        queryType = 0;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    // When the field is too short or unfocused, the loaded results are forgotten
                    // and the next qualifying edit goes back to the server. After a popup choice,
                    // setFHRinfo also writes into unfocused fields, so this branch runs then too
                    // and the next typed lookup is a fresh server query.
                    hasQueryData = false;
                }
            }
        });
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && sjhEt.hasFocus()) {
                    if (!tempfhdhEt.equals(s.toString())) {
                        queryType = 2;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (!tempfhrxmEt.equals(s.toString())) {
                        queryType = 3;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
    }

    /**
     * Only the shipper name and phone are required; the code, company and address may be empty.
     */
    void nextStep() {
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String sjh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        if (fhrxm.isEmpty()) {
            showToast("发货人不能为空");
            return;
        }
        if (sjh.isEmpty()) {
            showToast("手机号不能为空");
            return;
        }

        mBillingMoreUpbody = new OrderUpReqBody();
        mBillingMoreUpbody.attributeInit();
        mBillingMoreUpbody.khdm = khdm;
        mBillingMoreUpbody.fhdw = dwmc;
        mBillingMoreUpbody.fhr = fhrxm;
        mBillingMoreUpbody.fhdh = sjh;
        mBillingMoreUpbody.fhsji = sjh;
        mBillingMoreUpbody.fhdz = fhdz;

        startNextActivity(BillingMoreTwoActivity.class);
    }

    /**
     * Builds a customer query whose key follows queryType (customer number, name or telephone). It
     * sends the query's XML through ExecWebRequest with the argument 4 and turns the reply flag
     * into a popup or a toast. queryStr is captured so the popup can filter by the exact text that
     * was sent.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        if (queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (queryType == 2) {
            reqHeader.setType("发货人");
            reqHeader.setCusTel(queryStr);
        }
        customerInfoReq.setReqHeader(reqHeader);
        subscribeOnCreate(
                Observable.just(customerInfoReq.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        }),
                new Subscriber<CustomerInfoResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp customerInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                        // Flag 2 carries the customer list, flags 4 and 1 report a blocked account
                        // and bad credentials, and any other flag counts as a server fault.
                        if ("2".equals(customerInfoResp.respHeader.getFlag())) {
                            showData(0, customerInfoResp.getCustomerInfoDetailList(), queryStr);
                        } else if ("4".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * With localOrNet 0 the server list is used; with 1 the popup filters its cached rows by
     * searchkey and no list is passed. An empty or null server list returns before hasQueryData is
     * set, so if "abc" finds nothing, typing "abcd" queries the server again.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> customerInfoDetailList, String searchkey) {
        if (localOrNet == 0) {
            if (customerInfoDetailList == null || customerInfoDetailList.size() == 0) {
                return;
            }
        }
        hasQueryData = true;
        if (localOrNet == 0) {
            popupWindows.reloadData(customerInfoDetailList, queryType, searchkey);
        } else {
            popupWindows.cacheLoad(searchkey, queryType, customerInfoDetailList);
        }
        // The popup opens under the field that started the lookup.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 2) {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * Stores the chosen value for the searched field before filling the form, so that field's own
     * watcher sees no change.
     */
    private void setKhdmData(CustomerInfoDetailResp data) {
        if (queryType == 0) {
            tempkhdmEt = data.getCusNo();
            setFHRinfo(data);
        } else if (queryType == 3) {
            tempfhrxmEt = data.getCusName();
            setFHRinfo(data);
        } else if (queryType == 2) {
            tempfhdhEt = data.getCusTel();
            setFHRinfo(data);
        }

    }

    /**
     * Overwrites all five fields with the chosen customer, replacing any text the user had typed.
     */
    private void setFHRinfo(CustomerInfoDetailResp data) {
        khdmEt.setText(data.getCusNo());
        dwmcEt.setText(data.getCusCom());
        fhrxmEt.setText(data.getCusName());
        sjhEt.setText(data.getCusTel());
        fhdzEt.setText(data.getCusAdd());
    }
}

/*
 * Runs a move-storage form with six text fields and an upload button, four of which offer lookup
 * suggestions in a popup. Each watcher on khmcEt, wlhEt, hwmcEt and cpmcEt sets queryType to its
 * own index when its focused text grows past two characters. It then either asks the server
 * through getInfoFromServer or, once a result has been shown, lets popupWindows filter what it
 * already holds. queryType decides both the request fields and the anchor view in showData.
 * hasQueryData decides server versus local, and any watcher resets it on short or unfocused text.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MoveStorageActivity extends BizActivity {


    @BindView(R.id.khmc_et)
    EditText khmcEt;
    @BindView(R.id.wlh_et)
    EditText wlhEt;
    @BindView(R.id.hwmc_et)
    EditText hwmcEt;
    @BindView(R.id.cpmc_et)
    EditText cpmcEt;
    @BindView(R.id.fhdz_et)
    EditText fhdzEt;
    @BindView(R.id.yrkw_et)
    EditText yrkwEt;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * A watcher skips all lookup when its field's text equals the matching value here; nothing
     * shown reassigns these after initialisation.
     */
    String tempkhmcEt = "";
    String tempwlhEt = "";
    String temphwmcEt = "";
    String tempcpmcEt = "";

    /**
     * Holds 0 for khmcEt, 1 for wlhEt, 2 for hwmcEt and 3 for cpmcEt, and is shared by all four
     * watchers.
     */
    int queryType = 0;//标志是哪个搜索框查询到了数据弹此框
    /**
     * Becomes true only after a non-empty server list is shown, so later keystrokes filter locally
     * instead of sending a new request.
     */
    boolean hasQueryData = false;
    PopupWindows popupWindows;//搜索提示

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_move_storage;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("移库");

        popupWindows = new PopupWindows(this, 520, 460);
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp data) {
            }
        });

        khmcEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "abc" into the focused field queries the server. Deleting
                // back to "ab" clears hasQueryData, so the next longer text queries again. The
                // focus check keeps text set on an unfocused field from querying.
                if (s.toString().length() > 2 && khmcEt.hasFocus()) {
                    if (!tempkhmcEt.equals(s.toString())) {
                        queryType = 0;
                        if (!hasQueryData)
                            getInfoFromServer(s.toString());
                        else
                            showData(1, null, s.toString());//加载缓存数据
                    }
                } else hasQueryData = false;
            }
        });
        wlhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the khmcEt watcher, tagged as queryType 1.
                if (s.toString().length() > 2 && wlhEt.hasFocus()) {
                    if (!tempwlhEt.equals(s.toString())) {
                        queryType = 1;
                        if (!hasQueryData)
                            getInfoFromServer(s.toString());
                        else
                            showData(1, null, s.toString());
                    }
                } else hasQueryData = false;
            }
        });
        hwmcEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow, tagged as queryType 2.
                if (s.toString().length() > 2 && hwmcEt.hasFocus()) {
                    if (!temphwmcEt.equals(s.toString())) {
                        queryType = 2;
                        if (!hasQueryData)
                            getInfoFromServer(s.toString());
                        else
                            showData(1, null, s.toString());
                    }
                } else hasQueryData = false;
            }
        });
        cpmcEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow, tagged as queryType 3.
                if (s.toString().length() > 2 && cpmcEt.hasFocus()) {
                    if (!tempcpmcEt.equals(s.toString())) {
                        queryType = 3;
                        if (!hasQueryData)
                            getInfoFromServer(s.toString());
                        else
                            showData(1, null, s.toString());
                    }
                } else hasQueryData = false;
            }
        });
    }


    /**
     * Builds a request header from the stored user name and password plus one search value chosen
     * by queryType. It serialises the request to XML, sends it through ExecWebRequest with code 4,
     * and handles the reply on the subscriber below.
     */
    private void getInfoFromServer(final String queryStr) {

        CustomerInfoReq infoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // Types 0 and 2 use the same type string but search by cusNo and cusName, types 1 and 3
        // share the other type string, searching by cusTel and cusName; any other queryType sends
        // no search value.
        if (queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (queryType == 2) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (queryType == 3) {
            reqHeader.setType("收货人");
            reqHeader.setCusName(queryStr);
        }

        infoReq.setReqHeader(reqHeader);

        // The XML string is built now, but the web request inside flatMap runs only when
        // subscribeOnCreate subscribes.
        Observable obs = Observable.just(infoReq.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                });
        subscribeOnCreate(obs, new Subscriber<CustomerInfoResp>() {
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
            public void onNext(CustomerInfoResp respHeader) {
                Log.e("ExecWebRequest", "返回:" + respHeader);
                // Only flag "2" reaches showData; "1" and "4" get specific messages, and any other
                // flag gets the generic server-error toast.
                if ("2".equals(respHeader.respHeader.getFlag())) {

                    // queryStr is the text that started this request, not whatever the field holds
                    // when the reply arrives.
                    showData(0, respHeader.getCustomerInfoDetailList(), queryStr);

                } else if ("4".equals(respHeader.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(respHeader.respHeader.getFlag())) {
                    showToast("用户名或密码错误");

                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    /**
     * A localOrNet of 0 loads a fresh server list; any other value asks the popup to filter its
     * cache with searchkey, and okdatas is then null. An empty or null server list returns before
     * hasQueryData is set, so the next keystroke queries the server again.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> okdatas, String searchkey) {

        if (localOrNet == 0 && (okdatas == null || okdatas.size() == 0))
            return;

        hasQueryData = true;

        if (localOrNet == 0) {
            popupWindows.reloadData(okdatas, queryType, searchkey);
        } else
            popupWindows.cacheLoad(searchkey, queryType, okdatas);

        // The popup opens under the field matching queryType; a value outside 0 to 3 loads data
        // but opens nothing.
        if (queryType == 0) popupWindows.showPopupWindow(khmcEt);
        else if (queryType == 1) popupWindows.showPopupWindow(wlhEt);
        else if (queryType == 2) popupWindows.showPopupWindow(hwmcEt);
        else if (queryType == 3) popupWindows.showPopupWindow(cpmcEt);

    }

    /**
     * Invoked through the binder's debounced click listener on btn_upload.
     */
    @OnClick(R.id.btn_upload)
    void confirm(){

    }
}

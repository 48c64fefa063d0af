/*
 * Drives an outbound goods check. The user enters or scans an order number and queries the server
 * for the order's material rows. Each row is then confirmed by scanning or typing a material
 * number and a count, given as large packs, medium packs and loose pieces. queryDingDan fills
 * mYanHuoList and rebuilds scanList and its adapter, yanHuo reads both to tick a matching row, and
 * uploadData sends the result only once every row is ticked. A scan returned to onActivityResult
 * fills the matching field and runs the same method as that field's button, so scanning and
 * tapping share one path.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CheckInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.kucunguanli.CheckInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.YanHuoAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class YanHuoActivity extends BizActivity {

    @BindView(R.id.et_dingdanhao)
    EditText et_dingdanhao;
    @BindView(R.id.et_wuliaohao)
    EditText et_wuliaohao;
    @BindView(R.id.et_bzs_da)
    EditText et_bzs_da;
    @BindView(R.id.et_bzs_zhong)
    EditText et_bzs_zhong;
    @BindView(R.id.et_bzs_ling)
    EditText et_bzs_ling;


    /**
     * Display rows shown by scanListview. The list is created empty in initView and rebuilt from
     * mYanHuoList after each successful query, so ticks from a previous order are discarded.
     */
    List<YanHuo> scanList;
    YanHuoAdapter mAdapter;

    @BindView(R.id.scan_listview) ListView scanListview;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yan_huo;
    }


    @Override
    protected void initView(){
        super.initView();
        setTitle("验货");
        scanList = new ArrayList<>();
        // Touching the icon drawn at the right end of the order field opens the scanner, instead
        // of only placing the cursor.
        et_dingdanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP){

                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one, the
                    // field behaves as plain text input.
                    if(et_dingdanhao.getCompoundDrawables()[2] != null){
                        // The x range between width minus total right padding and width minus
                        // plain right padding is the strip that drawable occupies; for example,
                        // width 400, total padding 60 and padding 10 accept 340 < x < 390.
                        boolean touch = event.getX() > et_dingdanhao.getWidth() - et_dingdanhao.getTotalPaddingRight() && event.getX()<(et_dingdanhao.getWidth() - et_dingdanhao.getPaddingRight());
                        if(touch){
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // keyboard work as usual.
                return false;
            }
        });
        // Same icon test for the material field, but with the second request code, so the result
        // is routed to yanHuo.
        et_wuliaohao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP){

                    if(et_wuliaohao.getCompoundDrawables()[2] != null){
                        boolean touch = event.getX() > et_wuliaohao.getWidth() - et_wuliaohao.getTotalPaddingRight() && event.getX()<(et_wuliaohao.getWidth() - et_wuliaohao.getPaddingRight());
                        if(touch){
                           startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart only by request code; a scan with no original value leaves the
        // fields untouched.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == request001 && resultCode == RESULT_OK) {
                // 从Bundle中获得扫码结果
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    et_dingdanhao.setText(scanResult);
                    // A scanned order number is queried at once, as if the query button were
                    // pressed.
                    queryDingDan();
                }
            }else if (requestCode == request002 && resultCode == RESULT_OK) {
                // 从Bundle中获得扫码结果
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    et_wuliaohao.setText(scanResult);
                    // A scanned material number is checked at once, using whatever counts are
                    // already in the pack fields, so counts must be typed before scanning.
                    yanHuo();
                }
            }
        }
    }

    /**
     * Detail entries from the last successful query. The field stays null until then, and yanHuo
     * uses that to refuse checks before any query.
     */
    private List<StoreInfoDetailResp> mYanHuoList;

    /**
     * Replaces the rows with one row per detail entry in server order, then sets a new adapter on the list.
     */
    private void initYanhuoData(){
        scanList.clear();
        for(StoreInfoDetailResp yanHuoBean : mYanHuoList){
            scanList.add(new YanHuo(yanHuoBean.MaterialNum,yanHuoBean.Outnum,yanHuoBean.isFlag()));
        }
        mAdapter = new YanHuoAdapter(scanList);
        scanListview.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_query)
    public void queryDingDan(){
        // Whitespace-only input counts as empty and sends no request.
        String dingdan = et_dingdanhao.getText().toString().trim();
        if(dingdan.isEmpty()){
            ToastTools.showToast("订单号不能为空");
            return;
        }
        CheckInfoReq checkInfoReq = new CheckInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null?"" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null? SpUtils.getString(this, "user_id"):"");
        // The order number goes in the header together with a fixed operation type; no body is set
        // on this request.
        header.setOtype("出库");
        header.setOrderno(dingdan);

        checkInfoReq.setReqHeader(header);

        webService.Execute(36, checkInfoReq.getStringXml(), new Subscriber<CheckInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                showErrorDialog("获取信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(CheckInfoResp checkInfoResp) {
                Log.e("ExecWebRequest", "返回:" + checkInfoResp );
                dismissDialog();
                // Flag 2 means success and replaces the rows. Flags 4 and 1 report a blocked
                // account or bad credentials, and any other flag reports a server error; all of
                // these leave the previous rows in place.
                if ("2".equals(checkInfoResp.getRespHeader().flag)) {
                    mYanHuoList = checkInfoResp.getStoreInfoDetailRespList();
                    initYanhuoData();
                } else if ("4".equals(checkInfoResp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(checkInfoResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    @OnClick(R.id.btn_yanhuo)
    public void yanHuo(){
        // Without a successful query there are no pack sizes to convert the counts with, so the
        // check stops here.
        if(mYanHuoList == null || mYanHuoList.isEmpty()){
            ToastTools.showToast("请先查询订单");
            return;
        }
        // Pack sizes come from the first detail entry only and are applied to every row; each must
        // parse as an integer.
        int gg1 = Integer.parseInt(mYanHuoList.get(0).ExPackingNum);
        int gg2 = Integer.parseInt(mYanHuoList.get(0).PackingNum);
        String wuliaohao = et_wuliaohao.getText().toString().trim();
        String sda = et_bzs_da.getText().toString().trim();
        String szhong = et_bzs_zhong.getText().toString().trim();
        String sling = et_bzs_ling.getText().toString().trim();
        // Blank count fields count as zero, so entering only loose pieces works.
        int da = Integer.parseInt("".equals(sda) ? "0":sda);
        int zhong = Integer.parseInt("".equals(szhong) ? "0":szhong);
        int ling = Integer.parseInt("".equals(sling) ? "0":sling);
        // Total pieces are large packs times ExPackingNum, plus medium packs times PackingNum,
        // plus loose pieces; for example, sizes 10 and 5 with counts 2, 1 and 3 give 20 + 5 + 3 =
        // 28.
        int js = (da * gg1) + (gg2 * zhong) + ling;
        // The candidate is built with flag false and compared with each row by string form, so a
        // match depends on how YanHuo renders its material number, quantity and flag.
        YanHuo candidate = new YanHuo(wuliaohao,""+js,false);
        int i = 0;
        // Only the first matching row is ticked, after which the inputs are cleared. The failure
        // toast fires only after the last row fails to match. An empty list stops earlier.
        for (YanHuo row :scanList){
            i++;
            if(row.toString().equals(candidate.toString())){
                row.setFlag(true);
                // Refreshes the list so the tick shows, then clears the inputs for the next item.
                mAdapter.notifyDataSetChanged();
                et_wuliaohao.setText("");
                et_bzs_da.setText("");
                et_bzs_zhong.setText("");
                et_bzs_ling.setText("");
                sound.success();
                break;
            }else {
                if(i == scanList.size()){
                    ToastTools.showToast("请输入正确的物料号和件数或已验证");
                    sound.failure();
                }
            }
        }
    }

    @OnClick(R.id.btn_upload )
    void uploadData() {
        // Counts ticked rows. An empty list, before a query or for an order without rows, has
        // nothing checked and fails the check too.
        int j = 0;
        for(YanHuo row:scanList){
            if(row.isFlag()){
                j++;
            }
        }
        // Upload is allowed only when the ticked count equals the row count, that is, when every
        // row of the order has been checked.
        if(scanList.isEmpty() || j != scanList.size()){
            ToastTools.showToast("还没有全部验证,不能上传");
            return;
        }
        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null?"" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") ==null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setBqbh("");
        body.setSmlx("出库验货");
        body.setZl("");
        // Only the order number, scan type and scan time are filled from this screen. The location
        // comes from values stored on the application object, and the other fields are sent empty.
        body.setYsh(et_dingdanhao.getText().toString().trim());
        body.setPsqmdz("");
        body.setCsbh("");
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto("");
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        req.setReqBody(body);
        // The XML is posted through ExecWebRequest with argument 3, inside an observable started
        // by subscribeOnCreate, and the handle is kept in subscription.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(3, s);
            }
        }), new Subscriber<ScanUploadResp>() {


            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp );
                dismissDialog();
                // On success the screen closes and a new YanHuoActivity is started, so the next
                // order begins with an empty list and blank fields.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    closeActivity();
                    startNextActivity(YanHuoActivity.class);
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

}

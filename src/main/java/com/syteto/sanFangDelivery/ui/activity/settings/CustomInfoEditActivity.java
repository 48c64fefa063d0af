/*
 * Screen for adding or editing one customer record, and for deleting that record in edit mode; the
 * "type" extra makes it a sender or receiver record. The static mCustomerInfoDetailResp_EDIT
 * chooses the mode: it must hold the record before the screen starts for edit mode, it is read
 * throughout, and finish resets it to null. Area rows come from CacheUtil or, when the cache is
 * empty, from a web request that then fills the cache. showData builds four cascading spinners
 * (province, city, district, area), and their selections drive setStation and getListData.
 * confirmUpload validates the input and posts it, deleteUpload sends the record's bsid, and each
 * closes the screen when the response flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoDeleteReq;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoUploadReq;
import com.syteto.sanFangDelivery.network.response.AeraInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AeraInfoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDeleteResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.CacheUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 新增/编辑客户信息
 */
public class CustomInfoEditActivity extends BizActivity {

    // 待编辑的客户信息，为空表示新增
    public static CustomerInfoDetailResp mCustomerInfoDetailResp_EDIT = null;

    /**
     * These fields are package-private because CustomInfoEditActivity$$ViewBinder assigns them
     * directly and nulls them in unbind.
     */
    EditText dwmcEt;

    EditText fhrxmEt;

    EditText sjhEt;

    EditText shsjiEt;

    Spinner jydSp;

    Spinner qxSp;

    Spinner qySp;

    EditText xxdzEt;

    Button delBtn;

    Button nextBtn;

    /**
     * City spinner: it shows cityList, and getListData also reads its current value to filter
     * areas.
     */
    Spinner sqSp;
    /**
     * When checked, the upload sends sfmr "1", otherwise "0". In edit mode it starts from the
     * stored record's sfmr.
     */
    CheckBox cbx;

	
    /**
     * 1：发货方  其他：收货方
     */
    int mType = 1; // 默认设置为发货方
    /**
     * Each adapter wraps one list created in showData. setStation changes those lists in place and
     * calls notifyDataSetChanged, so each adapter and its list must stay the same instances.
     */
    SpinnerAdapter provinceAdapter = null;
    SpinnerAdapter cityAdapter = null;
	SpinnerAdapter districtAdapter = null;
    List<String> districtList = null; // 区
    SpinnerAdapter areaAdapter = null;
    List<String> areaList = null; // 区域

    /**
     * Flat rows that each carry a province, city, district and area; every cascade list is derived
     * from them.
     */
    List<AeraInfoDetailResp> mAreaData = null; // 区域数据

    @Override
	public int getResourcesLayout() {
		return R.layout.activity_custom_info_edit;
	}

    @Override
    protected void initView() {
        super.initView();

        // Only the edit path makes delBtn visible; in add mode it keeps the visibility the layout
        // gives it.
        if (mCustomerInfoDetailResp_EDIT == null) { // 新建
            setTitle("新增信息");
        }
        else { // 编辑
            setTitle("编辑信息");
            delBtn.setVisibility(View.VISIBLE);
        }

        // Defaults to 1 (sender) when the intent has no "type" extra; uploadData treats any other
        // value as receiver.
        mType = getIntent().getIntExtra("type", 1);
        initData();
    }
	
	
	
	/// 数据显示及其他
    private void initData() {

        if (mCustomerInfoDetailResp_EDIT != null) { // 编辑
            fhrxmEt.setText(mCustomerInfoDetailResp_EDIT.cusName);
            // dwmcEt is filled from cusNo and fhrxmEt from cusName; uploadData sends these fields
            // back as dwmc and xm.
            dwmcEt.setText(mCustomerInfoDetailResp_EDIT.cusNo);
            sjhEt.setText(mCustomerInfoDetailResp_EDIT.cusTel);
            xxdzEt.setText(mCustomerInfoDetailResp_EDIT.cusAdd);
            shsjiEt.setText(mCustomerInfoDetailResp_EDIT.getCusMobile());

            // Only the exact string "1" checks the box; null or any other value leaves it
            // unchecked.
            if("1".equals(mCustomerInfoDetailResp_EDIT.sfmr)) {
                cbx.setChecked(true);
            }
            else {
                cbx.setChecked(false);
            }
        }

        // Read under the same key that onNext below writes, so later opens skip the request while
        // the cache still holds the list.
        mAreaData = (List<AeraInfoDetailResp>) CacheUtil.getInstance().get("aeraInfoDetailRespList");
        if (mAreaData == null) {
            AreaInfoReq req = new AreaInfoReq();
            req.getReqHeader().userName = configPre.getUserName();
            req.getReqHeader().password = configPre.getPassword();

            req.getReqHeader().sendTime = DateUtils.dateTimeFormat(new Date());
            // The loading dialog shown in onStart is dismissed in onNext, and onError shows an
            // error dialog instead.
            webService.Execute(4, req.getStringXml(), new Subscriber<AeraInfoResp>() {
                @Override
                public void onStart() {
                    showLoadingDialog("正在获取信息","");
                    super.onStart();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    showErrorDialog("获取失败，请重试", "");
                    e.printStackTrace();
                }

                @Override
                public void onNext(AeraInfoResp aeraInfoResp) {
                    Log.e("ExecWebRequest", "返回:" + aeraInfoResp);
                    dismissDialog();

                    // Flag "2" is the branch treated as success. A null or empty list on that
                    // branch caches nothing and leaves the spinners without adapters.
                    if ("2".equals(aeraInfoResp.respHeader.flag)) {
                        if (aeraInfoResp.getAeraInfoDetailRespList() != null && aeraInfoResp.getAeraInfoDetailRespList().size() > 0) {
                            mAreaData = aeraInfoResp.getAeraInfoDetailRespList();
                            CacheUtil.getInstance().put("aeraInfoDetailRespList", mAreaData);
                            showData(aeraInfoResp.getAeraInfoDetailRespList());
                        }
                    }
                    else {
                        showToast("xxx");
                    }

                }
            });
        }
        else {
            showData(mAreaData);
        }

    }

    /**
     * Both lists are created in showData, and the selection listener uses them to turn a position
     * back into a name.
     */
    List<String> provinceList, cityList;
    private void showData(List<AeraInfoDetailResp> aeraInfoDetailRespList) {

        // A null or empty list returns without building adapters, so the spinners stay unset.
        if (aeraInfoDetailRespList != null && aeraInfoDetailRespList.size() > 0) {
            provinceList = new ArrayList();
            cityList = new ArrayList();
            districtList = new ArrayList();
            areaList = new ArrayList();

            // Each list starts with the placeholder at position 0, and uploadData rejects any
            // spinner still showing it.
            provinceList.add("请选择");

            // The contains check keeps names in first-seen order. For example, rows with provinces
            // A, B, A give [placeholder, A, B].
            for (AeraInfoDetailResp item : aeraInfoDetailRespList) { // 去重后的省份
                if (!provinceList.contains(item.cusPro)) {
                    provinceList.add(item.cusPro);
                }
            }
            provinceAdapter = new SpinnerAdapter(provinceList);
            jydSp.setAdapter(provinceAdapter);

            // The city, district and area lists start empty; setStation fills each one when its
            // parent selection changes.
            cityAdapter = new SpinnerAdapter(cityList);
            sqSp.setAdapter(cityAdapter);

            districtAdapter = new SpinnerAdapter(districtList);
            qxSp.setAdapter(districtAdapter);

            areaAdapter = new SpinnerAdapter(areaList);
            qySp.setAdapter(areaAdapter);

            // One listener serves the three parent spinners and branches on the view id. qySp gets
            // no listener because no level below it needs refilling.
            jydSp.setOnItemSelectedListener(mProvinceOnItemSelectedListener);
            sqSp.setOnItemSelectedListener(mProvinceOnItemSelectedListener);
            qxSp.setOnItemSelectedListener(mProvinceOnItemSelectedListener);

            if (mCustomerInfoDetailResp_EDIT != null && mCustomerInfoDetailResp_EDIT.cusPro != null && !"".equals(mCustomerInfoDetailResp_EDIT.cusPro)) {
                // Preselects the stored province. The selection event that follows starts the
                // cascade that restores city, district and area in turn.
                jydSp.setSelection(provinceAdapter.getItemIndexFromKey(mCustomerInfoDetailResp_EDIT.cusPro));
            }

        }
    }


    /**
     * One-shot flags: each level restores the stored value only on its first refill. After that, a
     * changed parent resets the child to the placeholder.
     */
    boolean isProvinceFristSelect = false;
    boolean isCityFristSelect = false;
    boolean isDistrictFristSelect = false;

    /**
     * 省/市/区 spinner 的选择事件
     */
    AdapterView.OnItemSelectedListener mProvinceOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        // Position i indexes the list behind the spinner that fired, and setStation then refills
        // the next level down. Level 1 is province, 2 is city and 3 is district.
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            String str;
            if (adapterView.getId() == R.id.jyd_sp) { // 省
                str = provinceList.get(i).toString();
                setStation(str, 1);
            }
            else if (adapterView.getId() == R.id.sq_sp) { // 市
                str = cityList.get(i).toString();
                setStation(str, 2);
            }
            else if (adapterView.getId() == R.id.qx_sp) { // 区
                str = districtList.get(i).toString();
                setStation(str, 3);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    AdapterView.OnItemSelectedListener mCityOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        // Uses the same id branching as mProvinceOnItemSelectedListener.
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            String str;
            if (adapterView.getId() == R.id.jyd_sp) { // 省
                str = provinceList.get(i).toString();
                setStation(str, 1);
            }
            else if (adapterView.getId() == R.id.sq_sp) { // 市
                str = cityList.get(i).toString();
                setStation(str, 2);
            }
            else if (adapterView.getId() == R.id.qx_sp) { // 区
                str = districtList.get(i).toString();
                setStation(str, 3);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    AdapterView.OnItemSelectedListener mDistrictOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            String str;
            if (adapterView.getId() == R.id.jyd_sp) { // 省
                str = provinceList.get(i).toString();
                setStation(str, 1);
            }
            else if (adapterView.getId() == R.id.sq_sp) { // 市
                str = cityList.get(i).toString();
                setStation(str, 2);
            }
            else if (adapterView.getId() == R.id.qx_sp) { // 区
                str = districtList.get(i).toString();
                setStation(str, 3);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };


    /**
     * Refills the level below index with the children of str, then selects the stored value (on
     * the first refill in edit mode) or the placeholder. That selection can fire the child
     * spinner's listener, which refills the next level in turn.
     */
    private void setStation(String str, int index) {
        List<String> tmep = new ArrayList();
        // With no area data nothing changes, and the fresh list above is discarded.
        if (mAreaData != null) {
            tmep = getListData(str, index);

            if (1 == index) {
                cityList.clear();
                cityList.addAll(tmep);
                cityAdapter.notifyDataSetChanged();

                if (!isProvinceFristSelect && mCustomerInfoDetailResp_EDIT != null
                        && mCustomerInfoDetailResp_EDIT.cusCity != null
                        && !"".equals(mCustomerInfoDetailResp_EDIT.cusCity)) {
                    // The position of the stored city within the list just refilled, taken from
                    // cityAdapter.
                    sqSp.setSelection(cityAdapter.getItemIndexFromKey(mCustomerInfoDetailResp_EDIT.cusCity));
                    isProvinceFristSelect = true;
                }
                else {
                    sqSp.setSelection(0);
                }

            }
            else if (2 == index) {
                districtList.clear();
                districtList.addAll(tmep);
                districtAdapter.notifyDataSetChanged();

                if (!isCityFristSelect && mCustomerInfoDetailResp_EDIT != null
                        && mCustomerInfoDetailResp_EDIT.cusDistrict != null
                        && !"".equals(mCustomerInfoDetailResp_EDIT.cusDistrict)) {
                    qxSp.setSelection(districtAdapter.getItemIndexFromKey(mCustomerInfoDetailResp_EDIT.cusDistrict));
                    isCityFristSelect = true;
                }
                else {
                    qxSp.setSelection(0);
                }

            }
            else if (3 == index) {
                areaList.clear();
                areaList.addAll(tmep);
                areaAdapter.notifyDataSetChanged();

                if (!isDistrictFristSelect && mCustomerInfoDetailResp_EDIT != null
                        && mCustomerInfoDetailResp_EDIT.cusArea != null
                        && !"".equals(mCustomerInfoDetailResp_EDIT.cusArea)) {
                    qySp.setSelection(areaAdapter.getItemIndexFromKey(mCustomerInfoDetailResp_EDIT.cusArea));
                    isDistrictFristSelect = true;
                }
                else {
                    qySp.setSelection(0);
                }
            }


        }


    }

    /**
     * Scans every row of mAreaData and collects the distinct children of str at the given level,
     * placeholder first. For example, with index 1 and str P, rows (P,C1), (P,C2), (P,C1) give
     * [placeholder, C1, C2].
     */
    private List getListData(String str, int index) {
        List<String> tmep = new ArrayList<String>();
        tmep.add("请选择");
        for (AeraInfoDetailResp item : mAreaData) {
            if (1 == index) {
                if (item.cusPro.equals(str)) {
                    if (!tmep.contains(item.cusCity)) {
                        tmep.add(item.cusCity);
                    }
                }

            }
            else if (2 == index) {
                if (item.cusCity.equals(str)) {
                    if (!tmep.contains(item.cusDistrict)) {
                        tmep.add(item.cusDistrict);
                    }
                }

            }
            else if (3 == index) {
                // A district is matched together with the selected city, so a district name shared
                // by two cities yields only the areas under the city shown in sqSp. A null city
                // selection is compared as the empty string.
                if (item.cusDistrict.equals(str) && item.cusCity.equals(sqSp.getSelectedItem() == null ? "" : sqSp.getSelectedItem().toString())) {
                    if (!tmep.contains(item.cusArea)) {
                        tmep.add(item.cusArea);
                    }
                }
            }
        }
        return tmep;
    }

	
	
	
	@Override
    public void finish() {
        // Clearing the static returns the next launch to add mode. RESULT_OK is set whether or not
        // anything was saved.
        mCustomerInfoDetailResp_EDIT = null;
        Intent t_it = new Intent();
        setResult(RESULT_OK, t_it);
        super.finish();
    }


	
	
    /**
     * Click target for nextBtn, wired by the ViewBinder.
     */
    void confirmUpload() {
        uploadData();
    }

	
	
    /**
     * Click target for delBtn, which initView shows in edit mode; the bsid of the record to delete
     * comes from mCustomerInfoDetailResp_EDIT.
     */
    void deleteUpload(){
        CustomerInfoDeleteReq req = new CustomerInfoDeleteReq();
        req.reqHeader.userName = configPre.getUserName();
        req.reqHeader.password = configPre.getPassword();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        req.reqHeader.bsid = mCustomerInfoDetailResp_EDIT.bsid;
        webService.Execute(14, req.getStringXml(), new Subscriber<CustomerInfoDeleteResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在删除信息","");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("操作失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoDeleteResp customerInfoDeleteResp) {
                Log.e("ExecWebRequest", "返回:" + customerInfoDeleteResp);
                dismissDialog();

                // Flag "2" closes the screen. Any other flag shows the server's message and leaves
                // the screen open for a retry.
                if ("2".equals(customerInfoDeleteResp.respHeader.flag)) {
                    showToast("删除成功");
                    closeActivity();
                }
                else {
                    showToast(customerInfoDeleteResp.respHeader.getMessage());
                }

            }
        });
    }

	
	
	/**
     * 上传编辑的数据
     */
    void uploadData() {
        // A spinner with no selection gives an empty string rather than null.
        String provinceName = jydSp.getSelectedItem() == null ? "" : jydSp.getSelectedItem().toString();
        String cityName = sqSp.getSelectedItem() == null ? "" : sqSp.getSelectedItem().toString();
        String districtName = qxSp.getSelectedItem() == null ? "" : qxSp.getSelectedItem().toString();
        String areaName = qySp.getSelectedItem() == null ? "" : qySp.getSelectedItem().toString();

        // The checks run in screen order and stop at the first failure, so the user sees one
        // message at a time.
        if (dwmcEt.getText().toString().isEmpty()) {
            showToast("单位名称不能为空");
            return;
        }
        if (fhrxmEt.getText().toString().isEmpty()) {
            showToast("联系人不能为空");
            return;
        }
        if (sjhEt.getText().toString().isEmpty()) {
            showToast("电话不能为空");
            return;
        }
        if (shsjiEt.getText().toString().isEmpty()) {
            showToast("手机号不能为空");
            return;
        }

        // The placeholder at position 0 of each list marks a level left unselected.
        if ("请选择".equals(provinceName)) {
            showToast("请选择省份");
            return;
        }

        if ("请选择".equals(cityName)) {
            showToast("请选择市");
            return;
        }

        if ("请选择".equals(districtName)) {
            showToast("请选择区");
            return;
        }

        if ("请选择".equals(areaName)) {
            showToast("请选择区域");
            return;
        }


        if (xxdzEt.getText().toString().isEmpty()) {
            showToast("详细地址不能为空");
            return;
        }



        CustomerInfoUploadReq req = new CustomerInfoUploadReq();
        req.getReqHeader().userName = configPre.getUserName();
        req.getReqHeader().password = configPre.getPassword();

        req.getReqHeader().sendTime = DateUtils.dateTimeFormat(new Date());

        req.reqData.dwmc = dwmcEt.getText().toString();
        req.reqData.xm = fhrxmEt.getText().toString();
        req.reqData.lxdh = sjhEt.getText().toString();
        req.reqData.sjh = shsjiEt.getText().toString();

        req.reqData.province = provinceName;
        req.reqData.city = cityName;
        req.reqData.district = districtName;
        req.reqData.area = areaName;

        req.reqData.addr = xxdzEt.getText().toString();

        // mType comes from the "type" extra in initView: 1 maps to the sender label, any other
        // value to the receiver label.
        if (mType == 1) { // 发货方
            req.reqData.khlx = "发货方";
        }
        else { // 收货方
            req.reqData.khlx = "收货方";
        }
        // Starts as "0" and is overwritten with "1" below when the box is checked.
        req.reqData.sfmr = "0";

        // Add and edit send the same request; only bsid differs, "0" for add and the edited
        // record's bsid otherwise.
        if (mCustomerInfoDetailResp_EDIT == null) { // 新增
            req.reqData.bsid = "0";
        }
        else { // 修改
            req.reqData.bsid = mCustomerInfoDetailResp_EDIT.bsid;
        }

        if(cbx.isChecked()) {
            req.reqData.sfmr = "1";
        }

        // On flag "2" the toast text depends on mCustomerInfoDetailResp_EDIT. It is read before
        // closeActivity, while the static still holds the record.
        webService.Execute(5, req.getStringXml(), new Subscriber<CustomerInfoUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传信息","");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoUploadResp customerRegistrationResp) {
                Log.e("ExecWebRequest", "返回:" + customerRegistrationResp);
                dismissDialog();

                if ("2".equals(customerRegistrationResp.respHeader.flag)) {
                    if (mCustomerInfoDetailResp_EDIT != null) {
                        showToast("修改成功");
                    } else {
                        showToast("新增成功");
                    }
                    closeActivity();
                }
                else {
                    showToast(customerRegistrationResp.respHeader.getMessage());
                }

            }
        });

    }
	
}

package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.network.request.entity.EditOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.Date;

/**
 * Screen for editing an existing order. It compares the form against orderBean, records each
 * change as readable text and builds the edit upload request.
 */
public class ModifyOrderActivity extends BizActivity {

    EditText bxfEt; // 保险费
    EditText xfEt; // 现返
    EditText qfEt; // 欠返
    TextView bzEt; // 备注
    EditText daofu_et; // 到付
    LinearLayout fuKuan_ll;
    EditText xianfu_et; // 现付
    EditText qianfu_et; // 欠付
    EditText yuejie_et; // 月结
    EditText koufu_et; // 扣付

    Spinner cygsSp;
    Spinner skfsSp;




    /**
     * These defaults double as the assumed old values in the comparisons: 到付 for payment and 普件
     * for 时效. 汽运 is used only as the current transport mode.
     */
    String mFklx = "代收放";//收放方式
    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";
    String mShiXiao = "普件";

    TextView hmEt; // 货名
    TextView package_tv; // 包装方式
    EditText hdEt; // 回单
    EditText jsEt; // 件数
    EditText sxfEt; // 重量
    EditText tjEt; // 体积
    EditText bzfEt; //包装费
    EditText shfEt; // 送货费
    EditText thfEt; // 提货费
    EditText yfEt; //运费
    EditText gbfEt; // 工本费
    EditText dbjzEt; // 投保价值
    EditText qtfEt; // 其他费
    EditText khdmEt; // 客户代码
    EditText sjhEt; //发货手机号
    EditText shdwEt; // 收货单位
    EditText fhrxmEt; // 发货人姓名
    EditText dwmcEt; // 单位名称
    TextView dzProvice_tv; // 省份
    EditText shCity_et; // 城市
    EditText fhdzEt; // 详细地址
    EditText shAddress_et;
    EditText et_name; // 实名
    EditText srCaridEt; //收件人身份证
    EditText kqdh_et; //库区电话
    EditText bxLogistic_et;
    TextView logistic_tv;
    EditText shrEt; // 联系人
    EditText shdhEt; // 电话’

    EditText dsCode_et;
    EditText dsEt;//代收

    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;


    RadioButton yesRb;
    RadioButton noRb;






    EditText xsOrder_et;

    EditText fkhmEt,fkzhEt,fksjhEt;


    private EditOrderBean orderBean;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig(this);
    private String uuid;

    /**
     * Builds the edit request from the current form. Returns null only when the payment mode is 现付
     * and no pay type is selected.
     */
    private EditOrderUploadReq getOrderUpReq() {
        String changes = "";
        String one_1 = "";
        String one_2 = "";
        String one_3 = "";
        String one_4 = "";
        String one_5 = "";
        String one_6 = "";
        String one_7 = "";
        String one_8 = "";
        String one_9 = "";
        String one_10 = "";
        String one_11 = "";
        String one_12 = "";
        String one_13 = "";
        String one_14 = "";
        String one_15 = "";
        String one_16 = "";
        String one_17 = "";
        String one_18 = "";
        String one_19 = "";
        String one_20 = "";
        String one_21 = "";
        String one_22 = "";
        String one_23 = "";
        String one_24 = "";

        String two_1 = "";
        String two_2 = "";
        String two_3 = "";
        String two_4 = "";
        String two_5 = "";
        String two_6 = "";
        String two_7 = "";
        String two_8 = "";
        String two_9 = "";
        String two_10 = "";
        String two_11 = "";
        String two_12 = "";
        String two_13 = "";
        String two_14 = "";
        String two_15 = "";
        String two_16 = "";
        String two_17 = "";
        String three_1 = "";
        String three_2 = "";
        String three_3 = "";
        String three_4 = "";
        String three_5 = "";
        String three_6 = "";
        String three_7 = "";
        String three_8 = "";

        //一.代码号,发货人,发货电话,发货单位,发货地址,收货人,库区电话,收货单位,运输方式,货名,件数,包装方式,体积,重量,送货方式
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                one_1 = "修改代码号," + "由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals("")) {
                one_1 = "修改代码号," + "由:" + "改为：" + khdmEt.getText().toString() + ";";
            }
        }
        // Every field check follows one rule. A null old value is treated as "", so a null old
        // value with an empty box records nothing. Otherwise the box text must equal the old value
        // exactly, with no trimming, so added spaces count as a change. An entry reads
        // "修改X,由:old改为：new;", e.g. 件数 3 to 5 gives "修改件数,由:3改为：5;".
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                one_2 = "修改发货人," + "由:" + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                one_2 = "修改发货人," + "由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                one_3 = "修改发货电话," + "由:" + "改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                one_3 = "修改发货电话," + "由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                one_4 = "修改发货单位," + "由:" + "改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                one_4 = "修改发货单位," + "由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }

        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                one_5 = "修改发货地址," + "由:" + "改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                one_5 = "修改发货地址," + "由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                one_6 = "修改实名制," + "由:" + "改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                one_6 = "修改实名制," + "由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
            }
        }
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                one_7 = "修改身份证号," + "由:" + "改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                one_7 = "修改身份证号," + "由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRemark2() == null) {
            if (!kqdh_et.getText().toString().equals("")) {
                one_8 = "修改库区电话," + "由:" + "改为：" + kqdh_et.getText().toString() + ";";
            }
        } else {
            if (!kqdh_et.getText().toString().equals(orderBean.getRemark2())) {
                one_8 = "修改库区电话," + "由:" + orderBean.getRemark2() + "改为：" + kqdh_et.getText().toString() + ";";
            }
        }
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                one_9 = "修改收货人," + "由:" + "改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                one_9 = "修改收货人," + "由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                one_10 = "修改收货电话," + "由:" + "改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                one_10 = "修改收货电话," + "由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                one_11 = "修改收货单位," + "由:" + "改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                one_11 = "修改收货单位," + "由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }
        // The cast assumes the spinner adapter holds StationInfoDetailResp items. getSelectedItem
        // is null when nothing is selected.
        StationInfoDetailResp stationInfoDetailResp = (StationInfoDetailResp) cygsSp.getSelectedItem();
        if (stationInfoDetailResp != null) {
            // The "from" side of the carrier entry is always the fixed text "创新", not a value read
            // from orderBean. No entry is made when the spinner has no selection.
            if (!stationInfoDetailResp.underCom.equals("创新")) {
                one_12 = "修改承运方," + "由:" + "创新" + "改为：" + stationInfoDetailResp.underCom + ";";

            }
        }

        if (orderBean.getCusStation() == null) {
            if (!dzProvice_tv.getText().toString().equals("")) {
                one_13 = "修改到站省," + "由:" + "改为：" + dzProvice_tv.getText().toString() + ";";
            }
        } else {
            if (!dzProvice_tv.getText().toString().equals(orderBean.getCusStation())) {
                one_13 = "修改到站省," + "由:" + orderBean.getCusStation() + "改为：" + dzProvice_tv.getText().toString() + ";";
            }
        }
        // The logistics-company box is compared against the bean's province value, and it is sent
        // back through setProvince further down.
        if (orderBean.getProvince() == null) {
            if (!logistic_tv.getText().toString().equals("")) {
                one_14 = "修改物流公司," + "由:" + "改为：" + logistic_tv.getText().toString() + ";";
            }
        } else {
            if (!logistic_tv.getText().toString().equals(orderBean.getProvince())) {
                one_14 = "修改物流公司," + "由:" + orderBean.getProvince() + "改为：" + logistic_tv.getText().toString() + ";";
            }
        }
        // 省份 城市 区域 物流公司

        if (orderBean.getCusDest() == null) {
            if (!shCity_et.getText().toString().equals("")) {
                one_15 = "修改收货城市," + "由:" + "改为：" + shCity_et.getText().toString() + ";";
            }
        } else {
            if (!shCity_et.getText().toString().equals(orderBean.getCusDest())) {
                one_15 = "修改收货城市," + "由:" + orderBean.getCusDest() + "改为：" + shCity_et.getText().toString() + ";";
            }
        }

        if (orderBean.getRCusAdd() == null) {
            if (!shAddress_et.getText().toString().equals("")) {
                one_16 = "修改收货地址," + "由:" + "改为：" + shAddress_et.getText().toString() + ";";
            }
        } else {
            if (!shAddress_et.getText().toString().equals(orderBean.getRCusAdd())) {
                one_16 = "修改收货地址," + "由:" + orderBean.getRCusAdd() + "改为：" + shAddress_et.getText().toString() + ";";
            }
        }

        // The 代收代码 box is compared against the customer number, the same source the 代码号 check
        // uses. An empty customer number also counts as absent here.
        if (orderBean.getCusNo() != null && orderBean.getCusNo().length() != 0 && !orderBean.getCusNo().equals("无")) {
            if (!dsCode_et.getText().toString().equals(orderBean.getCusNo())) {
                one_17 = "修改代收代码," + "由:" + orderBean.getCusNo() + "改为：" + dsCode_et.getText().toString() + ";";
            }
        } else {
            if (!dsCode_et.getText().toString().equals("")) {
                one_17 = "修改代收代码," + "由:" + "改为：" + dsCode_et.getText().toString() + ";";
            }
        }

        if (orderBean.getRemark1() == null) {
            if (!bxLogistic_et.getText().toString().equals("")) {
                one_18 = "修改备用物流," + "由:" + "改为：" + bxLogistic_et.getText().toString() + ";";
            }
        } else {
            if (!bxLogistic_et.getText().toString().equals(orderBean.getRemark1())) {
                one_18 = "修改备用物流," + "由:" + orderBean.getRemark1() + "改为：" + bxLogistic_et.getText().toString() + ";";
            }
        }

        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                one_19 = "修改货名," + "由:" + "改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                one_19 = "修改货名," + "由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }

        if (orderBean.getHwbz() == null) {
            // A null packaging value is treated as "无包装", so only a choice other than that is
            // recorded.
            if (!package_tv.getText().toString().equals("无包装")) {

                one_20 = "修改包装," + "由:无包装" + "改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                one_20 = "修改包装," + "由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
            }
        }
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                one_21 = "修改回单," + "由:" + "改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                one_21 = "修改回单," + "由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                one_22 = "修改件数," + "由:" + "改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                one_22 = "修改件数," + "由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                one_23 = "修改代收," + "由:" + "改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                one_23 = "修改代收," + "由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                one_24 = "修改重量," + "由:" + "改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                one_24 = "修改重量," + "由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                two_1 = "修改体积," + "由:" + "改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                two_1 = "修改体积," + "由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }


        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                two_2 = "修改运费," + "由:" + "改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                two_2 = "修改运费," + "由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }

        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                two_3 = "修改工本费," + "由:" + "改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                two_3 = "修改工本费," + "由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                two_4 = "修改提货费," + "由:" + "改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                two_4 = "修改提货费," + "由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                two_5 = "修改送货费," + "由:" + "改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                two_5 = "修改送货费," + "由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                two_6 = "修改包装费," + "由:" + "改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                two_6 = "修改包装费," + "由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }

        // 包装费 转子费 投保价值
        // 运费 保险费 代收 付款方式 送货方式 运费 换单 时效 回单 现返 欠返 备注

        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                two_9 = "修改投保价值," + "由:" + "改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                two_9 = "修改投保价值," + "由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }


        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                two_10 = "修改保险费," + "由:" + "改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                two_10 = "修改保险费," + "由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }
        // mYsfs starts as "汽运". Unless it has been cleared, an order with no stored transport mode
        // always gets a transport-mode entry.
        if (orderBean.getYsfs() == null) {

            if (!mYsfs.equals("")) {
                two_11 = "修改运输方式," + "由:" + "改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                two_11 = "修改运输方式," + "由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }
        if (orderBean.getPayment() == null) {
            // A null payment mode is treated as 到付, matching the default of mFkfs.
            if (!mFkfs.equals("到付")) {
                two_12 = "修改付款方式," + "由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                two_12 = "修改付款方式," + "由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }


        // There is no null branch here. A null sfsh never equals mShfs, so it always records an
        // entry, and the old value prints as "null".
        if (!mShfs.equals(orderBean.getSfsh())) {
            two_13 = "修改送货方式," + "由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        if (orderBean.getIsControl() == null) {
            if (yesRb.isChecked()) {
                two_14 = "修改听通知放货," + "由:" + "否改为：是;";
            }
        } else {
            // Only the literal text "false" means notice-release was off; any other non-null value
            // counts as 是. When it was off, the entry is added unless noRb is checked. A null
            // value is treated as 否 and is only changed by checking yesRb.
            boolean isNotice = !orderBean.getIsControl().equals("false");
            if (!isNotice) {
                if (!noRb.isChecked()) {
                    two_14 = "修改听通知放货," + "由:" + "否改为：是;";
                }
            } else {
                if (!yesRb.isChecked()) {
                    two_14 = "修改听通知放货," + "由:是改为：否;";
                }
            }
        }

        // This repeats the delivery-mode check with the same inputs and overwrites two_13 with the
        // same text, so at most one delivery-mode entry appears.
        if (!mShfs.equals(orderBean.getSfsh())) {
            two_13 = "修改送货方式," + "由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }

        if (orderBean.getAgeTime() == null) {
            // A null 时效 is treated as 普件, matching the default of mShiXiao.
            if (!mShiXiao.equals("普件")) {
                two_15 = "修改时效," + "由:普件改为：" + mShiXiao + ";";
            }
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                two_15 = "修改时效," + "由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                two_16 = "修改现返," + "由:" + "改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                two_16 = "修改现返," + "由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                two_17 = "修改欠返," + "由:" + "改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                two_17 = "修改欠返," + "由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                three_1 = "修改备注," + "由:" + "改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                three_1 = "修改备注," + "由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }
        if (orderBean.getInfo3() == null) {
            if (!xianfu_et.getText().toString().equals("")) {
                three_2 = "修改现付," + "由:" + "改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            if (!xianfu_et.getText().toString().equals(orderBean.getInfo3())) {
                three_2 = "修改现付," + "由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        if (orderBean.getInfo4() == null) {
            if (!daofu_et.getText().toString().equals("")) {
                three_3 = "修改到付," + "由:" + "改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            if (!daofu_et.getText().toString().equals(orderBean.getInfo4())) {
                three_3 = "修改到付," + "由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }

        // The segments are concatenated in this exact order, and that order is the order of
        // entries in the describe text. one_16 comes before one_15, and one_18 comes after
        // three_1. Segments never assigned add nothing because they start as "".
        changes = one_1 + one_2 + one_3 + one_4 + one_5 + one_6 + one_7 + one_8 + one_9 + one_10 + one_11 + one_12 + one_13 + one_14 +
                one_16 + one_15 + one_17 + one_19 + one_20 + one_21 + one_22 + one_23 + one_24 + two_1 + two_2
                + two_3 + two_4 + two_5 + two_6 + two_7 + two_8 + two_9 + two_10 + two_11 + two_12 + two_13 + two_14 + two_15
                + two_16 + two_17 + three_1 + one_18 + three_2 + three_3 + three_4 + three_5 + three_6 + three_7 + three_8;


        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();


        EditOrderUploadReq editOrderUploadReq = new EditOrderUploadReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();

        reqHeader.setBanner("改单");
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as "" rather than omitted.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        // The describe text lists only the fields that differ from orderBean. It is "" when
        // nothing changed, and the request is still built.
        reqHeader.setDescribe(changes);
        // orderBean must be set before this method runs. Nearly every step dereferences it.
        reqHeader.setOrderID(orderBean.getID());


        OrderUpReqBody orderUpReqBody = new OrderUpReqBody();
        orderUpReqBody.attributeInit();
        orderUpReqBody.khdm = khdmEt.getText().toString();
        orderUpReqBody.fhdw = dwmcEt.getText().toString();
        orderUpReqBody.fhr = fhrxmEt.getText().toString();
        orderUpReqBody.srname= et_name.getText().toString();
        orderUpReqBody.fhdh = sjhEt.getText().toString();
        orderUpReqBody.fklx = mFklx;
        orderUpReqBody.fhsji = kqdh_et.getText().toString();
        orderUpReqBody.shr = shrEt.getText().toString();
        orderUpReqBody.shdh = shdhEt.getText().toString();
        orderUpReqBody.hwmc = hmEt.getText().toString();
        orderUpReqBody.js = jsEt.getText().toString();
        orderUpReqBody.yf = yf;
        orderUpReqBody.bxf = bxf;
        orderUpReqBody.gbf = gbf;
        // When the composite payment row is visible, fkfs becomes "复合," plus five "name:amount"
        // pairs joined by "#", with an empty box sent as 0. For example, 到付 20 and the rest empty
        // gives "复合,到付:20#现付:0#欠付:0#月结:0#扣付:0". Otherwise the single mode in mFkfs is sent.
        if(fuKuan_ll.getVisibility()== View.VISIBLE){
            // isEmpty does not trim, so a box holding only spaces is sent as typed rather than as
            // 0.
            String df = daofu_et.getText().toString().isEmpty()?"到付:0":"到付:"+daofu_et.getText().toString();
            String xf = xianfu_et.getText().toString().isEmpty()?"现付:0":"现付:"+xianfu_et.getText().toString();
            String qf = qianfu_et.getText().toString().isEmpty()?"欠付:0":"欠付:"+qianfu_et.getText().toString();
            String yj = yuejie_et.getText().toString().isEmpty()?"月结:0":"月结:"+yuejie_et.getText().toString();
            String kf = koufu_et.getText().toString().isEmpty()?"扣付:0":"扣付:"+koufu_et.getText().toString();
            String payStyle = "复合,"+df+"#"+xf+"#"+qf+"#"+yj+"#"+kf;
            orderUpReqBody.fkfs = payStyle;
        }else {
            orderUpReqBody.fkfs = mFkfs;
        }
        orderUpReqBody.dshk = dsEt.getText().toString();
        orderUpReqBody.fhdz = fhdzEt.getText().toString();
        orderUpReqBody.shdw = shdwEt.getText().toString();
        orderUpReqBody.sfsh = mShfs;//送货方式
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.ysfs = mYsfs;//运输方式类型
        orderUpReqBody.bsid = "0";//备用物流编号
        orderUpReqBody.hdfs = hdEt.getText().toString();//回单份数
        orderUpReqBody.tbjz = tbjz;//保险价值 投保价值
        orderUpReqBody.shdz = shAddress_et.getText().toString();//收货地址
        orderUpReqBody.ysfx = dzProvice_tv.getText().toString();//运输方向 到站省
        orderUpReqBody.dzcity = shCity_et.getText().toString();//到站城市 收货城市
        orderUpReqBody.dzqy = "";//到站区域
        // The 代收代码 box is passed through setKhdm after the khdm field was assigned from the 代码号
        // box.
        orderUpReqBody.setKhdm(dsCode_et.getText().toString());//代收代码
        orderUpReqBody.shf = shf;//送货费

        orderUpReqBody.zl = sxfEt.getText().toString(); //重量
        // The remark is trimmed, and the text "备注" by itself is sent as empty.
        orderUpReqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();//备注
        // 承运方 is always sent empty, so a carrier change selected above reaches the server only
        // through the describe text.
        orderUpReqBody.underCom = "";//承运方
        orderUpReqBody.tj = tjEt.getText().toString();//体积
        orderUpReqBody.thf = thf;//提货费
        orderUpReqBody.bzf = bzf;//包装费
        orderUpReqBody.qtf = qtf;//其他费
        orderUpReqBody.ttz = mTtzfh;
        orderUpReqBody.ydh = xsOrder_et.getText().toString();
        orderUpReqBody.setRemark1(bxLogistic_et.getText().toString());//备用物流
        orderUpReqBody.xpay = xfEt.getText().toString();//现返
        orderUpReqBody.qpay = qfEt.getText().toString();//欠返
        // The guid is uuid followed by the current millisecond count. Two calls within the same
        // millisecond produce the same guid.
        orderUpReqBody.guid = uuid+DateUtils.getCurrentMills();
        orderUpReqBody.shixiao = mShiXiao;//时效
        orderUpReqBody.fkzh = fkzhEt.getText().toString().trim();//付款账户
        orderUpReqBody.fkhm = fkhmEt.getText().toString().trim();//付款户名
        orderUpReqBody.fksjh = fksjhEt.getText().toString().trim();//付款手机号
        orderUpReqBody.srcarid = srCaridEt.getText().toString().trim();//身份证号
        orderUpReqBody.ConveyorWay = "货款";//货款
        orderUpReqBody.setProvince(logistic_tv.getText().toString());//物流公司
        // Attaches the Base64 photo held by photoConfig, which was created with this activity when
        // the field was initialised.
        orderUpReqBody.underPhoto = photoConfig.getBase64Img();//照片


        //收货客户信息
        if (mSnCustomerInfoDetailResp != null) {
            orderUpReqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            orderUpReqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            orderUpReqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            orderUpReqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            orderUpReqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        //如果是现付才执行
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            // The cast assumes the pay-type spinner holds SignPayTypeDetailResp items.
            orderUpReqBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        orderUpReqBody.hwbz = package_tv.getText().toString();
        // These three extra fees are sent as "0" when empty. The fee fields set earlier are sent
        // exactly as typed, so an empty box there stays "".
        orderUpReqBody.OtherMon = qtf_et1.getText().toString().length()==0? "0": qtf_et1.getText().toString();
        orderUpReqBody.Info8Mon = byf_et1.getText().toString().length()==0? "0": byf_et1.getText().toString();
        orderUpReqBody.Info9Mon = byf_et2.getText().toString().length()==0? "0": byf_et2.getText().toString();



        editOrderUploadReq.setReqHeader(reqHeader);
        editOrderUploadReq.setReqBody(orderUpReqBody);

        Log.d("qqqqqq", editOrderUploadReq.getStringXml());
        return editOrderUploadReq;
    }

}

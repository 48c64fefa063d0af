package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/*
 * Builds the edit-order upload request: compares the edited form fields with the
 * original order, assembles the change descriptions, and fills the request header
 * and body.
 */
public class GaiDanFYFOneActivity extends BizActivity {

    private String uuid;

    LinearLayout fuKuan_ll;
    TextView jydSp, dzqySp, dzsEt, package_tv, hmEt, xianlu_tv, bzEt;
    EditText khdmEt, fhrxmEt, dwmcEt, sjhEt, fhdzEt, shrEt, shdhEt, shdwEt, hdEt, jsEt, dsEt, yfEt,
            thfEt, shfEt, gbfEt, srCaridEt, bzfEt, qtfEt, dbjzEt,
            bxfEt, sxfEt, qfEt, xfEt, tjEt, fkzhEt, fkhmEt, fksjhEt, daofu_et, xianfu_et, qianfu_et, et_name, yuejie_et, koufu_et, byf_et1, byf_et2, qtf_et1;
    EditText xxdzEt;
    EditText ydhCode;//原单号
    Spinner cygsSp, skfsSp;

    /**
     * Sent unchanged as body.fklx and never compared with the order.
     */
    String mFklx = "代收放";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    private EditOrderBean orderBean;//订单实体类
    /**
     * Source of the base64 photo attached to the body.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);

    /************************上传数据中需要的传递的字段******************************/
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    /**
     * Builds the upload request from the current form. It returns null after showing a toast when
     * freight is empty, or when payment is 现付 and no pay type is selected, so callers must check
     * for null before sending. Each changed field adds one entry of the form "修改X,由:old改为：new;". A
     * null original is treated as the default shown in that block, so a field that was null and is
     * still empty adds nothing.
     */
    private EditOrderUploadReq getOrderUpReq() {
        String daimahao_ = "";
        // A customer code of "无" is handled like a missing code. An empty edit box therefore
        // counts as unchanged, while any typed code is logged with an empty "from" value.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals("")) {
                daimahao_ = "修改代码号,由:改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            // Comparisons here and below use the raw, untrimmed text. An added trailing space
            // counts as a change and is logged.
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                daimahao_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        }
        String fahuoren_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }
        String fahuodianhua_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                fahuodianhua_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }
        String fahuodanwei_ = "";
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                fahuodanwei_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }
        String fahuodizhi_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                fahuodizhi_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }
        String shimingzhi_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shimingzhi_ = "修改实名制,由:改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shimingzhi_ = "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
            }
        }
        String shenfenzheng_ = "";
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                shenfenzheng_ = "修改身份证号,由:改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                shenfenzheng_ = "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }
        String shouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                shouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        String shouhuodianhua_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货人,由:改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                shouhuodianhua_ = "修改收货人,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        String shouhuodanwei_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                shouhuodanwei_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }
        String chengyunfang_ = "";
        // The carrier is compared with the fixed name "创新", not with a value from the order. Any
        // other selection adds an entry on every call. With no selection, no entry is added.
        if (((StationInfoDetailResp) cygsSp.getSelectedItem()) != null) {
            if (!((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
                chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
            }
        }
        String xianlu_ = "";
        if (orderBean.getProvince() == null) {
            if (!xianlu_tv.getText().toString().equals("")) {
                xianlu_ = "修改线路,由:改为：" + xianlu_tv.getText().toString() + ";";
            }
        } else {
            if (!xianlu_tv.getText().toString().equals(orderBean.getProvince())) {
                xianlu_ = "修改线路,由:" + orderBean.getProvince() + "改为：" + xianlu_tv.getText().toString() + ";";
            }
        }
        String jingyoudi_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jingyoudi_ = "修改经由地,由:改为：" + jydSp.getText().toString() + ";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jingyoudi_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
            }
        }
        String daozhan_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                daozhan_ = "修改到站,由:改为：" + dzsEt.getText().toString() + ";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                daozhan_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";
            }
        }
        String daozhanqu_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                daozhanqu_ = "修改到站区域,由:改为：" + dzqySp.getText().toString() + ";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                daozhanqu_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";
            }
        }
        String xiangxidizhi_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xiangxidizhi_ = "修改详细地址,由:改为：" + xxdzEt.getText().toString() + ";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xiangxidizhi_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
            }
        }
        String huoming_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }
        String package_ = "";
        // A null package on the order is treated as "无包装". Leaving the default text in place adds
        // no entry, and the "from" text reads 无包装.
        if (orderBean.getHwbz() == null) {
            if (!package_tv.getText().toString().equals("无包装")) {
                package_ = "修改包装,由:无包装改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                package_ = "修改包装,由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
            }
        }
        String huidan_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                huidan_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        String jianshu_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                jianshu_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        String daishou_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                daishou_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        String zhongliang_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zhongliang_ = "修改代收,由:改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zhongliang_ = "修改代收,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        String tiji_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tiji_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }

        /************************费用************************/
        String yunfei = "";
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                yunfei = "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }
        String gongbenfei = "";
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                gongbenfei = "修改工本费,由:改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                gongbenfei = "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }
        String tihuofei = "";
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                tihuofei = "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        String songhuofei = "";
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                songhuofei = "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }
        String baozhuangfei = "";
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                baozhuangfei = "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }
        String zzf_ = "";
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                zzf_ = "修改中转费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6())) {
                zzf_ = "修改中转费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
            }
        }
        String toubaojiazhi = "";
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                toubaojiazhi = "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }
        String baoxianfei = "";
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                baoxianfei = "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }
        // Transport mode, payment mode, delivery mode and timeliness come from the m* fields, not
        // from edit boxes. They count as changed only when those fields differ from the order's
        // values.
        String yunshufangshi = "";
        if (orderBean.getYsfs() == null) {
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                yunshufangshi = "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }

        String fukuanfangshi = "";
        if (orderBean.getPayment() == null) {
            // A null payment on the order is treated as "到付", which is also the default of mFkfs.
            // An untouched form therefore adds no entry.
            if (!mFkfs.equals("到付")) {
                fukuanfangshi = "修改付款方式,由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                fukuanfangshi = "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }
        String songhuofangshi = "";
        // The delivery mode has no null branch. The comparison uses equals, and the original value
        // is concatenated as-is.
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        String shixiao = "";
        if (orderBean.getAgeTime() == null) {
            // A null timeliness on the order is treated as "普件", matching the mShiXiao default.
            if (!mShiXiao.equals("普件")) {
                shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
            }
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                shixiao = "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }
        String xianfan = "";
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                xianfan = "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        String qianfan = "";
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                qianfan = "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }
        String beizhu = "";
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                beizhu = "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }
        String xf_ = "";
        if (orderBean.getInfo3() == null) {
            if (!xianfu_et.getText().toString().equals("")) {
                xf_ = "修改现付,由:改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            if (!xianfu_et.getText().toString().equals(orderBean.getInfo3())) {
                xf_ = "修改现付,由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        String df_ = "";
        if (orderBean.getInfo4() == null) {
            if (!daofu_et.getText().toString().equals("")) {
                df_ = "修改到付,由:改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            if (!daofu_et.getText().toString().equals(orderBean.getInfo4())) {
                df_ = "修改到付,由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }
        String qf_ = "";
        if (orderBean.getInfo5() == null) {
            if (!qianfu_et.getText().toString().equals("")) {
                qf_ = "修改欠付,由:改为：" + qianfu_et.getText().toString() + ";";
            }
        } else {
            if (!qianfu_et.getText().toString().equals(orderBean.getInfo5())) {
                qf_ = "修改欠付,由:" + orderBean.getInfo5() + "改为：" + qianfu_et.getText().toString() + ";";
            }
        }
        String yj_ = "";
        if (orderBean.getInfo6() == null) {
            if (!yuejie_et.getText().toString().equals("")) {
                yj_ = "修改月结,由:改为：" + yuejie_et.getText().toString() + ";";
            }
        } else {
            if (!yuejie_et.getText().toString().equals(orderBean.getInfo6())) {
                yj_ = "修改月结,由:" + orderBean.getInfo6() + "改为：" + yuejie_et.getText().toString() + ";";
            }
        }
        String kf_ = "";
        if (orderBean.getInfo7() == null) {
            if (!koufu_et.getText().toString().equals("")) {
                kf_ = "修改扣付,由:改为：" + koufu_et.getText().toString() + ";";
            }
        } else {
            if (!koufu_et.getText().toString().equals(orderBean.getInfo7())) {
                kf_ = "修改扣付,由:" + orderBean.getInfo7() + "改为：" + koufu_et.getText().toString() + ";";
            }
        }
        String byf1_ = "";
        if (orderBean.getInfo8() == null) {
            if (!byf_et1.getText().toString().equals("")) {
                byf1_ = "修改备用1,由:改为：" + byf_et1.getText().toString() + ";";
            }
        } else {
            if (!byf_et1.getText().toString().equals(orderBean.getInfo8())) {
                byf1_ = "修改备用1,由:" + orderBean.getInfo8() + "改为：" + byf_et1.getText().toString() + ";";
            }
        }
        String byf2_ = "";
        if (orderBean.getInfo9() == null) {
            if (!byf_et2.getText().toString().equals("")) {
                byf2_ = "修改备用2,由:改为：" + byf_et2.getText().toString() + ";";
            }
        } else {
            if (!byf_et2.getText().toString().equals(orderBean.getInfo9())) {
                byf2_ = "修改备用2,由:" + orderBean.getInfo9() + "改为：" + byf_et2.getText().toString() + ";";
            }
        }
        String qtf1_ = "";
        if (orderBean.getInfo10() == null) {
            if (!qtf_et1.getText().toString().equals("")) {
                qtf1_ = "修改其他费,由:改为：" + qtf_et1.getText().toString() + ";";
            }
        } else {
            if (!qtf_et1.getText().toString().equals(orderBean.getInfo10())) {
                qtf1_ = "修改其他费,由:" + orderBean.getInfo10() + "改为：" + qtf_et1.getText().toString() + ";";
            }
        }
        /********************************************提交上去的大字段********************************************/
        String gaidantijiao1_ = daimahao_ + fahuoren_ + fahuodianhua_ + fahuodanwei_ + fahuodizhi_ + shimingzhi_ + shenfenzheng_ + shouhuoren_
                + shouhuodianhua_ + shouhuodanwei_ + chengyunfang_ + xianlu_ + jingyoudi_ + daozhan_
                + daozhanqu_ + xiangxidizhi_ + huoming_ + package_ + huidan_ + jianshu_ + daishou_ + zhongliang_ + tiji_;
        String gaidantijiao2_ = yunfei + gongbenfei + tihuofei + songhuofei + baozhuangfei + zzf_
                + toubaojiazhi + baoxianfei + yunshufangshi + fukuanfangshi + songhuofangshi + shixiao + xianfan + qianfan + beizhu;
        String gaidantijiao3_ = xf_ + df_ + qf_ + yj_ + kf_ + byf1_ + byf2_ + qtf1_;
        String gaidantijiao_ = gaidantijiao1_ + gaidantijiao2_ + gaidantijiao3_;
        /********************************************提交上面的大字段********************************************/
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        // This local copy shadows the field and is what ends up in body.ttz.
        String mTtzfh = this.mTtzfh;
        // Freight is the only required field. The check runs after all change entries are built
        // but before any request object is created, so an empty freight produces no request at
        // all.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        // The banner text marks this upload as a non-freight edit.
        header.setBanner("非运费改单");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as "" instead of null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        header.setDescribe(gaidantijiao_);
        // Links the edit to the original order. orderBean must be set before this method runs;
        // every block above also dereferences it.
        header.setOrderID(orderBean.getID());
        OrderUpReqBody body = new OrderUpReqBody();
        // attributeInit runs before the assignments below, so each explicit assignment overrides
        // whatever it set. Body fields not assigned here keep their initial values.
        body.attributeInit();
        body.khdm = khdmEt.getText().toString();
        body.fhdw = dwmcEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        body.fklx = mFklx;
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();

        body.hwmc = hmEt.getText().toString();
        body.js = jsEt.getText().toString();
        body.yf = yf;
        body.bxf = bxf;
        body.gbf = gbf;
        // The visibility of fuKuan_ll, not mFkfs, decides the payment format. When it is visible,
        // fkfs becomes a composite string in the fixed order 到付, 现付, 欠付, 月结, 扣付, joined by '#',
        // with empty inputs sent as 0. For example, 到付 "10" with the others empty gives
        // "复合,到付:10#现付:0#欠付:0#月结:0#扣付:0".
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            // Empty boxes are written as 0 so that every part of the composite string carries a
            // number.
            String df = (daofu_et.getText().toString().isEmpty() ? "到付:0" : ("到付:" + daofu_et.getText().toString()));
            String xf = (xianfu_et.getText().toString().isEmpty() ? "现付:0" : ("现付:" + xianfu_et.getText().toString()));
            String qf = (qianfu_et.getText().toString().isEmpty() ? "欠付:0" : ("欠付:" + qianfu_et.getText().toString()));
            String yj = (yuejie_et.getText().toString().isEmpty() ? "月结:0" : ("月结:" + yuejie_et.getText().toString()));
            String kf = (koufu_et.getText().toString().isEmpty() ? "扣付:0" : ("扣付:" + koufu_et.getText().toString()));
            String payStyle = "复合," + df + "#" + xf + "#" + qf + "#" + yj + "#" + kf;
            body.fkfs = payStyle;
        } else {
            body.fkfs = mFkfs;
        }
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs;
        body.gbf = gbf;
        body.ysfs = mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjz;
        body.shdz = xxdzEt.getText().toString();
        body.ysfx = jydSp.getText().toString();
        body.dzcity = dzsEt.getText().toString();
        body.dzqy = dzqySp.getText().toString();
        body.shf = shf;
        body.zl = sxfEt.getText().toString();
        // The text "备注" in the remark box is sent as an empty remark. Any other remark is trimmed
        // before sending.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thf;
        body.bzf = bzf;
        body.qtf = qtf;
        body.ttz = mTtzfh;
        body.ydh = ydhCode.getText().toString().trim();
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        // The guid is uuid followed by the current milliseconds. Two calls within the same
        // millisecond produce the same guid.
        body.guid = uuid + DateUtils.getCurrentMills();
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();
        body.fksjh = fksjhEt.getText().toString().trim();
        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.province = xianlu_tv.getText().toString();
        // The photo is taken from photoConfig at the moment the request is built.
        body.underPhoto = photoConfig.getBase64Img();
        // The remark1 to remark5 fields are copied only when a customer record has been picked.
        // Otherwise they keep the values left by attributeInit.
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // The pay account type is required only for 现付. The selected spinner item is cast to
        // SignPayTypeDetailResp, so the adapter must hold that type.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            body.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.hwbz = package_tv.getText().toString();

        // These three amounts are sent as "0" when empty, unlike the other fee fields, which are
        // sent as raw text, including "".
        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

}

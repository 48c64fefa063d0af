package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import rx.Subscriber;

public class GaiDanFYFOneActivity extends BizActivity {

    /* *****************************************************费用录入************************************************* */

    /**
     * 代收
     */
    EditText dsEt;

    /**
     * 运费
     */
    EditText yfEt;

    /**
     * 保险费
     */
    EditText bxfEt;

    /**
     * 管理费
     */
    EditText gbfEt;

    /**
     * 提货费
     */
    EditText thfEt;

    /**
     * 送货费
     */
    EditText shfEt;

    /**
     * 包装费
     */
    EditText bzfEt;

    /**
     * 其他费
     */
    EditText qtfEt;

    /**
     * 其他费2
     */
    EditText qtf_et1;

    EditText byf_et1;

    EditText byf_et2;

    /**
     * 到付
     */
    EditText daofu_et;

    /**
     * 现付
     */
    EditText xianfu_et;

    /**
     * 欠付
     */
    EditText qianfu_et;

    /**
     * 月结
     */
    EditText yuejie_et;

    /**
     * 扣付
     */
    EditText koufu_et;

    /* *****************************************************指定到站************************************************* */
    /**
     * 到站区域 TextView
     */
    TextView dzqySp;

    /**
     * 到站区域选项
     */
    private String[] mStationAreaArr;

    /**
     * 到站
     */
    TextView dzsEt;

    /**
     * 选中的站点信息
     */
    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * 经由地
     */
    TextView jydSp;

    TextView tv_hm;

    /**
     * 线路
     */
    TextView xianlu_tv;

    private String limitPrice = "";//限价
    private int GoodsNameType = -1;//选择的货名类别
    private String[] GoodsNameArr = null;//货名
    private String[] JydArr = null;                                            // 经由地
    private String[] Jyd3Arr = null;                                           // 经由地动态数组
    private int Jyd3Type = -1;                                                  // 记忆选择的到站项

    /* *****************************************************经由地************************************************* */

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>(); // 第一次网络请求之后保存的经由地数据
    private List<String> threeList_jyd = new ArrayList<>(); // 第三次网络请求之后保存的经由地数据
    private List<String> canUser_jyd = new ArrayList<>(); // 可使用的经由地数据

    /* *****************************************************线路部分************************************************* */
    private String[] xianluArr = null;
    private String mProductionMon = "";//管理费  gbf
    private String mInsuranceMon = "";//保险费  bxf
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();

    /* *****************************************************指定标志判断************************************************* */
    private int xianlu = -1;        // 线路
    private int JydType = -1;       // 经由地
    private int dzqyType = -1;      // 到站区域

    /* *****************************************************************************************************************/


    // 显示提示
    private ShowTipPopViewOne tipPopView;

    private EditOrderBean orderBean;

    /**
     * 计算费用
     */
    private void dealInputFeiYong() {
        // An empty field counts as 0. Any non-empty text must parse as a float, or
        // Float.parseFloat throws and no field is updated.
        float ds = 0;//代收
        if (dsEt.getText().toString().length() > 0)
            ds = Float.parseFloat(dsEt.getText().toString());

        float yljs = 0;//运费
        if (yfEt.getText().toString().length() > 0)
            yljs = Float.parseFloat(yfEt.getText().toString());

        float bxf = 0;
        if (bxfEt.getText().toString().length() > 0)
            bxf = Float.parseFloat(bxfEt.getText().toString());

        float gbf = 0;//管理费
        if (gbfEt.getText().toString().length() > 0)
            gbf = Float.parseFloat(gbfEt.getText().toString());

        float thf = 0;//提货费
        if (thfEt.getText().toString().length() > 0)
            thf = Float.parseFloat(thfEt.getText().toString());

        float shf = 0;//送货费
        if (shfEt.getText().toString().length() > 0)
            shf = Float.parseFloat(shfEt.getText().toString());

        float bzf = 0;//包装费
        if (bzfEt.getText().toString().length() > 0)
            bzf = Float.parseFloat(bzfEt.getText().toString());

        float other_money = 0;//其他费
        if (qtfEt.getText().toString().length() > 0)
            other_money = Float.parseFloat(qtfEt.getText().toString());

        float other_money1 = 0;//其他费2
        if (qtf_et1.getText().toString().length() > 0)
            other_money1 = Float.parseFloat(qtf_et1.getText().toString());

        float bei_yifa_1 = 0;
        if (byf_et1.getText().toString().length() > 0)
            bei_yifa_1 = Float.parseFloat(byf_et1.getText().toString());

        float bei_yifa_2 = 0;
        if (byf_et2.getText().toString().length() > 0)
            bei_yifa_2 = Float.parseFloat(byf_et2.getText().toString());

        // The 代收 amount is not part of the total. It only decides, in the 现付 branch, whether the
        // remainder goes to 欠付 or 扣付. Both 备用费 fields are added along with the named fees.
        float zj = yljs + bxf + gbf + thf + shf + bzf + other_money + other_money1 + bei_yifa_1 + bei_yifa_2;

        // The total is rounded to two decimals before balancing, so the remainders match the
        // "%.2f" text written back. For example, 10.005 + 0 becomes "10.01" (half-up) and then the
        // float 10.01.
        String str = String.format("%.2f", zj);

        float zj1 = Float.parseFloat(str);

        float daofu = 0;
        if (daofu_et.getText().toString().length() > 0)
            daofu = Float.parseFloat(daofu_et.getText().toString());
        float xianfu = 0;
        if (xianfu_et.getText().toString().length() > 0)
            xianfu = Float.parseFloat(xianfu_et.getText().toString());

        float qianfu = 0;
        if (qianfu_et.getText().toString().length() > 0)
            qianfu = Float.parseFloat(qianfu_et.getText().toString());

        float yuejie = 0;
        if (yuejie_et.getText().toString().length() > 0)
            yuejie = Float.parseFloat(yuejie_et.getText().toString());

        float koufu = 0;
        if (koufu_et.getText().toString().length() > 0)
            koufu = Float.parseFloat(koufu_et.getText().toString());

        // Whichever payment field has focus decides which field absorbs the remainder. For
        // example, freight 100 and insurance 10 give a total of 110.00; with 到付 focused, 到付 30 and
        // the rest 0, 现付 becomes 80.00. If the remainder is negative, a toast is shown and no
        // field is changed.
        if (daofu_et.hasFocus()) {
            float shengyu = zj1 - daofu - koufu - qianfu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                xianfu_et.setText(String.format("%.2f", shengyu));
            }
        } else if (xianfu_et.hasFocus()) {  //现付焦点
            // With no 代收, 扣付 is left out of the subtraction and the remainder goes to 欠付. With 代收
            // present, 欠付 is subtracted and the remainder goes to 扣付.
            if (ds == 0) {
                float shengyu = zj1 - daofu - xianfu - yuejie;
                if (shengyu < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                } else {
                    qianfu_et.setText(String.format("%.2f", shengyu));
                }
            } else {
                float shengyu = zj1 - daofu - xianfu - qianfu - yuejie;
                if (shengyu < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                } else {
                    koufu_et.setText(String.format("%.2f", shengyu));
                }
            }
        } else if (koufu_et.hasFocus()) {
            float shengyu = zj1 - daofu - xianfu - koufu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                qianfu_et.setText(String.format("%.2f", shengyu));
            }
        } else if (qianfu_et.hasFocus()) {
            // The focused 欠付 is subtracted and 月结 is not, because 月结 receives the remainder.
            float shengyu = zj1 - daofu - xianfu - koufu - qianfu;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                yuejie_et.setText(String.format("%.2f", shengyu));
            }

        } else if (yuejie_et.hasFocus()) {
            // 到付 is the target here, so it is not subtracted; the other four fields are.
            float shengyu = zj1 - xianfu - koufu - qianfu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                daofu_et.setText(String.format("%.2f", shengyu));
            }
        }
    }


    private int findPayInfoStyle(String str) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp bean = payTypeDetailRespList.get(i);
            // getPayAccountType is compared with equals on the entry, so every entry must have a
            // non-null type.
            if (bean.getPayAccountType().equals(str)) {
                return i;
            }
        }
        // When no pay type matches, 0 is returned, so unknown types map to the first entry.
        return 0;
    }

    /**
     * 构建付款方式请求
     *
     * @return
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null app version or user id is sent as an empty string, not omitted.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);
        return req;
    }

    // 货名类别
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is stored 1-based, so -1 keeps meaning nothing was picked; the array
                // is indexed with the value minus 1.
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selection is stored 1-based, as in the other dialogs.
                xianlu = which + 1;
                if (xianlu != -1) {
                    xianlu_tv.setText(xianluArr[xianlu - 1]);
                    String xianlu_item = xianluArr[xianlu - 1];
                    // The 经由地 list is rebuilt before the fees are looked up by route (type 2), so
                    // the fees follow the route, not the default 经由地.
                    selectXianluUpdataJYD(xianlu_item);
                    setGBFAndBXF(xianlu_item, 2);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * 选择经由地或线路后 更新管理费、保险费和限价
     *
     * @param cusStation
     */
    private void setGBFAndBXF(String cusStation, int type) {
        // Type 1 matches on CusStation and type 2 on CalCusStation. The first matching entry wins.
        // When nothing matches, the fees, limit price and selection are all cleared.
        CalStationInfoDetailResp bean = findJYDforData(cusStation, type);
        selectCalStationResp = bean;
        if (bean == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();//限定价
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            // 限制某些地方的代收
            // 视图状态渲染
            dsEt.setEnabled(true);
            // Only the exact text "不允许录入代收" disables 代收. The field is enabled again on every other
            // match, so it follows the latest selection.
            if (selectCalStationResp.getInfo1() != null
                    && selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                dsEt.setEnabled(false);
                dsEt.setText("");
                // The popup appears only if the order being edited already had a 代收 value, to warn
                // that it is now cleared to empty.
                if (orderBean.getDshk() != null) {
                    // 弹窗提示
                    tipPopView.show();
                    tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                }
            }
        }
    }

    /**
     * 更新可选经由地项
     *
     * @param carCusStation 线路
     */
    private void selectXianluUpdataJYD(String carCusStation) {
        // Every CusStation whose CalCusStation equals the chosen route is kept, in list order.
        // Duplicates stay.
        List<String> cusStations = new ArrayList<>();
        for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
            if (carCusStation.equals(bean.getCalCusStation())) {
                cusStations.add(bean.getCusStation());
            }
        }
        if (cusStations.size() > 0) {
            JydArr = cusStations.toArray(new String[cusStations.size()]);
        } else {
            JydArr = new String[]{};
        }
        // 设置默认选项
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    /**
     * 经由地弹出框
     */
    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selection is stored 1-based, as in the other dialogs.
                JydType = which + 1;
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String cusStation = JydArr[JydType - 1];
                    setStationAreaSpInfo(cusStation);
                    // Fees are looked up by 经由地 (type 1) here, replacing any fees set from the
                    // route.
                    setGBFAndBXF(cusStation, 1);
                    threeList_jyd.clear();
                    // 获取所选项下的子项
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }

                    // Jyd3Arr and Jyd3Type change only when the chosen 经由地 has child destinations.
                    // Otherwise the previous values stay.
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }

                    // Choosing a new 经由地 always resets the 到站 text to "无中转".
                    dzsEt.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * 参数为1 代表传进来的是目的地------》查询，否则代表传进来的是线路------》查询
     *
     * @param cusStation
     * @param type
     */
    private CalStationInfoDetailResp findJYDforData(String cusStation, int type) {
        //cusStation为目的地，为空时取第一项
        if (type == 1) {
            // A null station returns the first server entry, whatever its type.
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(bean.getCusStation())) {
                        return bean;
                    }
                }
            }
        } else {
            //cusStation为计算站点
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(bean.getCalCusStation())) {
                        return bean;
                    }
                }
            }
        }

        // Reached when a non-null station matches no entry.
        return null;
    }

    // 到站区域
    public void showdzqyDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selection is stored 1-based, as in the other dialogs.
                dzqyType = which + 1;
                if (dzqyType != -1) {
                    dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /*
     * 初始化 可选经由地
     * */
    private void initJingYouDi() {
        CalStationInfoReq bReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A null user id is sent as an empty string, as in getSignPayTypeReq.
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("改单");
        // The order number ties the station query to the order being edited, together with the 改单
        // banner.
        header.setOrderNo(orderBean.getOrderNo());
        bReq.setReqHeader(header);
        Log.d("calllll", bReq.getStringXml());
        webService.Execute(37, bReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp bResp) {
                Log.e("ExecWebRequest", "返回:" + bResp);
                dismissDialog();
                // Only flag "2" loads data. Flags "4" and "1" give specific toasts, and anything
                // else gives a generic server error. The loading dialog is dismissed before the
                // flag is checked, so it closes on every reply.
                if ("2".equals(bResp.getRespHeader().getFlag())) {
                    // The list is replaced with the server's list, not merged, while oneList_jyd
                    // keeps only the first occurrence of each CusStation.
                    mCalStationInfoDetailRespList = bResp.getCalStationInfoDetailResp();
                    List<String> threeList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // This is added once per entry, so repeated loads append to canUser_jyd
                        // again. oneList_jyd, by contrast, stays unique.
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        threeList.add(item.getCalCusStation());
                    }
                    // 去重得到线路列表
                    HashSet<String> xianluSet = new HashSet<>(threeList);
                    // A HashSet does not keep server order, so the route shown first, and used to
                    // seed the 经由地 list, can be any of the distinct CalCusStation values.
                    xianluArr = xianluSet.toArray(new String[xianluSet.size()]);
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    // This runs after the route and the 经由地 defaults are set, so it sees the
                    // selected station.
                    initDaoZhan();
                } else if ("4".equals(bResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(bResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }

        });
    }


}

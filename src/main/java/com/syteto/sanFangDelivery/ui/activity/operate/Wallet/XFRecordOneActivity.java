package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletTiXianJinDuReq;
import com.syteto.sanFangDelivery.network.response.T_WalletSelectResp1;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianJinDuResp;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianJinDuResp1;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonSelectResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Subscriber;

/**
 * Shows one withdrawal: the amount, bank and balance, then one table row per progress status,
 * fetched by the record's Id.
 */
public class XFRecordOneActivity extends BizActivity {
    TableLayout detail_tl;
    private T_WalletSelectResp1 selectResp1;
    TextView title_tv1;   //提现标题

    TextView money_tv;   //加减钱

    TextView money_tv1;  //提现金额

    TextView time_tv3; //支付时间

    TextView bank_tv;  //到账银行

    TextView money_tv2;  //余额


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xfrecord_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("消费记录");
        // The extras must hold "detailResp" as put by XFRecordActivity. Without extras this throws
        // NullPointerException.
        selectResp1 = (T_WalletSelectResp1) getIntent().getExtras().getSerializable("detailResp");
        obtainData();
    }

    private void obtainData() {
        T_WalletTiXianJinDuReq req = new T_WalletTiXianJinDuReq();
        ReqHeader rh = new ReqHeader();
        rh.setUserName(configPre.getUserName());
        rh.setPassword(configPre.getPassword());
        rh.setSendTime(DateUtils.getTodayString());
        rh.setVersion(AppUtils.getVersionName(this));
        rh.setUserID(SpUtils.getString(this, "user_id"));
        rh.setT_WalletId(selectResp1.getId());
        req.setReqHeader(rh);
        webService.Execute(230, req.getStringXml(), new Subscriber<T_WalletTiXianJinDuResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_WalletTiXianJinDuResp resp) {
                // The screen fills only for flag "2" with a non-null MonSelectResp1. Otherwise the
                // views keep their layout defaults and no message is shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getMonSelectResp1() != null) {
                        dealData(resp);
                    }
                }
            }
        });
    }

    private void dealData(T_WalletTiXianJinDuResp resp) {
        T_WalletTiXianWalletMonSelectResp1 bean = resp.getMonSelectResp1();
        title_tv1.setText("余额提现-到" + bean.getBankName());
        // money_tv shows the bare amount, and money_tv1 shows the same amount with a "￥" prefix.
        money_tv.setText(bean.getTiXianWalletMon());
        money_tv1.setText("￥" + bean.getTiXianWalletMon());
        time_tv3.setText(bean.getPayOPTime());
        bank_tv.setText(bean.getBankName());
        money_tv2.setText(bean.getWalletMon());

        if (resp.getStatusList() != null) {
            for (T_WalletTiXianJinDuResp1 bean1 : resp.getStatusList()) {
                // Statuses without an OPTime get no row, so only steps that have a time are
                // listed.
                if (bean1.getOPTime() != null) {
                    addTabRow(bean1);
                }
            }
        }
    }
    private void addTabRow(T_WalletTiXianJinDuResp1 bean) {
        TableRow rows = new TableRow(getApplicationContext());

        // Inflated without a parent, so the root layout params of wallat_custom_item2 are not
        // applied. The TableRow holds it.
        View mRow = View.inflate(this, R.layout.wallat_custom_item2, null);

        rows.addView(mRow);

        TextView one_tv = (TextView) rows.findViewById(R.id.one_tv);
        TextView two_tv = (TextView) rows.findViewById(R.id.two_tv);
        ImageView image_IM = (ImageView) rows.findViewById(R.id.image_IM);
        View view1 = rows.findViewById(R.id.view1);
        View view2 = rows.findViewById(R.id.view2);
        one_tv.setText(bean.getStatus());
        two_tv.setText(bean.getOPTime());
        // "已汇款" and "拒绝" show an icon in place of the view1 connector. "拒绝" gets the payerror icon
        // in red, "已汇款" the chenggong icon in black. Every other status keeps the connector.
        if(bean.getStatus().equals("已汇款")||bean.getStatus().equals("拒绝")){
            image_IM.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            if(bean.getStatus().equals("拒绝")){
                image_IM.setImageDrawable(getResources().getDrawable(R.mipmap.payerror));
                one_tv.setTextColor(getResources().getColor(R.color.red));
            }else{
                image_IM.setImageDrawable(getResources().getDrawable(R.mipmap.chenggong));
                one_tv.setTextColor(getResources().getColor(R.color.black));
            }
        }else{
            image_IM.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
        }

        // Rows are appended in StatusList order.
        detail_tl.addView(rows);
    }


    void backAction() {
        finish();
    }
}

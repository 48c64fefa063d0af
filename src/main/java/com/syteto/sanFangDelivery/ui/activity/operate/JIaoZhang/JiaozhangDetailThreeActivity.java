/*
 * Summarizes the handover rows picked on an earlier step and returns to JiaoZhangActivity when the
 * user confirms. fetchData reads the header bean, the row list and the start, end and fendian
 * strings from the intent, then fills skr_tv, count_tv, type_tv and jiner_tv at once. payInfoData
 * requests the payment-type list from webService. When the reply or an error arrives, selectBeans
 * totals the rows per payment type into xianjin_tv.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc1Bean;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc2Bean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//第三个界面--交账明细汇总
public class JiaozhangDetailThreeActivity extends BizActivity {

    private List<HandAcc2Bean> handAcc2Beans = new ArrayList<>();
    /**
     * Stays empty unless a successful reply has at least one entry; while it is empty, selectBeans
     * writes an empty string.
     */
    private List<SignPayTypeDetailResp> payInfoList = new ArrayList<>();
    private HandAcc1Bean handAcc1Bean;

    private String start, end, fendian;

    TextView skr_tv;
    TextView count_tv;
    TextView type_tv;
    TextView jiner_tv;
    TextView xianjin_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiaozhang_detail_three;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("交账明细汇总");
        // fetchData must come first because it fills handAcc2Beans, which both payInfoData
        // callbacks pass to selectBeans.
        fetchData();
        payInfoData();
    }

    private void fetchData(){
        Bundle extras = getIntent().getExtras();
        handAcc1Bean = (HandAcc1Bean) extras.getSerializable("handAcc1Bean");
        handAcc2Beans = (List<HandAcc2Bean>) extras.getSerializable("handAcc2Beans");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fendian = getIntent().getStringExtra("fendian");

        //重新汇合金额
        BigDecimal all = BigDecimal.ZERO;
        // Adds the fees with BigDecimal, so 0.10 + 0.20 is exactly 0.30. An empty list leaves the
        // total at ZERO.
        for(HandAcc2Bean bean:handAcc2Beans){
            //重新计算交够金额
            BigDecimal itmeFee = bean.getItemFee();
            all = all.add(itmeFee);
        }
        skr_tv.setText(handAcc1Bean.getAcceptOP());
        count_tv.setText(handAcc2Beans.size()+"");
        type_tv.setText(handAcc1Bean.getType()+":");
        // The total becomes a double only for display, so 0.30 shows as ￥0.3 and zero shows as
        // ￥0.0.
        jiner_tv.setText("￥"+all.doubleValue());
    }

    private void payInfoData(){

        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        req.setReqHeader(header);

        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(JiaozhangDetailThreeActivity.this, "获取收款方式失败", Toast.LENGTH_SHORT).show();
                selectBeans(handAcc2Beans);
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                // Only flag "2" counts as success. Any other flag leaves payInfoList as it was.
                if(resp.respHeader.flag.equals("2")){
                    //获取数据成功
                    if(resp.getSignPayTypeDetailResps()!=null&&resp.getSignPayTypeDetailResps().size()>0){
                        payInfoList=resp.getSignPayTypeDetailResps();
                    }
                }
                // Runs on every onNext, whatever the flag; onError also sets xianjin_tv.
                selectBeans(handAcc2Beans); //请求返回以后再设置数据
            }
        });
    }

    //按收款方式汇总金额
    private void  selectBeans(List<HandAcc2Bean> list){
        // For each payment type, in the order the server returned them, adds the fee of every row
        // whose getPayment matches. For example, types A and B with rows A 5, A 2.5 and B 1 give
        // "A:7.5  B:1.0  ". A type with no rows still shows 0.0, and rows matching no type are
        // left out.
        List<HandAcc2Bean> allList=new ArrayList<>();
        allList.addAll(list);

        String lastStr = "";
        for(int i=0;i<payInfoList.size();i++){
            BigDecimal tempF = BigDecimal.ZERO;
            String paytype = payInfoList.get(i).getPayAccountType();
            for (int j=0;j<allList.size();j++){
                if(paytype.equals(allList.get(j).getPayment())){
                    //重新计算交够金额
                    BigDecimal itmeFee = allList.get(j).getItemFee();
                    tempF = tempF.add(itmeFee);
                }
            }
            String tempStr = paytype+":"+tempF.doubleValue()+"  ";

            lastStr =  lastStr+tempStr;
        }

        xianjin_tv.setText(lastStr);
    }

    void sureAction(){

        // Sends start, end and fendian back to JiaoZhangActivity both as intent extras and as a
        // list posted on the RxBus in that order, so subscribers read them by position.
        Intent intent  = new Intent(JiaozhangDetailThreeActivity.this,JiaoZhangActivity.class);
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        intent.putExtra("fendian",fendian);
        startActivity(intent);
        finish();
        // finish only marks the activity to close, so the RxBus post below still runs.
        List<String> strings = new ArrayList<>();
        strings.add(start);
        strings.add(end);
        strings.add(fendian);
        RxBus.getInstance().post(strings);
    }

}

/*
 * Shows one expense request for second-level approval and sends the approver's decision. initView
 * reads the request from the launching intent and starts a chain of three web-service calls: site
 * list (74), expense categories (167), then the request's detail lines and approval history (173).
 * Each onNext starts the next step, and the last one calls loadView. Any onError ends the chain
 * with an error dialog, so the views stay empty. loadView fills the payee fields, the photo grid,
 * one read-only row per detail line and one row per approval record. sureAction posts the chosen
 * status and note (176), keeping the confirm button disabled while the call is pending.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ManagerWerify2AddReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.ManagerWerify2AddResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp2;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChuRow;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapterOne;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerPayTypeSmallAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSmallAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class ZongJianCheckTwoActivity extends BizActivity {
    /**
     * These view fields are package-private so the generated binder can assign them; it also sets
     * them back to null on unbind.
     */
    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    TableLayout add_tl;
    EditText note_et;
    Spinner status_sp;
    TableLayout record_tl;
    LinearLayout recrod_ll;
    Button sure_btn;
    EditText check_et;
    MyGridView photo_gv;
    /**
     * The request being approved; its id keys both the detail query and the submitted decision.
     */
    private BranWerifyResp1 werifyResp1;
    private SpinnerAdapter statusAdapter;
    /**
     * Replaced in loadView by a fixed two-item list whose selected text is sent as the status.
     */
    private List<String> statusList=new ArrayList<>();
    /**
     * Appended to, never cleared; it only feeds the site spinner of a row built from a null
     * detail.
     */
    private List<String> siteList=new ArrayList<>();
    private List<GetOutPayInfoResp1>payInfoResp1s=new ArrayList<>();//支出类别
    /**
     * Replaced only when the server returns a non-null list, so it stays empty otherwise and
     * loadView returns early.
     */
    private List<OutPayInfoDetailResp1>infoDetailList=new ArrayList<>();//明细
    private List<OutPayInfoDetailResp2>detailResp2s=new ArrayList<>();//审批记录
    /**
     * The grid adapter wraps this same list instance, so adding URLs and calling
     * notifyDataSetChanged is enough to show them.
     */
    private List<String> photoList;
    private GvAdapterOne gvAdapter;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zong_jian_check_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("总监审批详细");
        // Precondition: the intent must carry extras with a Serializable BranWerifyResp1 under
        // "resp", or this line throws.
        werifyResp1= (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");
        // Starts the request chain; the form is populated only after all three calls have
        // answered.
        obtainSite();
        //图片处理
        photoList=new ArrayList<>();
        gvAdapter = new GvAdapterOne(this,photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions before the grid's last child open a network preview of that URL;
                // a tap on the last child does nothing.
                if(position < parent.getChildCount()-1){
                    photoNetWorkPreviewFitXY(ZongJianCheckTwoActivity.this,photoList.get(position));
                }
            }
        });
    }
    /**
     * Each request builds a fresh header from the saved credentials, the current time, the app
     * version and the stored user id; a null version or user id is sent as an empty string.
     */
    private void obtainSite(){
        AcceptSubInfoReq infoReq=new AcceptSubInfoReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("支出申请");
        infoReq.setReqHeader(header);
        webService.Execute(74,infoReq.getStringXml(),new Subscriber<AcceptSubInfoResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(AcceptSubInfoResp infoResp) {
                // Only flag "2" adds sites; any other flag still continues the chain, just with
                // fewer or no sites.
                if (infoResp.getRespHeader().getFlag().equals("2")){
                    if (infoResp.getAcceptSubInfoDetailResps()!=null)
                        for (AcceptSubInfoDetailResp detailResp:infoResp.getAcceptSubInfoDetailResps()){
                            siteList.add(detailResp.getAcceptSub());
                        }
                }
                // Chained from onNext so the category list is fetched strictly after the site
                // list.
                obtainType();
            }
        });
    }
    private void obtainType(){
        GetOutPayInfoReq infoReq=new GetOutPayInfoReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBanner("支出申请");
        infoReq.setReqHeader(header);
        webService.Execute(167,infoReq.getStringXml(),new Subscriber<GetOutPayInfoResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(GetOutPayInfoResp getOutPayInfoResp) {
                // Starts empty so payInfoResp1s is reset to an empty list whenever the flag is not
                // "2" or the list is null.
                List<GetOutPayInfoResp1>payInfoList=new ArrayList<>();
                if (getOutPayInfoResp.getRespHeader().getFlag().equals("2")){
                    if (getOutPayInfoResp.getPayInfoResp1s()!=null)payInfoList=getOutPayInfoResp.getPayInfoResp1s();
                }
                ZongJianCheckTwoActivity.this.payInfoResp1s=payInfoList;
                obtainDetail();
            }
        });
    }
    private void obtainDetail(){
        OutPayInfoDetailReq infoReq=new OutPayInfoDetailReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // Asks for the detail and approval history of the request passed in through the intent.
        header.setId(werifyResp1.getId());
        infoReq.setReqHeader(header);
        Log.d("OutPayInfoDetailReq","request built");
        webService.Execute(173,infoReq.getStringXml(),new Subscriber<OutPayInfoDetailResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(OutPayInfoDetailResp payInfoDetailResp) {
                if (payInfoDetailResp.getRespHeader().getFlag().equals("2")){
                    if (payInfoDetailResp.getDetailResp1s()!=null)
                        infoDetailList=payInfoDetailResp.getDetailResp1s();
                    if (payInfoDetailResp.getDetailResp2s()!=null)
                        detailResp2s=payInfoDetailResp.getDetailResp2s();
                }
                loadView();
            }
        });
    }
    private void loadView(){
        // Set before the early return, so a decision can still be chosen and submitted when no
        // detail lines arrived.
        statusList= Arrays.asList("审批通过","不通过");
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
        // With no detail lines, the payee fields, photos, rows and record section all stay
        // untouched.
        if (infoDetailList==null||infoDetailList.isEmpty())return;
        skr_et.setText(infoDetailList.get(0).getPayeeName());
        bank_et.setText(infoDetailList.get(0).getBankdeposit());
        idcard_et.setText(infoDetailList.get(0).getBankcardnumber());
        check_et.setText(infoDetailList.get(0).getVerifyOP());
        // Only the first detail line supplies the payee, bank, card, checker and photo string
        // shown above the table.
        String imgUrl = infoDetailList.get(0).getFYMinXi();
        //图片回显
        if(imgUrl != null && imgUrl.length() > 6){
            if(imgUrl.contains(",")){
                String[] imgUrls = imgUrl.split(",");
                for(String url : imgUrls){
                    photoList.add(url);
                }
            }else{
                photoList.add(imgUrl);
            }
            gvAdapter.notifyDataSetChanged();
        }
        // One table row per detail line, including the first one used for the payee fields.
        for (OutPayInfoDetailResp1 detailResp1:infoDetailList){
            addTabRow(detailResp1);
        }
        // The history section is hidden when the server sent no approval records.
        if (detailResp2s==null||detailResp2s.size()==0)
            recrod_ll.setVisibility(View.GONE);
        else
            for (OutPayInfoDetailResp2 detailResp2:detailResp2s){
                addRecordRow(detailResp2);
            }
    }
    private void addTabRow(OutPayInfoDetailResp1 detailResp1){
        // The row keeps its detail object and holds the inflated item layout as its only child
        // view.
        ZhuChuRow row=new ZhuChuRow(getApplicationContext());
        View view=View.inflate(this,R.layout.zhuchu_apply_item,null);
        row.addView(view);
        row.setPayInfoDetailResp(detailResp1);
        EditText money_et=row.findViewById(R.id.money_et);
        // Every input is disabled because this screen only displays the line for approval.
        money_et.setEnabled(false);
        EditText order_et=row.findViewById(R.id.order_et);
        order_et.setEnabled(false);
        EditText note_et=row.findViewById(R.id.note_et);
        note_et.setEnabled(false);
        EditText name_et=row.findViewById(R.id.name_et);
        name_et.setEnabled(false);
        Spinner site_sp=row.findViewById(R.id.site_sp);
        Spinner type_sp=row.findViewById(R.id.type_sp);
        // A present detail fills each spinner with just its stored value; a null detail falls back
        // to the full site and category lists.
        if (detailResp1!=null){//数据回显
            if (detailResp1.getBranJz()!=null){
                List<String> stringList=new ArrayList<>();
                stringList.add(detailResp1.getBranJz());
                // A one-item adapter makes the spinner show the stored site and offer no other
                // choice.
                SpinnerSmallAdapter siteAdapter=new SpinnerSmallAdapter(stringList);
                site_sp.setAdapter(siteAdapter);
            }
            if (detailResp1.getType()!=null){
                List<GetOutPayInfoResp1>respList=new ArrayList<>();
                // The stored type text is wrapped in a new GetOutPayInfoResp1 because the category
                // adapter takes those objects rather than strings.
                GetOutPayInfoResp1 resp=new GetOutPayInfoResp1();
                resp.setTypeName(detailResp1.getType());
                respList.add(resp);
                SpinnerPayTypeSmallAdapter typeAdapter=new SpinnerPayTypeSmallAdapter(respList);
                type_sp.setAdapter(typeAdapter);
            }
            money_et.setText(detailResp1.getMoney());
            order_et.setText(detailResp1.getOrderNo());
            note_et.setText(detailResp1.getNote3());
            name_et.setText(detailResp1.getPersonliable());
        }else{
            SpinnerSmallAdapter siteAdapter=new SpinnerSmallAdapter(siteList);
            site_sp.setAdapter(siteAdapter);
            SpinnerPayTypeSmallAdapter typeAdapter=new SpinnerPayTypeSmallAdapter(payInfoResp1s);
            type_sp.setAdapter(typeAdapter);
        }
        Button delete_btn=row.findViewById(R.id.delete_btn);
        // Rows here cannot be removed, so the item layout's delete button is hidden.
        delete_btn.setVisibility(View.GONE);
        add_tl.addView(row);
    }
    private void addRecordRow(OutPayInfoDetailResp2 detailResp2){
        TableRow row=new TableRow(getApplicationContext());
        View view= View.inflate(this,R.layout.zhuchu_apply_item1,null);
        row.addView(view);
        TextView one_tv=row.findViewById(R.id.one_tv);
        one_tv.setText(detailResp2.getOP());
        TextView two_tv=row.findViewById(R.id.two_tv);
        two_tv.setText(detailResp2.getOPTIME());
        TextView three_tv=row.findViewById(R.id.three_tv);
        three_tv.setText(detailResp2.getStatus());
        TextView four_tv=row.findViewById(R.id.four_tv);
        four_tv.setText(detailResp2.getType());
        TextView index_tv=row.findViewById(R.id.index_tv);
        record_tl.addView(row);
        // The shown index is the row's position in the table plus one, e.g. a row added at child
        // index 0 shows "1".
        int i=record_tl.indexOfChild(row);
        i++;
        index_tv.setText(""+i);
    }
    /**
     * Bound to the confirm button through the debouncing listener. It sends the request id, the
     * note text as Beiz and the selected status text as Zt, or an empty status when nothing is
     * selected.
     */
    void sureAction(){
        ManagerWerify2AddReq infoReq=new ManagerWerify2AddReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setId(werifyResp1.getId());
        header.setBeiz(note_et.getText().toString());
        header.setZt(status_sp.getSelectedItem()!=null?status_sp.getSelectedItem().toString():"");
        infoReq.setReqHeader(header);
        Log.d("ManagerWerify2AddReq","request built");
        // Disabled until the server answers, so the decision cannot be sent twice. Both error
        // paths below re-enable it.
        sure_btn.setEnabled(false);
        webService.Execute(176,infoReq.getStringXml(),new Subscriber<ManagerWerify2AddResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(ManagerWerify2AddResp werify2AddResp) {
                // Flag "2" counts as success and closes the screen; otherwise the server's message
                // is shown and the user may retry.
                if (werify2AddResp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    ZongJianCheckTwoActivity.this.finish();
                }else{
                    ToastTools.showToast(werify2AddResp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }
}

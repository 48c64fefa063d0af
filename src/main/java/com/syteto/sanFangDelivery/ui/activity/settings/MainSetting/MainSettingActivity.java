/*
 * Loads and saves two text values for the logged-in user. On start, initView sets the title and
 * calls obtainData, which sends a request built from the stored credentials and fills one_et and
 * two_et from the first record of the reply. sureAction is wired to the sure button by the view
 * binder. It sends the current text of both fields in the request header and closes the screen
 * once the reply's flag is "2". Both requests build the same header fields and show a loading
 * dialog that onNext dismisses.
 */
package com.syteto.sanFangDelivery.ui.activity.settings.MainSetting;

import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.LabelMajorReq;
import com.syteto.sanFangDelivery.network.request.entity.LabelMajorUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.LabelMajorResp;
import com.syteto.sanFangDelivery.network.response.LabelMajorResp1;
import com.syteto.sanFangDelivery.network.response.LabelMajorUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

public class MainSettingActivity extends BizActivity {

    /**
     * Package-private so the binder in the same package can assign them; its unbind sets them back
     * to null, so they must not be used after unbinding.
     */
    EditText one_et;
    EditText two_et;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_main_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("主营内容设置");
        obtainData();
    }

    /**
     * 数据请求
     */
    private void obtainData() {
        LabelMajorReq labelMajorReq = new LabelMajorReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        // A null version or user ID is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        labelMajorReq.setReqHeader(reqHeader);
        // onNext dismisses this dialog, while onError shows an error dialog.
        showLoadingDialog("获取数据中...","");
        webService.Execute(198, labelMajorReq.getStringXml(),
                new Subscriber<LabelMajorResp>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误","");
                    }

                    @Override
                    public void onNext(LabelMajorResp mainResp) {
                     dismissDialog();
                        // Any flag other than "2" leaves the fields unchanged and shows no
                        // message.
                        if (mainResp.getRespHeader().getFlag().equals("2")) {
                             setData(mainResp);
                        }

                    }
                });
    }

    private void setData(LabelMajorResp mainResp) {
        List<LabelMajorResp1> mianResp1 = mainResp.getLabelMajorResp1s();
        // Only the first record is used; a null or empty list leaves both fields as they were.
        if(mianResp1!=null&&mianResp1.size()>0){
            LabelMajorResp1 mainResp1 = mianResp1.get(0);
            one_et.setText(mainResp1.getNotejbf10h());
            two_et.setText(mainResp1.getNotejbf11h());

        }
    }

    void sureAction() {
        LabelMajorUploadReq labelMajorUploadReq = new LabelMajorUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        // Both edited values are put into the request header, and an empty field is sent as an
        // empty string.
        reqHeader.setNotejbf10h(one_et.getText().toString());
        reqHeader.setNotejbf11h(two_et.getText().toString());
        labelMajorUploadReq.setReqHeader(reqHeader);
        showLoadingDialog("设置上传中...","");
        webService.Execute(199, labelMajorUploadReq.getStringXml(),
                new Subscriber<LabelMajorUploadResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误","");
                    }

                    @Override
                    public void onNext(LabelMajorUploadResp uploadResp) {
                        dismissDialog();
                        if (uploadResp.getRespHeader().getFlag().equals("2")) {
                            ToastTools.showToast("设置成功");
                             // The screen closes only on flag "2"; on any other flag the loading
                             // dialog is gone and the user stays on the form.
                             finish();
                        }
                    }
                });
    }
}

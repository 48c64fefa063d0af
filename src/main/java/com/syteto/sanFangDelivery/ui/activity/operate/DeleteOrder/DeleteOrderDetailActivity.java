/*
 * Shows one order picked for deletion and sends the delete request. initView reads a serialized
 * DeleteOrderBean from the intent extras and fills the bound text views, which must already be
 * bound by then. Tapping delete runs deleteAction, which insists on a non-empty remark.
 * detletOrder then builds a request header from stored credentials, the order ID and the remark,
 * and submits it through webService. A successful reply opens DeleteOrderResultActivity with the
 * tracking number, and any failure shows an error dialog.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DeleteOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DeleteOrderUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DeleteOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Subscriber;

public class DeleteOrderDetailActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delete_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("删除订单");
        // The launching intent must carry extras with a DeleteOrderBean under "orderBean". The
        // same bean is reused later for the request and for the result screen.
        orderBean = (DeleteOrderBean) getIntent().getExtras().getSerializable("orderBean");
        orderno_tv.setText(orderBean.getTrackingNum());
        time_tv.setText(orderBean.getEntrustDate());
        phone_tv.setText(orderBean.getCphone());
        goods_tv.setText(orderBean.getCargoName());
        // The count gets a unit suffix appended, so a count of 3 shows as "3件".
        num_tv.setText(orderBean.getNum()+"件");
        endcity_tv.setText(orderBean.getEndCity());
        df_tv.setText(orderBean.getPickMon());
        ds_tv.setText(orderBean.getCollectingMon());
        xf_tv.setText(orderBean.getNowMon());
        note_tv.setText(orderBean.getNote());
    }

    void deleteAction() {
        // Only an empty remark is refused. A remark of only spaces has a length above zero and
        // passes.
        if (remarks_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入删除说明");
            return;
        }
        detletOrder();
    }

    /**
     * 删除订单
     */
    private void detletOrder() {
        DeleteOrderUploadReq req = new DeleteOrderUploadReq();
        ReqHeader header = new ReqHeader();
        // Credentials come from configPre on every request. Version and user ID fall back to empty
        // strings when their lookups return null.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The order ID and the typed remark are carried in the header object, not set on the
        // request itself.
        header.setOrderID(orderBean.getOrderID());
        header.setRemark(remarks_et.getText().toString());
        req.setReqHeader(header);
        Log.d("upload", "ddd+++" + orderBean.getOrderID());
        // Only a response whose flag is "2" counts as success and opens the result screen. Any
        // other flag leaves this screen as it is and shows an error dialog.
        webService.Execute(92, req.getStringXml(), new Subscriber<DeleteOrderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors raised through the Execute subscription land here and show the
                // upload-failed dialog, which differs from the delete-failed dialog shown for a
                // reply with another flag.
                e.printStackTrace();
                showErrorDialog("上传失败", "");
            }

            @Override
            public void onNext(DeleteOrderUploadResp deleteOrderUploadResp) {
                if (deleteOrderUploadResp.respHeader.flag.equals("2")) {
                    ToastTools.showToast("删除成功");
                    deleteSuccessAction();
                } else {
                    showErrorDialog("删除失败", "");
                }
            }
        });
    }

    /**
     * 删除成功
     */
    private void deleteSuccessAction() {
        // The result screen receives only the tracking number, under "order". This activity is not
        // finished here, so it stays behind the result screen.
        Intent intent = new Intent(this, DeleteOrderResultActivity.class);
        intent.putExtra("order", orderBean.getTrackingNum());
        startActivity(intent);
    }

    /**
     * The binder class assigns these fields directly, so they must stay package-private and keep
     * the names it writes to.
     */
    TextView orderno_tv;
    TextView time_tv;
    TextView phone_tv;
    TextView goods_tv;
    TextView num_tv;
    TextView endcity_tv;
    TextView df_tv;
    TextView ds_tv;
    TextView xf_tv;
    TextView note_tv;
    EditText remarks_et;
    private DeleteOrderBean orderBean;
}

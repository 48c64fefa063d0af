/*
 * Dialog for reporting when and how a record was unloaded. The activity builds it with the ids of
 * the buttons to listen to and sets a callback. On each use the activity calls show and then
 * setInfoDetailResp, which fills in the record and resets the time. onClick lets the confirm
 * button through only after the time and type checks, and passes any other listened button
 * straight on.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckInfoDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.Dateutil;

import java.util.ArrayList;
import java.util.List;

public class UnloadingPopView extends Dialog implements View.OnClickListener {

    private Context context;
    private int[] listenedItem;
    private OnCenterItemClickListener listener;




    /**
     * Public so UnloadCompleteActivity can read the chosen time, and through type_sp the chosen
     * type, when it builds the upload request.
     */
    public TextView time_tv;
    private TextView hth_tv;
    public Spinner type_sp;
    private TextView start_tv;
    private TextView end_tv;

    private ReceiveACheckInfoDetailResp infoDetailResp;

    private SpinnerAdapter typeAdapter;
    /**
     * Filled in onCreate with the placeholder at index 0 followed by two unloading types.
     */
    private List<String> typeList= new ArrayList<>();
    public UnloadingPopView(Context context, int[] listenedItem) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listenedItem = listenedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.unloading_complete_view);
        //获取屏幕高和宽
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900 pixels; integer division
        // drops any remainder.
        lp.width = display.getWidth() * 5 / 6; // 宽度设置为屏幕的5/6
        getWindow().setAttributes(lp);
        // Taps outside the dialog do not close it, so it is closed through its buttons' callback.
        setCanceledOnTouchOutside(false);

        // Every id passed to the constructor must exist in this layout; each gets this dialog as
        // its click listener.
        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }
        hth_tv= findViewById(R.id.hth_tv);
        time_tv= findViewById(R.id.time_tv);
        start_tv= findViewById(R.id.start_tv);
        end_tv= findViewById(R.id.end_tv);
        type_sp= findViewById(R.id.type_sp);


        time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTimeAction();
            }
        });


        typeList.add("请选择");
        typeList.add("本站到货");
        typeList.add("全部卸车");
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
    }

    private void selectTimeAction() {
        Dateutil datetime= new Dateutil(getContext(),time_tv,true);
        datetime.setBefore(false);
        datetime.GetDate();
    }

    public void setInfoDetailResp(ReceiveACheckInfoDetailResp infoDetailResp) {
        this.infoDetailResp = infoDetailResp;
        hth_tv.setText(infoDetailResp.getCoNo());
        start_tv.setText(infoDetailResp.getStartCity());
        end_tv.setText(infoDetailResp.getEndCity());
        // Each call resets the time to now, so a time picked for an earlier record does not carry
        // over.
        time_tv.setText(DateUtils.getTodayStringNoSecond());


    }


    public interface OnCenterItemClickListener {
        void OnCenterItemClick(UnloadingPopView dialog, View view,ReceiveACheckInfoDetailResp infoDetailResp);

    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.sure_btn){
            String selectStr = time_tv.getText().toString();
            long selectL = DateUtils.getLongFromString(selectStr);
            DateUtils.dateTimeFormat(selectL);
            String current = DateUtils.getCurrentMills();
            long currentL= Long.parseLong(current);

           long oneL= Long.parseLong(current)-60*60*1000;
            // Allows only times within the last hour. With a current time of 10,000,000 ms, oneL
            // is 6,400,000, so a selection of 6,000,000 or 10,500,000 is rejected and the dialog
            // stays open.
            if (selectL<oneL || selectL>currentL){
                ToastTools.showToast("报告时间只能在过去1小时之内！");
                return;
            }
            // The placeholder at index 0 is still selected, so no type has been chosen yet.
            if (type_sp.getSelectedItem().toString().equals("请选择")){
                ToastTools.showToast("请选择卸车类型");
                return;
            }
            listener.OnCenterItemClick(this,v,infoDetailResp);

        }else {
            // Any other listened button, here the clear button, goes to the callback without
            // checks.
            listener.OnCenterItemClick(this, v,infoDetailResp);
        }

    }
}

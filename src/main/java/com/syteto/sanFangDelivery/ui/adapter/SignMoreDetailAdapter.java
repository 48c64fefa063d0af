/*
 * Renders rows of waybills awaiting batch signing and keeps the shared static list
 * MoreSignActivity.mSelectList in step with each row's checkbox. Ticking the box, or tapping the
 * row, sets the item's Tag, adds the item to or removes it from that list, and asks the
 * ISignMoreTwoActivity to refresh. The copy and print buttons forward to the
 * OnCenterItemClickListener with the row position. The detail button opens HuiZongInfoFourActivity
 * for the waybill. setOnCenterItemClickListener must be called before any copy or print click.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoFourActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.ISignMoreTwoActivity;

import java.util.List;

public class SignMoreDetailAdapter extends AbsCommonAdapter<WaitSignInfoDetailResp> {

    /**
     * Host screen. refresh is called after every selection change, and the host is cast to
     * BizActivity to start the detail screen, so it must also be a BizActivity.
     */
    private ISignMoreTwoActivity signMoreTwoActivity;



    /**
     * The print button of the row whose print was pressed most recently. It is kept so the
     * listener's owner can reach that button after the click.
     */
    public Button selectPrintBtn;
    public SignMoreDetailAdapter(List<WaitSignInfoDetailResp> items, ISignMoreTwoActivity signMoreTwoActivity) {
        super(items,R.layout.list_sign_more_item_detail_layout);
        this.signMoreTwoActivity = signMoreTwoActivity;
    }

    @Override
    public void convert(final ViewHolder holder, final WaitSignInfoDetailResp item, final int position) {
        if(item != null){


            String bianhao = item.TrackingNum.substring(item.TrackingNum.length()-5, item.TrackingNum.length());

            ((TextView)holder.getView(R.id.et_bianhao)).setText(item.getTrackingNum());
            ((TextView)holder.getView(R.id.et_daofu)).setText(item.getPickMon());
            ((TextView)holder.getView(R.id.et_daishou)).setText(item.CollectingMon);
            ((TextView)holder.getView(R.id.et_tishi)).setText(item.remarks);
            ((TextView)holder.getView(R.id.et_heji)).setText(item.SumPrice);
            ((TextView)holder.getView(R.id.et_shouhuodianhua)).setText(item.Rphone);
            ((TextView)holder.getView(R.id.time_tv)).setText(item.getEntrustDate());
            ((TextView)holder.getView(R.id.num_tv)).setText(item.getNum()+"件");
            ((TextView)holder.getView(R.id.shr_tv)).setText(item.getReceiverPerson());
            ((TextView)holder.getView(R.id.fhr_tv)).setText(item.getSender());
            // Only the text 不允许挂账 is shown. Any other value blanks select_tv, so a reused row view
            // does not keep an earlier row's label.
            if (item.getPickToBillAllow().equals("不允许挂账")){
                ((TextView)holder.getView(R.id.select_tv)).setText(item.getPickToBillAllow());
            }else {
                ((TextView)holder.getView(R.id.select_tv)).setText("");
            }
            final CheckBox cb = holder.getView(R.id.cb_check);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Tag is the item's own selection flag; the row click and later rebinds read
                    // it back.
                    item.Tag = isChecked;
                    Log.d("devtester",item.toString());
                    if (isChecked){
                        // The contains check keeps duplicates out of the shared list when the same
                        // item is checked again.
                        if (!MoreSignActivity.mSelectList.contains(item)) {
                            MoreSignActivity.mSelectList.add(item);
                        }
                    }else{
                        MoreSignActivity.mSelectList.remove(item);
                    }
                    signMoreTwoActivity.refresh();
                }
            });

            LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_all);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row toggles the box, which in turn runs the
                    // checked-change listener above.
                    cb.setChecked(!item.Tag);
                }
            });
            // The listener is installed before this call. So if restoring Tag changes the box
            // state, the change applies to this item rather than to the item the reused view
            // showed before. The listener then also updates mSelectList and refreshes.
            cb.setChecked(item.Tag);


            final Button copyBtn = holder.getView(R.id.copy_btn);
            copyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this adapter, the pressed button and the bound position, so one
                    // listener can serve both the copy and print buttons.
                    listener.OnCenterItemClick(SignMoreDetailAdapter.this, copyBtn, position);
                }
            });

            final Button printBtn = holder.getView(R.id.print_btn);
            printBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPrintBtn = printBtn;
                    listener.OnCenterItemClick(SignMoreDetailAdapter.this, printBtn, position);
                }
            });

            final Button detailBtn = (Button) holder.getView(R.id.detail_btn);
            detailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the summary detail screen, passing the full tracking number under the
                    // extra key orderNo.
                    Intent  intent = new Intent((BizActivity)signMoreTwoActivity, HuiZongInfoFourActivity.class);
                    intent.putExtra("orderNo", item.getTrackingNum());
                    ((BizActivity)signMoreTwoActivity).startActivity(intent);
                }
            });
        }
    }

    /**
     * Callback for the copy and print buttons; the view argument tells which button was pressed.
     */
    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(SignMoreDetailAdapter adapter, View view, int position);
    }
    private OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }




}

/*
 * Fills a customer pick list where the mode set through setType decides which lines each row
 * shows: the number alone, or the telephone plus a labelled name, in some modes with a destination
 * line. Every bind first hides all optional views and then shows only those its mode needs, so a
 * recycled row never keeps lines from an earlier mode.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;

import java.util.List;

public class CusNoPopupWindowsAdapter  extends AbsCommonAdapter<CustomerInfoDetailResp> {

    private int type = 0;
    public CusNoPopupWindowsAdapter(List<CustomerInfoDetailResp> items) {
        super(items, R.layout.data_detail_item1);
    }

    public void setType(int type){
        this.type = type;
    }
    @Override
    public void convert(ViewHolder holder, CustomerInfoDetailResp cd, final int position) {
        TextView one_tv1 = (TextView) holder.getView(R.id.one_tv1);
        TextView one_tv = (TextView) holder.getView(R.id.one_tv);
        TextView two_tv = (TextView) holder.getView(R.id.two_tv);
        TextView three_tv = (TextView) holder.getView(R.id.three_tv);
        LinearLayout oneLL = (LinearLayout)holder.getView(R.id.one_ll);
        LinearLayout twoLL = (LinearLayout)holder.getView(R.id.two_ll);

        // Hiding these up front lets each case below turn on just its own views; one_tv itself is
        // never hidden.
        oneLL.setVisibility(View.GONE);
        twoLL.setVisibility(View.GONE);
        two_tv.setVisibility(View.GONE);
        three_tv.setVisibility(View.GONE);
        one_tv1.setVisibility(View.GONE);
        switch (type) {
            // In mode 0 every optional view stays hidden, leaving only the customer number.
            case 0:
                one_tv.setText(cd.getCusNo());
                break;
            // Modes 1 and 4 differ only in which container is shown, one_ll or two_ll. Both show
            // the telephone, the name with the receiver label, and a destination line.
            case 1:
                one_tv.setText(cd.getCusTel());
                two_tv.setText("收货人:"+cd.getCusName());
                // The area is appended only when it is non-null: station A, destination B and a
                // null area give 到站:A-B, while area C gives 到站:A-B-C.
                if(cd.getCusArea()==null){
                    three_tv.setText("到站:"+cd.getCusStation() +"-"+ cd.getCusDest());
                }else{
                    three_tv.setText("到站:"+cd.getCusStation() +"-"+ cd.getCusDest()+"-"+ cd.getCusArea());
                }
                oneLL.setVisibility(View.VISIBLE);
                two_tv.setVisibility(View.VISIBLE);
                three_tv.setVisibility(View.VISIBLE);
                one_tv1.setVisibility(View.VISIBLE);
                break;
            // Modes 2 and 3 also differ only in the container shown, two_ll or one_ll. Both show
            // the telephone and the name with the sender label, and no destination line.
            case 2:
               one_tv.setText(cd.getCusTel());
               two_tv.setText("发货人:"+cd.getCusName());
               twoLL.setVisibility(View.VISIBLE);
               two_tv.setVisibility(View.VISIBLE);
               one_tv1.setVisibility(View.VISIBLE);
                break;
            case 3:
               one_tv.setText(cd.getCusTel());
               two_tv.setText("发货人:"+cd.getCusName());
               oneLL.setVisibility(View.VISIBLE);
               two_tv.setVisibility(View.VISIBLE);
               one_tv1.setVisibility(View.VISIBLE);
                break;
            case 4:
                one_tv.setText(cd.getCusTel());
                two_tv.setText("收货人:"+cd.getCusName());
                if(cd.getCusArea()==null){
                    three_tv.setText("到站:"+cd.getCusStation() +"-"+ cd.getCusDest());
                }else {
                    three_tv.setText("到站:" + cd.getCusStation() + "-" + cd.getCusDest() + "-" + cd.getCusArea());
                }
                twoLL.setVisibility(View.VISIBLE);
                two_tv.setVisibility(View.VISIBLE);
                three_tv.setVisibility(View.VISIBLE);
                one_tv1.setVisibility(View.VISIBLE);
                break;
        }
    }

}

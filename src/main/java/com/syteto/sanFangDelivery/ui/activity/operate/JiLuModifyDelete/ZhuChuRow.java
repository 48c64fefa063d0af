/*
 * Extends TableRow with one slot for an OutPayInfoDetailResp1 that is stored and read only through
 * its setter and getter, so a data object can travel with the row view; no other row behaviour is
 * changed.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;

public class ZhuChuRow extends TableRow {
    private OutPayInfoDetailResp1 payInfoDetailResp;

    public ZhuChuRow(Context context) {
        super(context);
    }

    public ZhuChuRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutPayInfoDetailResp1 getPayInfoDetailResp() {
        return payInfoDetailResp;
    }

    public void setPayInfoDetailResp(OutPayInfoDetailResp1 payInfoDetailResp) {
        this.payInfoDetailResp = payInfoDetailResp;
    }
}

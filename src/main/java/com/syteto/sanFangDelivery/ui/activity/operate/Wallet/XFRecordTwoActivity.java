/*
 * Shows the details of one wallet record and lets the user copy its related number to the
 * clipboard. initView reads the record from the intent extra "resp" and then calls loadView, which
 * writes straight into the bound text views. Those views must therefore already be bound when
 * initView runs. copyAction reads the same selectResp1, so it depends on initView having set it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.T_WalletSelectResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

/**
 * 操作模块--消费记录明细界面
 */
public class XFRecordTwoActivity extends BizActivity {

    TextView typeTV;
    TextView money_tv;
    TextView time_tv;
    TextView name_tv;
    TextView order_tv;
    TextView yuer_tv;
    TextView note_tv;

    ImageView copy_iv;

    private T_WalletSelectResp1 selectResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xfrecord_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("明细");

        // Expects the extras to hold a serialized T_WalletSelectResp1 under "resp"; if there are
        // no extras, getExtras returns null and this line throws.
        selectResp1 = (T_WalletSelectResp1) getIntent().getExtras().getSerializable("resp");
        loadView();
    }

    private void loadView() {
        typeTV.setText(selectResp1.getType());

        // A missing amount counts as 0, but a text that is not a number makes parseFloat throw
        // NumberFormatException.
        float inMon = 0;
        if (selectResp1.getInMon() != null) {
            inMon = Float.parseFloat(selectResp1.getInMon());
        }
        float outMon = 0;
        if (selectResp1.getOutMon() != null) {
            outMon = Float.parseFloat(selectResp1.getOutMon());
        }

        // Shows a plus sign only for a pure income. For example, inMon "12.5" with outMon null
        // gives "+12.5", while inMon "0" with outMon "8" fails the test and gives "-8".
        if (inMon > 0 && outMon == 0) {
            money_tv.setText("+" + selectResp1.getInMon());
        } else {
            money_tv.setText("-" + selectResp1.getOutMon());
        }

        time_tv.setText(selectResp1.getOPTime());
        name_tv.setText(selectResp1.getBranch());
        order_tv.setText(selectResp1.getRelatedNo());
        yuer_tv.setText(selectResp1.getWalletMon());
        note_tv.setText(selectResp1.getInfo1());
    }

    void copyAction() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the same related number that order_tv displays.
        ClipData mClipData = ClipData.newPlainText("simple text", selectResp1.getRelatedNo());
        cmb.setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    void backAction() {
        finish();
    }
}

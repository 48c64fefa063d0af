package com.syteto.sanFangDelivery.network;

import static org.junit.Assert.assertEquals;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.GoodsScanActivity;

import android.widget.TextView;

import org.junit.Test;

/**
 * A reply flag other than 2 takes the screen's error branch.
 */
public class NetworkTest extends AppTestCase {

    @Test
    public void aReplyFlagOtherThanTwoTakesTheErrorBranch() throws Exception {
        server.setReply("ScanUpload", "<ScanUpload><HEADER><Flag>3</Flag><Message>忙</Message></HEADER></ScanUpload>");
        GoodsScanActivity screen = start(GoodsScanActivity.class);
        type(screen, R.id.trans_code, "100001001");
        click(screen, R.id.btn_upload);
        waitForRequest("ScanUpload");
        assertEquals("服务器异常，请稍后重试", latestToast());
        // Only a flag of 2 clears the number for the next scan.
        assertEquals("100001001", ((TextView) screen.findViewById(R.id.trans_code)).getText().toString());
    }
}

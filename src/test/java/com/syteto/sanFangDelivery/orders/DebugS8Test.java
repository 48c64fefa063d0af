package com.syteto.sanFangDelivery.orders;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;

import org.junit.Test;

public class DebugS8Test extends OrdersTestCase {
    @Test
    public void dbg() throws Exception {
        DeleteOrderActivity lookup = start(DeleteOrderActivity.class);
        type(lookup, R.id.orderno_et, "200001");
        click(lookup, R.id.info_btn);
        for (int i = 0; i < 20; i++) { settle(); }
        System.out.println("REQUESTS " + server.requests());
        System.out.println("TOAST " + latestToast());
    }
}

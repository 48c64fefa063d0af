package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;

import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanFYFActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteActivity;

import org.junit.Test;

/** The order-change tiles of the main menu, shown by the user's rights, open their screens. */
public class OrderMenuTest extends OrdersTestCase {

    @Test
    public void eachOrderChangeTileOpensItsScreen() throws Exception {
        MainActivity main = loginToMenu("改单,非运费改单,删除订单,批量删除订单,已删除订单,恢复正常");
        assertEquals(GaiDanActivity.class.getName(), tapTile(main, "改单").getComponent().getClassName());
        assertEquals(GaiDanFYFActivity.class.getName(), tapTile(main, "非运费改单").getComponent().getClassName());
        assertEquals(DeleteOrderActivity.class.getName(), tapTile(main, "删除订单").getComponent().getClassName());
        assertEquals(MoreDeleteActivity.class.getName(), tapTile(main, "批量删除订单").getComponent().getClassName());
        assertEquals(HaveDeleteOrderActivity.class.getName(), tapTile(main, "已删除订单").getComponent().getClassName());
        assertEquals(BackNormalActivity.class.getName(), tapTile(main, "恢复正常").getComponent().getClassName());
    }
}

package com.syteto.sanFangDelivery.billing;

import static com.syteto.sanFangDelivery.billing.BillingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.CustomSelectInfoActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.CustomInfoEditActivity;
import com.syteto.sanFangDelivery.ui.view.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Customer pick and edit: the shipper list (TYPE 1) and its editor. */
public class CustomerTest extends AppTestCase {

    @Test
    public void listsShippersAndEditsOne() throws Exception {
        CacheUtil.getInstance().put("发货方", null);
        CustomSelectInfoActivity list = start(CustomSelectInfoActivity.class, new Intent().putExtra("TYPE", 1));
        StubServer.Request query = waitForRequest("CustomerInfo");
        assertEquals("发货方", query.value("Type"));
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.MenuGridView);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("上海示例贸易有限公司\n13800138001\nC0001\n上海市上海市浦东新区西湖区上海市浦东新区张江路1号\n",
                screenText(rows.getChildAt(0)).replace("默认\n", ""));

        // The row's edit icon opens the editor with that record.
        rows.getChildAt(0).findViewById(R.id.img_view).performClick();
        Intent edit = nextStarted(list);
        assertEquals(CustomInfoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("type", 0));
        CustomInfoEditActivity editor = start(CustomInfoEditActivity.class, edit);
        assertEquals("上海示例贸易有限公司", text(editor, R.id.fhrxm_et));
        assertEquals("13800138001", text(editor, R.id.sjh_et));

        type(editor, R.id.shsji_et, "13911112222");
        type(editor, R.id.xxdz_et, "上海市浦东新区张江路8号");
        click(editor, R.id.next_btn);
        waitUntil(() -> saved() != null);
        StubServer.Request save = saved();
        assertEquals("13911112222", save.value("sjh"));
        assertEquals("上海市浦东新区张江路8号", save.value("add"));
        assertEquals("发货方", save.value("khlx"));
        assertEquals("1", save.value("bsid"));
        assertNotNull(save.value("dwmc"));
        // The upload's service code posts to another service's path (StationInfo), and the server
        // has no path for a customer upload (README, Known limits): the screen shows its upload
        // error and stays open.
        assertEquals("StationInfo", save.path);
        settle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        String shown = screenText(error.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上传失败，请重试"));
        assertFalse(editor.isFinishing());
    }

    /** The request that carries the edited record (its SHIPMENT has khlx). */
    private StubServer.Request saved() {
        for (StubServer.Request r : server.requests()) {
            if (r.value("khlx") != null) {
                return r;
            }
        }
        return null;
    }
}

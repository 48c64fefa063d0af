/*
 * Drives the warehouse 查询 screen end to end. The three codes typed go out in the SearchInfo
 * request as MaterialNum, MaterialBat and Location. The reply's records fill the storage list, and
 * the WL-0001 row is then checked for its pack count, loose count and material name.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.dispatch.DispatchTestCase;
import com.syteto.sanFangDelivery.ui.activity.operate.LookingForActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 查询 (warehouse menu): stock records for the material, batch and location typed. */
public class LookingForTest extends DispatchTestCase {

    @Test
    public void stockOfTheCodesTypedIsListedInPacksAndLooseUnits() throws Exception {
        LookingForActivity screen = Rows.open(tapWarehouseTile(loginToMenu("ALL"), "查询"));
        type(screen, R.id.wuliao_code, "WL-0001");
        type(screen, R.id.pici_code, "B1");
        type(screen, R.id.huowei_code, "A-01");
        click(screen, R.id.btn_upload);

        // Each typed field must reach the request under its own key, so a swapped field fails one
        // of these three checks.
        StubServer.Request request = waitForRequest("SearchInfo");
        assertEquals("WL-0001", request.value("MaterialNum"));
        assertEquals("B1", request.value("MaterialBat"));
        assertEquals("A-01", request.value("Location"));
        assertEquals("查询成功", latestToast());

        // The reply's first record holds 50 in packs of 12: 4 packs and 2 loose.
        ListView list = (ListView) screen.findViewById(R.id.storage_list);
        // The stub reply carries two records, so the list holds two rows.
        assertEquals(2, list.getAdapter().getCount());
        // Rows.row matches text contained anywhere in a direct child of the list, so the material
        // code alone finds the row.
        android.view.View row = Rows.row(list, "WL-0001");
        assertEquals("4", ((android.widget.TextView) row.findViewById(R.id.bzs_et)).getText().toString());
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.ls_et)).getText().toString());
        assertTrue(Rows.shows(row, "螺丝M6"));
    }
}

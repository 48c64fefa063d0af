/*
 * Walks the 在途跟踪 flow across three screens. The query form starts the list screen, the list screen
 * starts the track screen for the ticked row, and the track screen uploads an entry and finishes
 * with RESULT_OK. Each hop is checked by the class name of the next started intent, then opened
 * with Rows.open. A second test checks that unticking a row after select-all leaves it in the
 * list.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong.OnRoadTrackActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong.OnRoadTrackOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong.OnRoadTrackTwoActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 在途跟踪: the waybills on the road for the conditions typed, and a track entry for one. */
public class OnRoadTrackTest extends AppTestCase {

    @Test
    public void aWaybillOnTheRoadGetsATrackEntry() throws Exception {
        OnRoadTrackActivity form = Rows.open(tapTile(loginToMenu("在途跟踪"), "在途跟踪"));
        type(form, R.id.order_et, "100001");
        type(form, R.id.fa_et, "上海示例");
        click(form, R.id.query_btn);
        Intent listIntent = nextStarted(form);
        assertEquals(OnRoadTrackOneActivity.class.getName(), listIntent.getComponent().getClassName());

        OnRoadTrackOneActivity list = Rows.open(listIntent);
        // The list screen sends the query when it opens. No dates were typed on the form, so the
        // range runs from one day before today to today.
        StubServer.Request query = waitForRequest("OnTrackInfo");
        assertEquals("100001", query.value("OrderNo"));
        assertEquals("发货单位", query.value("Type1"));
        assertEquals("上海示例", query.value("Val1"));
        assertEquals("并且", query.value("AndOr"));
        assertEquals(DateUtils.addDaysDateFormat(-1), query.value("StartDate"));
        assertEquals(DateUtils.dateFormat(), query.value("EndDate"));
        // The count label reflects the two records in the reply.
        assertEquals("共2条信息", ((TextView) list.findViewById(R.id.all_tv)).getText().toString());

        ListView rows = (ListView) list.findViewById(R.id.lv_content);
        View row = Rows.row(rows, "100001");
        // Rows.tap idles the main looper after the click, so the checkbox state read next already
        // includes anything the click posted.
        Rows.tap(row.findViewById(R.id.select_cb));
        assertTrue(((CheckBox) row.findViewById(R.id.select_cb)).isChecked());
        click(list, R.id.next_btn);
        Intent trackIntent = nextStarted(list);
        assertEquals(OnRoadTrackTwoActivity.class.getName(), trackIntent.getComponent().getClassName());

        OnRoadTrackTwoActivity track = Rows.open(trackIntent);
        assertEquals("100001", waitForRequest("OnTrackStatus").value("OrderNo"));
        assertEquals("运输中", ((TextView) track.findViewById(R.id.gzStatus_tv)).getText().toString());
        assertEquals("13800138001", ((TextView) track.findViewById(R.id.fhdh_tv)).getText().toString());
        type(track, R.id.detail_et, "已装车发往杭州");
        click(track, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("OnTrackUpload");
        // The upload names the ticked waybill by its id, 1, with a trailing comma. Its status
        // matches the 运输中 shown from the OnTrackStatus reply.
        assertEquals("1,", upload.value("OrderID"));
        assertEquals("运输中", upload.value("OnTrackStatus"));
        assertEquals("已装车发往杭州", upload.value("TrcakInfo"));
        assertEquals("否", upload.value("NoticeSender"));
        // Sending finishes the track screen and sets RESULT_OK for the screen that started it.
        assertTrue(track.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(track).getResultCode());
    }

    @Test
    public void untickingOneRowAfterSelectAllKeepsItInTheList() throws Exception {
        OnRoadTrackActivity form = Rows.open(tapTile(loginToMenu("在途跟踪"), "在途跟踪"));
        type(form, R.id.order_et, "100001");
        click(form, R.id.query_btn);
        OnRoadTrackOneActivity list = Rows.open(nextStarted(form));
        waitForRequest("OnTrackInfo");
        click(list, R.id.select_btn);
        // Select-all goes through click rather than Rows.tap, so settle follows it before rows are
        // read.
        settle();
        ListView rows = (ListView) list.findViewById(R.id.lv_content);
        Rows.tap(Rows.row(rows, "100001").findViewById(R.id.select_cb));
        settle();
        // Both rows remain after the untick, because clearing one box changes only its selection,
        // not the adapter's contents.
        assertEquals(2, rows.getAdapter().getCount());
    }
}

/*
 * Walks the 短信通知 notice flow from the search screen to the result screen. The query button starts
 * the list screen with an end date passed in the intent. The list screen then queries
 * WxOrderTongzhi with the typed receiver, the phone and a start date 30 days back. Ticking a row
 * and confirming posts WxOrderTongzhiAdd, shows a toast and opens the success screen.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice.SmsNoticeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice.SmsNoticeOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice.SmsNoticeSuccessActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 短信通知: the tile opens the search screen, whose rows are ticked and notified. */
public class SmsNoticeTest extends SigningTestCase {

    @Test
    public void sendsTheNoticeForTheChosenRows() throws Exception {
        SmsNoticeActivity search = openTile("短信通知", "短信通知", SmsNoticeActivity.class);
        type(search, R.id.shr_et, "张三");
        type(search, R.id.shdh_et, "13800138001");
        tap(search, R.id.query_btn);
        Intent listIntent = nextStarted(search);
        assertEquals(DateUtils.dateFormat(), listIntent.getStringExtra("end"));

        SmsNoticeOneActivity list = follow(listIntent, SmsNoticeOneActivity.class);
        StubServer.Request query = waitForRequest("WxOrderTongzhi");
        assertEquals("张三", query.value("ReceiverPerson"));
        assertEquals("13800138001", query.value("ReceivTel"));
        assertEquals(DateUtils.beforeDateForDay(30), query.value("StartDate"));
        String rows = rowsText(list, R.id.lv_content);
        // rowsText lays the list out at 480 by 4000 so that its rows exist as children before
        // their text is read. All three pieces are checked in one string, so a failure prints
        // every row.
        assertTrue(rows, rows.contains("13800138001") && rows.contains("杭州") && rows.contains("2单"));

        tap(row(list, R.id.lv_content, 0).findViewById(R.id.select_cb));
        // Ticking one row turns the confirm button's label into the count of chosen rows.
        assertEquals("选中1单", text(list, R.id.sure_btn));
        tap(list, R.id.sure_btn);
        StubServer.Request send = waitForRequest("WxOrderTongzhiAdd");
        // One entry per chosen row: city_endcity_fzprovince_province_phone.
        assertEquals("上海_上海_上海市_上海市_13800138001", send.value("Id"));
        assertEquals("上传成功", latestToast());

        SmsNoticeSuccessActivity done = follow(nextStarted(list), SmsNoticeSuccessActivity.class);
        String result = screenText(done.findViewById(R.id.detail_tl));
        assertTrue(result, result.contains("13800138002") && result.contains("正常"));
    }
}

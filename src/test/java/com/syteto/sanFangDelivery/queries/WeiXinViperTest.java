/*
 * Tests the 微信会员 screen. A ten-digit phone number is refused with a toast, while an eleven-digit
 * one lists its members, and only the 正常 member offers a cancel button. Cancelling sends
 * WetchatCancelUpdate with the member's id and 注销, then starts the success screen showing the
 * phone number.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper.WeiXinViperActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper.WeiXinViperSuccessActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 微信会员: the WeChat members of a phone number, and cancelling one. */
public class WeiXinViperTest extends AppTestCase {

    @Test
    public void aShortPhoneNumberIsRefusedWithoutARequest() throws Exception {
        // The screen is started directly, without logging in, because the check is expected to
        // fire before any request.
        WeiXinViperActivity screen = start(WeiXinViperActivity.class);
        type(screen, R.id.phone_et, "1380013800");
        click(screen, R.id.query_btn);
        settle();
        assertEquals("手机号必须为11位", latestToast());
        // server.last gives null here, so no WetchatInfo request went out for the short number.
        assertNull(server.last("WetchatInfo"));
    }

    @Test
    public void membersOfThePhoneAreListedAndOneIsCancelled() throws Exception {
        WeiXinViperActivity screen = Rows.open(tapTile(loginToMenu("微信会员"), "微信会员"));
        type(screen, R.id.phone_et, "13900139000");
        click(screen, R.id.query_btn);

        StubServer.Request request = waitForRequest("WetchatInfo");
        assertEquals("13900139000", request.value("Mobile"));
        ListView list = (ListView) screen.findViewById(R.id.lv_content);
        assertEquals(2, list.getAdapter().getCount());
        // Rows.row matches text contained anywhere in a row, so each member is found by its WeChat
        // id.
        View active = Rows.row(list, "wx-0001");
        View cancelled = Rows.row(list, "wx-0002");
        // Only a member in the 正常 state can be cancelled.
        assertEquals(View.VISIBLE, active.findViewById(R.id.exit_btn).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.exit_btn).getVisibility());

        Rows.tap(active.findViewById(R.id.exit_btn));
        StubServer.Request cancel = waitForRequest("WetchatCancelUpdate");
        assertEquals("wx-0001", cancel.value("WetchatID"));
        assertEquals("注销", cancel.value("Type"));
        assertEquals("注销成功", latestToast());
        Intent next = nextStarted(screen);
        assertEquals(WeiXinViperSuccessActivity.class.getName(), next.getComponent().getClassName());
        WeiXinViperSuccessActivity success = Rows.open(next);
        // The success screen shows the phone number that was queried.
        assertEquals("13900139000", ((android.widget.TextView) success.findViewById(R.id.phone_tv)).getText().toString());
    }
}

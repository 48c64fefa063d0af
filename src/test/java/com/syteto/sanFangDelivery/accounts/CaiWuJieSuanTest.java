/*
 * Drives the 财务结算 screens against the stub server: the query form, the paged list of approved
 * applications, and the form that settles one of them. Each test opens the query from its tile,
 * waits for the request each screen sends, and then checks the fields of that request and what the
 * screen shows. A reply is replaced with setReply before the screen opens, so it is in place when
 * the list asks for it.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TableLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSTwoActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import stubserver.StubServer;

/** 财务结算: CaiWuJSActivity, the approved applications of a date range, then one settled. */
public class CaiWuJieSuanTest extends AccountsTestCase {

    /**
     * Walks the whole settlement: pick an end date, list two pages, open the first application,
     * refuse an empty amount, then settle it.
     */
    @Test
    public void anApplicationOfTheDateRangeIsSettled() throws Exception {
        // Two pages of the same two applications.
        server.setReply("AccountSett", readReply("AccountSett").replace("<PagesTotal>1</PagesTotal>", "<PagesTotal>2</PagesTotal>"));
        // The query screen first sends GetOutPayInfo, and the test waits for that request before
        // it touches any view.
        CaiWuJSActivity query = open(CaiWuJSActivity.class, tile("财务结算"));
        await("GetOutPayInfo");
        // The end time is one day before now, to the second, so the AccountSett request must carry
        // that same moment in the pattern yyyy-MM-dd HH:mm:ss.
        click(query, R.id.tv_endtime);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -1);
        assertTrue(TimePickerView.confirmShowing(end.getTime()));
        click(query, R.id.query_btn);
        CaiWuJSOneActivity list = next(query, CaiWuJSOneActivity.class);
        StubServer.Request listed = await("AccountSett");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()), listed.value("end"));
        // The first list request always asks for page 1.
        assertEquals("1", listed.value("Pages"));
        // The reply holds two applications, so the count reads 2.
        assertEquals("2", text(list, R.id.count_tv));
        // Scrolling to the end asks for the next page, which the list adds to the first.
        XRecyclerView.LoadingListener scroll = loadingListener(list);
        // PagesTotal was raised to 2, so onLoadMore asks for page 2 and the same two rows are
        // appended: 2 + 2 = 4.
        StubServer.Request more = request("AccountSett", scroll::onLoadMore);
        assertEquals("2", more.value("Pages"));
        assertEquals("4", text(list, R.id.count_tv));

        // Row 0 is the application with Id 1, which the detail request carries.
        tapRow(list, R.id.detail_btn, 0);
        CaiWuJSTwoActivity settle = next(list, CaiWuJSTwoActivity.class);
        assertEquals("1", await("OutPayInfoDetail").value("Id"));
        EditText amount = (EditText) outside(settle, R.id.add_tl, R.id.money_et);
        assertEquals("10.00", amount.getText().toString());
        // The table holds the application's two items.
        assertEquals(2, ((TableLayout) settle.findViewById(R.id.add_tl)).getChildCount());

        // With the amount cleared, 确定 gives a toast and sends no AccountSettAdd request.
        amount.setText("");
        click(settle, R.id.sure_btn);
        assertEquals("结算金额不能为空", latestToast());
        assertNull(server.last("AccountSettAdd"));

        amount.setText("30");
        ((EditText) outside(settle, R.id.add_tl, R.id.note_et)).setText("已转账");
        // The settle request is recorded only when the click sends it, and its fields are checked
        // one by one below.
        StubServer.Request settled = request("AccountSettAdd", () -> click(settle, R.id.sure_btn));
        assertEquals("1", settled.value("Id"));
        assertEquals("财务结算审批通过", settled.value("Zt"));
        assertEquals("已转账", settled.value("beiz"));
        // The header carries the items' total, which replaces the amount typed.
        assertEquals("30.0", settled.value("MoneyCount"));
        // chaifenid is sent as 0 when this screen settles.
        assertEquals("0", settled.value("chaifenid"));
        assertEquals("上传成功", latestToast());
        // After a successful upload the form closes itself.
        assertTrue(settle.isFinishing());
    }

    /**
     * With the unchanged reply (PagesTotal 1), scrolling to the end still sends a request, but the
     * count stays at the first page's 2.
     */
    @Test
    public void scrollingPastTheLastPageAddsNoRows() throws Exception {
        CaiWuJSActivity query = open(CaiWuJSActivity.class, tile("财务结算"));
        await("GetOutPayInfo");
        click(query, R.id.query_btn);
        CaiWuJSOneActivity list = next(query, CaiWuJSOneActivity.class);
        await("AccountSett");
        assertEquals("2", text(list, R.id.count_tv));
        // The reply has one page in all, so a second page's rows are not added.
        request("AccountSett", loadingListener(list)::onLoadMore);
        // The 2 here shows that the request for a page past the last added no rows.
        assertEquals("2", text(list, R.id.count_tv));
    }

    /**
     * A detail reply whose header has Flag 1 leaves the form open and unsent.
     */
    @Test
    public void anApplicationWhoseDetailsDidNotLoadIsNotSettled() throws Exception {
        server.setReply("OutPayInfoDetail", "<OutPayInfoDetail><HEADER><Flag>1</Flag><Message>失败</Message></HEADER></OutPayInfoDetail>");
        CaiWuJSActivity query = open(CaiWuJSActivity.class, tile("财务结算"));
        await("GetOutPayInfo");
        click(query, R.id.query_btn);
        CaiWuJSOneActivity list = next(query, CaiWuJSOneActivity.class);
        await("AccountSett");
        tapRow(list, R.id.detail_btn, 0);
        CaiWuJSTwoActivity settle = next(list, CaiWuJSTwoActivity.class);
        await("OutPayInfoDetail");
        // The amount still reads 10.00 even though the details failed to load.
        assertEquals("10.00", text(settle, R.id.money_et));
        click(settle, R.id.sure_btn);
        assertNull(server.last("AccountSettAdd"));
        // The form stays open, so the user can leave or try again.
        assertTrue(!settle.isFinishing());
    }

    /** The LoadingListener the screen gave its list, as a scroll to the end calls it. */
    private static XRecyclerView.LoadingListener loadingListener(CaiWuJSOneActivity list) throws Exception {
        // mLoadingListener is a private field of XRecyclerView, so it is read by reflection.
        // setAccessible lets the read go through, and a rename of the field in the library makes
        // getDeclaredField throw.
        Field f = XRecyclerView.class.getDeclaredField("mLoadingListener");
        f.setAccessible(true);
        return (XRecyclerView.LoadingListener) f.get(list.findViewById(R.id.lv_content));
    }
}

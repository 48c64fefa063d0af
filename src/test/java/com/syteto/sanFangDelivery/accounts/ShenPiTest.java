/*
 * Drives three approval flows with the same shape: 网点审批, 财务审批 and 总监审批. Each one lists
 * applications from a query, opens one by row, and sends a decision with its Id, a status Zt and a
 * note. The finance flow also checks that the split items add up to the amount applied for before
 * anything is sent.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi.SiteShenPiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi.SiteShenPiOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi.SiteShenPiTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckTwoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import stubserver.StubServer;

/** 网点审批, 财务审批 and 总监审批: applications listed for a date range, then approved or refused. */
public class ShenPiTest extends AccountsTestCase {

    /** Picks the first day of the range on the query form (the time picker stand-in's 确定). */
    private String pickStart(Activity query) {
        // Opens the picker on the start field.
        click(query, R.id.tv_startTime);
        Calendar day = Calendar.getInstance();
        // Seven days back, set to 00:00:00, so the field and the request both show that day at
        // midnight.
        day.add(Calendar.DAY_OF_MONTH, -7);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        assertTrue(TimePickerView.confirmShowing(day.getTime()));
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime());
        // The start field shows the picked time in the same pattern that is returned.
        assertEquals(start, text(query, R.id.tv_startTime));
        return start;
    }

    /**
     * A station approves application 1 with a note.
     */
    @Test
    public void aStationApprovesAnApplication() throws Exception {
        SiteShenPiActivity query = open(SiteShenPiActivity.class, tile("网点审批"));
        await("GetOutPayInfo");
        String start = pickStart(query);
        click(query, R.id.query_btn);
        SiteShenPiOneActivity list = next(query, SiteShenPiOneActivity.class);
        StubServer.Request listed = await("BranWerify");
        // The list request carries the picked start, and the type defaults to 全部.
        assertEquals(start, listed.value("start"));
        assertEquals("全部", listed.value("Type"));
        assertTrue(screen(list).contains("李四"));

        // Row 0 is application 1, and the requester shown is 张三.
        tapRow(list, R.id.detail_btn, 0);
        SiteShenPiTwoActivity decide = next(list, SiteShenPiTwoActivity.class);
        assertEquals("1", await("OutPayInfoDetail").value("Id"));
        assertEquals("张三", text(decide, R.id.skr_et));
        // Two item rows and two record rows come from the detail reply.
        assertEquals(2, ((TableLayout) decide.findViewById(R.id.add_tl)).getChildCount());
        assertEquals(2, ((TableLayout) decide.findViewById(R.id.record_tl)).getChildCount());
        ((android.widget.EditText) outside(decide, R.id.add_tl, R.id.note_et)).setText("同意");
        // The default status is 审批通过, and the note goes out as beiz.
        StubServer.Request decision = request("BranWerifyAdd", () -> click(decide, R.id.sure_btn));
        assertEquals("1", decision.value("Id"));
        assertEquals("审批通过", decision.value("Zt"));
        assertEquals("同意", decision.value("beiz"));
        assertEquals("上传成功", latestToast());
        // After 上传成功 the form closes itself.
        assertTrue(decide.isFinishing());
    }

    /**
     * Finance changes the first item to 4 and adds a row. The amounts must still sum to the 30
     * applied for.
     */
    @Test
    public void financeSplitsAnApplicationThatMustStillAddUp() throws Exception {
        CaiWuCheckActivity query = open(CaiWuCheckActivity.class, tile("财务审批"));
        await("GetOutPayInfo");
        click(query, R.id.query_btn);
        CaiWuCheckOneActivity list = next(query, CaiWuCheckOneActivity.class);
        // The list starts at page 1.
        assertEquals("1", await("OperationWerify").value("Pages"));
        tapRow(list, R.id.detail_btn, 0);
        CaiWuCheckTwoActivity decide = next(list, CaiWuCheckTwoActivity.class);
        await("OutPayInfoDetail");
        TableLayout rows = (TableLayout) decide.findViewById(R.id.add_tl);
        assertEquals(2, rows.getChildCount());

        // The first item (10.00) is split in two; 4 + 20 does not make the 30 applied for.
        field(rows.getChildAt(0), R.id.money_et).setText("4");
        // The added row is still empty, so it adds nothing to the input total.
        click(decide, R.id.add_btn);
        click(decide, R.id.sure_btn);
        // The input total is 4 + 20 = 24 against 30. The toast shows both with one decimal, and
        // nothing is sent.
        assertEquals("申请总额(30.0)和输入总额(24.0)不等", latestToast());
        assertNull(server.last("OperationWerifyAdd"));

        // 4 + 20 + 6 = 30, so the decision goes out. MoneyCount is 30.0, and the new row's 6
        // appears in the XML as typed.
        field(rows.getChildAt(2), R.id.money_et).setText("6");
        StubServer.Request decision = request("OperationWerifyAdd", () -> click(decide, R.id.sure_btn));
        assertEquals("1", decision.value("Id"));
        assertEquals("审批通过", decision.value("Zt"));
        assertEquals("30.0", decision.value("MoneyCount"));
        assertTrue(decision.xml, decision.xml.contains("<Feiyong>6</Feiyong>"));
        assertTrue(decide.isFinishing());
    }

    /**
     * The director filters by 张三 as OP, opens row 1 (Id 2) and refuses it.
     */
    @Test
    public void theDirectorRefusesAnApplication() throws Exception {
        ZongJianCheckActivity query = open(ZongJianCheckActivity.class, tile("总监审批"));
        await("GetOutPayInfo");
        type(query, R.id.sqr_et, "张三");
        click(query, R.id.query_btn);
        ZongJianCheckOneActivity list = next(query, ZongJianCheckOneActivity.class);
        assertEquals("张三", await("ManagerWerify").value("OP"));
        tapRow(list, R.id.detail_btn, 1);
        ZongJianCheckTwoActivity decide = next(list, ZongJianCheckTwoActivity.class);
        // Row 1 maps to application Id 2.
        assertEquals("2", await("OutPayInfoDetail").value("Id"));
        ((Spinner) decide.findViewById(R.id.status_sp)).setSelection(1);
        ((android.widget.EditText) outside(decide, R.id.add_tl, R.id.note_et)).setText("票据不全");
        // Status selection 1 goes out as 不通过, with the note as beiz.
        StubServer.Request decision = request("ManagerWerify2Add", () -> click(decide, R.id.sure_btn));
        assertEquals("2", decision.value("Id"));
        assertEquals("不通过", decision.value("Zt"));
        assertEquals("票据不全", decision.value("beiz"));
        assertTrue(decide.isFinishing());
    }
}

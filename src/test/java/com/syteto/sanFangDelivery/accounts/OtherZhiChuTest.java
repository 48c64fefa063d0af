/*
 * Drives 其它支出 and 其它收入 on the same screens, with the tile's extra picking which one and the choice
 * going out as Type. A bill-name search lists the records. A form then adds, changes or deletes
 * one. After an add, the form's result is handed back to the list, and the list asks for page 1
 * again.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu.OtherZhiChuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu.OtherZhiChuOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu.OtherZhiChuTwoActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 其它支出 and 其它收入: OtherZhiChuActivity, the tile's "inOut" extra picking which. */
public class OtherZhiChuTest extends AccountsTestCase {

    /**
     * Opens the query from the tile, searches bill names for 上海 and returns the list. The caller
     * awaits the list request itself.
     */
    private OtherZhiChuOneActivity records(String tile) throws Exception {
        OtherZhiChuActivity query = open(OtherZhiChuActivity.class, tile(tile));
        type(query, R.id.fa_et, "上海");
        click(query, R.id.query_btn);
        return next(query, OtherZhiChuOneActivity.class);
    }

    @Test
    public void anExpenseIsRecordedChangedAndDeleted() throws Exception {
        OtherZhiChuOneActivity records = records("其它支出");
        StubServer.Request query = await("QiTaZhichuRecord");
        // Select1 defaults to 账单名, and Status defaults to 全部.
        assertEquals("其它支出", query.value("Type"));
        assertEquals("账单名", query.value("Select1"));
        assertEquals("上海", query.value("Text1"));
        assertEquals("全部", query.value("Status"));
        // The summary shows the count and the sum of the two records.
        assertEquals("单数:2 金额30.00", text(records, R.id.all_tv));
        // Only the entry not yet handed in (status 否) can be changed or deleted.
        assertEquals(View.VISIBLE, all(records, R.id.modify_btn).get(0).getVisibility());
        // The second record is already handed in, so its 修改 button is hidden.
        assertEquals(View.GONE, all(records, R.id.modify_btn).get(1).getVisibility());

        // A new entry: the settling party is required, then the entry is sent and the list reloads.
        click(records, R.id.next_btn);
        // The intent is kept so the form's result can be delivered back with it.
        Intent toNew = nextStarted(records);
        OtherZhiChuTwoActivity entry = open(OtherZhiChuTwoActivity.class, toNew);
        // The form loads the account list before typing starts.
        await("SubAccountInfo");
        type(entry, R.id.money_et, "50");
        // An amount with no 结算方 is refused, and nothing is sent.
        click(entry, R.id.sure_btn);
        assertEquals("请输入结算方", latestToast());
        assertNull(server.last("T_TransferSettsQiTaZhichuHAddPost"));
        type(entry, R.id.jsf_et, "上海示例贸易有限公司");
        type(entry, R.id.note_et, "打印纸");
        // The subject 办公费 and account 1 are not picked by the test. They are the form's first
        // choices from the stub replies. Feiyong keeps the typed 50.
        StubServer.Request add = request("T_TransferSettsQiTaZhichuHAddPost", () -> click(entry, R.id.sure_btn));
        assertEquals("其它支出", add.value("Type"));
        assertEquals("上海示例贸易有限公司", add.value("Name"));
        assertEquals("50", add.value("Feiyong"));
        assertEquals("办公费", add.value("AccSubjectName"));
        assertEquals("1", add.value("Accounts"));
        assertEquals("打印纸", add.value("Note"));
        assertTrue(entry.isFinishing());
        // Delivering the result makes the list reload. That second request asks for page 1.
        returnResult(records, toNew, entry);
        assertEquals("1", await2("QiTaZhichuRecord").value("Pages"));

        // Changing the first entry: the form opens filled with it and sends an update of its id.
        tapRow(records, R.id.modify_btn, 0);
        // Opened from the kept intent, so the form starts in change mode with row 0's values.
        Intent toChange = nextStarted(records);
        OtherZhiChuTwoActivity change = open(OtherZhiChuTwoActivity.class, toChange);
        await("SubAccountInfo");
        assertEquals("上海示例贸易有限公司", text(change, R.id.jsf_et));
        assertEquals("10.00", text(change, R.id.money_et));
        // The subject spinner is preset to the record's 房租.
        assertEquals("房租", ((Spinner) change.findViewById(R.id.project_sp)).getSelectedItem().toString());
        type(change, R.id.money_et, "12.50");
        // The update carries the record's Id 1 and the amount as typed, 12.50.
        StubServer.Request update = request("T_TransferSettsQiTaZhichuHUpdatePost", () -> click(change, R.id.sure_btn));
        assertEquals("1", update.value("Id"));
        assertEquals("12.50", update.value("Feiyong"));
        assertEquals("房租", update.value("AccSubjectName"));
        assertEquals("修改成功", latestToast());

        // A delete is sent on the tap itself, with row 0's Id.
        StubServer.Request delete = request("T_TransferSettsQiTaZhichuHDeletePost", () -> tapRow(records, R.id.delete_btn, 0));
        assertEquals("1", delete.value("Id"));
        assertEquals("删除成功", latestToast());
    }

    /**
     * With the 其它收入 tile, the list title, the subject lookup and the add request all carry 其它收入.
     */
    @Test
    public void incomeIsQueriedAndRecordedAsIncome() throws Exception {
        OtherZhiChuOneActivity records = records("其它收入");
        assertEquals("其它收入", await("QiTaZhichuRecord").value("Type"));
        assertEquals("其它收入记录", records.getTitle().toString());
        click(records, R.id.next_btn);
        OtherZhiChuTwoActivity entry = next(records, OtherZhiChuTwoActivity.class);
        assertEquals("其它收入", await("T_AccSubjectSelect").value("Type"));
        await("SubAccountInfo");
        type(entry, R.id.jsf_et, "杭州示例物流有限公司");
        type(entry, R.id.money_et, "80");
        assertEquals("其它收入", request("T_TransferSettsQiTaZhichuHAddPost", () -> click(entry, R.id.sure_btn)).value("Type"));
    }

    /** Hands the finished form's result back to the list, as the system does. */
    private void returnResult(Activity list, Intent started, Activity form) {
        // Takes the result code and data the finished form set and delivers them to the list with
        // the starting intent, which calls the list's result handler.
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** The second request to a path. */
    private StubServer.Request await2(String path) throws Exception {
        // The action does nothing, so the returned request is one the screen sent without a new
        // action, here after the one already awaited.
        return request(path, () -> { });
    }
}

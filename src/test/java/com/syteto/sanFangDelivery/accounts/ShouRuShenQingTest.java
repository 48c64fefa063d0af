/*
 * Drives the income-application screens against the stub server and checks what each one posts.
 * The first test fills the single item row of a new application, uploads a photo and checks that
 * the add request carries the row's amount, order number and note, the default subject, and a
 * photo URL built from the upload's Guid. The second test queries by order number, opens the first
 * record, deletes its second item, edits the first and checks the update's item ids, then deletes
 * the second record from the list. Each step waits for the screen's load request before touching
 * its views, so the calls must run in this order.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.ShouRuApplyActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 收入申请: JiLuSRModifyActivity, its 新增 (ShouRuApplyActivity) and its records. */
public class ShouRuShenQingTest extends AccountsTestCase {

    @Test
    public void anIncomeApplicationWithAmountSubjectAndPhotoIsSent() throws Exception {
        JiLuSRModifyActivity menu = open(JiLuSRModifyActivity.class, tile("收入申请"));
        // The menu's load request is tagged with the screen title as its Banner, which tells the
        // income menu apart from the spending one that sends the same request.
        assertEquals("收入申请", await("GetOutPayInfo").value("Banner"));
        click(menu, R.id.add_ll);
        ShouRuApplyActivity apply = next(menu, ShouRuApplyActivity.class);
        // The apply screen sends its own GetOutPayInfo; waiting for it means the row is edited
        // after that reply has been handled.
        await("GetOutPayInfo");
        // Each item row has its own money_et, order_et and note_et, so fields are looked up inside
        // the first row of add_tl and not on the activity.
        View row = ((TableLayout) apply.findViewById(R.id.add_tl)).getChildAt(0);
        field(row, R.id.money_et).setText("300");
        field(row, R.id.order_et).setText("100001");
        field(row, R.id.note_et).setText("代收手续费");

        // The photo is uploaded as soon as it is picked, before the submit, and its Guid is kept
        // to build the URL that the submit must send.
        StubServer.Request photo = request("T_ReceiveIMGUpload", () -> pickPhoto(apply, "c.jpg"));
        StubServer.Request sent = request("RevenueapplicationShouRuAddPost", () -> click(apply, R.id.sure_btn));
        assertEquals("300", sent.value("Feiyong"));
        // No subject is picked in this test, so Type is the subject the row's spinner shows by
        // default.
        assertEquals("办公费", sent.value("Type"));
        assertEquals("100001", sent.value("OrderNo"));
        assertEquals("示例1", sent.value("BranJz"));
        assertEquals("代收手续费", sent.value("Note3"));
        assertEquals("http://" + server.addressHeader() + "upload/photo/" + photo.value("Guid") + ".jpg",
                sent.value("FYMinXi"));
        assertEquals("上传成功", latestToast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anIncomeApplicationIsChangedAndAnotherDeleted() throws Exception {
        JiLuSRModifyActivity menu = open(JiLuSRModifyActivity.class, tile("收入申请"));
        await("GetOutPayInfo");
        type(menu, R.id.orderno_et, "100001");
        click(menu, R.id.query_btn);
        JiLuSRModifyOneActivity records = next(menu, JiLuSRModifyOneActivity.class);
        StubServer.Request query = await("RevenueapplicationShouRuSelect");
        assertEquals("全部", query.value("Type"));
        assertEquals("100001", query.value("Text1"));
        // count_tv shows the number of records the query returned, two here.
        assertEquals("2", text(records, R.id.count_tv));

        tapRow(records, R.id.detail_btn, 0);
        JiLuSRModifyTwoActivity change = next(records, JiLuSRModifyTwoActivity.class);
        // Tapping the first row's detail asks for the record with Id 1.
        assertEquals("1", await("RevenueapplicationShouRuUpdateSelect").value("Id"));
        TableLayout rows = (TableLayout) change.findViewById(R.id.add_tl);
        assertEquals(2, rows.getChildCount());
        assertEquals("理赔", ((GetOutPayInfoResp1) ((Spinner) all(rows.getChildAt(1), R.id.type_sp).get(0))
                .getSelectedItem()).getTypeName());

        // The second item is removed and the first one's amount changed.
        all(rows.getChildAt(1), R.id.delete_btn).get(0).performClick();
        field(rows.getChildAt(0), R.id.money_et).setText("35");
        StubServer.Request update = request("RevenueapplicationShouRuUpdatePost", () -> click(change, R.id.sure_btn));
        assertEquals("1", update.value("Id"));
        assertEquals("35", update.value("Feiyong"));
        // Items have their own ids: the kept item 11 goes in updateid and the deleted item 12 in
        // DeleteID, while Id stays the record's 1.
        assertEquals("11", update.value("updateid"));
        assertEquals("12", update.value("DeleteID"));
        assertTrue(change.isFinishing());

        // The records list is still open under the finished change screen, so its second row
        // (index 1) can be deleted and sends Id 2.
        StubServer.Request delete = request("RevenueapplicationShouRuDeletePost", () -> tapRow(records, R.id.delete_btn, 1));
        assertEquals("2", delete.value("Id"));
        assertEquals("删除成功", latestToast());
    }
}

/*
 * Drives the spending-application screens (支出申请) against the stub server. The first test fills the
 * payee and one item row, shows that a claim item is refused until a person responsible is
 * entered, then uploads a photo and checks every field the add request posts. The second test
 * queries by applicant, opens the first record, removes its second item, edits the first, adds a
 * photo and checks the update's ids and photo list, then deletes the second record from the list.
 * The third test replies to the detail request with a header but no items and checks that the
 * change screen opens with no rows and no visible 数据错误 dialog.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChiApplyOneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 支出申请: JiLuModifyActivity, its 新增 (ZhuChiApplyOneActivity) and its records. */
public class ZhiChuShenQingTest extends AccountsTestCase {

    @Test
    public void anApplicationWithAmountSubjectAndPhotosIsSent() throws Exception {
        JiLuModifyActivity menu = open(JiLuModifyActivity.class, tile("支出申请"));
        assertEquals("支出申请", await("GetOutPayInfo").value("Banner"));
        click(menu, R.id.add_ll);
        ZhuChiApplyOneActivity apply = next(menu, ZhuChiApplyOneActivity.class);
        await("GetOutPayInfo");
        TableLayout rows = (TableLayout) apply.findViewById(R.id.add_tl);
        // A new application starts with exactly one item row.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);

        // Payee, bank, card number and approver are fields of the activity; amount, note, subject
        // and person responsible belong to the item row.
        type(apply, R.id.skr_et, "张三");
        type(apply, R.id.bank_et, "中国银行");
        type(apply, R.id.idcard_et, "6222000011112222");
        type(apply, R.id.check_et, "王经理");
        field(row, R.id.money_et).setText("120");
        field(row, R.id.note_et).setText("货损赔付");
        // A claim (理赔) needs the person responsible.
        ((Spinner) all(row, R.id.type_sp).get(0)).setSelection(1);
        // With 理赔 chosen and name_et empty, the submit only shows a toast, and server.last
        // returning null proves no add request was sent.
        click(apply, R.id.sure_btn);
        assertEquals("请输入责任人", latestToast());
        assertNull(server.last("RevenueapplicationAddPost"));
        field(row, R.id.name_et).setText("李四");

        // The upload sends a non-empty Photo payload with PhotoType 图片上传 as soon as the photo is
        // picked.
        StubServer.Request photo = request("T_ReceiveIMGUpload", () -> pickPhoto(apply, "a.jpg"));
        assertEquals("图片上传", photo.value("PhotoType"));
        assertTrue(photo.value("Photo").length() > 0);
        // The expected URL can only be built after the upload, because it embeds the Guid that the
        // upload request carried.
        String uploaded = "http://" + server.addressHeader() + "upload/photo/" + photo.value("Guid") + ".jpg";

        StubServer.Request sent = request("RevenueapplicationAddPost", () -> click(apply, R.id.sure_btn));
        assertEquals("张三", sent.value("PayeeName"));
        assertEquals("6222000011112222", sent.value("Bankcardnumber"));
        assertEquals("王经理", sent.value("VerifyOP"));
        // With one photo, FYMinXi is that single URL, with no separator.
        assertEquals(uploaded, sent.value("FYMinXi"));
        assertEquals("120", sent.value("Feiyong"));
        assertEquals("理赔", sent.value("Type"));
        assertEquals("李四", sent.value("Personliable"));
        assertEquals("示例1", sent.value("BranJz"));
        assertEquals("上传成功", latestToast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anApplicationIsChangedAndAnotherDeleted() throws Exception {
        JiLuModifyActivity menu = open(JiLuModifyActivity.class, tile("支出申请"));
        await("GetOutPayInfo");
        type(menu, R.id.sqr_et, "张三");
        click(menu, R.id.query_btn);
        JiLuModifyOneActivity records = next(menu, JiLuModifyOneActivity.class);
        StubServer.Request query = await("OutPayInfoRecord");
        assertEquals("全部", query.value("Type"));
        assertEquals("张三", query.value("OP"));
        // The first query asks for page 1 of the records.
        assertEquals("1", query.value("Pages"));
        assertEquals("2", text(records, R.id.count_tv));
        // The 20.00 is read from the money_tv outside the list lv_content, not from a row inside
        // it.
        assertEquals("20.00", textOutside(records, R.id.lv_content, R.id.money_tv));

        tapRow(records, R.id.detail_btn, 0);
        JiLuModifyTwoActivity change = next(records, JiLuModifyTwoActivity.class);
        assertEquals("1", await("OutPayInfoDetail").value("Id"));
        // The detail reply restores the header fields, such as payee and approver, as well as the
        // item rows.
        assertEquals("张三", text(change, R.id.skr_et));
        assertEquals("王经理", text(change, R.id.check_et));
        TableLayout rows = (TableLayout) change.findViewById(R.id.add_tl);
        assertEquals(2, rows.getChildCount());
        assertEquals("理赔", ((GetOutPayInfoResp1) ((Spinner) all(rows.getChildAt(1), R.id.type_sp).get(0)).getSelectedItem()).getTypeName());

        // The second item is dropped, the first one's amount changed, and a photo added.
        all(rows.getChildAt(1), R.id.delete_btn).get(0).performClick();
        field(rows.getChildAt(0), R.id.money_et).setText("15.50");
        StubServer.Request photo = request("T_ReceiveIMGUpload", () -> pickPhoto(change, "b.jpg"));
        StubServer.Request update = request("OutPayInfoUpdatePost", () -> click(change, R.id.sure_btn));
        assertEquals("1", update.value("Id"));
        // Here the item ids are 1 and 2: the deleted second item goes in DeleteID and the edited
        // first in updateid.
        assertEquals("2", update.value("DeleteID"));
        assertEquals("15.50", update.value("Feiyong"));
        assertEquals("1", update.value("updateid"));
        // The photo list keeps the two stored relative paths first and appends the new absolute
        // URL, all joined by commas.
        assertEquals("/upload/photo/a1.jpg,/upload/photo/a2.jpg,http://" + server.addressHeader() + "upload/photo/"
                + photo.value("Guid") + ".jpg",
                update.value("FYMinXi"));
        assertTrue(change.isFinishing());

        // The records list is still open under the finished change screen, so its second row
        // (index 1) can be deleted and sends Id 2.
        StubServer.Request delete = request("OutPayInfoDeletePost", () -> tapRow(records, R.id.delete_btn, 1));
        assertEquals("2", delete.value("Id"));
        assertEquals("删除成功", latestToast());
    }

    @Test
    public void aRecordWithNoItemsLeftOpensWithoutAnError() throws Exception {
        // The detail reply is replaced by one with Flag 2 and no item elements, so the record
        // comes back with no items at all.
        server.setReply("OutPayInfoDetail", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><OutPayInfoDetail>"
                + "<HEADER><Flag>2</Flag><Message>成功</Message></HEADER></OutPayInfoDetail>");
        JiLuModifyActivity menu = open(JiLuModifyActivity.class, tile("支出申请"));
        await("GetOutPayInfo");
        // No applicant is typed here, so the query runs with the screen's default filter.
        click(menu, R.id.query_btn);
        JiLuModifyOneActivity records = next(menu, JiLuModifyOneActivity.class);
        await("OutPayInfoRecord");
        tapRow(records, R.id.detail_btn, 0);
        JiLuModifyTwoActivity change = next(records, JiLuModifyTwoActivity.class);
        await("OutPayInfoDetail");
        assertEquals(0, ((TableLayout) change.findViewById(R.id.add_tl)).getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The check passes when no dialog exists, when the latest one is hidden, or when it shows
        // some other text; it fails only for a visible 数据错误 dialog.
        assertFalse(dialog != null && dialog.isShowing() && screenText(dialog.getWindow().getDecorView()).contains("数据错误"));
    }
}

/*
 * Drives the warehouse screens (入库, 出库, 批次出库, 称重量方, 集装, 中转换单, 验货) under Robolectric against a stub
 * server. Each test checks the toasts the screen shows and the fields of the ScanUpload request it
 * sends. Every flow ends in ScanUpload, told apart by smlx. The payload is packed into strings:
 * psqmdz holds comma-terminated entries such as location:count, size*pieces or code*count, and
 * ysh, csbh and zl carry the rest. Some tests reach their screen through a main-menu warehouse
 * tile and check the Intent's target with expect2; others start the activity directly. The
 * inspection tests also cover the order of query, check and upload, and how a failed query
 * behaves.
 */
package com.syteto.sanFangDelivery.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.InStorageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.InStorageConfirmActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreOutStorageConfirmActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OutStorageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OutStorageConfirmActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.ChengZhongLiangFangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.JiZhuangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.YanHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.ZhongZhuangHuangDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.picichuku.MoreOutStorageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The warehouse menu: 入库, 出库, 批次出库, 称重量方, 集装, 中转换单, 验货. */
public class WarehouseTest extends DispatchTestCase {

    /** The location:count rows of a stock confirm screen, filled in order. */
    private static void fillRows(TableLayout table, String... kwJs) {
        // Values are paired with table rows by index. Passing more values than there are rows
        // gives a null TableRow and then a NullPointerException.
        for (int i = 0; i < kwJs.length; i++) {
            // Each TableRow wraps one inflated item as its first child, which holds the kw_et and
            // js_et fields.
            View row = ((TableRow) table.getChildAt(i)).getChildAt(0);
            // A value without ':' leaves p with one element, so reading p[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] p = kwJs[i].split(":");
            ((EditText) row.findViewById(R.id.kw_et)).setText(p[0]);
            ((EditText) row.findViewById(R.id.js_et)).setText(p[1]);
        }
    }

    @Test
    public void inboundStockIsSplitOverLocationsAndUploaded() throws Exception {
        InStorageActivity list = start(InStorageActivity.class);
        type(list, R.id.trans_code, "WL-1001");
        press(list, R.id.btn_upload);
        // The search sends the direction (Otype 入库) and the typed material number.
        StubServer.Request query = waitForRequest("StoreInfo");
        assertEquals("入库", query.value("Otype"));
        assertEquals("WL-1001", query.value("MaterialNum"));
        ListView rows = (ListView) list.findViewById(R.id.storage_list);
        assertEquals(2, rows.getAdapter().getCount());
        // 50 pieces in cases of 24 with middle packs of 6: 2 cases, 0 packs, 2 loose.
        assertEquals("大:2,中:0,零数:2", text(rows(rows).get(0), R.id.bzs_et));

        // Clicking row 0 opens the confirm screen for that stock line.
        rows.performItemClick(rows(rows).get(0), 0, 0);
        InStorageConfirmActivity confirm = follow(list, InStorageConfirmActivity.class);
        // The confirm screen starts with the line's full count, 50 pieces.
        assertEquals("50", text(confirm, R.id.rkjs_et));
        TableLayout table = (TableLayout) confirm.findViewById(R.id.storage_tl);
        // RowNum 2: the stored locations A1-01:30 and A1-02:20 are prefilled.
        assertEquals(2, table.getChildCount());

        // The rows and the defects must add up to the 50 pieces.
        fillRows(table, "A1-01:30", "A1-02:18");
        // The rows hold 30 + 18 = 48 of the 50 pieces, so the upload is refused.
        press(confirm, R.id.btn_upload);
        assertEquals("明细件数应和总件数相等", latestToast());
        type(confirm, R.id.ccpkw_et, "C9");
        // The 2 defect pieces at C9 bring the total to 30 + 18 + 2 = 50, so the next press
        // uploads.
        type(confirm, R.id.ccjs_et, "2");
        press(confirm, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("入库", upload.value("smlx"));
        assertEquals("5001", upload.value("ysh"));
        // Each location row is sent as "location:count," including a trailing comma. The defect
        // entry goes separately in csbh without one.
        assertEquals("A1-01:30,A1-02:18,", upload.value("psqmdz"));
        assertEquals("C9:2", upload.value("csbh"));
        assertEquals("上传成功", latestToast());
        // After a successful upload the confirm screen closes itself.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void outboundStockIsUploaded() throws Exception {
        OutStorageActivity list = start(OutStorageActivity.class);
        type(list, R.id.trans_code, "WL-1002");
        press(list, R.id.btn_upload);
        assertEquals("出库", waitForRequest("StoreInfo").value("Otype"));
        ListView rows = (ListView) list.findViewById(R.id.storage_list);
        // Row 1 is clicked here, so this confirm screen shows the second line's 30 pieces.
        rows.performItemClick(rows(rows).get(1), 1, 1);
        OutStorageConfirmActivity confirm = follow(list, OutStorageConfirmActivity.class);
        assertEquals("30", text(confirm, R.id.ckjs_et));
        press(confirm, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("出库", upload.value("smlx"));
        assertEquals("5002", upload.value("ysh"));
        // With no edits, the one prefilled location is uploaded as entered, in the same
        // "location:count," form as inbound.
        assertEquals("B2-01:30,", upload.value("psqmdz"));
    }

    @Test
    public void batchOutboundUploadsAsItsOwnType() throws Exception {
        MoreOutStorageActivity list = start(MoreOutStorageActivity.class);
        type(list, R.id.trans_code, "WL-7");
        press(list, R.id.btn_upload);
        // Batch outbound queries BatchStoreInfo, but still sends Otype 出库.
        StubServer.Request query = waitForRequest("BatchStoreInfo");
        assertEquals("出库", query.value("Otype"));
        ListView rows = (ListView) list.findViewById(R.id.storage_list);
        assertEquals("WL-7", text(rows(rows).get(0), R.id.wlh_et));
        rows.performItemClick(rows(rows).get(0), 0, 0);
        MoreOutStorageConfirmActivity confirm = follow(list, MoreOutStorageConfirmActivity.class);
        // The batch confirm screen is told apart by its title.
        assertEquals("批次出库详情", confirm.getTitle().toString());
        press(confirm, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        // The upload's smlx is 批次出库, so the server can tell it apart from a plain 出库.
        assertEquals("批次出库", upload.value("smlx"));
        assertEquals("A1-01:30,A1-02:20,", upload.value("psqmdz"));
    }

    @Test
    public void weighingUploadsSizesAndWeights() throws Exception {
        MainActivity main = loginToMenu("ALL");
        ChengZhongLiangFangActivity screen = start(ChengZhongLiangFangActivity.class,
                expect2(tapWarehouseTile(main, "称重量方"), ChengZhongLiangFangActivity.class));
        type(screen, R.id.et_ydh, "YD100200");
        // Adding needs a waybill number first. After one press, the test fills two rows below.
        press(screen, R.id.btn_add);
        TableLayout table = (TableLayout) screen.findViewById(R.id.storage_tl);
        // Each row is length, width, height, pieces and weight, in the order of the ids array.
        String[][] values = {{"60", "40", "30", "2", "15.5"}, {"50", "50", "50", "1", "8"}};
        int[] ids = {R.id.et_chang, R.id.et_kuang, R.id.et_gao, R.id.et_js, R.id.et_zl};
        for (int r = 0; r < 2; r++) {
            View row = ((TableRow) table.getChildAt(r)).getChildAt(0);
            for (int c = 0; c < ids.length; c++) {
                ((EditText) row.findViewById(ids[c])).setText(values[r][c]);
            }
        }
        press(screen, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("称重量方", upload.value("smlx"));
        assertEquals("YD100200", upload.value("ysh"));
        // Sizes and piece counts are joined as "L*W*H*pieces," per row, while the weights go
        // separately in zl as "weight,".
        assertEquals("60*40*30*2,50*50*50*1,", upload.value("psqmdz"));
        assertEquals("15.5,8,", upload.value("zl"));
        assertEquals("上传成功", latestToast());
    }

    @Test
    public void containerListsCodesAndUploadsThem() throws Exception {
        MainActivity main = loginToMenu("ALL");
        JiZhuangActivity screen = start(JiZhuangActivity.class,
                expect2(tapWarehouseTile(main, "集装"), JiZhuangActivity.class));
        type(screen, R.id.et_jizhuanghao, "JZ0001");
        type(screen, R.id.et_js, "2");
        type(screen, R.id.et_qianfenghao, "YD10001");
        // The first submit lists YD10001 with the typed count of 2.
        press(screen, R.id.bt_tijiao);
        type(screen, R.id.et_qianfenghao, "YD10001");
        press(screen, R.id.bt_tijiao);
        // The same code submitted again is refused.
        assertEquals("条码重复", latestToast());
        // A listed code typed again with a space around it is the same code.
        type(screen, R.id.et_qianfenghao, "YD10001 ");
        // The trimmed duplicate is not listed either, which the count of 2 below confirms.
        press(screen, R.id.bt_tijiao);
        // A new count is typed before the second code, so each listed code keeps its own count.
        type(screen, R.id.et_js, "1");
        type(screen, R.id.et_qianfenghao, "YD10002");
        press(screen, R.id.bt_tijiao);
        assertEquals(2, ((ListView) screen.findViewById(R.id.scan_listview)).getAdapter().getCount());
        press(screen, R.id.confirm_save_btn);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("集装", upload.value("smlx"));
        assertEquals("JZ0001", upload.value("ysh"));
        // Each listed code is sent as "code*count," in the order it was added.
        assertEquals("YD10001*2,YD10002*1,", upload.value("psqmdz"));
        // The screen opens afresh for the next container.
        expect(screen, JiZhuangActivity.class);
    }

    @Test
    public void transferReBillingNeedsACompanyAndUploads() throws Exception {
        MainActivity main = loginToMenu("ALL");
        ZhongZhuangHuangDanActivity screen = start(ZhongZhuangHuangDanActivity.class,
                expect2(tapWarehouseTile(main, "中转换单"), ZhongZhuangHuangDanActivity.class));
        // The company spinner is filled from the TransComInfo reply. Until one is picked, upload
        // is refused.
        waitForRequest("TransComInfo");
        type(screen, R.id.et_yuandanhao, "YD20001");
        type(screen, R.id.et_kuaididanhao, "SF1234567");
        press(screen, R.id.btn_upload);
        assertEquals("请选择快递公司", latestToast());
        ((Spinner) screen.findViewById(R.id.cycl_sp)).setSelection(1);
        type(screen, R.id.et_zhongliang, "2.5");
        type(screen, R.id.et_kuaidifei, "18");
        press(screen, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        // This screen uploads with smlx 转运, not with its menu name.
        assertEquals("转运", upload.value("smlx"));
        assertEquals("YD20001", upload.value("ysh"));
        assertEquals("SF1234567", upload.value("csbh"));
        assertEquals("顺丰速运", upload.value("psqmdz"));
        // zl joins the weight and the fee with commas, with an empty value between them.
        assertEquals("2.5,,18", upload.value("zl"));
        assertEquals("上传成功", latestToast());
    }

    @Test
    public void inspectionUploadsOnlyWhenEveryMaterialIsCounted() throws Exception {
        MainActivity main = loginToMenu("ALL");
        YanHuoActivity screen = start(YanHuoActivity.class,
                expect2(tapWarehouseTile(main, "验货"), YanHuoActivity.class));
        // Query is refused while the order number is empty.
        press(screen, R.id.btn_query);
        assertEquals("订单号不能为空", latestToast());
        type(screen, R.id.et_dingdanhao, "CK30001");
        press(screen, R.id.btn_query);
        assertEquals("CK30001", waitForRequest("CheckInfo").value("orderno"));
        // WL-1001: 28 pieces = 2 cases of 10 + 1 pack of 5 + 3 loose.
        type(screen, R.id.et_wuliaohao, "WL-1001");
        type(screen, R.id.et_bzs_da, "2");
        type(screen, R.id.et_bzs_zhong, "1");
        type(screen, R.id.et_bzs_ling, "3");
        // Checking one of the two materials is not enough to upload.
        press(screen, R.id.btn_yanhuo);
        press(screen, R.id.btn_upload);
        assertEquals("还没有全部验证,不能上传", latestToast());
        // A wrong count is refused; WL-1002 has 12 pieces.
        type(screen, R.id.et_wuliaohao, "WL-1002");
        type(screen, R.id.et_bzs_da, "1");
        type(screen, R.id.et_bzs_ling, "1");
        press(screen, R.id.btn_yanhuo);
        // Case 1 + loose 1 is short of WL-1002's 12 pieces, so the check is refused with this
        // toast.
        assertEquals("请输入正确的物料号和件数或已验证", latestToast());
        // With 2 loose instead of 1 the count matches, and with both materials checked the upload
        // goes through.
        type(screen, R.id.et_bzs_ling, "2");
        press(screen, R.id.btn_yanhuo);
        press(screen, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        // Inspection uploads with smlx 出库验货 and the order number in ysh.
        assertEquals("出库验货", upload.value("smlx"));
        assertEquals("CK30001", upload.value("ysh"));
    }

    @Test
    public void weighingTakesANumberAfterEveryRowIsDeleted() throws Exception {
        ChengZhongLiangFangActivity screen = start(ChengZhongLiangFangActivity.class);
        TableLayout table = (TableLayout) screen.findViewById(R.id.storage_tl);
        // Deleting with no rows leaves the table empty, and the screen stays usable.
        press(screen, R.id.btn_reduce);
        assertEquals(0, table.getChildCount());
        type(screen, R.id.et_ydh, "YD100200");
        press(screen, R.id.btn_add);
        // After the delete, typing a number and adding still gives exactly one row.
        assertEquals(1, table.getChildCount());
    }

    @Test
    public void inspectionChecksOnlyAQueriedOrderAndListsItOnce() throws Exception {
        YanHuoActivity screen = start(YanHuoActivity.class);
        type(screen, R.id.et_wuliaohao, "WL-1001");
        press(screen, R.id.btn_yanhuo);
        // Checking a material before any order is queried is refused.
        assertEquals("请先查询订单", latestToast());
        // A failed query ends its loading dialog with an error.
        server.setReply("CheckInfo", "not a reply");
        type(screen, R.id.et_dingdanhao, "CK30001");
        press(screen, R.id.btn_query);
        waitForRequest("CheckInfo");
        // The failure shows as text in the loading dialog's view, not as a toast.
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("获取信息失败，请重试"));
        // The real reply is restored, and the order is queried twice in a row.
        server.setReply("CheckInfo", readReply("CheckInfo"));
        server.clear();
        press(screen, R.id.btn_query);
        waitForRequest("CheckInfo");
        server.clear();
        press(screen, R.id.btn_query);
        waitForRequest("CheckInfo");
        // Two queries of the same order still list its two materials once each, so a repeat query
        // does not append.
        assertEquals(2, ((ListView) screen.findViewById(R.id.scan_listview)).getAdapter().getCount());
    }

    @Test
    public void inspectionUploadsNothingBeforeAQuery() throws Exception {
        YanHuoActivity screen = start(YanHuoActivity.class);
        press(screen, R.id.btn_upload);
        assertEquals("还没有全部验证,不能上传", latestToast());
        // Queued work is run first, so an upload that is queued but not yet sent would have shown
        // up by now.
        settle();
        // The refused upload reaches no server request.
        assertNull(server.last("ScanUpload"));
    }

    /**
     * Asserts that a tile's Intent targets the expected activity by class name. It returns the
     * Intent, so the call can be nested in start.
     */
    private static Intent expect2(Intent next, Class<?> expected) {
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}

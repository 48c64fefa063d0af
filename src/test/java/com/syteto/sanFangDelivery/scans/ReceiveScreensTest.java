/*
 * Each test opens one receiving tile, waits for the list request, then walks to the confirming
 * step and checks the upload request's fields and the toast. Each screen's guard is tried first,
 * and the test checks its refusal toast before going the valid way: member not looked up, nothing
 * ticked, no plate, no unloading type. Screens are chained with follow, and the unloading form is
 * reached through ShadowDialog.
 */
package com.syteto.sanFangDelivery.scans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou.JieHuoYSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou.JieHuoYSDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete.UnloadCompleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoStep_resultActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoStep_twoActicity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 场内接货, 网点接货, 接货验收 and 卸货完成: each lists what waits and sends its confirmation. */
public class ReceiveScreensTest extends ScanTestCase {

    @Test
    public void yardReceivingUploadsThePickedConsignment() throws Exception {
        ChangNeiJieHuoActicity list = openTile("场内接货", ChangNeiJieHuoActicity.class);
        waitForRequest("InsideTransfer");
        // The camera permission is granted before scan_btn is pressed. The server is cleared so
        // the InsideTransfer awaited next is the one sent with the scanned OrderNo.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.clear();
        // ScanUtil hands back 100001 as the next scanned code, so the lookup and trans_code both
        // use it.
        ScanUtil.setNextResult("100001");
        click(list, R.id.scan_btn);
        assertEquals("100001", waitForRequest("InsideTransfer").value("OrderNo"));
        assertEquals("100001", text(list, R.id.trans_code));
        ListView rows = (ListView) list.findViewById(R.id.lv_content);
        List<View> shown = rows(rows);
        assertEquals(2, shown.size());
        assertTrue(screenText(shown.get(0)).contains("张三"));
        // Clicking row 0 opens step two for that consignment, filled with its number, piece code
        // and freight.
        rows.performItemClick(shown.get(0), 0, 0);

        ChangNeiJieHuoStep_twoActicity step = follow(list, ChangNeiJieHuoStep_twoActicity.class);
        assertEquals("100001", text(step, R.id.tv_ydh));
        assertEquals("00001-1", text(step, R.id.tv_bianhao));
        assertEquals("10.00", text(step, R.id.yf_et));

        // The member must be looked up before the upload.
        click(step, R.id.btn_upload);
        // The upload is refused until the member code has been looked up.
        assertEquals("请填写正确的会员号", latestToast());
        type(step, R.id.khdm_et, "C0001");
        click(step, R.id.btn_dmh_query);
        assertEquals("C0001", waitForRequest("CustomerInfo").value("CusNo"));
        // The CustomerInfo reply fills dwmc_et with the member's company.
        assertEquals("上海示例贸易有限公司", text(step, R.id.dwmc_et));

        // No 发货联 and no 货签: nothing to print, the result screen follows the upload.
        click(step, R.id.dyhq_no_rb);
        // With no tags to print, ScanUpload goes out at once: bqbh carries the member code, csbh
        // 到付, and zl the freight 10.00.
        click(step, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("场内中转", upload.value("smlx"));
        assertEquals("1", upload.value("ysh"));
        assertEquals("10.00", upload.value("zl"));
        assertEquals("C0001", upload.value("bqbh"));
        assertEquals("到付", upload.value("csbh"));
        assertEquals("1", waitForRequest("OrderPr").value("OrderNo"));
        // waitUntil is needed because step two finishes only after its replies are handled; the
        // result screen is started next.
        waitUntil(() -> step.isFinishing());
        follow(step, ChangNeiJieHuoStep_resultActicity.class);
    }

    @Test
    public void branchReceivingUploadsTheTickedOrders() throws Exception {
        SiteJieHuoActivity query = openTile("网点接货", SiteJieHuoActivity.class);
        type(query, R.id.order_et, "100001");
        click(query, R.id.query_btn);
        SiteJieHuoOneActivity list = follow(query, SiteJieHuoOneActivity.class);
        StubServer.Request receiv = waitForRequest("BranReceiv");
        assertEquals("100001", receiv.value("OrderNo"));
        // StartDate is whatever tv_startTime shows on the query screen, so the test reads it there
        // instead of fixing a date.
        assertEquals(text(query, R.id.tv_startTime), receiv.value("StartDate"));

        // Nothing ticked: it cannot go on.
        click(list, R.id.next_btn);
        assertEquals("没有选中不能发运", latestToast());
        // select_btn ticks every row: ds_tv then reads 2 and js_tv reads 3.
        click(list, R.id.select_btn);
        assertEquals("2", text(list, R.id.ds_tv));
        assertEquals("3", text(list, R.id.js_tv));
        click(list, R.id.next_btn);

        SiteJieHuoTwoActivity upload = follow(list, SiteJieHuoTwoActivity.class);
        waitForRequest("CarDriverInfo");
        click(upload, R.id.btn_upload);
        // The upload is refused while the plate field is empty.
        assertEquals("请输入车牌号码", latestToast());
        type(upload, R.id.et_cphm, "沪A12345");
        type(upload, R.id.et_sjxm, "李师傅");
        type(upload, R.id.et_czxm, "王老板");
        type(upload, R.id.et_lxdh, "13800138000");
        type(upload, R.id.et_yfsjk, "10");
        type(upload, R.id.et_hfsjk, "5");
        // et_qcyf is the sum of the two fare fields, 10 + 5 = 15, and it is sent as TotalMon.
        assertEquals("15", text(upload, R.id.et_qcyf));
        click(upload, R.id.btn_upload);
        StubServer.Request add = waitForRequest("BranReceivAdd");
        // Tid joins the ticked rows' ids, each followed by a comma, so two rows give "1,2,".
        assertEquals("1,2,", add.value("Tid"));
        assertEquals("沪A12345", add.value("LicenseNo"));
        assertEquals("15", add.value("TotalMon"));
        assertEquals("上传完成", latestToast());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void receivingCheckConfirmsTheChosenUnloading() throws Exception {
        JieHuoYSActivity list = openTile("接货验收", JieHuoYSActivity.class);
        waitForRequest("ReceiveACheck");
        List<View> shown = rows((ListView) list.findViewById(R.id.lv_content));
        assertEquals(2, shown.size());
        // The second row's detail button opens that row's unloading, so ReceiveACheckDetail
        // carries CoId "2".
        shown.get(1).findViewById(R.id.detail_btn).performClick();

        JieHuoYSDetailActivity detail = follow(list, JieHuoYSDetailActivity.class);
        assertEquals("2", waitForRequest("ReceiveACheckDetail").value("CoId"));
        assertEquals(2, rows((ListView) detail.findViewById(R.id.lv_content)).size());
        ((Spinner) detail.findViewById(R.id.type_sp)).setSelection(2);
        // Spinner entry 2 is sent as UnloadingType 全部卸车 with the same CoId. After 接货成功 the detail
        // screen finishes.
        click(detail, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("ReceiveACheckUpload");
        assertEquals("2", upload.value("CoId"));
        assertEquals("全部卸车", upload.value("UnloadingType"));
        assertEquals("接货成功", latestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void unloadingReportIsCheckedAndSent() throws Exception {
        UnloadCompleteActivity list = openTile("卸货完成", UnloadCompleteActivity.class);
        waitForRequest("UnloadingInfo");
        List<View> shown = rows((ListView) list.findViewById(R.id.lv_content));
        assertEquals(2, shown.size());
        shown.get(0).findViewById(R.id.detail_btn).performClick();

        // The first row's detail button opens a dialog rather than a screen, so the test reaches
        // the form through ShadowDialog.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // The type must be chosen.
        pop.findViewById(R.id.sure_btn).performClick();
        // With no type chosen, the dialog refuses with a toast and sends no UnloadingUpload.
        assertEquals("请选择卸车类型", latestToast());
        assertNull(server.last("UnloadingUpload"));

        ((Spinner) pop.findViewById(R.id.type_sp)).setSelection(1);
        // The dialog's shown time is read before confirming, because UnloadingTime must equal it.
        String time = ((android.widget.TextView) pop.findViewById(R.id.time_tv)).getText().toString();
        // Cleared so that the UnloadingInfo awaited last is the refresh after the upload, not the
        // first load.
        server.clear();
        pop.findViewById(R.id.sure_btn).performClick();
        StubServer.Request upload = waitForRequest("UnloadingUpload");
        assertEquals("1", upload.value("CoId"));
        assertEquals("本站到货", upload.value("UnloadingType"));
        assertEquals(time, upload.value("UnloadingTime"));
        assertEquals("上传成功", latestToast());
        // The list is asked for again.
        waitForRequest("UnloadingInfo");
    }
}

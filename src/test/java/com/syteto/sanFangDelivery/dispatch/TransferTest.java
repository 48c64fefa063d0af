/*
 * Drives the transfer (中转) screens and the three transfer-list adjustment flows (add, adjust,
 * reduce) under Robolectric against a stub server, and checks the XML each step sends. Each test
 * goes from a menu tile through a filter screen, a picking list and a form. It waits for each
 * named request before touching the next screen, then asserts on the element values of the upload.
 * The adjustment tests share transferLists and open, which query batch PC202401 and open one
 * button of the first list; that list's id 1 must come back as T_DistrListsId in the uploads. A
 * before/after pair sets a Robolectric system property around every test in the class and clears
 * it afterwards.
 */
package com.syteto.sanFangDelivery.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustOneActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** 中转 and 中转调整 (add, adjust, reduce). */
public class TransferTest extends DispatchTestCase {

    /** Every value of an element in a request, in order. */
    private static List<String> all(StubServer.Request request, String name) {
        // Collects the values in document order, so callers can compare a repeated element against
        // a list such as "[1, 2]". The list is empty when the element never appears.
        List<String> out = new ArrayList<>();
        // The pattern matches only a bare opening tag with no attributes, followed by text without
        // '<'. An element holding nested tags, or written as an empty self-closing tag, is
        // skipped. The name goes into the regex unescaped, so it must not contain regex
        // metacharacters.
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(request.xml);
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }

    /** The transfer rows of a detail table (ZhongZhuanRow), each holding one inflated item. */
    private static View detailRow(Activity activity, int index) {
        // getChildAt gives null for an index past the last row, so callers that go on to call
        // findViewById then fail with a NullPointerException.
        return ((TableLayout) activity.findViewById(R.id.detail_tl)).getChildAt(index);
    }

    /** Lays the screen out so the spinners report their selection, as on a device. */
    private void layOut(Activity activity) throws Exception {
        // The decor view is measured and laid out, so the whole window is sized, not just the
        // content view.
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, and the height of 6000 is large enough that the long forms lay
        // out in full instead of being clipped to a phone-sized screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        // Layout can post spinner callbacks that start the next network load, so queued work is
        // run before the caller continues.
        settle();
    }

    @Test
    public void waybillsGoToATransferCompanyWithTheirCostSplit() throws Exception {
        // loginToMenu is given the tile name, and the same name is then tapped.
        MainActivity main = loginToMenu("中转");
        ZhongZhuanActivity filter = start(ZhongZhuanActivity.class, tapTile(main, "中转"));
        // The filter screen loads its dropdown options first. The label check that follows shows
        // that the first option, 运单号, is the selected search field.
        waitForRequest("T_OrdersXiaLaSelect");
        assertEquals("运单号", text(filter, R.id.fa_tv));
        type(filter, R.id.batchNo_et, "PC202401");
        press(filter, R.id.query_btn);
        ZhongZhuanOneActivity list = follow(filter, ZhongZhuanOneActivity.class);
        // The query pairs the chosen field name (Select1) with the typed batch number (BatchNo).
        StubServer.Request query = waitForRequest("T_OrdersZhongZhuanSelect");
        assertEquals("运单号", query.value("Select1"));
        assertEquals("PC202401", query.value("BatchNo"));

        ListView rows = (ListView) list.findViewById(R.id.lv_content);
        tick(shownRow(rows, 0), R.id.select_cb);
        tick(shownRow(rows, 1), R.id.select_cb);
        // The confirm button's label counts the ticked rows, so it reads 2 after two ticks.
        assertEquals("已选中2单", text(list, R.id.sure_btn));
        press(list, R.id.sure_btn);
        ZhongZhuanTwoActivity form = follow(list, ZhongZhuanTwoActivity.class);
        // The form fetches its details with the ids of the ticked rows joined by commas. Ticking
        // rows 0 and 1 gives "1,2".
        assertEquals("1,2", waitForRequest("T_OrdersZhongZhuanSelect2").value("Id"));
        // The form must be laid out before fees are typed, so its rows and spinners act as they
        // would on a device.
        layOut(form);

        // The freight (cash 300 + return 100) is split over the waybills by pieces, 3 to 1.
        type(form, R.id.xf_et, "300");
        type(form, R.id.hf_et, "100");
        // The split is 3 to 1 in pieces, so of the 400 total, 300.00 goes to row 0 and 100.00 to
        // row 1.
        assertEquals("300.00", ((EditText) detailRow(form, 0).findViewById(R.id.ysf_et)).getText().toString());
        assertEquals("100.00", ((EditText) detailRow(form, 1).findViewById(R.id.ysf_et)).getText().toString());
        type(form, R.id.cyf_et, "顺达物流");
        type(form, R.id.cph_et, "沪B88888");

        // The first press is refused because neither row has a 中转换单 number yet.
        press(form, R.id.sure_btn);
        assertEquals("中转换单不能为空", latestToast());
        ((EditText) detailRow(form, 0).findViewById(R.id.zzhd_et)).setText("SD0001");
        ((EditText) detailRow(form, 1).findViewById(R.id.zzhd_et)).setText("SD0002");
        // The transfer numbers are set on the row fields directly before the second press.
        press(form, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("T_OrdersZhongZhuanUpload");
        List<String> ids = all(upload, "Id");
        // Each waybill appears as its own Id, TransferorderNo and DeliveryfeeA element, in the
        // same row order.
        assertEquals("[1, 2]", ids.toString());
        assertEquals("[SD0001, SD0002]", all(upload, "TransferorderNo").toString());
        assertEquals("[300.00, 100.00]", all(upload, "DeliveryfeeA").toString());
        assertEquals("顺达物流", upload.value("Carrier"));
        assertEquals("沪B88888", upload.value("CarNumber"));
        // Deliveryfee is the sum 300 + 100 printed as a double ("400.0"), while Payasyougo and
        // Payback echo the typed text unchanged ("300", "100").
        assertEquals("400.0", upload.value("Deliveryfee"));
        assertEquals("300", upload.value("Payasyougo"));
        assertEquals("100", upload.value("Payback"));
        // The collected money of the waybills (150 + 0) goes to the driver.
        assertEquals("150.0", upload.value("DriverCollecMon"));
        assertEquals("上传成功", latestToast());
        // A successful upload shows a toast and closes the form.
        assertTrue(form.isFinishing());
    }

    /** From the 中转调整 tile to the transfer list found for a batch number. */
    private ZhongZhuanAdjustOneActivity transferLists() throws Exception {
        // All three adjustment tests start from here. The search field label is 批次号 and the typed
        // number is sent as Text1.
        MainActivity main = loginToMenu("中转调整");
        ZhongZhuanAdjustActivity filter = start(ZhongZhuanAdjustActivity.class, tapTile(main, "中转调整"));
        // The adjustment filter loads its options from T_OrdersXiaLaTHSelect, not from the
        // T_OrdersXiaLaSelect used by the 中转 filter.
        waitForRequest("T_OrdersXiaLaTHSelect");
        assertEquals("批次号", text(filter, R.id.fa_tv));
        type(filter, R.id.fa_et, "PC202401");
        press(filter, R.id.query_btn);
        ZhongZhuanAdjustOneActivity lists = follow(filter, ZhongZhuanAdjustOneActivity.class);
        StubServer.Request query = waitForRequest("T_DistrListsZhongZhuanSelect");
        assertEquals("批次号", query.value("Select1"));
        assertEquals("PC202401", query.value("Text1"));
        return lists;
    }

    /** Taps a button of the first transfer list and returns the screen it opens. */
    private <T extends Activity> T open(ZhongZhuanAdjustOneActivity lists, int button, Class<T> screen) {
        // Only the first shown row is used. Its plate 沪A12345 confirms that the stub list came
        // back before the button is clicked.
        ListView rows = (ListView) lists.findViewById(R.id.lv_content);
        View row = shownRow(rows, 0);
        assertEquals("沪A12345", text(row, R.id.cph_tv));
        row.findViewById(button).performClick();
        // expect returns the Intent the click produced. The next screen is then started from that
        // Intent, so it gets the same extras the app passed.
        Intent next = expect(lists, screen);
        // The list row travels as a serialized bean under the key "bean". Its T_DistrListsId of
        // "1" is the value each later upload must carry.
        T_DistrListsHuoTiHuoSelectBean bean = (T_DistrListsHuoTiHuoSelectBean) next.getSerializableExtra("bean");
        assertEquals("1", bean.getT_DistrListsId());
        return start(screen, next);
    }

    @Test
    public void waybillsAreAddedToATransferList() throws Exception {
        // The add flow opens a waybill filter of its own, which loads the same dropdown request as
        // the 中转 filter.
        ZhongZhuanAdjustAddActivity filter = open(transferLists(), R.id.bt_add, ZhongZhuanAdjustAddActivity.class);
        waitForRequest("T_OrdersXiaLaSelect");
        press(filter, R.id.query_btn);
        ZhongZhuanAdjustAddOneActivity list = follow(filter, ZhongZhuanAdjustAddOneActivity.class);
        waitForRequest("T_OrdersZhongZhuanZengDanSelect1");
        // Pressing confirm with nothing ticked is refused with a toast, and no screen is opened.
        press(list, R.id.sure_btn);
        assertEquals("请选择数据", latestToast());
        // Only the second row (index 1) is ticked, so the details request asks for Id "2".
        tick(shownRow((ListView) list.findViewById(R.id.lv_content), 1), R.id.select_cb);
        press(list, R.id.sure_btn);
        ZhongZhuanAdjustAddTwoActivity form = follow(list, ZhongZhuanAdjustAddTwoActivity.class);
        assertEquals("2", waitForRequest("T_OrdersZhongZhuanZengDanSelect2").value("Id"));
        press(form, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("T_OrdersZhongZhuanZengDanUpload");
        assertEquals("1", upload.value("T_DistrListsId"));
        // The upload names the list it adds to, and its Id elements read 1 and 2.
        assertEquals("[1, 2]", all(upload, "Id").toString());
        // After the upload the app goes back to the adjustment filter, not to the transfer list.
        expect(form, ZhongZhuanAdjustActivity.class);
    }

    /**
     * Robolectric's Spinner.setSelection(int) tells the listener even when the position stays;
     * the 调整 screen reselects the list's company, branch and point after each load, so that
     * would reload the cascade without end here. Spinners that report only a change, as on a
     * device, are asked for.
     */
    @Before
    public void realSpinnerSelection() {
        // The property is set before each test of this class, including those that never touch the
        // 调整 screen.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // The property is cleared after each test, so other test classes running in the same JVM
        // keep Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void aTransferListIsAdjusted() throws Exception {
        ZhongZhuanAdjustAActivity form = open(transferLists(), R.id.bt_adjust, ZhongZhuanAdjustAActivity.class);
        // The 调整 form fills three cascading spinners one after another. Each request is awaited
        // and followed by a layout pass, so the next level can report its selection and load.
        waitForRequest("HeadquartersIdSelect1");
        layOut(form);
        waitForRequest("HeadquartersIdSelect2");
        layOut(form);
        waitForRequest("HeadquartersIdSelect3");
        layOut(form);
        // Once the last spinner is set, the form loads the list's waybills.
        waitForRequest("T_OrdersZhongZhuanTiaoZhengSelect1");
        layOut(form);
        // The list's waybills come with their transfer numbers; the carrier is changed.
        assertEquals(2, ((TableLayout) form.findViewById(R.id.detail_tl)).getChildCount());
        type(form, R.id.cyf_et, "安运快线");
        press(form, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("T_OrdersZhongZhuanTiaoZhengUpload");
        assertEquals("1", upload.value("T_DistrListsId"));
        assertEquals("安运快线", upload.value("Carrier"));
        // In this flow the waybills are uploaded as T_OrdersUpdateChaiDanId elements, not as Id.
        assertEquals("[1, 2]", all(upload, "T_OrdersUpdateChaiDanId").toString());
    }

    @Test
    public void waybillsAreTakenOffATransferList() throws Exception {
        // The reduce flow, like the add flow, opens a waybill filter first.
        ZhongZhuanAdjustReduceActivity filter = open(transferLists(), R.id.bt_reduce, ZhongZhuanAdjustReduceActivity.class);
        waitForRequest("T_OrdersXiaLaSelect");
        press(filter, R.id.query_btn);
        ZhongZhuanAdjustReduceOneActivity list = follow(filter, ZhongZhuanAdjustReduceOneActivity.class);
        // Unlike the add query, the reduce query is tied to the list through T_DistrListsId.
        StubServer.Request query = waitForRequest("T_OrdersZhongZhuanJianDanSelect1");
        assertEquals("1", query.value("T_DistrListsId"));
        tick(shownRow((ListView) list.findViewById(R.id.lv_content), 0), R.id.select_cb);
        // Ticking only row 0 sends Id "1" to the details request and to the upload.
        press(list, R.id.sure_btn);
        ZhongZhuanAdjustReduceTwoActivity form = follow(list, ZhongZhuanAdjustReduceTwoActivity.class);
        assertEquals("1", waitForRequest("T_OrdersZhongZhuanJianDanSelect2").value("Id"));
        press(form, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("T_OrdersZhongZhuanJianDanUpload");
        assertEquals("1", upload.value("T_DistrListsId"));
        assertEquals("1", upload.value("Id"));
        // Like the add flow, the reduce flow ends back at the adjustment filter.
        expect(form, ZhongZhuanAdjustActivity.class);
    }

    @Test
    public void anAdjustedListKeepsItsWaybillsOnceAndSplitsByWeightWithoutWeights() throws Exception {
        // The list's waybills carry no weight.
        server.setReply("T_OrdersZhongZhuanTiaoZhengSelect1",
                readReply("T_OrdersZhongZhuanTiaoZhengSelect1").replaceAll("<Weight>[^<]*</Weight>", "<Weight>0</Weight>"));
        // The same 调整 form as in aTransferListIsAdjusted, but here the requests are not awaited
        // one by one.
        ZhongZhuanAdjustAActivity form = open(transferLists(), R.id.bt_adjust, ZhongZhuanAdjustAActivity.class);
        // Six layout passes let the cascade of company, branch, point and waybill loads run
        // without waiting for each request by name.
        for (int i = 0; i < 6; i++) {
            layOut(form);
        }
        // Another company reloads the waybills; the list still holds each once.
        ((Spinner) form.findViewById(R.id.jhf_sp1)).setSelection(1);
        // Changing the company restarts the cascade. More passes are given, so every reload
        // finishes before the rows are counted.
        for (int i = 0; i < 10; i++) {
            layOut(form);
        }
        // Still 2 rows after the reload, so a second load of the same waybills does not add rows.
        assertEquals(2, ((TableLayout) form.findViewById(R.id.detail_tl)).getChildCount());
        ((Spinner) form.findViewById(R.id.jsfs_sp)).setSelection(1);
        // A fee typed from its decimal point on; the freight (100 + return 10 + oil card 10) goes to
        // the waybills by weight.
        type(form, R.id.xf_et, ".");
        type(form, R.id.xf_et, "100");
        // The split is by weight, and every weight is 0. Of the 120 total (100 + 10 + 10), the
        // asserted split puts 0.00 on the first waybill and all 120.00 on the second.
        press(form, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("T_OrdersZhongZhuanTiaoZhengUpload");
        assertEquals("[1, 2]", all(upload, "T_OrdersUpdateChaiDanId").toString());
        assertEquals("[0.00, 120.00]", all(upload, "DeliveryfeeA").toString());
    }
}

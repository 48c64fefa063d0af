/*
 * Drives two dispatch screens end to end against the server and checks both what they send and
 * what they show. The first test picks a destination station and opens its load. It then gives the
 * cash-paid waybill a freight and a photo and uploads it. The photo helper plays the camera by
 * writing a JPEG to the path named in the capture intent and delivering a RESULT_OK result. The
 * second test reads a summary of waybills and pieces and opens one station's detail. Taps, list
 * rows and the next started screen come from the shared base class.
 */
package com.syteto.sanFangDelivery.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryFirstActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliverySuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll.WaitJiHuoAllActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll.WaitJiHuoAllOneActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 货物发运 and 待集货汇总. */
public class DispatchTest extends DispatchTestCase {

    /** Takes the camera's photo for the screen: a picture written where the camera was told to. */
    private void takePhoto(Activity activity, View photoButton) throws Exception {
        // The camera permission is granted before the tap, so the button can go on to its chooser
        // dialog.
        shadowOf(BillingApplication.app).grantPermissions(Manifest.permission.CAMERA);
        photoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choose.getListView();
        // The chooser's first entry is clicked through its own row view; idling the looper then
        // lets the camera intent be started.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = nextStarted(activity);
        assertNotNull("no camera started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app chose where the picture goes through EXTRA_OUTPUT. The file is written at that
        // Uri's path, creating its folder first, as a plain gray 800 by 600 JPEG.
        File file = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result comes back with null data, so the screen has to read the file it named.
        // Settling lets the follow-up work run.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
    }

    @Test
    public void aLoadIsChosenAndDispatched() throws Exception {
        MainActivity main = loginToMenu("货物发运");
        HuoWuDeliveryActivity stations = start(HuoWuDeliveryActivity.class, tapTile(main, "货物发运"));
        StubServer.Request query = waitForRequest("DispatchInfo");
        // The station list is asked for from today's date, in the app's own date format.
        assertEquals(DateUtils.dateFormat(), query.value("StartDate"));
        ListView rows = (ListView) stations.findViewById(R.id.lv_content);
        View shanghai = shownRow(rows, 0);
        assertEquals("上海", text(shanghai, R.id.tv_daozhan));
        assertEquals("12", text(shanghai, R.id.js_tv));
        press(stations, R.id.login_next);
        // With no row ticked, the next button only shows a toast.
        assertEquals("未选择数据", latestToast());
        tick(shanghai, R.id.cb_check);
        // Ticking a row's checkbox updates the button label with the count of chosen rows.
        assertEquals("选中1单", text(stations, R.id.login_next));
        press(stations, R.id.login_next);

        // The next screen must be the load screen, and the chosen rows travel to it serialized
        // under "beans".
        Intent next = expect(stations, HuoWuDeliveryFirstActivity.class);
        @SuppressWarnings("unchecked")
        List<DispatchInfoBean> beans = (List<DispatchInfoBean>) next.getSerializableExtra("beans");
        assertEquals("上海", beans.get(0).getStation());
        HuoWuDeliveryFirstActivity load = start(HuoWuDeliveryFirstActivity.class, next);
        // The load screen asks for the detail of the station it was handed.
        assertEquals("上海", waitForRequest("DispatchInfoDetail").value("Station"));

        // The second waybill is paid in cash: it needs its freight and a photo before it goes.
        ListView orders = (ListView) load.findViewById(R.id.lv_content);
        View row = shownRow(orders, 1);
        assertEquals("100002", text(row, R.id.order_tv));
        ((EditText) row.findViewById(R.id.yf_et)).setText("80");
        // With the freight entered, the button still shows one chosen waybill, yet the press is
        // refused until a photo exists.
        assertEquals("选中1单", text(load, R.id.next_btn));
        press(load, R.id.next_btn);
        assertEquals("请拍图片", latestToast());

        // The server that takes 货物发运 photos answers with their address.
        takePhoto(load, shownRow(orders, 1).findViewById(R.id.photo_btn));
        // Taking the photo sends it at once, tagged 货物发运 and with the waybill number as its Guid.
        StubServer.Request photo = waitForRequest("T_ReceiveIMGUpload");
        assertEquals("货物发运", photo.value("PhotoType"));
        assertEquals("100002", photo.value("Guid"));

        // Now the upload goes through. For waybill 100002 the line holds orderID 2, 上海市, an empty
        // order field, 现付, freight 80, an empty note, and the photo address built from the
        // server's address header plus upload/photo/100002.jpg.
        press(load, R.id.next_btn);
        // orderID : logistic : order : pay style : freight : note : photo
        assertEquals("2:上海市::现付:80::http://" + server.addressHeader() + "upload/photo/100002.jpg",
                waitForRequest("DispatchUpload").value("DispatchInfo"));
        assertEquals("上传完成", latestToast());
        HuoWuDeliverySuccessActivity done = follow(load, HuoWuDeliverySuccessActivity.class);
        // The success screen shows the uploaded waybill number somewhere in its text.
        assertTrue(screenText(done.getWindow().getDecorView()).contains("100002"));
    }

    @Test
    public void theSummaryForADateLeadsToItsDetail() throws Exception {
        MainActivity main = loginToMenu("待集货汇总");
        WaitJiHuoAllActivity summary = start(WaitJiHuoAllActivity.class, tapTile(main, "待集货汇总"));
        // The screen first asks for its city list, with its own title as the type.
        assertEquals("待集货汇总", waitForRequest("CityInfo").value("Type"));
        StubServer.Request query = waitForRequest("ShippingInventory");
        // The summary starts with all cities and today as its end date.
        assertEquals("全部", query.value("City"));
        assertEquals(DateUtils.dateFormat(), query.value("EndDate"));
        // 3 + 2 waybills, 12 + 5 pieces.
        assertEquals("单数:5 件数:17", text(summary, R.id.all_tv));

        ListView rows = (ListView) summary.findViewById(R.id.lv_content);
        // Row 1 of the summary is the 杭州 station, so its detail button opens that station's
        // waybills.
        shownRow(rows, 1).findViewById(R.id.bt_mingxi).performClick();
        WaitJiHuoAllOneActivity detail = follow(summary, WaitJiHuoAllOneActivity.class);
        StubServer.Request detailQuery = waitForRequest("ShippingInventoryDetail");
        assertEquals("杭州", detailQuery.value("Station"));
        // The detail query uses today as its start date.
        assertEquals(DateUtils.dateFormat(), detailQuery.value("StartDate"));
        ListView waybills = (ListView) detail.findViewById(R.id.lv_content);
        int count = waybills.getAdapter().getCount();
        // The waybill count label equals the number of rows the detail adapter holds.
        assertEquals(count + "", text(detail, R.id.ds_tv));
        assertEquals("100002", text(rows(waybills).get(1), R.id.order_tv));
    }
}

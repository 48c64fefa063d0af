/*
 * Exercises 运单查询 from two entry points, the query tile's form and the main screen's search box,
 * each of which starts the summary list. The first test goes from the list to one waybill's
 * detail, its cargo and signing tabs with their photo grids, the track screen's map and node list,
 * and the hosted detail screen. The other tests check that the search box's number reaches the
 * list's search field and its SummaryList request, and that the filter dialog's scan icon, once
 * the camera is granted, fills the 发货 field.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polyline;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.NetWorkPhotoFitXYActivity;
import com.syteto.sanFangDelivery.ui.activity.base.CaptureActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongThreeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.OrderQueryDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.OrderQueryDetailOneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * 运单查询: the waybills of the conditions typed, then one waybill's detail, photos, track and 运单详情;
 * the main screen's search box opens the list for the number typed.
 */
public class WaybillQueryTest extends AppTestCase {

    @Test
    public void aWaybillsSummaryDetailPhotosAndTrack() throws Exception {
        // A signature picture given as a path with no address.
        server.setReply("TrackInfoByOrder", readReply("TrackInfoByOrder").replace("<PicUrl/>", "<PicUrl>sign/100001.jpg</PicUrl>"));
        // The TrackInfoByOrder reply was replaced before any screen opened, so the detail screen
        // receives the one whose signature picture is a bare path.
        HuiZongInfoActivity form = Rows.open(tapTile(loginToMenu("运单查询"), "运单查询"));
        waitForRequest("StatusInfo");
        type(form, R.id.fa_et, "100001");
        click(form, R.id.query_btn);
        Intent listIntent = nextStarted(form);
        assertEquals(HuiZongOneActivity.class.getName(), listIntent.getComponent().getClassName());

        HuiZongOneActivity list = Rows.open(listIntent);
        // The list loads its first page a second after it opens (its pull-to-refresh delay).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StubServer.Request query = waitForRequest("SummaryList");
        // The number typed in fa_et goes out with Type1 运单号 and Val1 holding the number.
        assertEquals("运单号", query.value("Type1"));
        assertEquals("100001", query.value("Val1"));
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.lv_content);
        View row = Rows.row(rows, "100001");
        Rows.tap(row.findViewById(R.id.detail_btn));
        Intent detailIntent = nextStarted(list);
        assertEquals(HuiZongThreeActivity.class.getName(), detailIntent.getComponent().getClassName());

        HuiZongThreeActivity detail = Rows.open(detailIntent);
        assertEquals("100001", waitForRequest("TrackInfoByOrder").value("OrderNo"));
        // The detail screen sends two requests: the track by order number, and the order detail by
        // its id, 1.
        assertEquals("1", waitForRequest("T_OrdersMinXiN").value("OrderId"));
        assertEquals("100001", ((TextView) detail.findViewById(R.id.orderno_tv)).getText().toString());

        // 货运信息: sender, receiver and the two shipping photos; a photo opens full screen.
        click(detail, R.id.tab_cargo_tv);
        settle();
        assertEquals("上海浦东网点", ((TextView) detail.findViewById(R.id.fachudi_tv)).getText().toString());
        assertEquals("李四", ((TextView) detail.findViewById(R.id.shou_name_tv)).getText().toString());
        GridView photos = (GridView) detail.findViewById(R.id.gridview);
        assertEquals(2, photos.getAdapter().getCount());
        // Position 1 with id 1 is the second of the two photos, so the full-screen viewer gets
        // that photo's path.
        photos.performItemClick(null, 1, 1);
        Intent photo = nextStarted(detail);
        assertEquals(NetWorkPhotoFitXYActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("http://localhost/photos/100001-fy2.jpg", photo.getStringExtra("photoPath"));
        assertEquals("图片查看", ((TextView) Rows.open(photo).findViewById(R.id.tv_title)).getText().toString());

        // 签收信息: the signing photo.
        click(detail, R.id.tab_sign_tv);
        settle();
        // In the signing tab the same id reads with a 运单号: prefix, and the grid holds only the one
        // signing photo.
        assertEquals("运单号:100001", ((TextView) detail.findViewById(R.id.orderno_tv)).getText().toString());
        assertEquals(1, ((GridView) detail.findViewById(R.id.gridview)).getAdapter().getCount());

        // 轨迹: the track nodes drawn on the map.
        click(detail, R.id.tv_right);
        Intent trackIntent = nextStarted(detail);
        assertEquals(OrderQueryDetailActivity.class.getName(), trackIntent.getComponent().getClassName());
        OrderQueryDetailActivity track = Rows.open(trackIntent);
        assertEquals("运输中", ((TextView) track.findViewById(R.id.status_tv)).getText().toString());
        // The map is read through its own API: one polyline with two points, the second at
        // latitude 30.27 within 0.001.
        List<Polyline> lines = ((MapView) track.findViewById(R.id.map)).getMap().getPolylines();
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getPoints().size());
        assertEquals(30.27, lines.get(0).getPoints().get(1).latitude, 0.001);
        assertTrue(Rows.shows(track.findViewById(R.id.ll), "已到达杭州中转场"));

        // 运单详情: the waybill's detail and its signing in the hosted tabs.
        click(track, R.id.detail_ll);
        // The hosted screen's tabs need settle before their fields are read.
        OrderQueryDetailOneActivity hosted = Rows.open(nextStarted(track));
        settle();
        assertEquals("张三", ((TextView) hosted.findViewById(R.id.fa_name_tv)).getText().toString());
        assertEquals("李四", ((TextView) hosted.findViewById(R.id.shou_name_tv)).getText().toString());
        click(hosted, R.id.tab_receiver);
        settle();
        assertTrue(Rows.shows(Rows.root(hosted), "运单号:100001"));
        assertEquals(View.VISIBLE, hosted.findViewById(R.id.nosign_tv).getVisibility());
    }

    @Test
    public void theMainScreensSearchBoxQueriesTheTypedNumber() throws Exception {
        MainActivity main = loginToMenu("运单查询");
        type(main, R.id.input_et, "100002");
        click(main, R.id.query_btn);
        Intent listIntent = nextStarted(main);
        assertEquals(HuiZongOneActivity.class.getName(), listIntent.getComponent().getClassName());

        HuiZongOneActivity list = Rows.open(listIntent);
        // The number typed on the main screen is carried into the list's search field.
        assertEquals("100002", ((TextView) list.findViewById(R.id.search_et)).getText().toString());
        // The same one-second idle as in the first test lets the delayed first page load go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A search-box query sends the number under MultipleField rather than Type1 and Val1.
        assertEquals("100002", waitForRequest("SummaryList").value("MultipleField"));
        // The list shows the rows of the reply.
        assertTrue(Rows.shows(list.findViewById(R.id.lv_content), "100001"));
    }

    @Test
    public void theFiltersScanRunsOnceTheCameraIsGrantedInItsPrompt() throws Exception {
        MainActivity main = loginToMenu("运单查询");
        type(main, R.id.input_et, "100002");
        click(main, R.id.query_btn);
        HuiZongOneActivity list = Rows.open(nextStarted(main));
        click(list, R.id.findBtn);
        // The scan icon at the right end of the filter's 发货 field.
        EditText fa = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.fa_et);
        // Under the test the field has no size until measured. An exact width of 480 and an
        // unspecified height give it bounds for the touch below.
        fa.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fa.layout(0, 0, 480, fa.getMeasuredHeight());
        // x is the centre of the right compound drawable: 480 minus the right padding minus half
        // the icon's width. For example, with a padding of 16 and an icon 48 wide, 480 − 16 − 24 =
        // 440.
        float x = 480 - fa.getPaddingRight() - fa.getCompoundDrawables()[2].getBounds().width() / 2f;
        fa.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, fa.getHeight() / 2f, 0));
        Intent scan = nextStarted(list);
        CaptureActivity capture = Rows.open(scan);

        // The scan screen asks for the camera; the user grants it.
        shadowOf(BillingApplication.app).grantPermissions(Manifest.permission.CAMERA);
        // The scan result is set before the permission callback, so the scan that follows the
        // grant returns 100003.
        ScanUtil.setNextResult("100003");
        // The grant is delivered straight to the capture screen's permission callback, as the
        // system would do after the prompt.
        capture.onRequestPermissionsResult(252, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        // The capture screen's result code and intent are handed back to the list screen, which
        // writes the scanned number into the 发货 field.
        shadowOf(list).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("100003", fa.getText().toString());
    }
}

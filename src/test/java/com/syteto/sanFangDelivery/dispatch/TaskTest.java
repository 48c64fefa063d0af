/*
 * Tests the pickup task screens against the server. These are the totals screen, whose tabs ask
 * for TaskInfo, ATaskInfo and BTaskInfo, the customer lists and order details reached from it, and
 * the truck route planned for taken tasks. Rows are reached through the RecyclerView after the
 * screen is laid out tall. Screen labels that share an id with row views are read by a search that
 * skips the list. Tests alter server replies, the app's static coordinates, saved truck settings
 * and geocoder places; the after-test hook resets the places and coordinates.
 */
package com.syteto.sanFangDelivery.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DataInfoDetail;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_Detail_DaiTiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_Detail_WeiTiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_One_DaiTiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_One_WeiTiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_YiTi_DetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_ZongActivity;
import com.syteto.sanFangDelivery.ui.activity.task.Map_StartActivity;
import com.syteto.sanFangDelivery.ui.activity.task.SetTrunkParamsActivity;
import com.syteto.sanFangDelivery.ui.activity.task.TrunkRouteCalculateActivity;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 待提任务信息: the task lists, a task's detail and its route. */
public class TaskTest extends DispatchTestCase {

    /** Lays the screen out tall, so every list row has its view. */
    private static void layOut(Activity activity) {
        // A height of 8000 pixels keeps every row on screen, so each has a view holder to find.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    /** The screen's own view with this id, not a list row's one of the same id. */
    private static String own(Activity activity, int id) {
        // The first match of a depth-first walk is used; with no match, get(0) throws and fails
        // the test.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return ((TextView) found.get(0)).getText().toString();
    }

    private static void collect(View view, int id, List<View> found) {
        // A RecyclerView's whole subtree is skipped, so row views carrying the same id are never
        // collected.
        if (view instanceof RecyclerView) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The view of a task list's row (row 0 of the XRecyclerView is its refresh header). */
    private static View row(Activity activity, int position) {
        layOut(activity);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // List position n is adapter position n + 1, so row 0 is holder 1. A null holder means the
        // row was not laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + 1);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    @After
    public void forgetPlaces() {
        GeocodeSearch.clearPlaces();
        // The coordinates are static on the application, so they are emptied after each test to
        // keep one test's place out of the next.
        BillingApplication.Latitude = "";
        BillingApplication.Longitude = "";
    }

    /** Takes the preselected first choice of the dialog shown. */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Tapping the menu tile opens the totals screen; settling lets its first reply reach the
     * labels.
     */
    private DaiTiAllActivity openTasks() throws Exception {
        MainActivity main = loginToMenu("ALL");
        DaiTiAllActivity tasks = start(DaiTiAllActivity.class, tapTile(main, "待提任务信息"));
        settle();
        return tasks;
    }

    @Test
    public void tasksToPickUpAreCountedAndACustomersOrdersAreTaken() throws Exception {
        DaiTiAllActivity tasks = openTasks();
        // The first tab asks for tasks of type 提货.
        assertEquals("提货", waitForRequest("TaskInfo").value("TaskType"));
        // 张三's two orders have a place, 李四's has none.
        assertEquals("3", text(tasks, R.id.tv_total_dan));
        assertEquals("2", text(tasks, R.id.tv_have_loacation_dan));
        // 张三's two orders weigh 20.0 together and 李四's one order 20.0, so the total is 40.0 over 3
        // orders.
        assertEquals("20.0", text(tasks, R.id.tv_have_loacation_dun));
        assertEquals("1", text(tasks, R.id.tv_no_loacation_dan));
        assertEquals("40.0", text(tasks, R.id.tv_total_dun));

        // The server's record is cleared so the next wait can only match a request made after this
        // point.
        server.clear();
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_DaiTiActivity list = follow(tasks, Task_One_DaiTiActivity.class);
        waitForRequest("TaskInfo");
        // One row for 张三, his two orders merged.
        View zhang = row(list, 0);
        assertEquals("张三", text(zhang, R.id.tv_name));
        assertEquals("2", text(zhang, R.id.tv_num));
        assertEquals("20.0", text(zhang, R.id.tv_weight));
        // The row opens that customer's orders.
        zhang.performClick();
        // The row click starts 张三's order detail, with his name as the tag of the serialized
        // DataInfoDetail.
        Intent orders = expect(list, Task_Detail_DaiTiActivity.class);
        assertEquals("张三", ((DataInfoDetail) orders.getSerializableExtra("zong_dai_ti_huo_detail")).getStringTag());
        // The row's own button takes the customer's tasks: the upload is of type 提货抢单 for 张三, and
        // the button then reads 成功.
        zhang.findViewById(R.id.bt_qiangdan).performClick();
        StubServer.Request take = waitForRequest("TaskUpload");
        assertEquals("提货抢单", take.value("Type"));
        assertEquals("张三", take.value("CusName"));
        assertEquals("成功", text(zhang, R.id.bt_qiangdan));
        // The list is fetched again a second later.
        server.clear();
        // Advancing the main looper's clock by one second lets the scheduled reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequest("TaskInfo");
    }

    /** Opens the pickup tasks' customers that have a place. */
    private Task_One_DaiTiActivity openCustomersWithAPlace() throws Exception {
        DaiTiAllActivity tasks = openTasks();
        server.clear();
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_DaiTiActivity list = follow(tasks, Task_One_DaiTiActivity.class);
        waitForRequest("TaskInfo");
        return list;
    }

    @Test
    public void tasksTakenMeanwhileLeaveNoneToShow() throws Exception {
        Task_One_DaiTiActivity list = openCustomersWithAPlace();
        // Every task is taken by someone else before 张三's orders are opened.
        server.setReply("TaskInfo", readReply("TaskInfo").replaceAll("(?s)<InfoDetail>.*</InfoDetail>", ""));
        row(list, 0).performClick();
        server.clear();
        Task_Detail_DaiTiActivity orders = follow(list, Task_Detail_DaiTiActivity.class);
        waitForRequest("TaskInfo");
        // Both lists still reload when pulled down.
        for (Activity screen : new Activity[] {orders, list, list}) {
            server.clear();
            ((XRecyclerView) screen.findViewById(R.id.recyclerview)).refresh();
            waitForRequest("TaskInfo");
        }
        // The empty replies end with the toast 无订单.
        assertEquals("无订单", latestToast());
        // The holder at row 0 still exists but has no name view, so no customer row is left.
        assertNull(row(list, 0).findViewById(R.id.tv_name));
        // A totals screen started directly gets the same empty reply and counts 0 orders.
        Task_ZongActivity totals = start(Task_ZongActivity.class);
        waitForRequest("TaskInfo");
        assertEquals("0", text(totals, R.id.tv_total_dan));
    }

    @Test
    public void aFailedReloadLeavesNoCustomerToOpen() throws Exception {
        Task_One_DaiTiActivity list = openCustomersWithAPlace();
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        // An unclosed tag makes the reply impossible to read as a whole document.
        server.setReply("TaskInfo", "<TaskInfo>");
        server.clear();
        ((XRecyclerView) list.findViewById(R.id.recyclerview)).refresh();
        waitForRequest("TaskInfo");
        assertEquals("服务器异常，请稍后重试", latestToast());
        // After the failed reload, tapping the row that was shown starts no screen.
        row(list, 0).performClick();
        assertNull(nextStarted(list));
    }

    @Test
    public void aTakenTaskIsPlannedOnATruckRoute() throws Exception {
        DaiTiAllActivity tasks = openTasks();
        // The second tab asks for ATaskInfo, also of type 提货.
        press(tasks, R.id.tv_tab_yi_jie_wei_ti);
        assertEquals("提货", waitForRequest("ATaskInfo").value("TaskType"));
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_WeiTiActivity list = follow(tasks, Task_One_WeiTiActivity.class);
        waitForRequest("ATaskInfo");
        ((CheckBox) row(list, 0).findViewById(R.id.cb_check)).setChecked(true);
        // With 张三's row ticked, the title bar button sends the chosen customers to the route
        // screen under "gui_hua_lu_jing".
        press(list, R.id.tv_right);
        Intent route = expect(list, TrunkRouteCalculateActivity.class);
        DataInfoDetail chosen = (DataInfoDetail) route.getSerializableExtra("gui_hua_lu_jing");
        assertEquals("张三", chosen.getTotalTaskList().get(0).getCusName());

        // The device knows where it is.
        BillingApplication.Latitude = "31.2";
        BillingApplication.Longitude = "121.5";
        // Without a truck on file the route asks for it first, and closes.
        ActivityController<TrunkRouteCalculateActivity> first =
                Robolectric.buildActivity(TrunkRouteCalculateActivity.class, route).setup();
        // setup runs the screen through its start-up, so isFinishing can be checked right away;
        // the controller is destroyed once the settings screen it started has been taken.
        assertTrue(first.get().isFinishing());
        SetTrunkParamsActivity truck = follow(first.get(), SetTrunkParamsActivity.class);
        first.destroy();
        press(truck, R.id.btn_save);
        // Saving with no plate number is refused with this toast.
        assertEquals("请填写车牌号码", latestToast());
        type(truck, R.id.text_car_num, "沪C12345");
        press(truck, R.id.text_car_type);
        // The car type dialog is confirmed on its first choice, saved below as VehicleSize 1.
        confirmLatestDialog();
        type(truck, R.id.text_car_total_weight, "10");
        type(truck, R.id.text_car_weight, "8");
        type(truck, R.id.text_car_length, "9.6");
        type(truck, R.id.text_car_width, "2.4");
        type(truck, R.id.text_car_height, "3.2");
        press(truck, R.id.text_car_axles);
        // 2轴 is tapped in the axle dialog.
        pickInLatestDialog(1);
        // The start is picked on the map, which opens where the device is.
        GeocodeSearch.addPlace(new LatLonPoint(31.2, 121.5), "上海市", "", "黄浦区", "外滩街道");
        press(truck, R.id.tv_location_start);
        Map_StartActivity map = follow(truck, Map_StartActivity.class);
        settle();
        press(map, R.id.sure_btn);
        settle();
        assertEquals("上海市黄浦区外滩街道", text(truck, R.id.et_location_start));
        // Confirming on the map also saves the start latitude to preferences.
        assertEquals("31.2", SpUtils.getString(BillingApplication.app, "location_start_latitude"));
        press(truck, R.id.btn_save);
        assertEquals("保存成功", latestToast());
        assertEquals("1", SpUtils.getString(BillingApplication.app, "VehicleSize"));
        assertEquals("2", SpUtils.getString(BillingApplication.app, "VehicleAxis"));

        // From the device's place, by 张三's place, back.
        TrunkRouteCalculateActivity navi = start(TrunkRouteCalculateActivity.class, route);
        settle();
        // The route screen now has a truck on file and builds the path instead of asking for one.
        List<NaviLatLng> path = AMapNavi.peekInstance().getNaviPath().getCoordList();
        assertEquals(3, path.size());
        // The middle point is 张三's place, at latitude 31.2304 within 1e-9.
        assertEquals(31.2304, path.get(1).getLatitude(), 1e-9);
        // The plate typed in the settings screen reaches the navigator's car info.
        assertEquals("沪C12345", AMapNavi.peekInstance().getCarInfo().getCarNumber());
        assertTrue(AMapNavi.peekInstance().isNavigating());
        navi.finish();
    }

    @Test
    public void aCustomersOrdersAreConfirmedAsPickedUp() throws Exception {
        DaiTiAllActivity tasks = openTasks();
        press(tasks, R.id.tv_tab_yi_jie_wei_ti);
        waitForRequest("ATaskInfo");
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_WeiTiActivity list = follow(tasks, Task_One_WeiTiActivity.class);
        waitForRequest("ATaskInfo");
        // 张三's row opens his orders.
        row(list, 0).performClick();
        // Clearing here makes the wait below match the detail screen's own ATaskInfo request.
        server.clear();
        Task_Detail_WeiTiActivity detail = follow(list, Task_Detail_WeiTiActivity.class);
        waitForRequest("ATaskInfo");
        // Rows follow the reply's order: 100001, then 100003.
        assertEquals("100001", text(row(detail, 0), R.id.tv_danhao));
        assertEquals("100003", text(row(detail, 1), R.id.tv_danhao));
        // Both orders start chosen: 2 orders, 3 pieces, 20 kg.
        assertEquals("2", own(detail, R.id.tv_num));
        assertEquals("3", own(detail, R.id.tv_jianshu));
        assertEquals("20.0", own(detail, R.id.tv_weight));
        // One order left out.
        ((CheckBox) row(detail, 1).findViewById(R.id.cb_check)).setChecked(false);
        // Unticking 100003 takes its 4.5 off: 20.0 − 4.5 = 15.5.
        assertEquals("15.5", own(detail, R.id.tv_weight));
        press(detail, R.id.btn_upload);
        StubServer.Request confirm = waitForRequest("TaskUpload");
        assertEquals("提货确认", confirm.value("Type"));
        // Only ticked orders are sent, each followed by a comma.
        assertEquals("100001,", confirm.value("OrderNos"));
        // The detail screen closes after the confirmation upload.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void ordersPickedUpMeanwhileLeaveNoneToConfirm() throws Exception {
        // The detail is started straight from an intent naming 张三, without going through the
        // lists.
        Task_Detail_WeiTiActivity detail = start(Task_Detail_WeiTiActivity.class,
                new Intent().putExtra("zong_dai_ti_huo_detail", new DataInfoDetail(null, "张三")));
        waitForRequest("ATaskInfo");
        // 张三's orders are picked up meanwhile; the list is pulled down twice.
        server.setReply("ATaskInfo", readReply("ATaskInfo").replaceAll("(?s)<InfoDetail>.*</InfoDetail>", ""));
        for (int i = 0; i < 2; i++) {
            server.clear();
            ((XRecyclerView) detail.findViewById(R.id.recyclerview)).refresh();
            waitForRequest("ATaskInfo");
        }
        // After two empty reloads, no order row is left.
        assertNull(row(detail, 0).findViewById(R.id.tv_danhao));
    }

    @Test
    public void pickedUpTasksLeadToTheCustomersOrders() throws Exception {
        DaiTiAllActivity tasks = openTasks();
        press(tasks, R.id.tv_tab_yi_ti);
        // The third tab asks for BTaskInfo of type 提货, and 李四 is row 1 of its list.
        assertEquals("提货", waitForRequest("BTaskInfo").value("TaskType"));
        View li = row(tasks, 1);
        assertEquals("李四", text(li, R.id.tv_name));
        li.performClick();
        Task_YiTi_DetailActivity detail = follow(tasks, Task_YiTi_DetailActivity.class);
        waitForRequest("BTaskInfo");
        View order = row(detail, 0);
        assertEquals("100002", text(order, R.id.tv_danhao));
        // 李四's one order is 100002 at 20, the other half of the 40.0 total.
        assertEquals("20", text(order, R.id.tv_weight));
    }

    /** Taps a choice of the dialog shown and confirms it. */
    private static void pickInLatestDialog(int choice) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item is clicked through the list view first, so the dialog records the choice before
        // its positive button confirms it.
        dialog.getListView().performItemClick(dialog.getListView().getAdapter().getView(choice, null, dialog.getListView()), choice, choice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTruckDialogLeftWithBackKeepsTheEarlierChoice() throws Exception {
        SetTrunkParamsActivity truck = start(SetTrunkParamsActivity.class);
        type(truck, R.id.text_car_num, "沪C12345");
        type(truck, R.id.text_car_total_weight, "10");
        type(truck, R.id.text_car_weight, "8");
        type(truck, R.id.text_car_length, "9.6");
        type(truck, R.id.text_car_width, "2.4");
        type(truck, R.id.text_car_height, "3.2");
        // 重型货车 and 3轴 are chosen, then each dialog is opened again and left with back.
        press(truck, R.id.text_car_type);
        // Index 3 is 重型货车 and is saved below as VehicleSize 4.
        pickInLatestDialog(3);
        press(truck, R.id.text_car_type);
        // cancel closes the dialog without its positive button, as the back key would.
        ShadowDialog.getLatestDialog().cancel();
        press(truck, R.id.text_car_axles);
        pickInLatestDialog(2);
        press(truck, R.id.text_car_axles);
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("重型货车", text(truck, R.id.text_car_type));
        assertEquals("3轴", text(truck, R.id.text_car_axles));
        press(truck, R.id.btn_save);
        assertEquals("保存成功", latestToast());
        // Index 3 is saved as VehicleSize 4 and index 2 as VehicleAxis 3, so the cancelled dialogs
        // changed nothing.
        assertEquals("4", SpUtils.getString(BillingApplication.app, "VehicleSize"));
        assertEquals("3", SpUtils.getString(BillingApplication.app, "VehicleAxis"));
    }

    @Test
    public void aCustomerWithoutALongitudeIsLeftOffTheRoute() throws Exception {
        // Only the customer's longitude is emptied; the latitude stays.
        server.setReply("ATaskInfo", readReply("ATaskInfo").replace("<Longitude>121.4737</Longitude>", "<Longitude></Longitude>"));
        // With isConfig saved as true, the route screen goes straight to navigating instead of
        // asking for a truck first.
        SpUtils.putBoolean(BillingApplication.app, "isConfig", true);
        BillingApplication.Latitude = "31.2";
        BillingApplication.Longitude = "121.5";
        DaiTiAllActivity tasks = openTasks();
        press(tasks, R.id.tv_tab_yi_jie_wei_ti);
        waitForRequest("ATaskInfo");
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_WeiTiActivity list = follow(tasks, Task_One_WeiTiActivity.class);
        waitForRequest("ATaskInfo");
        ((CheckBox) row(list, 0).findViewById(R.id.cb_check)).setChecked(true);
        // The route screen starts from the list with the ticked customer, who now has no
        // longitude.
        press(list, R.id.tv_right);
        TrunkRouteCalculateActivity navi = follow(list, TrunkRouteCalculateActivity.class);
        settle();
        // Straight from the device's place back to it.
        assertEquals(2, AMapNavi.peekInstance().getNaviPath().getCoordList().size());
        assertTrue(AMapNavi.peekInstance().isNavigating());
        navi.finish();
    }

    @Test
    public void aFailedTaskListClosesItsWaitAndSaysSo() throws Exception {
        // The unclosed tag makes the very first list reply fail.
        server.setReply("TaskInfo", "<TaskInfo>");
        DaiTiAllActivity tasks = openTasks();
        waitForRequest("TaskInfo");
        // The waiting dialog the screen opened for the request is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("服务器异常，请稍后重试", latestToast());
    }

    @Test
    public void anOrderWithoutAWeightCountsAsNone() throws Exception {
        // 张三's second order came without a weight.
        server.setReply("TaskInfo", readReply("TaskInfo").replace("<CargoWet>4.5</CargoWet>", "<CargoWet></CargoWet>"));
        server.setReply("ATaskInfo", readReply("ATaskInfo").replace("<CargoWet>4.5</CargoWet>", "<CargoWet></CargoWet>"));
        // Only the 4.5 of 张三's second order was emptied, in both the TaskInfo and ATaskInfo
        // replies.
        DaiTiAllActivity tasks = openTasks();
        waitForRequest("TaskInfo");
        assertEquals("3", text(tasks, R.id.tv_total_dan));
        // The empty weight counts as 0: 40.0 − 4.5 = 35.5, while all 3 orders still count.
        assertEquals("35.5", text(tasks, R.id.tv_total_dun));
        server.clear();
        press(tasks, R.id.ll_have_loacation_dan);
        Task_One_DaiTiActivity list = follow(tasks, Task_One_DaiTiActivity.class);
        waitForRequest("TaskInfo");
        assertEquals("15.5", text(row(list, 0), R.id.tv_weight));
        // The tab switch is made on the totals screen, which is still open under the list.
        press(tasks, R.id.tv_tab_yi_jie_wei_ti);
        waitForRequest("ATaskInfo");
        assertEquals("3", text(tasks, R.id.tv_total_dan));
        assertEquals("35.5", text(tasks, R.id.tv_total_dun));
        server.clear();
        Task_Detail_WeiTiActivity detail = start(Task_Detail_WeiTiActivity.class,
                new Intent().putExtra("zong_dai_ti_huo_detail", new DataInfoDetail(null, "张三")));
        waitForRequest("ATaskInfo");
        // Both of 张三's orders still count; only the weight drops to 15.5.
        assertEquals("2", own(detail, R.id.tv_num));
        assertEquals("15.5", own(detail, R.id.tv_weight));
    }
}

/*
 * Covers the photo re-take flow in two ways. PhotoBPActivity lists stations from OrderPhotoInfo,
 * starting from today. Choosing one opens PhotoBPOneActivity, which lists that station's waybills
 * with OrderPhotoInfoDetail, uploads each photo as T_ReceiveIMGUpload and then files the chosen
 * rows with OrderPhotoUpload. The quick path, PhotoBPTwoActivity, reads a QR code in the photo
 * itself and finds the waybill with OrderPhotoInfoDetailByOrder. Both paths end on a success
 * screen.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhoneBPSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhoneBPSuccessOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPTwoActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 图片补拍: a station's waybills listed, one photographed and its photo filed with the waybill. */
public class PhotoBPTest extends SigningTestCase {

    @Test
    public void filesAPhotoForAWaybillOfTheChosenStation() throws Exception {
        PhotoBPActivity stations = openTile("图片补拍", "图片补拍", PhotoBPActivity.class);
        // The station query starts from today's date, as DateUtils formats it.
        assertEquals(DateUtils.dateFormat(), waitForRequest("OrderPhotoInfo").value("StartDate"));
        String rows = rowsText(stations, R.id.lv_content);
        assertTrue(rows, rows.contains("上海") && rows.contains("杭州"));
        tap(row(stations, R.id.lv_content, 0).findViewById(R.id.cb_check));
        // The next button's label counts the chosen stations.
        assertEquals("选中1单", text(stations, R.id.login_next));
        tap(stations, R.id.login_next);

        PhotoBPOneActivity orders = follow(nextStarted(stations), PhotoBPOneActivity.class);
        // Row 0, 上海, is the chosen station and is sent as Station.
        assertEquals("上海", waitForRequest("OrderPhotoInfoDetail").value("Station"));
        View first = row(orders, R.id.lv_content, 0);
        ((EditText) first.findViewById(R.id.order_et)).setText("SF880001");
        takePhoto(orders, first.findViewById(R.id.photo_btn));
        StubServer.Request photo = waitForRequest("T_ReceiveIMGUpload");
        assertEquals("100001", photo.value("Guid"));
        assertEquals("图片补拍", photo.value("PhotoType"));
        // "/9j/" is how a Base64 JPEG begins, because a JPEG file starts with the bytes FF D8 FF.
        assertTrue(photo.value("Photo").startsWith("/9j/"));
        // The photographed waybill is chosen once its photo is filed.
        row(orders, R.id.lv_content, 0);
        assertEquals("选中1单", text(orders, R.id.next_btn));
        tap(orders, R.id.next_btn);

        StubServer.Request upload = waitForRequest("OrderPhotoUpload");
        // order ID : logistic : waybill : pay type : freight : note : photo
        assertEquals("1:上海市:SF880001:现付:0::http://" + server.addressHeader() + "upload/photo/100001.jpg",
                upload.value("DispatchInfo"));
        assertEquals("上传完成", latestToast());
        PhoneBPSuccessActivity done = follow(nextStarted(orders), PhoneBPSuccessActivity.class);
        String table = screenText(done.findViewById(R.id.detail_tl));
        assertTrue(table, table.contains("100001") && table.contains("SF880001"));
    }

    @Test
    public void aQuickPhotoFindsItsWaybillByTheCodeInThePicture() throws Exception {
        PhotoBPActivity stations = openTile("图片补拍", "图片补拍", PhotoBPActivity.class);
        waitForRequest("OrderPhotoInfo");
        tap(stations, R.id.bpBtn);
        PhotoBPTwoActivity quick = follow(nextStarted(stations), PhotoBPTwoActivity.class);

        // The bitmap holds a QR code of "ydh=SF880002", and the number after "ydh=" is what gets
        // looked up as LogNo.
        takePhoto(quick, quick.findViewById(R.id.photo_btn), ZxingUtils.generateBitmap("ydh=SF880002", 600, 600));
        assertEquals("图片补拍", waitForRequest("T_ReceiveIMGUpload").value("PhotoType"));
        // The code in the picture names the carrier's number the waybills are looked up by.
        assertEquals("SF880002", waitForRequest("OrderPhotoInfoDetailByOrder").value("LogNo"));
        assertEquals("SF880002", text(quick, R.id.order_et));
        tap(row(quick, R.id.lv_content, 0).findViewById(R.id.select_cb));
        assertEquals("已选中1单", text(quick, R.id.sure_btn));
        tap(quick, R.id.sure_btn);

        String info = waitForRequest("OrderPhotoUpload").value("DispatchInfo");
        // Only the start and end are checked because the photo's file name is not fixed here.
        assertTrue(info, info.startsWith("1:顺丰速运:SF880002:现付:10.00:备注1:http://" + server.addressHeader() + "upload/photo/")
                && info.endsWith(".jpg"));
        assertEquals("上传完成", latestToast());
        // The quick path ends on PhoneBPSuccessOneActivity, not the PhoneBPSuccessActivity of the
        // station path.
        follow(nextStarted(quick), PhoneBPSuccessOneActivity.class);
    }
}

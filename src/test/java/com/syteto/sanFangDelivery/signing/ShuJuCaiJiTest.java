/*
 * Tests the customer data collection screen, which sends the customer fields, a place and at least
 * one photo as DAUpload. The place comes from MapActivity, whose reverse-geocoded address fills
 * et_location, or, when no place was picked, from the device position kept in BillingApplication.
 * The @Before resets that shared static state and seeds GeocodeSearch with one address, so each
 * test starts with no picked place and a known lookup result.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.MapActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ShuJuCaiJiActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** 数据采集: the collected customer record with its place and photo uploaded. */
public class ShuJuCaiJiTest extends SigningTestCase {

    @Before
    public void devicePosition() {
        // Kept in static fields by the app: the device's last position and the last picked place.
        BillingApplication.Latitude = "31.2304";
        BillingApplication.Longitude = "121.4737";
        // Cleared so that a place picked in an earlier test does not carry over into the
        // device-position case.
        MapActivity.latitude = null;
        MapActivity.longitude = null;
        // The geocoder gets one known point, the same as the device position, so the map's address
        // is fixed.
        GeocodeSearch.clearPlaces();
        GeocodeSearch.addPlace(new LatLonPoint(31.2304, 121.4737), "上海市", "上海市", "黄浦区", "南京东路街道");
    }

    @Test
    public void uploadsTheRecordWithThePlacePickedOnTheMap() throws Exception {
        ShuJuCaiJiActivity activity = openTile("数据采集", "数据采集", ShuJuCaiJiActivity.class);
        fill(activity);

        tap(activity, R.id.tv_location);
        MapActivity map = follow(nextStarted(activity), MapActivity.class);
        // The address arrives asynchronously, so the test polls until it is filled.
        waitUntil(() -> text(map, R.id.tv_address).length() > 0);
        // The address joins the four parts given to addPlace with no separator: 上海市 + 上海市 + 黄浦区 +
        // 南京东路街道.
        assertEquals("上海市上海市黄浦区南京东路街道", text(map, R.id.tv_address));
        tap(map, R.id.sure_btn);
        assertTrue(map.isFinishing());
        waitUntil(() -> text(activity, R.id.et_location).length() > 0);
        assertEquals("上海市上海市黄浦区南京东路街道", text(activity, R.id.et_location));

        takePhoto(activity, R.id.photo_btn);
        waitUntil(() -> shown(activity, R.id.imageView1) != null);
        tap(activity, R.id.confirm_save_btn);

        StubServer.Request upload = waitForRequest("DAUpload");
        assertEquals("C001", upload.value("CusNo"));
        assertEquals("上海顺达贸易", upload.value("CusName"));
        assertEquals("王五", upload.value("CusPerson"));
        assertEquals("021-62345678", upload.value("CusTel"));
        assertEquals("上海市上海市黄浦区南京东路街道", upload.value("CusAddr"));
        // With the device at the same point, these coordinates match either source; the next test
        // tells the two apart.
        assertEquals("31.2304", upload.value("Latitude"));
        assertEquals("121.4737", upload.value("Longitude"));
        // UnderPhoto ends with a comma, the separator that follows each photo.
        assertTrue(upload.value("UnderPhoto").endsWith(","));
        assertEquals("上传完成", latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPickedPlaceTheDevicePositionIsSent() throws Exception {
        // Set after @Before so that this device position differs from the geocoded point; with no
        // map pick, these values are the ones sent.
        BillingApplication.Latitude = "30.2741";
        BillingApplication.Longitude = "120.1551";
        ShuJuCaiJiActivity activity = start(ShuJuCaiJiActivity.class);
        fill(activity);
        tap(activity, R.id.confirm_save_btn);
        // At least one photo is needed.
        assertEquals("请拍照", latestToast());

        takePhoto(activity, R.id.photo_btn);
        waitUntil(() -> shown(activity, R.id.imageView1) != null);
        tap(activity, R.id.confirm_save_btn);
        StubServer.Request upload = waitForRequest("DAUpload");
        assertEquals("30.2741", upload.value("Latitude"));
        assertEquals("120.1551", upload.value("Longitude"));
    }

    @Test
    public void aPhotoIsKeptWhenTheCameraAlsoReturnsAnIntent() throws Exception {
        ShuJuCaiJiActivity activity = start(ShuJuCaiJiActivity.class);
        grantCamera();
        tap(activity, R.id.photo_btn);
        Intent camera = nextStarted(activity);
        // The camera intent carries the output Uri in EXTRA_OUTPUT, and an 800×600 JPEG is written
        // at that path, folders first, as a camera app would do.
        File file = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Some camera apps write the output file and also return an empty intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        settle();
        // The photo must still appear even though the returned intent is empty.
        waitUntil(() -> shown(activity, R.id.imageView1) != null);
    }

    /**
     * Fills the customer fields that both upload tests share, before the place and photo are set.
     */
    private static void fill(ShuJuCaiJiActivity activity) {
        type(activity, R.id.et_kehudaima, "C001");
        type(activity, R.id.et_danweimingcheng, "上海顺达贸易");
        type(activity, R.id.et_lianxiren, "王五");
        type(activity, R.id.et_lianxirendianhua, "021-62345678");
        type(activity, R.id.et_lianxirenshouji, "13900000000");
    }
}

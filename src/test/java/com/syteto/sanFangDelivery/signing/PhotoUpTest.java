/*
 * Checks the photo report screen end to end. PhotoUpActivity loads its photo types with ImageInfo,
 * then sends the form and one photo as a ScanUpload with smlx 图片, and clears the form after the
 * 上传成功 toast. The fields map as ysh for the waybill, csbh for the chosen type, psqmdz for the
 * remark and zl for the amount.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoUpActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 汇报/申请: a waybill's photo uploaded with its type. */
public class PhotoUpTest extends SigningTestCase {

    @Test
    public void uploadsAPhotoOfAWaybillWithItsType() throws Exception {
        PhotoUpActivity activity = openTile("汇报/申请", "汇报/申请", PhotoUpActivity.class);
        waitForRequest("ImageInfo");
        ((Spinner) activity.findViewById(R.id.photo_type_sp)).setSelection(1);
        type(activity, R.id.trans_code, "100001");
        type(activity, R.id.sign_name_et, "外箱受潮");
        type(activity, R.id.je_et, "20");
        takePhoto(activity, R.id.btn_take_photo);
        // The photo appears asynchronously, so the upload waits until img1 shows it.
        waitUntil(() -> shown(activity, R.id.img1) != null);
        tap(activity, R.id.btn_upload);

        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("图片", upload.value("smlx"));
        assertEquals("100001", upload.value("ysh"));
        assertEquals("货损", upload.value("csbh"));
        assertEquals("外箱受潮", upload.value("psqmdz"));
        assertEquals("20", upload.value("zl"));
        String photo = upload.value("UnderPhoto");
        assertNotNull(photo);
        // One Base64 JPEG, followed by a comma.
        assertTrue(photo, photo.startsWith("/9j/") && photo.endsWith(","));
        assertEquals("上传成功", latestToast());
        // The form is cleared for the next waybill.
        assertEquals("", text(activity, R.id.trans_code));
        // img1 no longer being shown means the photo was dropped together with the form.
        assertEquals(null, shown(activity, R.id.img1));
    }
}

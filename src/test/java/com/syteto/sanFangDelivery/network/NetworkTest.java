package com.syteto.sanFangDelivery.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.ui.activity.operate.GoodsScanActivity;

import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.http.POST;
import rx.Observer;
import stubserver.StubServer;

/**
 * The requests that carry a body go out through Webservice.Execute to the server stand-in and
 * come back as their reply classes; a reply flag other than 2 takes the screen's error branch;
 * every ApiService path has a reply file its reply class reads.
 */
public class NetworkTest extends AppTestCase {

    /** Keeps what Execute hands the caller's observer. */
    private static class Caught<T> implements Observer<T> {
        volatile T reply;
        volatile Throwable error;

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onNext(T t) {
            reply = t;
        }
    }

    private static ScanUploadReqHeader header() {
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName("zhang");
        header.setPassword("secret");
        return header;
    }

    private <T> T execute(int code, String xml) throws Exception {
        final Caught<T> caught = new Caught<>();
        new Webservice().Execute(code, xml, caught);
        waitUntil(() -> caught.reply != null || caught.error != null);
        if (caught.error != null) {
            throw new AssertionError("request failed", caught.error);
        }
        return caught.reply;
    }

    @Test
    public void orderUploadCarriesItsBodyAndReadsTheReply() throws Exception {
        OrderUpReq req = new OrderUpReq();
        req.setReqHeader(header());
        OrderUpReqBody body = new OrderUpReqBody();
        body.setDzcity("上海");
        body.setFhr("李四");
        req.setReqBody(body);

        OrderUpResp resp = execute(85, req.getStringXml());

        StubServer.Request sent = server.last("OrderUpload");
        assertEquals("zhang", sent.value("UserName"));
        assertEquals("上海", sent.value("dzcity"));
        assertEquals("李四", sent.value("fhr"));
        assertEquals("2", resp.getRespHeader().getFlag());
        assertEquals("100001", resp.getOrderUpDetailResp().ydh);
    }

    @Test
    public void scanUploadCarriesItsRowAndReadsTheReply() throws Exception {
        ScanUploadReq req = new ScanUploadReq();
        req.setReqHeader(header());
        ScanUploadReqBody row = new ScanUploadReqBody();
        row.setSmlx("到件");
        row.setYsh("100001001");
        row.setScanNum("3");
        req.setReqBody(row);

        ScanUploadResp resp = execute(3, req.getStringXml());

        StubServer.Request sent = server.last("ScanUpload");
        assertEquals("到件", sent.value("smlx"));
        assertEquals("100001001", sent.value("ysh"));
        assertEquals("3", sent.value("ScanNum"));
        assertEquals("2", resp.getRespHeader().getFlag());
        assertNotNull(resp.getData());
    }

    @Test
    public void aReplyFlagOtherThanTwoTakesTheErrorBranch() throws Exception {
        server.setReply("ScanUpload", "<ScanUpload><HEADER><Flag>3</Flag><Message>忙</Message></HEADER></ScanUpload>");
        GoodsScanActivity screen = start(GoodsScanActivity.class);
        type(screen, R.id.trans_code, "100001001");
        click(screen, R.id.btn_upload);
        waitForRequest("ScanUpload");
        assertEquals("服务器异常，请稍后重试", latestToast());
        // Only a flag of 2 clears the number for the next scan.
        assertEquals("100001001", ((TextView) screen.findViewById(R.id.trans_code)).getText().toString());
    }

    @Test
    public void everyApiServicePathHasAReplyFileItsReplyClassReads() throws Exception {
        Converter.Factory factory = SimpleXmlConverterFactory1.create();
        List<String> faults = new ArrayList<>();
        int checked = 0;
        for (Method method : ApiService.class.getDeclaredMethods()) {
            POST post = method.getAnnotation(POST.class);
            if (post == null) {
                continue;
            }
            String path = post.value();
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            InputStream in = getClass().getClassLoader().getResourceAsStream("replies/" + path + ".xml");
            if (in == null) {
                faults.add(path + ": no reply file");
                continue;
            }
            String text = read(in).replaceAll("\\$\\{today\\}", "2026-01-01")
                    .replaceAll("\\$\\{now\\}", "2026-01-01 08:00:00")
                    // the rest echo the request's elements, which the app's requests carry
                    .replaceAll("\\$\\{[A-Za-z0-9_]+\\}", "1");
            try {
                Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, new Annotation[0], null);
                Object reply = converter.convert(ResponseBody.create(MediaType.parse("text/xml; charset=utf-8"), text));
                assertNotNull(reply);
                checked++;
            } catch (Exception e) {
                faults.add(path + " -> " + type.getTypeName() + ": " + e.getMessage());
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
        assertTrue(checked > 200);
    }

    private static String read(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}

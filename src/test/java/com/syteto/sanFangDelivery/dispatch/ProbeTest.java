package com.syteto.sanFangDelivery.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity;

import org.junit.Test;

public class ProbeTest extends DispatchTestCase {
    @Test
    public void probe() throws Exception {
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("bean", new T_DistrListsHuoTiHuoSelectBean("2","1","1","b","r","d","dr","c","n","1","1","1","1","1","1","1","t"));
        i.putExtras(b);
        final stubserver.StubServer srv = server;
        Thread t = new Thread(() -> {
            try { Thread.sleep(25000); } catch (Exception e) { }
            StringBuilder sb = new StringBuilder();
            for (stubserver.StubServer.Request r : srv.requests()) sb.append(r.path).append(' ');
            System.out.println("PROBE SEQ " + sb);
            System.out.flush();
        });
        t.setDaemon(true);
        t.start();
        String x = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/work/main/stubs/server/replies/T_OrdersZhongZhuanTiaoZhengSelect1.xml")), "UTF-8");
        x = x.replaceAll("<HeadquartersId>[^<]*</HeadquartersId>", "").replaceAll("<InterId>[^<]*</InterId>", "");
        server.setReply("T_OrdersZhongZhuanTiaoZhengSelect1", x);
        ZhongZhuanAdjustAActivity form = start(ZhongZhuanAdjustAActivity.class, i);
        for (int k = 0; k < 8; k++) {
            settle();
            View root = form.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            System.out.println("PROBE " + k + " rows=" + ((TableLayout) form.findViewById(R.id.detail_tl)).getChildCount()
                + " reqs=" + server.requests().size());
            for (stubserver.StubServer.Request r : server.requests()) System.out.println("PROBE   " + r.path);
            server.clear();
        }
    }
}

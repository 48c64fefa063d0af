package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.OrderQueryDetailOneActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class OrderQueryDetailTest extends AppTestCase {

    @Test
    public void theWaybillDetailAndItsSigningShowInTheHostedTabs() throws Exception {
        Object[] args = new Object[38];
        Arrays.fill(args, "");
        args[0] = 1;
        TrackInfoDetailBean detail = (TrackInfoDetailBean) TrackInfoDetailBean.class.getConstructors()[0].newInstance(args);
        detail.setOrderNo("100001");
        detail.setSPersonName("王五");
        detail.setPicUrl(null);
        Bundle extras = new Bundle();
        extras.putSerializable("detailBean", detail);
        extras.putSerializable("nodeBeanList", new ArrayList<TrackInfoNodeBean>());
        OrderQueryDetailOneActivity screen = start(OrderQueryDetailOneActivity.class, new Intent().putExtras(extras));
        settle();
        assertTrue(screenText(screen.getWindow().getDecorView()).contains("王五"));

        click(screen, R.id.tab_receiver);
        settle();
        assertTrue(screenText(screen.getWindow().getDecorView()).contains("运单号:100001"));
    }
}

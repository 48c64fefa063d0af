package com.syteto.sanFangDelivery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import org.junit.Test;

public class MainMenuTest extends AppTestCase {

    @Test
    public void exitReturnsToTheLoginScreen() throws Exception {
        MainActivity main = loginToMenu("签收");
        Intent next = tapTile(main, "退出");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}

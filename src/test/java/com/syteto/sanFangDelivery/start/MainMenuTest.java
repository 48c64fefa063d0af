/*
 * Checks that the main menu's 退出 tile finishes MainActivity without starting another screen, after
 * a login with only the 签收 right.
 */
package com.syteto.sanFangDelivery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import org.junit.Test;

public class MainMenuTest extends AppTestCase {

    @Test
    public void exitFinishesTheMainScreen() throws Exception {
        MainActivity main = loginToMenu("签收");
        Intent next = tapTile(main, "退出");
        // Only the main screen finishes: no login screen is opened.
        assertEquals(null, next);
        assertTrue(main.isFinishing());
    }
}

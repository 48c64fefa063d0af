package com.syteto.sanFangDelivery;

import android.app.Activity;
import android.content.Intent;

import com.syteto.sanFangDelivery.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (README): the server stand-in on 127.0.0.1, the app's server address setting pointed
 * at it, then the launcher activity under Robolectric, printing what the screen shows. With
 * START_USER and START_PASSWORD set it also logs in and prints the main screen.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in on " + server.addressHeader());
        Intent launch = BillingApplication.app.getPackageManager()
                .getLaunchIntentForPackage(BillingApplication.app.getPackageName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        settle();
        print(login);
        String user = System.getenv("START_USER");
        if (user != null) {
            type(login, R.id.job_id, user);
            type(login, R.id.pwd, String.valueOf(System.getenv("START_PASSWORD")));
            click(login, R.id.select_cb);
            click(login, R.id.login_btn);
            waitForRequest("CustomerInfo");
            Intent next = nextStarted(login);
            if (next == null) {
                System.out.println("toast: " + latestToast());
                return;
            }
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            settle();
            print(main);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(screenText(activity.getWindow().getDecorView()));
    }
}

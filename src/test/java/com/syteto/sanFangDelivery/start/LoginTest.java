/*
 * Checks the login screen and the screens reached from it, against the shared StubServer. A login
 * posts CustomerInfo with the typed user and password and, when it succeeds, opens MainActivity,
 * whose tiles follow the rights string passed to loginToMenu. The tests also show that a failed
 * version check does not block login. A failing reply, an empty password or an unticked privacy
 * box each keep the user on the login screen. The About screen leads to account cancellation,
 * which clears the remembered user and password.
 */
package com.syteto.sanFangDelivery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.about.AboutActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.about.CancelAccoutActivity;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

public class LoginTest extends AppTestCase {

    @Test
    public void loginSendsTheTypedUserAndOpensTheMenuOfItsRights() throws Exception {
        // The rights are a comma-separated list and each listed right gets its tile. 退出 appears as
        // well, and a right that is not listed, such as 开票, gets no tile.
        MainActivity main = loginToMenu("签收,批量签收");

        StubServer.Request request = server.last("CustomerInfo");
        assertEquals("zhang", request.value("UserName"));
        assertEquals("secret", request.value("Password"));
        List<String> tiles = tiles(main);
        assertTrue(tiles.toString(), tiles.contains("签收"));
        assertTrue(tiles.toString(), tiles.contains("批量签收"));
        assertTrue(tiles.toString(), tiles.contains("退出"));
        assertFalse(tiles.toString(), tiles.contains("开票"));
    }

    @Test
    public void loginGoesOnWhenTheVersionCheckFails() throws Exception {
        // The VersionInfo reply is replaced with one whose Flag is 1, and login must still reach
        // the menu.
        server.setReply("VersionInfo", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><VersionInfo><HEADER>"
                + "<Flag>1</Flag><Message>失败</Message></HEADER></VersionInfo>");
        MainActivity main = loginToMenu("签收");

        assertTrue(tiles(main).toString(), tiles(main).contains("签收"));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysOnLogin() throws Exception {
        server.setReply("CustomerInfo", loginReply("1", "ALL"));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "wrong");
        // select_cb is the privacy box, as the last test here shows. It is ticked so that the
        // refusal comes from the server's reply and not from that local check.
        click(login, R.id.select_cb);
        click(login, R.id.login_btn);

        waitForRequest("CustomerInfo");
        assertEquals("用户名或密码错误", latestToast());
        assertNull(nextStarted(login));
        // The login button is enabled again after the failed reply, so the user can retry.
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "");
        click(login, R.id.select_cb);
        click(login, R.id.login_btn);
        // settle runs the queued work, so the null check below shows CustomerInfo was never
        // posted.
        settle();

        assertEquals("密码不能为空", latestToast());
        assertNull(server.last("CustomerInfo"));
    }

    @Test
    public void loginIsRefusedUntilThePrivacyBoxIsTicked() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "secret");
        click(login, R.id.login_btn);
        settle();

        assertEquals("登录APP前请同意隐私政策", latestToast());
        assertNull(server.last("CustomerInfo"));
    }

    @Test
    public void aboutShowsTheAppAndItsLastRowCancelsTheAccount() throws Exception {
        // The user and password remembered from an earlier login.
        Preferences.getDefaultPreferences().setUserName("zhang");
        Preferences.getDefaultPreferences().setPasswrod("secret");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.about_tv);
        Intent aboutIntent = nextStarted(login);
        assertEquals(AboutActivity.class.getName(), aboutIntent.getComponent().getClassName());
        AboutActivity about = start(AboutActivity.class, aboutIntent);
        waitForRequest("AboutInfo");
        assertEquals("张三", ((TextView) about.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("上海示例贸易有限公司", ((TextView) about.findViewById(R.id.company_tv)).getText().toString());

        // four_ll1 is the About screen's last row. Tapping it starts CancelAccoutActivity and
        // finishes About.
        click(about, R.id.four_ll1);
        Intent cancelIntent = nextStarted(about);
        assertEquals(CancelAccoutActivity.class.getName(), cancelIntent.getComponent().getClassName());
        assertTrue(about.isFinishing());
        CancelAccoutActivity cancel = start(CancelAccoutActivity.class, cancelIntent);
        assertEquals("zhang", ((TextView) cancel.findViewById(R.id.name_et)).getText().toString());
        // A confirm password that differs from the remembered one is refused, and the saved user
        // name stays in place.
        type(cancel, R.id.password_et1, "other");
        click(cancel, R.id.sure_btn);
        assertEquals("确认密码不一致", latestToast());
        assertEquals("zhang", Preferences.getDefaultPreferences().getUserName());
        type(cancel, R.id.password_et1, "secret");
        // Once the confirm password matches, the account is cancelled and the screen finishes. The
        // fresh login screen's empty fields below show that the remembered credentials are gone.
        click(cancel, R.id.sure_btn);
        assertEquals("注销成功", latestToast());
        assertTrue(cancel.isFinishing());
        // The login screen no longer fills in the cancelled account.
        LoginActivity again = start(LoginActivity.class);
        assertEquals("", ((TextView) again.findViewById(R.id.job_id)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.pwd)).getText().toString());
    }
}

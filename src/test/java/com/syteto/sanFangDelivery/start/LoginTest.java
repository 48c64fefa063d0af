package com.syteto.sanFangDelivery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

public class LoginTest extends AppTestCase {

    @Test
    public void loginSendsTheTypedUserAndOpensTheMenuOfItsRights() throws Exception {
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
    public void wrongPasswordShowsTheMessageAndStaysOnLogin() throws Exception {
        server.setReply("CustomerInfo", loginReply("1", "ALL"));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "wrong");
        click(login, R.id.select_cb);
        click(login, R.id.login_btn);

        waitForRequest("CustomerInfo");
        assertEquals("用户名或密码错误", latestToast());
        assertNull(nextStarted(login));
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "");
        click(login, R.id.select_cb);
        click(login, R.id.login_btn);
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
}

/*
 * Checks the server-address setting screen. An address saved there sends the next login's
 * CustomerInfo to that server, and an empty address is refused with a toast.
 */
package com.syteto.sanFangDelivery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.ServerAddrSetActivity;

import org.junit.Test;

import stubserver.StubServer;

public class ServerAddressTest extends AppTestCase {

    @Test
    public void theNextRequestGoesToTheAddressSetOnItsScreen() throws Exception {
        // Port 0 lets the system pick a free port for a second StubServer. It is stopped in
        // finally so that a failed assertion does not leave it running.
        StubServer other = new StubServer(0).start();
        try {
            LoginActivity login = start(LoginActivity.class);
            click(login, R.id.server_set);
            Intent next = nextStarted(login);
            assertEquals(ServerAddrSetActivity.class.getName(), next.getComponent().getClassName());

            ServerAddrSetActivity setting = start(ServerAddrSetActivity.class, next);
            // addressHeader gives host:port/, the form the setting takes.
            type(setting, R.id.addr_et, other.addressHeader());
            click(setting, R.id.btn_upload);
            assertEquals("保存成功", latestToast());

            login = start(LoginActivity.class);
            type(login, R.id.job_id, "li");
            type(login, R.id.pwd, "secret");
            click(login, R.id.select_cb);
            click(login, R.id.login_btn);
            // The login goes to the newly saved address, so the test polls that server, not the
            // shared one, until the request arrives.
            waitUntil(() -> other.last("CustomerInfo") != null);
            assertEquals("li", other.last("CustomerInfo").value("UserName"));
        } finally {
            other.stop();
        }
    }

    @Test
    public void anEmptyAddressIsRefused() {
        ServerAddrSetActivity setting = start(ServerAddrSetActivity.class);
        type(setting, R.id.addr_et, "");
        click(setting, R.id.btn_upload);
        assertEquals("地址不能为空", latestToast());
        assertNotNull(setting);
    }
}

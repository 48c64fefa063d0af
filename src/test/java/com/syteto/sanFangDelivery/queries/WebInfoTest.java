/*
 * Checks that a web tile taken from the server's UrlInfo menu opens WebInfoActivity, with the
 * tile's name as its title and its URL loaded in the WebView. The reply is set before login so the
 * menu is built from it. The warehouse tab is then chosen before its tiles are searched.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WebInfoActivity;

import org.junit.Test;

/** The warehouse menu's web tiles open the page the server's menu list names. */
public class WebInfoTest extends AppTestCase {

    @Test
    public void aWebTileOpensItsPage() throws Exception {
        // The page URL is built on the stub server's own address header.
        String page = "http://" + server.addressHeader() + "pages/records";
        server.setReply("UrlInfo", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><UrlInfo><HEADER><Flag>2</Flag>"
                + "<Message>成功</Message></HEADER><InfoDetail><UrlName>记录查询</UrlName><Url>" + page
                + "</Url><px>1</px></InfoDetail></UrlInfo>");
        MainActivity main = loginToMenu("签收");
        waitForRequest("UrlInfo");
        ((RadioButton) main.findViewById(R.id.tab_warehouse)).setChecked(true);
        settle();

        // More than one view carries rv_menu, so only the shown one is searched. Rows.row throws
        // if that menu has no 记录查询 row.
        for (View menu : Rows.all(Rows.root(main), R.id.rv_menu)) {
            if (menu.isShown()) {
                Rows.tap(Rows.row((RecyclerView) menu, "记录查询"));
            }
        }
        Intent next = nextStarted(main);
        assertEquals(WebInfoActivity.class.getName(), next.getComponent().getClassName());

        WebInfoActivity web = Rows.open(next);
        assertEquals("记录查询", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The shadow records the last URL the WebView loaded, which must equal the URL in the
        // reply.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.web_info_wv)).getLastLoadedUrl());
    }
}

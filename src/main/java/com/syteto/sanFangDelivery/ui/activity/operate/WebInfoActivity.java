package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

/**
 * A web page of the server's: the warehouse menu's web tiles (改单, 运单查询, 记录查询, 发货库存 …, whose
 * addresses come from the server's menu list) and the scan screens' 详情 pages. The "web_info_key"
 * extra holds {title, url}; the title goes on the toolbar and the page opens inside the screen.
 */
public class WebInfoActivity extends BizActivity {

    WebView webView;
    protected String webTitle;
    protected String webUrl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_web_info;
    }

    @Override
    protected void initView() {
        super.initView();
        webView = (WebView) findViewById(R.id.web_info_wv);
        String[] info = getIntent().getStringArrayExtra("web_info_key");
        webTitle = info != null && info.length > 0 ? info[0] : "";
        webUrl = info != null && info.length > 1 ? info[1] : "";
        setTitle(webTitle);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open in this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The server's menu list may not name this page yet.
        if (TextUtils.isEmpty(webUrl)) {
            showToast("未获取到页面地址");
            return;
        }
        webView.loadUrl(webUrl);
    }

    /** Back goes back in the page's history first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

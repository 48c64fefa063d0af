/*
 * Loads the page named by the "printUrl" extra into a WebView and, when the title's right-hand
 * action is tapped, prints it through PrintManager with A4 paper preselected. A pageLoaded flag,
 * set by the WebViewClient when loading finishes, decides whether a tap prints or only shows a
 * wait message. A missing URL closes the screen at once, and onDestroy stops and destroys the
 * WebView.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PrintA4;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;

/**
 * A4打印
 * Shows the waybill sheet the server builds at the "printUrl" extra (HuiZongOneActivity passes the
 * list's PrintUrl with the current filter as query), and sends it to Android's print service as
 * an A4 document when "打印" is tapped, once the page has loaded.
 */
public class PrintA4Activity extends BaseActivity {

    private WebView webView;
    /**
     * Set once by onPageFinished and never reset; titileOnclick refuses to print while it is
     * false.
     */
    private boolean pageLoaded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_print_a4;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("A4打印");
        webView = (WebView) findViewById(R.id.web_print_a4);
        String printUrl = getIntent().getStringExtra("printUrl");
        // An empty or missing URL ends the screen, and the return keeps the WebView setup and
        // loadUrl from running on a finishing activity.
        if (TextUtils.isEmpty(printUrl)) {
            showToast("没有可打印的内容");
            finish();
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode fits the server's sheet to the screen width
        // instead of showing it at full page size.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
            }
        });
        // The print action is the title's right-hand button, handled in titileOnclick.
        setRightTitleOnclick("打印");
        webView.loadUrl(printUrl);
    }

    @Override
    public void titileOnclick() {
        if (!pageLoaded) {
            showToast("页面加载中，请稍候");
            return;
        }
        printSheet();
    }

    private void printSheet() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) {
            showToast("本机不支持打印");
            return;
        }
        String jobName = "运单打印";
        // The adapter renders what the WebView currently holds, so it is built fresh on each tap;
        // the A4 media size is what the system print dialog starts with.
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(jobName);
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .build();
        printManager.print(jobName, adapter, attributes);
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before initView assigned the WebView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}

package com.syteto.sanFangDelivery.ui.activity.settings.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.AboutInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AboutInfoResp;
import com.syteto.sanFangDelivery.network.response.AboutInfoResp1;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import rx.Subscriber;

public class AboutActivity extends AppCompatActivity {
    private TextView name_tv,version_tv,copright_tv,company_tv;
    private ImageView code_im,one_iv,two_iv,three_iv,four_iv;
    private LinearLayout one_ll1,one_ll2,two_ll1,two_ll2,three_ll1,three_ll2,four_ll1,back_ll;
    private WebView one_wv,two_wv,three_wv;
    /**
     * These start empty, but initView replaces them with the Intent extras, which are null when an
     * extra is absent.
     */
    private String name = "";
    private String password = "";
    private Webservice webService = new Webservice();
    private Preferences configPre = Preferences.getDefaultPreferences();
    /**
     * Set only from a reply with flag "2" and a non-null body; loadView and the loadWebView
     * methods read it and expect it to be non-null.
     */
    private AboutInfoResp1 infoResp1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
    }

    private void initView(){
        name_tv = (TextView) findViewById (R.id.name_tv);  version_tv = (TextView) findViewById (R.id.version_tv);
        code_im = (ImageView) findViewById (R.id.code_im);
        one_ll1 = (LinearLayout) findViewById (R.id.one_ll1); one_iv = (ImageView) findViewById (R.id.one_iv);  one_ll2 = (LinearLayout) findViewById (R.id.one_ll2);
        two_ll1 = (LinearLayout) findViewById (R.id.two_ll1); two_iv = (ImageView) findViewById (R.id.two_iv);  two_ll2 = (LinearLayout) findViewById (R.id.two_ll2);
        three_ll1 = (LinearLayout) findViewById (R.id.three_ll1); three_iv = (ImageView) findViewById (R.id.three_iv);  three_ll2 = (LinearLayout) findViewById (R.id.three_ll2);
        four_ll1 = (LinearLayout) findViewById (R.id.four_ll1); four_iv = (ImageView) findViewById (R.id.four_iv);
        copright_tv = (TextView) findViewById (R.id.copright_tv); company_tv = (TextView) findViewById (R.id.company_tv);
        one_wv = (WebView) findViewById (R.id.one_wv); two_wv = (WebView) findViewById (R.id.two_wv); three_wv = (WebView) findViewById (R.id.three_wv);
        back_ll = (LinearLayout) findViewById (R.id.back_ll);
        one_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 oneAction();
            }
        });
        two_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoAction();
            }
        });
        three_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threeAction();
            }
        });
        four_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fourAction();
            }
        });
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // name and password are used only by fourAction, which forwards them to
        // CancelAccoutActivity.
        obtainData();
        name = getIntent().getStringExtra("name");
        password = getIntent().getStringExtra("password");
    }

    private void obtainData(){
        AboutInfoReq infoReq = new AboutInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        // Unlike the settings requests, user name and password are sent empty, while the version,
        // the user ID and a fixed CusNum of "56" are still filled in.
        reqHeader.setUserName("");
        reqHeader.setPassword("");
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setCusNum("56");
        infoReq.setReqHeader(reqHeader);
        Log.d("AboutInfoReq","request built");
            webService.Execute(217, infoReq.getStringXml(),
                    new Subscriber<AboutInfoResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed: no dialog is shown and the views keep their
                            // layout contents.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(AboutInfoResp infoResp) {
                            // A flag of "2" and a non-null body are both required before any view
                            // is touched.
                            if(infoResp.getRespHeader().getFlag().equals("2")) {
                                if(infoResp.getInfoResp1()!=null) {
                                    infoResp1 = infoResp.getInfoResp1();
                                    loadView();
                                }
                            }

                        }
                    });
    }

    private void loadView(){
        name_tv.setText(infoResp1.getAppName());
        version_tv.setText(infoResp1.getVersion());
        // ZxingUtils.generateBitmap renders the reply's URL at 150 by 150 pixels for code_im.
        Bitmap qrBitmap = ZxingUtils.generateBitmap(infoResp1.getURL(),150,150);
        code_im.setImageBitmap(qrBitmap);
        loadWebView1();
        loadWebView2();
        loadWebView3();
        copright_tv.setText(infoResp1.getCopyright());
        company_tv.setText(infoResp1.getCompanyName());
    }

    /**
     * Each loadWebView method renders one HTML string from the reply with JavaScript enabled and a
     * plain WebViewClient, so followed links load inside the view instead of being handed to
     * another app.
     */
    private void loadWebView1(){
        one_wv.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = new WebViewClient();
        one_wv.setWebViewClient(client);
        String data = infoResp1.getInfo1();
        // With a null base URL the page loads as about:blank, so relative links and resources in
        // the HTML have nothing to resolve against.
        one_wv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
    private void loadWebView2(){
        two_wv.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = new WebViewClient();
        two_wv.setWebViewClient(client);
        String data = infoResp1.getInfo2();
        two_wv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
    private void loadWebView3(){
        three_wv.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = new WebViewClient();
        three_wv.setWebViewClient(client);
        String data = infoResp1.getInfo3();
        three_wv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        // Section three is toggled once after its content is set, so after loading its state is
        // the opposite of the layout's initial visibility.
        threeAction();
    }
    /**
     * Each toggle method flips its lower layout between VISIBLE and GONE and swaps the arrow:
     * jiantou_right when shut, jiantou_down1 when open. INVISIBLE counts as not visible, so a
     * section in that state opens.
     */
    private void oneAction(){
          if(one_ll2.getVisibility() ==View.VISIBLE) {
              one_ll2.setVisibility(View.GONE);
              one_iv.setImageResource(R.mipmap.jiantou_right);
          }else{
              one_ll2.setVisibility(View.VISIBLE);
              one_iv.setImageResource(R.mipmap.jiantou_down1);
          }
    }

    private void twoAction(){
        if(two_ll2.getVisibility() ==View.VISIBLE) {
            two_ll2.setVisibility(View.GONE);
            two_iv.setImageResource(R.mipmap.jiantou_right);
        }else{
            two_ll2.setVisibility(View.VISIBLE);
            two_iv.setImageResource(R.mipmap.jiantou_down1);
        }
    }
    private void threeAction(){
        if(three_ll2.getVisibility() ==View.VISIBLE) {
            three_ll2.setVisibility(View.GONE);
            three_iv.setImageResource(R.mipmap.jiantou_right);
        }else{
            three_ll2.setVisibility(View.VISIBLE);
            three_iv.setImageResource(R.mipmap.jiantou_down1);
        }
    }
    /**
     * Forwards the name and password from this activity's Intent, which may be null. It then
     * finishes, so pressing back on the next screen does not return here.
     */
    private void fourAction(){
        Intent i3 = new Intent(this, CancelAccoutActivity.class);
        i3.putExtra("name",name);
        i3.putExtra("password",password);
        startActivity(i3);
        finish();
    }
}

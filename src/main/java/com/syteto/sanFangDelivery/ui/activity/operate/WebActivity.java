package com.syteto.sanFangDelivery.ui.activity.operate;

/**
 * SendGoodsActivity's detail page. It is the web page screen WebInfoActivity under the name
 * SendGoodsActivity uses: the same "web_info_key" extra ({title, url}) and the same page.
 */
public class WebActivity extends WebInfoActivity {
}

/*
 * Shows a centered modal dialog with a title and an HTML message rendered in a WebView, four
 * fifths of the screen wide. The caller passes the ids of views to watch, and each click on one
 * goes, with the dialog, to one registered listener. setTitle and setMessage use views found in
 * onCreate, so they work only after the dialog has been created.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

/**
 * 申请权限
 */
public class ShowPermissionViewOne extends Dialog implements android.view.View.OnClickListener {

	private Context context;
	private ShowPermissionViewOne.OnCenterItemClickListener listener;
	private int[] listenedItem;
	private TextView title_tv;
	private WebView webView;
	private String title;
	private String message;

	/**
	 * The context must be an Activity, because onCreate casts it to get the window manager.
	 */
	public ShowPermissionViewOne(Context context, int[] listenedItems, String title, String message) {
		super(context, R.style.CustomDialog);
		this.context = context;
		listenedItem = listenedItems;
		this.title = title;
		this.message = message;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window w = getWindow();
		w.setGravity(Gravity.CENTER);
		setContentView(R.layout.permission_dialog_item1);
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Integer math keeps four fifths of the display width, so 1080 pixels gives 864.
		lp.width = (display.getWidth() * 4) / 5;
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);
		// Each id must be in the layout, or findViewById returns null here.
		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(title);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
	}

	public void setTitle(String title) {
		this.title = title;
		// title_tv is null until onCreate has run.
		title_tv.setText(title);
	}

	public void setMessage(String message) {
		this.message = message;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
	}

	public void setOnCenterItemClickListener(ShowPermissionViewOne.OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		// setOnCenterItemClickListener must be called before any watched view is clicked.
		listener.OnCenterItemClick(this, v);
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ShowPermissionViewOne dialog, View view);
	}
}

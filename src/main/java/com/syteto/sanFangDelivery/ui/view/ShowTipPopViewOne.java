/*
 * Shows a centred modal dialog, built from tip_dialog_item, with a title and a message, and passes
 * clicks on the view ids the caller lists to one listener. The constructor only stores the texts
 * and ids. onCreate, which Dialog runs the first time the dialog is shown, inflates the layout,
 * sizes the window, binds the clicks and fills both text views. The listener gets the dialog and
 * the clicked view and decides what happens next, including dismissing it.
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
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

/**
 * 数据提示: a title, a message and a button to acknowledge it.
 */
public class ShowTipPopViewOne extends Dialog implements android.view.View.OnClickListener {

	private Context context;
	private ShowTipPopViewOne.OnCenterItemClickListener listener;
	/**
	 * Ids in tip_dialog_item whose clicks go to onClick; they are looked up only once the layout
	 * is inflated in onCreate.
	 */
	private int[] listenedItem;
	private TextView title_tv;
	private TextView message_tv;
	private String title;
	private String message;

	public ShowTipPopViewOne(Context context, int[] listenedItems, String title, String message) {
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
		setContentView(R.layout.tip_dialog_item);
		// Four fifths of the screen width when shown over an activity.
		if (context instanceof Activity) {
			Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = w.getAttributes();
			// Integer division rounds down: a 1080-pixel display gives 1080*4/5 = 864, and a
			// 1081-pixel one gives 4324/5 = 864 as well.
			lp.width = (display.getWidth() * 4) / 5;
			w.setAttributes(lp);
		}
		setCanceledOnTouchOutside(false);
		// Every listed view shares this dialog as its click listener, so onClick tells them apart
		// only by the view it is given.
		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		title_tv = (TextView) findViewById(R.id.title_tv);
		message_tv = (TextView) findViewById(R.id.message_tv);
		title_tv.setText(title);
		message_tv.setText(message);
	}

	/**
	 * Takes effect at once when the dialog is showing, otherwise when it is next shown.
	 */
	public void setMessage(String message) {
		this.message = message;
		if (message_tv != null) {
			message_tv.setText(message);
		}
	}

	public void setOnCenterItemClickListener(ShowTipPopViewOne.OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		// With no listener set a click does nothing, and the dialog stays up because nothing here
		// dismisses it.
		if (listener != null) {
			listener.OnCenterItemClick(this, v);
		}
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ShowTipPopViewOne dialog, View view);
	}
}

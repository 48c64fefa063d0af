/*
 * Centered dialog that shows a title and a message and forwards clicks on a caller-chosen set of
 * view ids to one listener. Its text views are looked up in onCreate, so setTitle and setMessage
 * must be called only after the dialog has been created, for example after show().
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

/**
 * @Description 蓝牙打印机弹出界面
 */
public class BlueToothPopView extends Dialog implements
		View.OnClickListener {

	private String title;
	private String message;
	private TextView title_tv;
	private TextView message_tv;
	private OnCenterItemClickListener listener;
	/**
	 * Layout ids that get this dialog as their click listener in onCreate; each one must exist in
	 * bluetooth_print_dialog_item, or findViewById returns null.
	 */
	private int[] listenedItem;
	private Context context;

	public interface OnCenterItemClickListener {
		void OnCenterItemClick(BlueToothPopView dialog, View view);
	}

	public BlueToothPopView(Context context, int[] listenedItem) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		
		setContentView(R.layout.bluetooth_print_dialog_item);
		
		// The context must be an Activity, because its window manager supplies the screen width.
		// The dialog takes four fifths of that width in integer arithmetic, so 1080 px becomes
		// 864.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = (display.getWidth()) * 4 / 5; // 设置宽度
		getWindow().setAttributes(lp);
		
		// Touches outside the dialog do not close it, so it closes only through code such as a
		// listened button's handler.
		this.setCanceledOnTouchOutside(false);

		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		title_tv = (TextView) findViewById(R.id.title_tv);
		message_tv = (TextView) findViewById(R.id.message_tv);


	}

	/**
	 * This overloads Dialog.setTitle with a String parameter, so a String argument lands here and
	 * writes straight into title_tv.
	 */
	public void setTitle(String title) {
		this.title = title;
		title_tv.setText(title);
	}

	public void setMessage(String message) {
		this.message = message;
		message_tv.setText(message);
	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Every click on a listened view goes to the listener, so the listener has to be set
		// before the dialog can be clicked.
		listener.OnCenterItemClick(this, v);
	}

}

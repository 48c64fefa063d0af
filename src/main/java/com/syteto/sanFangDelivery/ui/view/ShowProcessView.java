package com.syteto.sanFangDelivery.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

/**
 * 进度框: a spinner with a line of text, shown while a request runs. It cannot be cancelled by the
 * user; the screen dismisses it when the work ends.
 */
public class ShowProcessView extends Dialog {

	private TextView title_tv;
	private String title;

	public ShowProcessView(Context context) {
		super(context, R.style.CustomDialog);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.process_dialog_item);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(title);
	}

	/**
	 * Takes effect at once when the dialog is showing, otherwise when it is next shown.
	 */
	public void setTitle(String title) {
		this.title = title;
		if (title_tv != null) {
			title_tv.setText(title);
		}
	}
}

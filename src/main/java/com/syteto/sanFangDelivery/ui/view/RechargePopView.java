/*
 * Shows a centered dialog that displays an amount given in cents as yuan, with listened view ids
 * passed to one click listener. onCreate sizes the window to four fifths of the screen and looks
 * up the amount TextView. setMoney can only run after onCreate has assigned money_tv.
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

import java.util.Locale;
import java.util.regex.Pattern;

public class RechargePopView extends Dialog implements View.OnClickListener {

	/**
	 * Must be an Activity, because onCreate casts it to one to get the window manager.
	 */
	private Context context;
	private int[] listenedItem;

	private OnCenterItemClickListener listener;
	private TextView money_tv;
	private String money;

	public RechargePopView(Context context, int[] listenedItem) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.recharge_dialog_item);

		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay(); // 为获取屏幕宽、高

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// For example, a 720 px wide screen gives a 576 px wide dialog.
		lp.width = display.getWidth() * 4 / 5;
		getWindow().setAttributes(lp);

		setCanceledOnTouchOutside(false);

		for (int id : listenedItem) {
			// Each id must exist in recharge_dialog_item, since the click listener is set without
			// a null check.
			findViewById(id).setOnClickListener(this);
		}

		money_tv = (TextView) findViewById(R.id.money_tv);

	}

	// money 以分为单位，显示为元；小数部分为零时只显示整数
	public void setMoney(String money) {
		this.money = money;
		if(money!=null){
			// Worked example: "1250" becomes 12.5, which formats as "12.50"; the fraction "50" is
			// not zero, so "12.50" is shown. "1200" formats as "12.00"; the fraction is zero, so
			// the integer path shows "12".
			float moneyF = Float.parseFloat(money)/100;
			// Locale.US keeps the decimal point as '.', which the split on the next line depends
			// on.
			String money1 = String.format(Locale.US,"%.2f",moneyF);
			String[] strings = money1.split("\\.");
			String second = strings[1];
			int moneyI = Integer.parseInt(second);
			if(moneyI!=0){
				money_tv.setText(money1);
			}else{
				// Integer division of the raw cents string; a non-numeric string throws
				// NumberFormatException here or in parseFloat above.
				int moneyInt = Integer.parseInt(money)/100;
				money_tv.setText(moneyInt+"");
			}

		}else{
			// A null amount shows "0".
			money_tv.setText("0");
		}

	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(RechargePopView dialog, View view);
	}

	@Override
	public void onClick(View v) {
		listener.OnCenterItemClick(this, v);
	}

	/**
	 * 匹配是否为数字
	 *
	 * @param str
	 * @return
	 */
	private boolean isNumber(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}
}

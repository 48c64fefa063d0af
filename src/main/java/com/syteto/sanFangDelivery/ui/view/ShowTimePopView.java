/*
 * Shows a centered dialog with a start date text and an end date text, both filled from
 * DateUtils.dateFormat(); tapping either one opens a CustomDateUtil picker bound to that TextView.
 * Clicks on the listenedItem ids go to the OnCenterItemClickListener, which reads the chosen dates
 * from the public start_tv and end_tv fields.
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
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

public class ShowTimePopView extends Dialog implements View.OnClickListener{
	private int[] listenedItem;
	private Context context;
	private OnCenterItemClickListener listener;

	public TextView start_tv;
	public TextView end_tv;

	public ShowTimePopView(Context context, int[] listenedItem){
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.time_dialog_item);
		// 获取对话框所在的窗体
		Window dialogWindow = getWindow();
		// 获得窗体的属性
		WindowManager m = ((Activity)context).getWindowManager();
		Display d = m.getDefaultDisplay(); 
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); 
		lp.width = ( d.getWidth())*4/5; 
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);//点击对话框外空白处不关闭
		for (int id : this.listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		
		// The views are looked up after setContentView, because findViewById would return null
		// before it.
		start_tv = (TextView)this.findViewById(R.id.start_tv);
		start_tv.setText(DateUtils.dateFormat());
		end_tv = (TextView)this.findViewById(R.id.end_tv);
		end_tv.setText(DateUtils.dateFormat());

		start_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new picker is made on each tap and writes its result straight into start_tv.
				CustomDateUtil dateUi=new CustomDateUtil(context, start_tv,false);
				dateUi.GetDate();
			}
		});

		end_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CustomDateUtil dateUi1=new CustomDateUtil(context, end_tv,false);
				dateUi1.GetDate();
			}
		});

	}
	
	public void setOnCenterItemClickListener(OnCenterItemClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Every listened click is forwarded without checks, so setOnCenterItemClickListener must
		// be called before the dialog is used.
		listener.OnCenterItemClick(this, v);
	}
	/**
	 * 自定义按钮被点击的监听器类
	 */
	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ShowTimePopView popView, View view);
	}

}

/*
 * Shows a centered dialog listing SelectStringBean rows, each with a checkbox whose state is
 * mirrored in the bean's Tag and collected in selectBeans. The list is bound once in onCreate.
 * setRefreshShow later clears every choice and rebinds, and getSelectBeans hands out the live
 * selection. Clicks on the listenedItem ids go to the OnCenterItemClickListener.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.SelectStringBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationPopView extends Dialog implements View.OnClickListener{
	private int[] listenedItem;
	private Context context;
	private OnCenterItemClickListener listener;
	private ListView tableView;
	private BaseAdapter adapter;

	private List<SelectStringBean> stringList = new ArrayList<>();
	private List<SelectStringBean> selectBeans = new ArrayList<>();//记录选择的站点
	private String refreshShow = "";


	public StationPopView(Context context, int[] listenedItem, List<SelectStringBean> stations){
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
		// Shares the caller's list, so Tag changes show up on the caller's beans.
		this.stringList = stations;

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.station_dialog_item);
		// 获取对话框所在的窗体
		Window dialogWindow = getWindow();
		// 获得窗体的属性
		WindowManager m = ((Activity)context).getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Four fifths of the display width; the context must be an Activity for the cast above.
		lp.width = ( d.getWidth())*4/5;
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);//点击对话框外空白处不关闭
		for (int id : this.listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		
		tableView = (ListView)this.findViewById(R.id.lv_content);
		setData(stringList);
	}


	private void setData(final List<SelectStringBean> list){

		adapter = new  CommonAdapter<SelectStringBean>(context, list, R.layout.station_dialog_item1) {
			@Override
			public void convert(final ViewHolder holder, final SelectStringBean item, final int position) {
				TextView siteName = (TextView) holder.getView(R.id.one_tv);
				siteName.setText(item.getContent());
				CheckBox selectCB = (CheckBox) holder.getView(R.id.select_cb);
				// The listener is set before setChecked. A fresh checkbox starts unchecked, so a
				// bean whose Tag is already true fires it on its first bind and joins selectBeans,
				// but only once its row is bound.
				selectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						item.Tag = isChecked;
						if(isChecked){
							if(!selectBeans.contains(item)) {//避免重复添加
								selectBeans.add(item);
							}
						}else{
							if(selectBeans.contains(item)) {//避免重复删除
								selectBeans.remove(item);
							}
						}
					}
				});

				selectCB.setChecked(item.Tag);
			}
		};


		tableView.setAdapter(adapter);
	}

	public void setRefreshShow(String refResh) {
		this.refreshShow = refResh;
		// Needs onCreate to have run, since the adapter is created there. Clearing selectBeans
		// before the rebind means the unchecking callbacks find nothing to remove.
		selectBeans.clear();
		for(SelectStringBean s:stringList){
			s.setTag(false);
		}
		adapter.notifyDataSetChanged();
	}

	public List<SelectStringBean> getSelectBeans(){
		// Returns the live list, not a copy, so later checks and setRefreshShow change what the
		// caller holds.
		return selectBeans;
	}
	
	public void setOnCenterItemClickListener(OnCenterItemClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Every listened click is passed on without checks, so a listener must be set first.
		listener.OnCenterItemClick(this, v);
	}
	
	/**
	 * 自定义按钮被点击的监听器类
	 */
	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(StationPopView popView, View view);
	}

}

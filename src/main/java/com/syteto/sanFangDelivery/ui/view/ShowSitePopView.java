/*
 * Shows a centered dialog listing the passed sites, one checkbox per row, with every row checked
 * at first. Each SubCompanyInfoDetailResp's Tag mirrors its checkbox, and selectList holds the
 * checked items. The row checkbox, the row background and the select-all button each update both,
 * then refreshView rewrites the count on the confirm button. Clicks on the listenedItem ids go to
 * the OnCenterItemClickListener, which can read the public selectList.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.SubCompanyInfoDetailResp;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowSitePopView extends Dialog implements View.OnClickListener{
	private int[] listenedItem;
	private Context context;
	private OnCenterItemClickListener listener;
	public ListView tableView;
	public Button selectBtn;
	private Button sureBtn;
	private BaseAdapter adapter;

	private List<SubCompanyInfoDetailResp> siteLsit = new ArrayList<SubCompanyInfoDetailResp>();

	public List<SubCompanyInfoDetailResp> selectList = new ArrayList<>();//记录用户选择的网点数据

	public ShowSitePopView(Context context, int[] listenedItem,List<SubCompanyInfoDetailResp> list){
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
		// Keeps the caller's list itself, so Tag changes made here show up on the caller's
		// objects.
		this.siteLsit = list;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.site_dialog_item);
		// 获取对话框所在的窗体
		Window dialogWindow = getWindow();
		// 获得窗体的属性
		WindowManager m = ((Activity)context).getWindowManager();
		Display d = m.getDefaultDisplay(); 
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); 
		// The width is four fifths of the screen: a 1080 px display gives 1080*4/5 = 864 px, and
		// multiplying first keeps integer division from losing precision.
		lp.width = ( d.getWidth())*4/5; 
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);//点击对话框外空白处不关闭
		for (int id : this.listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		
		tableView = (ListView)this.findViewById(R.id.lv_content);
		selectBtn = (Button) this.findViewById(R.id.select_btn);
		selectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selectAll();
			}
		});
		sureBtn = (Button)this.findViewById(R.id.sure_btn);
		// Tags are set before setData so each row binds checked, and sureBtn is looked up before
		// refreshView, which writes to it.
		for (SubCompanyInfoDetailResp sub:siteLsit) {
			sub.Tag = true;
		}
		setData(siteLsit);
		selectList.clear();
		selectList.addAll(siteLsit);//默认为全选状态
		refreshView();
	}

	public void selectAll(){
		// The button's own text holds the toggle state: the select-all label checks everything and
		// switches to the cancel label, the cancel label unchecks everything, and any other text
		// only rebinds.
		if(selectBtn.getText().toString().equals("全选")){//全选
			selectBtn.setText("取消全选");
			selectList.clear();
			for (SubCompanyInfoDetailResp sub:siteLsit) {
				sub.Tag = true;
			}
			selectList.addAll(siteLsit);
		}else if(selectBtn.getText().toString().equals("取消全选")){//取消全选
			selectBtn.setText("全选");
			selectList.clear();
			for (SubCompanyInfoDetailResp sub:siteLsit) {
				sub.Tag = false;
			}
		}
		setData(siteLsit);
		refreshView();
	}

	private void setData(List<SubCompanyInfoDetailResp> list){



		adapter = new  CommonAdapter<SubCompanyInfoDetailResp>(context, R.layout.site_dialog_item1, list) {

			@Override
			protected void convert(ViewHolder viewHolder, final SubCompanyInfoDetailResp item, int position) {
				TextView siteName = viewHolder.getView(R.id.site_tv);

				final CheckBox selectCB = viewHolder.getView(R.id.select_cb);
				final LinearLayout backLL = viewHolder.getView(R.id.back_ll);
				// The listener is attached before setChecked, so when a reused row's checkbox
				// differs from item.Tag, the change fires for this item and keeps selectList in
				// step with Tag.
				selectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						item.Tag = isChecked;

						Log.d("chenlong", item.toString());
						if(isChecked){
							if(!selectList.contains(item)) {//避免重复添加
								selectList.add(item);
							}
						}else{
							if(selectList.contains(item)) {//避免重复删除
								selectList.remove(item);
							}
						}

						refreshView();//实时反应选中的数量
					}
				});
				selectCB.setChecked(item.Tag);

				siteName.setText(item.getAreaName());
				backLL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Toggling the checkbox here also fires its change listener, which updates
						// Tag and selectList itself; the contains guard keeps the item from being
						// added twice.
						if(selectCB.isChecked()){
							item.Tag = false;
							selectCB.setChecked(false);
							selectList.remove(item);
						}else{
							item.Tag = true;
							selectCB.setChecked(true);
							if(!selectList.contains(item)) {//避免重复添加
								selectList.add(item);
							}
						}
						refreshView();//实时反应选中的数量
					}
				});


				selectCB.setChecked(item.Tag);
			}
		};


		tableView.setAdapter(adapter);
	}

	private void refreshView(){
		// An empty selection shows the plain confirm label; otherwise the count is put in front,
		// so three selected items give "(3)" before it.
		if(selectList.size()==0){
			sureBtn.setText("确定");
		}else{
			sureBtn.setText("("+selectList.size()+")确定");
		}
	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// A click on sure_btn with nothing selected only shows a toast and never reaches the
		// listener; every other listened click is passed on, so a listener must be set first.
		if(v.getId()==R.id.sure_btn&&selectList.size()==0){
			ToastTools.showToast("请选择网点");
			return;
		}
		listener.OnCenterItemClick(this, v);
	}

	/**
	 * 自定义按钮被点击的监听器类
	 */
	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ShowSitePopView popView, View view);
	}

}

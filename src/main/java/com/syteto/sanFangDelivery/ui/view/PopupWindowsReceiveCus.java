/*
 * Shows a drop-down PopupWindow that lists receiving customers and hands the tapped entity to a
 * registered listener. init builds the adapter on cacheDatas, and reloadData fills both cacheDatas
 * and sourceDatas with the same entries. It also passes a display type to the adapter.
 * showPopupWindow toggles the window under an anchor view. A row tap calls the listener with the
 * entity at that row and then closes the window.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.ui.adapter.ReveiceCusPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          文件说明： 弹窗代码
 * 
 */
public class PopupWindowsReceiveCus extends PopupWindow {
	private Context mContext;
	private View mView;
	private ListView mListView;
	private ReveiceCusPopupWindowsAdapter mAdapter;
	PopupWindowsBackListener callbackListener;
	private List<ReveiveCustomerEntity> sourceDatas;
	/**
	 * This is the list the adapter and the click handler read, so each row position maps to an
	 * index here.
	 */
	private List<ReveiveCustomerEntity> cacheDatas;

	public PopupWindowsReceiveCus(Context act, int width, int height) {
		// init creates mView, so it has to come before setContentView.
		init(act);
		this.setContentView(mView);
		this.setWidth(width);
		this.setHeight(height);
		this.setOutsideTouchable(true);

		this.update();

		// The window gets an opaque blue background; outside touches close the window because
		// setOutsideTouchable is set to true above.
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
		this.setBackgroundDrawable(dw);
	}

	/**
	 * 是否获取焦点
	 * 
	 * @param b
	 */
	public void setPopupWindowsFocusable(boolean b) {
		this.setFocusable(b);
	}

	private void init(Context context) {
		this.mContext = context;
		mView = LayoutInflater.from(context).inflate(
				R.layout.layout_popupwindow, null);
		mListView = (ListView) mView.findViewById(R.id.lsvMore);

		sourceDatas = new ArrayList<ReveiveCustomerEntity>();
		cacheDatas = new ArrayList<ReveiveCustomerEntity>();
		mAdapter = new ReveiceCusPopupWindowsAdapter(cacheDatas);
		mListView.setAdapter(mAdapter);

		// ListView每个item的点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (callbackListener != null) {
					// The entry is taken from cacheDatas, the adapter's own list, so the callback
					// gets the entity shown in that row.
					callbackListener.callback(cacheDatas.get(position));
				}

				dismissPopupWindow();
			}
		});
	}

	/**
	 * 回调接口
	 */
	public interface PopupWindowsBackListener {
		public void callback(ReveiveCustomerEntity customer);
	}

	/**
	 * 设置回调
	 */
	public void setCallbackListener(PopupWindowsBackListener callback) {
		this.callbackListener = callback;
	}

	/**
	 * 弹窗弹出与隐藏
	 */
	public void showPopupWindow(View view) {
		// Toggles the window: it opens below the anchor with no offset, or closes if it is already
		// showing.
		if (!this.isShowing())
			this.showAsDropDown(view, 0, 0);
		else
			this.dismiss();
	}

	/**
	 * 弹窗隐藏
	 */
	public void dismissPopupWindow() {
		if (this.isShowing())
			this.dismiss();
	}

	/**
	 * Copies the same entries into both lists, so after a reload they hold equal contents. setType
	 * is called before notifyDataSetChanged so the redrawn rows use the new type.
	 */
	public synchronized void reloadData(List<ReveiveCustomerEntity> data, int type) {
		sourceDatas.clear();
		sourceDatas.addAll(data);
		cacheDatas.clear();
		cacheDatas.addAll(data);
		mAdapter.setType(type);
		mAdapter.notifyDataSetChanged();
		this.update();
	}
}

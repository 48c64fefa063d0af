/*
 * Shows a centered dialog with a searchable list of checkbox rows, one per string in the given
 * list. The dialog sends check events and clicks on its listened views to a single
 * OnCenterItemClickListener. onCreate sizes the window, wires the listened view ids, and fills the
 * list. It also attaches a text watcher that rebuilds the adapter with the matching subset on each
 * edit. The full list passed to the constructor stays as the source for every filter pass.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * 类描述: Dialog包装类
 *
 ******************************************************************************/
public class ProvicePopView extends Dialog implements View.OnClickListener {

	private Context context;
	/**
	 * Layout view ids that onCreate wires to onClick; each id must exist in the dialog layout,
	 * since findViewById is called on it without a null check.
	 */
	private int[] listenedItem;
	public BaseAdapter adapter;
	private ListView tableView;
	private EditText searchET;
	private List<String> stringList = new ArrayList<String>();
	private OnCenterItemClickListener listener;
	/**
	 * Holds the last item whose checkbox was turned on.
	 */
	private String selectStr = "";

	public ProvicePopView(Context context, int[] listenedItem,
			List<String> stations) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
		this.stringList = stations;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.provice_dialog_item);

		// The context is cast to Activity to read the display size, so the dialog has to be built
		// with an Activity context.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay(); // 为获取屏幕宽、高

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The dialog is four fifths of the screen width, for example 864 px on a 1080 px wide
		// display.
		lp.width = display.getWidth() * 4 / 5;
		getWindow().setAttributes(lp);

		setCanceledOnTouchOutside(false);

		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}

		tableView = (ListView) findViewById(R.id.lv_content);
		searchET = (EditText) findViewById(R.id.search_et);
		setData(stringList);

		searchET.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Empty text restores the full list. Other text keeps only the items that contain
				// it as a substring, case-sensitive, for example "河" keeps "河北" and "河南".
				if (s.toString().length() == 0) {
					setData(stringList);
				} else {
					List<String> tempList = new ArrayList<String>();
					for (String str : stringList) {
						if (str.contains(s.toString())) {
							tempList.add(str);
						}
					}
					setData(tempList);
				}

			}
		});
	}

	private void setData(List<String> stringList) {
		// A new adapter is built on every call, so each filter pass starts with all boxes
		// unchecked.
		adapter = new CommonAdapter<String>(context, stringList,
				R.layout.provice_dialog_item1) {

			@Override
			public void convert(ViewHolder helper, final String item, int position) {

				CheckBox cb = (CheckBox) helper.getView(R.id.select_cb);
				// Each row is unchecked before its listener is set. If the row view is reused, the
				// old listener only sees an uncheck, which it ignores.
				cb.setChecked(false);
				cb.setText(item);
				cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Only a box turning on is reported; unchecking sends nothing to the
						// listener.
						if (!isChecked) {
							return;
						}
						selectStr = item;
						listener.SelectProvice(item);
					}
				});
			}
		};

		tableView.setAdapter(adapter);
	}

	public void refreshView() {

	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ProvicePopView dialog, View view);

		public void SelectProvice(String proviceStr);
	}

	@Override
	public void onClick(View v) {
		// All listened views go to one callback, and the receiver tells them apart by the view
		// passed in.
		listener.OnCenterItemClick(this, v);
	}
}

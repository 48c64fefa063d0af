/*
 * Shows a list of StationInfoByEndCityBean items in a drop-down PopupWindow, reports the tapped
 * item through PopupWindowsBackListener and then closes. The constructor copies the given list
 * into origDatas and keeps the list object itself as sourceDatas, which is what the adapter
 * displays. cacheLoad refills the displayed list from that copy, so the original rows come back
 * even after the list has been emptied or changed.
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
import com.syteto.sanFangDelivery.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.sanFangDelivery.ui.adapter.PopCityCityApapter;

import java.util.ArrayList;
import java.util.List;

public class PopupCityWindows extends PopupWindow {
    private View mView;
    private ListView mListView;
    /**
     * The same list object the caller passed in, not a copy; the adapter reads it, and cacheLoad
     * clears and refills it, so the caller's list changes too.
     */
    private List<StationInfoByEndCityBean> sourceDatas;
    private PopCityCityApapter mAdapter;

    PopupWindowsBackListener callbackListener;
    /**
     * Snapshot of the constructor's list, so later edits to sourceDatas leave it intact.
     */
    private List<StationInfoByEndCityBean> origDatas = new ArrayList<>();

    public interface PopupWindowsBackListener {
        void callback(StationInfoByEndCityBean customer);
    }

    private Context mContext;

    public PopupCityWindows(Context context, int width, int height, List<StationInfoByEndCityBean> list) {
        super();

        // Must run before init, which builds the adapter on sourceDatas; a null list throws here.
        origDatas.addAll(list);
        sourceDatas = list;

        init(context);

        setContentView(mView);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        setBackgroundDrawable(dw);
    }

    public void setPopupWindowsFocusable(boolean focusable) {
        this.setFocusable(focusable);
    }

    private void init(Context context) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow, null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);
        mAdapter = new PopCityCityApapter(sourceDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes sourceDatas because that list backs the adapter; the popup
                // closes whether or not a listener is set.
                if (callbackListener != null)
                    callbackListener.callback(sourceDatas.get(position));
                dismissPopupWindow();
            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * 显示
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: a second call while the popup is open closes it instead of showing it
        // again.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 关闭
     */
    public void dismissPopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 恢复为初始数据
     */
    public synchronized void cacheLoad(String key) {
        List<StationInfoByEndCityBean> tempDatas = new ArrayList<>();
        // With an empty snapshot nothing changes; otherwise the whole snapshot is restored in
        // order, e.g. a snapshot of 5 stations brings sourceDatas back to 5 rows even if it had
        // been cut to 2.
        if (origDatas != null && origDatas.size() > 0) {
            for (StationInfoByEndCityBean item : origDatas) {
                tempDatas.add(item);
            }

            // Cleared and refilled in place, not reassigned, so the adapter keeps reading the same
            // list object.
            sourceDatas.clear();
            sourceDatas.addAll(tempDatas);
            mAdapter.notifyDataSetChanged();
            update();
        }
    }
}

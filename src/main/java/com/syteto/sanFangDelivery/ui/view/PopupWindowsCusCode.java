/*
 * Customer code picker: a drop-down PopupWindow that lists CustomerCodeEntity rows and hands the
 * tapped one to PopupWindowsBackListener, then closes. reloadData fills both sourceDatas and
 * cacheDatas with the full list. cacheLoad rebuilds the displayed cacheDatas from sourceDatas by a
 * prefix on the field picked by type: 0 customer number, 1 and 2 phone, 3 and 4 name.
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
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.ui.adapter.CusCodePopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户编码选择弹窗
 */
public class PopupWindowsCusCode extends PopupWindow {
    private View mView;
    private ListView mListView;
    /**
     * Full set from the last reloadData; cacheLoad reads it but never changes it, so each key is
     * applied to the whole set.
     */
    private List<CustomerCodeEntity> sourceDatas;
    /**
     * Backs the adapter and the click lookup; cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    private List<CustomerCodeEntity> cacheDatas;
    private CusCodePopupWindowsAdapter mAdapter;

    PopupWindowsBackListener callbackListener;

    public interface PopupWindowsBackListener {
        void callback(CustomerCodeEntity code);
    }

    private Context mContext;

    public PopupWindowsCusCode(Context context, int width, int height) {
        super();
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
        sourceDatas = new ArrayList<>();
        cacheDatas = new ArrayList<>();
        mAdapter = new CusCodePopupWindowsAdapter(cacheDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null)
                    callbackListener.callback(cacheDatas.get(position));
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
        // Toggle: calling again while open closes the popup instead of re-anchoring it.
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
     * data must be non-null. Its items are copied, so the caller may change data afterwards
     * without affecting the popup.
     */
    public synchronized void reloadData(List<CustomerCodeEntity> data, int type) {
        sourceDatas.clear();
        sourceDatas.addAll(data);
        cacheDatas.clear();
        cacheDatas.addAll(data);
        mAdapter.setType(type);
        mAdapter.notifyDataSetChanged();
        update();
    }


    /**
     * 缓存加载
     *
     * @param key：筛选前缀
     */
    public synchronized void cacheLoad(String key, int type) {
        // Before the first reloadData this returns early and the displayed rows stay as they are.
        if (sourceDatas == null || sourceDatas.size() <= 0)
            return;

        List<CustomerCodeEntity> tempDatas = new ArrayList<>();

        for (CustomerCodeEntity item : sourceDatas) {
            // Each item is tested only on the field for the given type, and an unknown type
            // matches nothing. Example: names "Li Ming" and "Wang Fang", type 3, key "Li" keeps
            // one row; shortening the key to "" shows both again, since filtering always starts
            // from sourceDatas. The field tested must be non-null.
            switch (type) {
                case 0:
                    if (item.getCusNo().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 1:
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 2:
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 3:
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 4:
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
            }
        }

        cacheDatas.clear();
        cacheDatas.addAll(tempDatas);
        // The adapter gets the type before notifyDataSetChanged, so the redraw uses the field the
        // filter used.
        mAdapter.setType(type);
        mAdapter.notifyDataSetChanged();
        update();
    }

}

/*
 * Account picker: a drop-down PopupWindow listing AccountDetailResp rows whose tapped item goes to
 * PopupWindowsBackListener before the popup closes. reloadData loads the full set into both
 * sourceDatas and cacheDatas without filtering. cacheLoad then narrows the displayed cacheDatas by
 * a prefix on one field picked by type (0 account name, 1 account, 2 notice mobile), always
 * starting again from sourceDatas.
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
import com.syteto.sanFangDelivery.network.response.AccountDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.AccNoPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户选择弹窗
 */
public class PopupWindowsAccount extends PopupWindow {
    private View mView;
    private ListView mListView;
    private List<AccountDetailResp> sourceDatas;
    /**
     * Bound to the adapter and indexed by row clicks, so it is only ever cleared and refilled in
     * place.
     */
    private List<AccountDetailResp> cacheDatas;
    private AccNoPopupWindowsAdapter mAdapter;

    PopupWindowsBackListener callbackListener;

    public interface PopupWindowsBackListener {
        void callback(AccountDetailResp account);
    }

    private Context mContext;

    public PopupWindowsAccount(Context context, int width, int height) {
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
        mAdapter = new AccNoPopupWindowsAdapter(cacheDatas);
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
        // Toggle: a call while the popup is open closes it.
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
     * data must be non-null; its items are copied into both lists, so later changes to data do not
     * reach the popup.
     */
    public synchronized void reloadData(List<AccountDetailResp> data, int type) {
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
        // Nothing has been loaded yet, so the displayed rows are left as they are.
        if (sourceDatas == null || sourceDatas.size() <= 0)
            return;

        List<AccountDetailResp> tempDatas = new ArrayList<>();

        for (AccountDetailResp item : sourceDatas) {
            // A type other than 0, 1 or 2 adds nothing, so cacheDatas ends up empty. An empty key
            // matches every item, e.g. key "" with type 1 shows all accounts again.
            switch (type) {
                case 0:
                    if (item.getAccountName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 1:
                    if (item.getAccount().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
                case 2:
                    if (item.getNoticeMobile().startsWith(key)) {
                        tempDatas.add(item);
                    }
                    break;
            }
        }

        cacheDatas.clear();
        cacheDatas.addAll(tempDatas);
        // The type goes to the adapter before the redraw, and update() then refreshes the open
        // popup.
        mAdapter.setType(type);
        mAdapter.notifyDataSetChanged();
        update();
    }

}

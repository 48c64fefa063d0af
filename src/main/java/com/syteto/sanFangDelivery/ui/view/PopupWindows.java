/*
 * Customer picker shown as a drop-down list under an anchor view; the tapped customer goes to
 * PopupWindowsBackListener and the popup closes. There are two lists: sourceDatas holds the last
 * result of reloadData or reloadDataOne, and cacheDatas holds the rows actually shown and bound to
 * the adapter. Callers first load a full customer list with a type and prefix, then narrow it as
 * the user types with cacheLoad or cacheLoadOne, which filter sourceDatas (or a list they are
 * given) without changing it. The type picks the field matched by prefix: 0 customer number, 1 and
 * 2 phone, 3 and 4 name. The adapter is told the same type.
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
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.CusNoPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 按编号、电话、名称筛选客户
 */
public class PopupWindows extends PopupWindow {
    private View mView;
    private ListView mListView;
    /**
     * Base set for later narrowing; it changes only in reloadData and reloadDataOne.
     */
    private List<CustomerInfoDetailResp> sourceDatas;
    /**
     * The list the adapter was built on and the one row clicks index. It is always cleared and
     * refilled in place, because a new list object would not be seen by the adapter.
     */
    private List<CustomerInfoDetailResp> cacheDatas;
    private CusNoPopupWindowsAdapter mAdapter;

    PopupWindowsBackListener callbackListener;

    public interface PopupWindowsBackListener {
        void callback(CustomerInfoDetailResp customer);
    }

    private Context mContext;

    public PopupWindows(Context context, int width, int height) {
        super();
        init(context);

        setContentView(mView);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#def7ff"));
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
        // The adapter gets cacheDatas, not sourceDatas, so only the currently filtered rows are
        // shown.
        mAdapter = new CusNoPopupWindowsAdapter(cacheDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads cacheDatas at the clicked position, which matches the displayed row
                // because the adapter uses the same list.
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
        // An empty result hides the popup instead of showing an empty list; if it is already open
        // with rows, update() refreshes it in place rather than toggling it closed.
        if (cacheDatas.size() == 0)
            dismiss();
        else if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.update();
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
     * Replaces both lists with the items of data whose field for the given type starts with
     * searchKey. data, searchKey and the matched field of each item must be non-null. An empty
     * searchKey keeps every item, and a type outside 0 to 4 matches nothing, which empties both
     * lists. Example: with type 1, key "13" and phones "1380", "1590", "1312", two items remain,
     * in their original order.
     */
    public synchronized void reloadData(List<CustomerInfoDetailResp> data, int type, String searchKey) {
        List<CustomerInfoDetailResp> tempDatas = new ArrayList<>();

        if (type == 0) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusNo().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 1) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusTel().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusTel().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusName().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 4) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusName().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        }

        // Both lists get the same result, so a later cacheLoad with list == null narrows from
        // exactly what is shown now.
        sourceDatas.clear();
        sourceDatas.addAll(tempDatas);
        cacheDatas.clear();
        cacheDatas.addAll(tempDatas);
        // The adapter type is set before notifyDataSetChanged so the redraw uses the new type;
        // update() then refreshes the popup itself.
        mAdapter.setType(type);
        mAdapter.notifyDataSetChanged();
        update();
    }


    /**
     * 筛选并加载数据，返回是否有匹配项
     */
    public synchronized boolean reloadDataOne(List<CustomerInfoDetailResp> data, int type, String searchKey) {
        List<CustomerInfoDetailResp> tempDatas = new ArrayList<>();

        if (type == 0) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusNo().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 1) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusTel().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusTel().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusName().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        } else if (type == 4) {
            for (int i = 0; i < data.size(); i++) {
                CustomerInfoDetailResp item = data.get(i);
                if (item.getCusName().startsWith(searchKey)) {
                    tempDatas.add(item);
                }
            }
        }

        sourceDatas.clear();
        sourceDatas.addAll(tempDatas);
        cacheDatas.clear();
        cacheDatas.addAll(tempDatas);
        mAdapter.setType(type);
        mAdapter.notifyDataSetChanged();
        update();

        return tempDatas.size() > 0;
    }


    /**
     * 缓存加载
     *
     * @param key：筛选前缀
     */
    public synchronized void cacheLoad(String key, int type, List<CustomerInfoDetailResp> list) {
        List<CustomerInfoDetailResp> tempDatas = new ArrayList<>();

        // Branch that filters the base set from the last reload.
        if (list == null) {
            if (type == 0) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusNo().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 1) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 4) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            }

            // Only cacheDatas is replaced here; sourceDatas keeps the wider set for the next
            // narrowing.
            cacheDatas.clear();
            cacheDatas.addAll(tempDatas);
            mAdapter.setType(type);
            mAdapter.notifyDataSetChanged();
            update();
        } else {
            if (type == 0) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusNo().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 1) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 4) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            }

            cacheDatas.clear();
            cacheDatas.addAll(tempDatas);
            mAdapter.setType(type);
            mAdapter.notifyDataSetChanged();
            update();
        }

    }


    /**
     * Same as cacheLoad, but returns whether any item matched, so the caller can skip
     * showPopupWindow, which would only dismiss on an empty list. Example: sourceDatas holds
     * numbers "A01" and "B02", type 0, key "A" gives one row and true; key "C" gives an empty
     * cacheDatas and false.
     */
    public synchronized boolean cacheLoadOne(String key, int type, List<CustomerInfoDetailResp> list) {
        List<CustomerInfoDetailResp> tempDatas = new ArrayList<>();

        if (list == null) {
            if (type == 0) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusNo().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 1) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 4) {
                for (int i = 0; i < sourceDatas.size(); i++) {
                    CustomerInfoDetailResp item = sourceDatas.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            }

            cacheDatas.clear();
            cacheDatas.addAll(tempDatas);
            mAdapter.setType(type);
            mAdapter.notifyDataSetChanged();
            update();
        } else {
            if (type == 0) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusNo().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 1) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 2) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusTel().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 3) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            } else if (type == 4) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerInfoDetailResp item = list.get(i);
                    if (item.getCusName().startsWith(key)) {
                        tempDatas.add(item);
                    }
                }
            }

            // The displayed list is updated even when nothing matched, so an open popup goes blank
            // until dismissed or refilled.
            cacheDatas.clear();
            cacheDatas.addAll(tempDatas);
            mAdapter.setType(type);
            mAdapter.notifyDataSetChanged();
            update();
        }

        return tempDatas.size() > 0;

    }
}

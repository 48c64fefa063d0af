/*
 * Drop-down popup that lists carrier names and can be narrowed by substring search. The caller's
 * list is displayed and rewritten in place, while a copy made at construction stays the full
 * source for every search. Tapping a name hands it to the callback listener and closes the popup.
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
import com.syteto.sanFangDelivery.ui.adapter.CarrierApapter;

import java.util.ArrayList;
import java.util.List;

public class CarrierPopWindow extends PopupWindow {


    private List<String> sourceDatas;
    private Context mContext;
    private View mView;
    private ListView mListView;
    private CarrierApapter mAdapter;
    PopupWindowsBackListener callbackListener;


    // 原始数据
    private List<String> origDatas = new ArrayList<String>();

    public CarrierPopWindow(Context context, int width, int height,
                            List<String> list) {
        // The full copy is taken before any filtering, and sourceDatas is set before init because
        // init builds the adapter from it.
        this.origDatas.addAll(list);
        sourceDatas = list;
        init(context);
        this.setContentView(this.mView);
        this.setWidth(width);
        this.setHeight(height);
        this.setOutsideTouchable(true);
        this.update();

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        this.setBackgroundDrawable(dw);

    }

    public void setPopupWindowsFocusable(boolean isTrue) {
        this.setFocusable(isTrue);
    }

    private void init(Context context) {
        this.mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow,
                null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);
        mAdapter = new CarrierApapter(sourceDatas);
        this.mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // position indexes the possibly filtered sourceDatas, the same list the
                    // adapter was built from.
                    callbackListener.callback(sourceDatas.get(position));
                }
                dismissPopupWindow();
            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Acts as a toggle: a second call while the popup is showing closes it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void dismissPopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public interface PopupWindowsBackListener {
        public void callback(String carrier);
    }

    public synchronized void cacheLoad(String key) {
        // Keeps every name that contains key, so [Alpha, Beta, Gamma] with key "ta" leaves [Beta].
        // An empty key restores all names, and nothing happens when the original list is empty.
        if (origDatas != null && origDatas.size() > 0) {
            List<String> as = new ArrayList<>();
            for (String carrier : origDatas) {
                if (carrier.contains(key)) {
                    as.add(carrier);
                }
            }
            // Refilling the list instead of replacing it keeps the adapter on the data it was
            // built with, then the adapter is notified and the popup is updated.
            sourceDatas.clear();
            sourceDatas.addAll(as);
            mAdapter.notifyDataSetChanged();
            update();
        }
    }

}

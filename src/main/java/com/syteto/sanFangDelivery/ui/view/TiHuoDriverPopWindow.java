/*
 * A drop-down popup that lists drivers from T_CarInfoSelectDetailResp items and filters them by
 * driver name. origDatas is a copy taken at construction and stays the full set. sourceDatas is
 * the caller's list itself, which the adapter shows and cacheLoad overwrites with the matches.
 * Tapping a row hands that driver to PopupWindowsBackListener and closes the popup.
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
import com.syteto.sanFangDelivery.network.response.T_CarInfoSelectDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.TiHuoDriverAdapter;

import java.util.ArrayList;
import java.util.List;

public class TiHuoDriverPopWindow extends PopupWindow {

    private Context mContext;
    private  ListView mListView;
    private View mView;
    private TiHuoDriverAdapter mAdapter;
    PopupWindowsBackListener callbackListener;

    private List<T_CarInfoSelectDetailResp> origDatas = new ArrayList<>();//用于过滤的原始数据
    private List<T_CarInfoSelectDetailResp> sourceDatas;

    public TiHuoDriverPopWindow(Context context, int width, int height, List<T_CarInfoSelectDetailResp> listModel) {

        // sourceDatas must be assigned before init, which builds the adapter on it.
        origDatas.addAll(listModel);
        sourceDatas = listModel;

        init(context);
        setContentView(mView);
        setWidth(width);
        setHeight(height);

        // update() applies the settings above to the popup if it is already showing.
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        this.setBackgroundDrawable(dw);

    }


    //设置弹窗是否可获取焦点
    public void setPopupWindowsFocusable(boolean focusable){
        this.setFocusable(focusable);
    }

    private void init(Context context) {
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_popupwindow, null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);

        mAdapter = new TiHuoDriverAdapter(sourceDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (callbackListener!=null){
                    // Reads from sourceDatas, the filtered list, so the position matches the row
                    // shown.
                    callbackListener.callback(sourceDatas.get(position));
                }
                TiHuoDriverPopWindow.this.dismissPopupWindow();
            }
        });

    }

    /**
     * @param callbackListener 点击事件
     */
    public void setCallbackListener(PopupWindowsBackListener callbackListener){
        this.callbackListener = callbackListener;
    }

    /**
     * <li> 弹出popWindow
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while the popup is showing closes it.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * <li>描述：关闭popWindow
     */
    public void dismissPopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 过滤缓存数据
     */
    public synchronized void cacheLoad(String key){
        // An empty origDatas leaves the shown list untouched. Matching is a case-sensitive
        // substring test: with names "AB" and "BC", key "B" keeps both, key "A" keeps one, and an
        // empty key keeps all.
        if (origDatas!=null&&origDatas.size()>0){
            List<T_CarInfoSelectDetailResp> tempDatas = new ArrayList<>();
            for (T_CarInfoSelectDetailResp t_carInfoSelectDetailResp:origDatas) {
                if (t_carInfoSelectDetailResp.getDriverName().contains(key)){
                    tempDatas.add(t_carInfoSelectDetailResp);
                }
            }
            // The caller's list is cleared and refilled in place, then the adapter is notified so
            // the rows redraw.
            sourceDatas.clear();
            sourceDatas.addAll(tempDatas);
            mAdapter.notifyDataSetChanged();
            update();
        }
    }

    /**
     * <li>描述：处理回调事件传值,接口传递
     */
    public interface PopupWindowsBackListener {
        void callback(T_CarInfoSelectDetailResp  driver);
    }

}

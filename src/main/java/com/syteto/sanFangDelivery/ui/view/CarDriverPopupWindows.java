/*
 * Drop-down popup that lists vehicle and driver records and lets the user narrow them by plate,
 * driver name, owner or phone. The caller's list is shown directly, and a copy taken at
 * construction serves as the unfiltered source. Each cacheLoad call therefore filters from the
 * full set and rewrites the shown list in place. Tapping a row passes that record and the current
 * filter type to the callback listener, then closes the popup.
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
import com.syteto.sanFangDelivery.network.response.CarDriverInfoDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.CarDriverApapter;

import java.util.ArrayList;
import java.util.List;

public class CarDriverPopupWindows extends PopupWindow {

    /**
     * This is the caller's own list, also given to the adapter. cacheLoad clears and refills it,
     * so the caller's list holds the filtered contents too.
     */
    private List<CarDriverInfoDetailResp> sourceDatas;
    private Context mContext;
    private View mView;
    private ListView mListView;
    private CarDriverApapter mAdapter;
    /**
     * Optional; row taps skip the callback while it is null.
     */
    PopupWindowsBackListener callbackListener;

    // 过滤查询条件（1：按车牌号查询  2：按司机名称查询 3：按车主名称查询  4：按司机电话查询）
    private int sType = 1; // 默认 按车牌号查询

    // 原始数据
    private List<CarDriverInfoDetailResp> origDatas = new ArrayList<CarDriverInfoDetailResp>();

    public CarDriverPopupWindows(Context context, int width, int height,
                                 List<CarDriverInfoDetailResp> list) {
        // The copy must be taken before any filtering. sourceDatas must be assigned before init,
        // because init builds the adapter from it.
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
        mAdapter = new CarDriverApapter(sourceDatas);
        this.mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // position indexes sourceDatas, the list the adapter was built from, so after
                    // a filter it refers to the filtered record. sType tells the listener which
                    // field the last filter used.
                    callbackListener.callback(sourceDatas.get(position), sType);
                }
                dismissPopupWindow();
            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Acts as a toggle: a call while the popup is showing closes it instead of showing it again.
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
        public void callback(CarDriverInfoDetailResp carDriverInfoDetailResp, int type);
    }

    public synchronized void cacheLoad(String key, int type) {
        // Filters origDatas by substring on the field that type selects (1 plate, 2 driver name, 3
        // owner, 4 phone) and replaces sourceDatas with the hits. An empty key matches every
        // record and restores the full list. A type outside 1 to 4 matches nothing and empties the
        // list, and an empty origDatas leaves everything unchanged. For example, plates [A123,
        // B45] with key 12 and type 1 leave only A123. The type is also stored for item-click
        // callbacks and handed to the adapter.
        mAdapter.setType(type);
        sType = type;
        if (origDatas != null && origDatas.size() > 0) {
            List<CarDriverInfoDetailResp> as = new ArrayList<>();
            for (CarDriverInfoDetailResp carDriverInfoDetailResp : origDatas) {
                switch (type) {
                    case 1:
                        // 按车牌号查询
                        if (carDriverInfoDetailResp.getCarno().contains(key)) {
                            as.add(carDriverInfoDetailResp);
                        }

                        break;
                    case 2:
                        // 按司机名称查询  *
                        if (carDriverInfoDetailResp.getDriverName().contains(key)) {
                            as.add(carDriverInfoDetailResp);
                        }
                        break;
                    case 3:

                        // 按车主名称查询 *
                        if (carDriverInfoDetailResp.getOwner() != null) {
                            if (carDriverInfoDetailResp.getOwner().contains(key)) {
                                as.add(carDriverInfoDetailResp);
                            }
                        }
                        break;

                    case 4:
                        // 按司机电话查询
                        if (carDriverInfoDetailResp.getTel() != null) {
                            if (carDriverInfoDetailResp.getTel().contains(key)) {
                                as.add(carDriverInfoDetailResp);
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
            // Clearing and refilling keeps the same list object the adapter was created with.
            // notifyDataSetChanged then redraws the rows, and update relayouts the popup.
            sourceDatas.clear();
            sourceDatas.addAll(as);
            mAdapter.notifyDataSetChanged();
            update();
        }
    }

}

/*
 * A TableRow that carries one transfer-order bean. Both constructors only pass through to
 * TableRow, and the bean starts as null and is stored and returned unchanged.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.sanFangDelivery.ui.activity.bean.T_OrdersZhongZhuanSelectBean;

public class ZhongZhuanRow extends TableRow {

    private T_OrdersZhongZhuanSelectBean selectBean;

    public ZhongZhuanRow(Context context) {
        super(context);
    }

    public ZhongZhuanRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T_OrdersZhongZhuanSelectBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(T_OrdersZhongZhuanSelectBean selectBean) {
        this.selectBean = selectBean;
    }
}

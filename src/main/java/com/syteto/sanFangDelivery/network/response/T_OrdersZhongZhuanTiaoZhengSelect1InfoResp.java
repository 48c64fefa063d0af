/*
 * Holds the T_OrdersInfoDetail entries of a T_OrdersInfo element, which Simple XML parses into a
 * list; T_OrdersZhongZhuanTiaoZhengSelect1Resp reaches it through its infoResp field.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfo")
public class T_OrdersZhongZhuanTiaoZhengSelect1InfoResp {
    /**
     * Inline means the detail elements sit directly under T_OrdersInfo with no wrapper element;
     * when none arrive, the empty list set below stays in place.
     */
    @ElementList(inline = true, name = "T_OrdersInfoDetail", required = false, type = T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp.class)
    private List<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp> selectDetailResps = new ArrayList<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp>(0);

    /**
     * Returns the live list, so a caller's edits change this object.
     */
    public List<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersZhongZhuanTiaoZhengSelect1InfoResp{" +
                "selectDetailResps=" + selectDetailResps +
                '}';
    }
}

/*
 * Binds a T_DistrListsInfo XML element through Simple XML annotations, holding at most one
 * T_DistrListsInfoDetail child. Because that child is optional, distDetailResp stays null when the
 * response omits it, so callers must check it before use.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfo")
public class T_OrdersHuoTiHuoTiaoZhengSelect1DistResp {
    @Element(name = "T_DistrListsInfoDetail", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp distDetailResp;

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp getDistDetailResp() {
        return distDetailResp;
    }

    public void setDistDetailResp(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp distDetailResp) {
        this.distDetailResp = distDetailResp;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoTiaoZhengSelect1DistResp{" +
                "distDetailResp=" + distDetailResp +
                '}';
    }
}

/*
 * Maps a T_OrdersZhongZhuanJianDanSelect2 response into a required HEADER and the InfoDetail
 * records that follow it. These records use the same T_OrdersZhongZhuanSelectDetailResp type as
 * the other transfer select responses.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanSelect2")
public class T_OrdersZhongZhuanJianDanSelect2Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline and optional: zero or more InfoDetail siblings of HEADER become list entries. When
     * there are none, the getter returns the empty list set by the initializer.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersZhongZhuanSelectDetailResp.class)
    private List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersZhongZhuanSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    /**
     * Stores the given reference as is, so a null passed here makes the getter return null.
     */
    public void setSelectDetailResps(List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}

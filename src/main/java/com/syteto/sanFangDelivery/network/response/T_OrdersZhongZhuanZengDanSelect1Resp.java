/*
 * Maps the T_OrdersZhongZhuanZengDanSelect1 reply: a required HEADER followed by any number of
 * InfoDetail elements, each parsed into a T_OrdersZhongZhuanSelectDetailResp. The Select2 reply
 * uses the same detail type and layout, so both yield lists of the same element type.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanSelect1")
public class T_OrdersZhongZhuanZengDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline entries sit straight under the root; a reply with no rows keeps this empty list, so
     * the getter returns an empty list rather than null unless a caller has set null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersZhongZhuanSelectDetailResp.class)
    private List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps = new ArrayList<T_OrdersZhongZhuanSelectDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Hands back the same list object, not a copy.
     */
    public List<T_OrdersZhongZhuanSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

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

/*
 * Maps a T_OrdersZhongZhuanSelect2 response into a required HEADER and a list of InfoDetail
 * records parsed as T_OrdersZhongZhuanSelectDetailResp. Callers read the list through
 * getSelectDetailResps.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanSelect2")
public class T_OrdersZhongZhuanSelect2Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The InfoDetail entries sit directly beside HEADER. Because required=false, an answer with no
     * records parses to an empty list rather than failing.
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

    public void setSelectDetailResps(List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    /**
     * The list prints through each entry's own toString.
     */
    @Override
    public String toString() {
        return "T_OrdersZhongZhuanSelect2Resp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}

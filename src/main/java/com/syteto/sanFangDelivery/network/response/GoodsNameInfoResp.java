/*
 * Maps a CargoNameInfo reply: a mandatory HEADER plus any number of CargoNameDetail elements
 * placed directly under the root (inline), each becoming one GoodsNameDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CargoNameInfo")
public class GoodsNameInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, and the getter returns this field itself rather than a copy, so
     * changes a caller makes to it show in this object.
     */
    @ElementList(name = "CargoNameDetail", required = false, inline = true, type = GoodsNameDetailResp.class)
    private List<GoodsNameDetailResp> goodsNameDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<GoodsNameDetailResp> getGoodsNameDetailResp() {
        return goodsNameDetailRespList;
    }

    @Override
    public String toString() {
        return "GoodsNameInfoResp{" +
                "respHeader=" + respHeader +
                ", GoodsNameDetailResp=" + goodsNameDetailRespList+
                '}';
    }
}

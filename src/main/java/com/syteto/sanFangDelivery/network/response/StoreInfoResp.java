/*
 * Maps a StoreInfo XML reply into a required HEADER and an inline list of StoreInfoDetailResp
 * entries. There are getters only, and getStoreInfoDetailRespList returns the live list, not a
 * copy, so changes made through it change this object.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class StoreInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, required = false, name = "InfoDetail", type = StoreInfoDetailResp.class)
    private List<StoreInfoDetailResp> storeInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<StoreInfoDetailResp> getStoreInfoDetailRespList() {
        return storeInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "StoreInfoResp{" +
                "respHeader=" + respHeader +
                ", storeInfoDetailRespList=" + storeInfoDetailRespList +
                '}';
    }
}

/*
 * Maps a CheckInfo XML reply into a required RespHeader and the StoreInfoDetailResp entries found
 * as InfoDetail elements directly under the root. It uses the same entry type as
 * BatchStoreInfoResp. A reply with no entries leaves the initial empty list in place, so callers
 * get an empty list rather than null.
 */
package com.syteto.sanFangDelivery.network.response.kucunguanli;

import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CheckInfo")
public class CheckInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The getter exposes this list directly, so edits by a caller change this response object.
     */
    @ElementList(name = "InfoDetail", type = StoreInfoDetailResp.class, required = false, inline = true)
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

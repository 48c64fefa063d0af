/*
 * Maps a BatchStoreInfo XML reply into a required RespHeader plus the StoreInfoDetailResp entries
 * that appear as InfoDetail elements directly under the root. The list starts as an empty
 * ArrayList, so a reply without entries yields an empty list, not null.
 */
package com.syteto.sanFangDelivery.network.response.chuku;

import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "BatchStoreInfo")
public class BatchStoreInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The getter returns this list itself, not a copy. The class does not implement Serializable,
     * so it cannot go through Java object serialization.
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

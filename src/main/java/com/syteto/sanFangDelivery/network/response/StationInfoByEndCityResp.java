/*
 * Maps a StationInfoByEndCity XML reply into a required HEADER and a list of InfoDetail entries
 * parsed as StationInfoByEndCityDetailResp, with plain accessors and a toString that prints both
 * parts.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StationInfoByEndCity")
public class StationInfoByEndCityResp {

    /**
     * No required=false here, so Simple rejects a reply that lacks the HEADER element.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline=true means the InfoDetail elements sit directly under the root with no wrapper; the
     * list starts empty, so a reply without details reads as an empty list rather than null.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = StationInfoByEndCityDetailResp.class)
    private List<StationInfoByEndCityDetailResp> endCityDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<StationInfoByEndCityDetailResp> getEndCityDetailResps() {
        return endCityDetailResps;
    }

    public void setEndCityDetailResps(List<StationInfoByEndCityDetailResp> endCityDetailResps) {
        this.endCityDetailResps = endCityDetailResps;
    }

    @Override
    public String toString() {
        return "StationInfoByEndCityResp{" +
                "respHeader=" + respHeader +
                ", endCityDetailResps=" + endCityDetailResps +
                '}';
    }
}

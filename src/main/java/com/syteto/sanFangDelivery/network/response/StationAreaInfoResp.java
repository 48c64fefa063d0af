/*
 * Maps a SubstationInfoByProvince XML reply onto a required HEADER and a list of
 * StationAreaInfoDetailResp rows. The list field is private and reachable only through
 * getStationInfoDetailList, which returns the live list, so changes by a caller alter this object.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfoByProvince")
public class StationAreaInfoResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Rows sit inline under the root, and a new object starts with an empty list.
     */
    @ElementList(inline=true,name = "InfoDetail", required = false, type = StationAreaInfoDetailResp.class)
    private List<StationAreaInfoDetailResp> stationInfoDetailList= new ArrayList<>(0);

    public List<StationAreaInfoDetailResp> getStationInfoDetailList() {
        return stationInfoDetailList;
    }

    @Override
    public String toString() {
        return "StationAreaInfoResp{" +
                "respHeader=" + respHeader +
                ", stationInfoDetailList=" + stationInfoDetailList +
                '}';
    }
}

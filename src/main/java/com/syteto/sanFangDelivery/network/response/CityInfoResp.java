/*
 * Maps a CityInfo response into the required HEADER and the InfoDetail entries read as
 * CityInfoDetailResp; only getters are provided.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CityInfo")
public class CityInfoResp {

    public List<CityInfoDetailResp> getCityInfoDetailResps() {
        return cityInfoDetailResps;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list with no wrapper element; it stays empty rather than null when the response lists
     * no entries.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = CityInfoDetailResp.class)
    private List<CityInfoDetailResp> cityInfoDetailResps=new ArrayList<>(0);

    @Override
    public String toString() {
        return "CityInfoResp{" +
                "respHeader=" + respHeader +
                ", cityInfoDetailResps=" + cityInfoDetailResps +
                '}';
    }
}

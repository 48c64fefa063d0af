/*
 * Maps a CarInfo response into its required HEADER and a list of CarDetail entries parsed as
 * CarInfoDetailResp; there are getters only, so content is set by deserialization or by direct
 * access to the public respHeader.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarInfo")
public class CarInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<CarInfoDetailResp> getCarInfoDetailRespList() {
        return carInfoDetailRespList;
    }

    /**
     * Inline list with no wrapper element; it stays the empty list when no CarDetail appears.
     */
    @ElementList(inline = true,name = "CarDetail",required = false,type = CarInfoDetailResp.class)
    private List<CarInfoDetailResp> carInfoDetailRespList=new ArrayList<>(0);

    @Override
    public String toString() {
        return "CarInfoResp{" +
                "respHeader=" + respHeader +
                ", carInfoDetailRespList=" + carInfoDetailRespList +
                '}';
    }
}

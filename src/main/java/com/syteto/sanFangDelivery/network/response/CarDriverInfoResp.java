/*
 * Maps a CarDriverInfo response into a required HEADER plus any number of CarDetail entries, each
 * parsed into CarDriverInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarDriverInfo")
public class CarDriverInfoResp {
    /**
     * HEADER keeps the default required = true, so a response without it makes the Simple XML read
     * throw instead of producing an object.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<CarDriverInfoDetailResp> getCarDriverInfoDetailResps() {
        return carDriverInfoDetailResps;
    }

    public void setCarDriverInfoDetailResps(List<CarDriverInfoDetailResp> carDriverInfoDetailResps) {
        this.carDriverInfoDetailResps = carDriverInfoDetailResps;
    }

    /**
     * With inline = true the CarDetail elements sit directly under the root with no wrapping list
     * element; when none are present the list keeps its initial empty value.
     */
    @ElementList(name = "CarDetail",required = false,inline = true,type = CarDriverInfoDetailResp.class)
    private List<CarDriverInfoDetailResp> carDriverInfoDetailResps=new ArrayList<>(0);

    @Override
    public String toString() {
        return "CarDriverInfoResp{" +
                "respHeader=" + respHeader +
                ", carDriverInfoDetailResps=" + carDriverInfoDetailResps +
                '}';
    }
}

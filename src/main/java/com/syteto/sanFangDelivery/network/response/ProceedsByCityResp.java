/*
 * Reads a ProceedsByCityNew response: a mandatory HEADER mapped to RespHeader and any number of
 * InfoDetail entries, each mapped to ProceedsByCityDetailResp. The list starts empty and keeps
 * that value when no entries arrive.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

//城市分拨收入
@Root(name = "ProceedsByCityNew")
public class ProceedsByCityResp {
    /**
     * This element has no required = false, so a response lacking HEADER fails to deserialize.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * inline = true reads the entries as repeated InfoDetail siblings without a wrapper. Its
     * capacity-zero ArrayList grows on the first add.
     */
    @ElementList(inline = true, type = ProceedsByCityDetailResp.class, required = false, name = "InfoDetail")
    private ArrayList<ProceedsByCityDetailResp> cityDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProceedsByCityDetailResp> getCityDetailResps() {
        return cityDetailResps;
    }

    public void setCityDetailResps(ArrayList<ProceedsByCityDetailResp> cityDetailResps) {
        this.cityDetailResps = cityDetailResps;
    }

    @Override
    public String toString() {
        return "ProceedsByCityResp{" +
                "respHeader=" + respHeader +
                ", cityDetailResps=" + cityDetailResps +
                '}';
    }
}

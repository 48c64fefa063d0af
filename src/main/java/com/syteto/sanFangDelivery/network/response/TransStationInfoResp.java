/*
 * Maps the TransStationInfo reply: a required HEADER and any number of InfoDetail children,
 * collected into a list of TransStationInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TransStationInfo")
public class TransStationInfoResp implements Serializable {
    @Element(name = "HEADER")   public RespHeader respHeader;
    /**
     * inline=true means the InfoDetail elements sit directly under the root with no wrapper
     * element; when there are none, the list keeps its empty initial value instead of becoming
     * null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = TransStationInfoDetailResp.class)
    private List<TransStationInfoDetailResp> transStationInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Despite its name, it returns the station detail list itself, so changes the caller makes
     * alter this response.
     */
    public List<TransStationInfoDetailResp> getWaitSignInfoResp() {
        return transStationInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TransStationInfoResp{" +
                "respHeader=" + respHeader +
                ", TransStationInfoDetailResp=" + transStationInfoDetailResps +
                '}';
    }

}

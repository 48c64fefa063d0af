/*
 * Maps a ReceivStatusInfo XML reply onto Java objects through Simple XML. The reply has a required
 * HEADER element and any number of Info entries placed directly under the root, and each entry is
 * read into a ReceivStatusInfoResp1. A reply without HEADER fails to deserialize.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceivStatusInfo")
public class ReceivStatusInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, so a reply with no Info entries gives callers an empty list, not
     * null. A setter call with null would remove that default.
     */
    @ElementList(inline = true, name = "Info", required = false, type = ReceivStatusInfoResp1.class)
    private ArrayList<ReceivStatusInfoResp1> statusInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ReceivStatusInfoResp1> getStatusInfoResp1s() {
        return statusInfoResp1s;
    }

    public void setStatusInfoResp1s(ArrayList<ReceivStatusInfoResp1> statusInfoResp1s) {
        this.statusInfoResp1s = statusInfoResp1s;
    }

    @Override
    public String toString() {
        return "ReceivStatusInfoResp{" +
                "respHeader=" + respHeader +
                ", statusInfoResp1s=" + statusInfoResp1s +
                '}';
    }
}

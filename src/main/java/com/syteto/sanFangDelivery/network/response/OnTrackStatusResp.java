/*
 * Maps an OnTrackStatus reply: a HEADER element plus zero or more inline InfoDetail entries,
 * parsed into OnTrackStatusDetailResp objects.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackStatus")
public class OnTrackStatusResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Starts as an empty list with zero initial capacity, which grows on the first add. With
     * required=false, a reply without InfoDetail entries still parses.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = OnTrackStatusDetailResp.class)
    private List<OnTrackStatusDetailResp> statusDetailResps = new ArrayList<OnTrackStatusDetailResp>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<OnTrackStatusDetailResp> getStatusDetailResps() {
        return statusDetailResps;
    }

    /**
     * Stores the given reference as is, so the caller and this object share the same list
     * afterwards.
     */
    public void setStatusDetailResps(List<OnTrackStatusDetailResp> statusDetailResps) {
        this.statusDetailResps = statusDetailResps;
    }

    @Override
    public String toString() {
        return "OnTrackStatusResp{" +
                "respHeader=" + respHeader +
                ", statusDetailResps=" + statusDetailResps +
                '}';
    }
}

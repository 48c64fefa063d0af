/*
 * Top-level reply for the DispatchInfo download: the required HEADER is read into a RespHeader.
 * Every InfoDetail child of the root, inline without a wrapper, becomes a DispatchInfoDetailResp
 * in document order.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
@Root(name = "DispatchInfo")
public class DispatchInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The empty default survives a reply with no InfoDetail, so callers can loop over it without a
     * null check. The setter can still replace it with null.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",type = DispatchInfoDetailResp.class)
    private List<DispatchInfoDetailResp> dispatchInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailResp> getDispatchInfoDetailResps() {
        return dispatchInfoDetailResps;
    }

    public void setDispatchInfoDetailResps(List<DispatchInfoDetailResp> dispatchInfoDetailResps) {
        this.dispatchInfoDetailResps = dispatchInfoDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchInfoResp{" +
                "respHeader=" + respHeader +
                ", dispatchInfoDetailResps=" + dispatchInfoDetailResps +
                '}';
    }
}

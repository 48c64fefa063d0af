/*
 * Top-level reply for the DispatchInfoDetail download: a required HEADER becomes a RespHeader.
 * Each InfoDetail element placed directly under the root, with no wrapper, becomes one
 * DispatchInfoDetailDetailResp in the list, in document order.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
@Root(name = "DispatchInfoDetail")
public class DispatchInfoDetailResp1 {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, which Simple XML leaves in place when no InfoDetail is present. The
     * getter therefore returns an empty list rather than null, unless a caller has passed null to
     * the setter.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",type = DispatchInfoDetailDetailResp.class)
    private List<DispatchInfoDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    public void setDetailDetailResps(List<DispatchInfoDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String
    toString() {
        return "DispatchInfoDetailResp1{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}

/*
 * Maps the UnloadingInfo reply: a required HEADER and a list of InfoDetail entries, each bound to
 * ReceiveACheckInfoDetailResp, so this reply shares that detail type.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "UnloadingInfo")
public class UnloadingInfoResp {
    @Element(name = "HEADER") public RespHeader respHeader;
    /**
     * The inline binding collects repeated InfoDetail children with no wrapper element; if none
     * are sent, the list stays empty rather than null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = ReceiveACheckInfoDetailResp.class)
    private List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps = new ArrayList<ReceiveACheckInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<ReceiveACheckInfoDetailResp> getReceiveACheckInfoDetailResps() {
        return receiveACheckInfoDetailResps;
    }

    /**
     * Replaces the whole list; passing null removes the empty-list default that readers may rely
     * on.
     */
    public void setReceiveACheckInfoDetailResps(List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps) {
        this.receiveACheckInfoDetailResps = receiveACheckInfoDetailResps;
    }

    @Override
    public String toString() {
        return "UnloadingInfoResp{" +
                "respHeader=" + respHeader +
                ", receiveACheckInfoDetailResps=" + receiveACheckInfoDetailResps +
                '}';
    }
}

/*
 * Models the ReceiveACheck XML reply: a required HEADER and zero or more InfoDetail entries placed
 * directly under the root, each built as a ReceiveACheckInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceiveACheck")
public class ReceiveACheckResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }


    @Override
    public String toString() {
        return "ReceiveACheckResp{" +
                "respHeader=" + respHeader +
                ", receiveACheckInfoDetailResps=" + receiveACheckInfoDetailResps +
                '}';
    }

    /**
     * Declared after toString but bound like any other field. It has no setter, so Simple XML
     * fills it reflectively. The empty default stays when the reply has no entries.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ReceiveACheckInfoDetailResp.class)
    private List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps = new ArrayList<>(0);

    public List<ReceiveACheckInfoDetailResp> getReceiveACheckInfoDetailResps() {
        return receiveACheckInfoDetailResps;
    }
}

/*
 * Maps the XML reply whose root is WetchatInfo into a required HEADER and a list of InfoDetail
 * records, each parsed by Simple XML into a WetchatInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WetchatInfo")
public class WetchatInfoResp {
    /**
     * Required by the annotation default, so a reply missing HEADER makes deserialization fail.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WetchatInfoResp1> getWetchatInfoResp1s() {
        return wetchatInfoResp1s;
    }

    public void setWetchatInfoResp1s(List<WetchatInfoResp1> wetchatInfoResp1s) {
        this.wetchatInfoResp1s = wetchatInfoResp1s;
    }

    /**
     * Entries are matched as repeated InfoDetail elements directly under the root, the root name
     * WetchatInfoResp1 declares. A reply with none still parses, and a new instance returns an
     * empty, non-null list.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = WetchatInfoResp1.class )
    private List<WetchatInfoResp1> wetchatInfoResp1s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "WetchatInfoResp{" +
                "respHeader=" + respHeader +
                ", wetchatInfoResp1s=" + wetchatInfoResp1s +
                '}';
    }
}

/*
 * Maps the top-level ControlInfo reply, made of a required HEADER and any number of InfoDetail
 * records that sit directly under the root. Simple XML builds the header into RespHeader and each
 * record into a ControlInfoDetailResp, keeping document order. A ControlInfo document without
 * HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ControlInfo")
public class ControlInfoResp {
    /**
     * Inline means the records carry no wrapper tag. Because the list is optional and initialised
     * empty, a reply with no records gives an empty list rather than null, unless the setter is
     * later passed null.
     */
    @ElementList(inline = true, name = "InfoDetail",type = ControlInfoDetailResp.class,required = false)
    private ArrayList<ControlInfoDetailResp> controlInfoDetailResps = new ArrayList<>(0);
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ControlInfoDetailResp> getControlInfoDetailResps() {
        return controlInfoDetailResps;
    }

    public void setControlInfoDetailResps(ArrayList<ControlInfoDetailResp> controlInfoDetailResps) {
        this.controlInfoDetailResps = controlInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ControlInfoResp{" +
                "respHeader=" + respHeader +
                ", controlInfoDetailResps=" + controlInfoDetailResps +
                '}';
    }
}

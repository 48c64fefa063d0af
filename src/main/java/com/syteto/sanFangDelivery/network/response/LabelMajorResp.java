/*
 * Wraps the LabelMajor reply: a required HEADER followed by repeated Detail elements, each parsed
 * into a LabelMajorResp1, with getters and setters over both.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "LabelMajor")
public class LabelMajorResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries are named Detail here, not InfoDetail, matching LabelMajorResp1's root name; inline
     * means there is no wrapper element, and a reply with no entries leaves this initial empty
     * list.
     */
    @ElementList(required = false, name = "Detail", inline = true, type = LabelMajorResp1.class)
    private List<LabelMajorResp1> labelMajorResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<LabelMajorResp1> getLabelMajorResp1s() {
        return labelMajorResp1s;
    }

    public void setLabelMajorResp1s(List<LabelMajorResp1> labelMajorResp1s) {
        this.labelMajorResp1s = labelMajorResp1s;
    }

    @Override
    public String toString() {
        return "LabelMajorResp{" +
                "respHeader=" + respHeader +
                ", labelMajorResp1s=" + labelMajorResp1s +
                '}';
    }
}

/*
 * Maps an AcceptSubInfo response: a required HEADER is parsed into RespHeader, and zero or more
 * InfoDetail entries are parsed into AcceptSubInfoDetailResp objects.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 *  服务站-作业区站店接入说明
 *
 */
@Root(name = "AcceptSubInfo")
public class AcceptSubInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline, so each InfoDetail element sits directly under the root with no wrapping element.
     * The list starts empty, so a response with no entries gives callers an empty list rather than
     * null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = AcceptSubInfoDetailResp.class, required = false)
    public List<AcceptSubInfoDetailResp> acceptSubInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<AcceptSubInfoDetailResp> getAcceptSubInfoDetailResps() {
        return acceptSubInfoDetailResps;
    }

    @Override
    public String toString() {
        return "AcceptSubInfoResp{" +
                "respHeader=" + respHeader +
                ", acceptSubInfoDetailResps=" + acceptSubInfoDetailResps +
                '}';
    }
}

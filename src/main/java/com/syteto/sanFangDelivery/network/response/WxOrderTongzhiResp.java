/*
 * Maps the XML reply whose root is WxOrderTongzhi into a required HEADER and a list of InfoDetail
 * records parsed into WxOrderTongzhiResp1. The toString output includes each record's own
 * toString.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WxOrderTongzhi")
public class WxOrderTongzhiResp {
    /**
     * Required by the annotation default, so a reply without HEADER fails to deserialize.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WxOrderTongzhiResp1> getWxOrderTongzhiResp1s() {
        return wxOrderTongzhiResp1s;
    }

    public void setWxOrderTongzhiResp1s(List<WxOrderTongzhiResp1> wxOrderTongzhiResp1s) {
        this.wxOrderTongzhiResp1s = wxOrderTongzhiResp1s;
    }

    /**
     * Inline entries are read as repeated InfoDetail elements under the root. A reply with none
     * still parses, and a new instance returns an empty, non-null list.
     */
    @ElementList(inline = true,required = false, name = "InfoDetail", type = WxOrderTongzhiResp1.class)
    private List<WxOrderTongzhiResp1> wxOrderTongzhiResp1s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "WxOrderTongzhiResp{" +
                "respHeader=" + respHeader +
                ", wxOrderTongzhiResp1s=" + wxOrderTongzhiResp1s +
                '}';
    }
}

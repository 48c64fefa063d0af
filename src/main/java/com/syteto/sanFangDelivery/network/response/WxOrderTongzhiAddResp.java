/*
 * Maps the XML reply whose root is WxOrderTongzhiAdd into a required HEADER and a list of
 * InfoDetail records parsed into WxOrderTongzhiAddResp1. Simple XML fills the fields, and callers
 * read them through the accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WxOrderTongzhiAdd")
public class WxOrderTongzhiAddResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WxOrderTongzhiAddResp1> getAddResp1s() {
        return addResp1s;
    }

    public void setAddResp1s(List<WxOrderTongzhiAddResp1> addResp1s) {
        this.addResp1s = addResp1s;
    }

    /**
     * Inline entries are repeated InfoDetail elements directly under the root, with no wrapper
     * element. With none present the reply still parses, and a new instance returns an empty,
     * non-null list.
     */
    @ElementList(inline = true,required = false, name = "InfoDetail", type = WxOrderTongzhiAddResp1.class)
    private List<WxOrderTongzhiAddResp1> addResp1s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "WxOrderTongzhiAddResp{" +
                "respHeader=" + respHeader +
                ", addResp1s=" + addResp1s +
                '}';
    }
}

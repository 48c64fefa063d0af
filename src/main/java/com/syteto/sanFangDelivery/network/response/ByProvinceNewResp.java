/*
 * Represents a ByProvinceNew response: a HEADER parsed into a RespHeader and zero or more
 * InfoDetail rows, each parsed as a ByProvinceNewResp1. The header element does not set required =
 * false, so Simple rejects a document without it, while the rows are optional and the list starts
 * out empty.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ByProvinceNew")
public class ByProvinceNewResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true,name = "InfoDetail",required = false,type = ByProvinceNewResp1.class)
   private List<ByProvinceNewResp1> byProvinceNewResp1s=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<ByProvinceNewResp1> getByProvinceNewResp1s() {
        return byProvinceNewResp1s;
    }

    public void setByProvinceNewResp1s(List<ByProvinceNewResp1> byProvinceNewResp1s) {
        this.byProvinceNewResp1s = byProvinceNewResp1s;
    }

    @Override
    public String toString() {
        return "ByProvinceNewResp{" +
                "respHeader=" + respHeader +
                ", byProvinceNewResp1s=" + byProvinceNewResp1s +
                '}';
    }
}

/*
 * Maps an SnCUSTOMERINFO reply into a required HEADER and a list of WeixinInvoiceDetailResp, one
 * for each InfoDetail child directly under the root.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Des 用户查单接口
 */
@Root(name = "SnCUSTOMERINFO")
public class WeixinInvoiceResp {
    public WeixinInvoiceResp() {
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Stays an empty list when no InfoDetail child appears, so a lookup with no results gives size
     * 0 rather than null; the getter returns this same list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WeixinInvoiceDetailResp.class)
    private List<WeixinInvoiceDetailResp> weixinInvoiceDetailResps = new ArrayList<>(0);

    public List<WeixinInvoiceDetailResp> getWeixinInvoiceDetailResps() {
        return weixinInvoiceDetailResps;
    }

    @Override
    public String toString() {
        return "WeixinInvoiceResp{" +
                "respHeader=" + respHeader +
                ", weixinInvoiceDetailResps=" + weixinInvoiceDetailResps +
                '}';
    }
}

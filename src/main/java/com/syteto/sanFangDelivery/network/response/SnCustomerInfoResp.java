/*
 * Maps an SnCUSTOMERINFO XML reply onto one HEADER and one SnCustomerInfoDetailResp, bound by
 * Simple XML, with public fields plus get/set pairs.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SnCUSTOMERINFO")
public class SnCustomerInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Both elements keep the default required setting. A reply lacking HEADER or InfoDetail
     * therefore fails to parse rather than leaving the field null.
     */
    @Element(name = "InfoDetail")
    public SnCustomerInfoDetailResp snCustomerInfoDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public SnCustomerInfoDetailResp getSnCustomerInfoDetailResp() {
        return snCustomerInfoDetailResp;
    }

    public void setSnCustomerInfoDetailResp(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        this.snCustomerInfoDetailResp = snCustomerInfoDetailResp;
    }

    @Override
    public String toString() {
        return "SnCustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", snCustomerInfoDetailResp=" + snCustomerInfoDetailResp +
                '}';
    }
}

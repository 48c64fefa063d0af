/*
 * Maps the XML reply whose root is WisdomByProvince: a required HEADER element and at most one
 * optional InfoDetail element, read by Simple XML into a CustomerInfoDetailResp. When the reply
 * has no InfoDetail, that field stays null, so callers must check it before use.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WisdomByProvince")
public class WisdomByProvinceResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * A single element rather than a list, so this reply holds at most one detail record.
     */
    @Element(name = "InfoDetail",required = false)
    public CustomerInfoDetailResp customerInfoDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public CustomerInfoDetailResp getCustomerInfoDetailResp() {
        return customerInfoDetailResp;
    }

    public void setCustomerInfoDetailResp(CustomerInfoDetailResp customerInfoDetailResp) {
        this.customerInfoDetailResp = customerInfoDetailResp;
    }

    @Override
    public String toString() {
        return "WisdomByProvinceResp{" +
                "respHeader=" + respHeader +
                ", customerInfoDetailResp=" + customerInfoDetailResp +
                '}';
    }
}

/*
 * Parses the CUSTOMERINFO login reply into a required header and at most one optional InfoDetail
 * customer record.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CUSTOMERINFO")
public class LoginResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * This is a single element, not a list: if the reply omits InfoDetail this stays null, so
     * callers must check it before use. There is no setter; Simple sets the field directly.
     */
    @Element(name = "InfoDetail", required = false)
    public CustomerInfoDetailResp customerInfoDetail;

    public CustomerInfoDetailResp getCustomerInfoDetail() {
        return customerInfoDetail;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "respHeader=" + respHeader +
                ", customerInfoDetail=" + customerInfoDetail +
                '}';
    }
}

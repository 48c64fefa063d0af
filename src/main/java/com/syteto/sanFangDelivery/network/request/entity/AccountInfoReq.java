/*
 * XML request with root AccountInfo wrapping one required HEADER element built from an
 * AccountInfoReqHeader.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AccountInfo")
public class AccountInfoReq extends AbsRequest {

    public AccountInfoReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(AccountInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Created up front, so a fresh request serializes with an empty header instead of failing on a
     * missing required element; setReqHeader replaces it.
     */
    @Element(name = "HEADER")
    AccountInfoReqHeader reqHeader = new AccountInfoReqHeader();

    @Override
    public String toString() {
        return "AccountInfoReq{" +
                "AccountInfoReqHeader=" + reqHeader +
                '}';
    }
}

/*
 * XML request with root BatchStoreInfo and a single required HEADER from ReqHeader. Only a setter
 * is declared, and the header must be set before serialization.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "BatchStoreInfo")
public class BatchStoreInfoReq extends AbsRequest {
    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Override
    public String toString() {
        return "StoreInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

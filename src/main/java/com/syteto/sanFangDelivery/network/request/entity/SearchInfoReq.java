/*
 * Builds a search request whose SearchInfo root carries only a SecondReqHeader as HEADER, which
 * can be set but has no getter.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 查询条件
 */
@Root(name = "SearchInfo")
public class SearchInfoReq extends AbsRequest {

    /**
     * required defaults to true, so the header must be set before writing, or Simple XML rejects
     * the object.
     */
    @Element(name = "HEADER")
    SecondReqHeader reqHeader;

    public void setReqHeader(SecondReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SearchInfo{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

/*
 * Builds a request with the root SetRight that carries one optional TaskReqHeader as HEADER. The
 * field is public, so it may be set directly or through the setter, and both have the same effect.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 获取权限
 */
@Root(name = "SetRight")
public class SetRightReq extends AbsRequest {
    /**
     * The header is optional, so leaving it null writes an empty SetRight element.
     */
    @Element(name = "HEADER", required = false)
    public TaskReqHeader reqHeader;


    public void setReqHeader(TaskReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public TaskReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "SetUnusualReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

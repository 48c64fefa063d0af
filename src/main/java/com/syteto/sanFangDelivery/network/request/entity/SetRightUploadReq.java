/*
 * Has the same shape as SetRightReq, with a single optional TaskReqHeader under HEADER, but is
 * written under the SetRightUpload root. The header is a public field with a plain getter and
 * setter.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SetRightUpload")
public class SetRightUploadReq extends AbsRequest {
    /**
     * If left null, the header is omitted and SetRightUpload is written as an empty element.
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
        return "SetUnusualUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

/*
 * Request for the TaskInfo call, whose only content is a TaskReqHeader written as HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TaskInfo")
public class TaskInfoReq extends AbsRequest {
    public void setReqHeader(TaskReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public TaskReqHeader getReqHeader() {
        return reqHeader;
    }

    /**
     * Unlike most headers in these requests, this one is optional. A request with no header
     * serializes to an empty TaskInfo element.
     */
    @Element(name = "HEADER", required = false)
    public TaskReqHeader reqHeader;

    @Override
    public String toString() {
        return "TaskInfoReq{" +
                "TaskReqHeader=" + reqHeader +
                '}';
    }
}

/*
 * Maps a request onto an XML document whose root element is TaskUploadInfo and whose only child is
 * a HEADER element built from a TaskReqHeader. AbsRequest.getStringXml turns an instance into that
 * text.
 */
package com.syteto.sanFangDelivery.network.request.entity.Task;

import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TaskUploadInfo")
public class TaskUploadInfoReq extends AbsRequest {

    /**
     * Optional, so a request with no header set still serializes, giving an empty TaskUploadInfo
     * element instead of failing.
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
        return "TaskInfoReq{" +
                "TaskReqHeader=" + reqHeader +
                '}';
    }
}

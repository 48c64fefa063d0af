/*
 * Builds the OutPayInfoUpdatePost request: a required HEADER from a ReqHeader, followed by zero or
 * more RevenueapplicationInfo entries, each serialized from a RevenueapplicationAddPostReq1. Apart
 * from the root name, its XML shape matches RevenueapplicationAddPostReq.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OutPayInfoUpdatePost")
public class OutPayInfoUpdatePostReq extends AbsRequest {

    /**
     * HEADER is required by default, so reqHeader must be set before serializing; Simple XML fails
     * the write when a required element is null.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    /**
     * Inline list: each item is written straight under the root in list order, with no wrapper
     * element. The empty default writes nothing, and a null list is allowed because
     * required=false.
     */
    @ElementList(inline = true, name = "RevenueapplicationInfo", required = false, type = RevenueapplicationAddPostReq1.class)
    public List<RevenueapplicationAddPostReq1> acceptSubInfoDetailResps = new ArrayList<>(0);

    public List<RevenueapplicationAddPostReq1> getAcceptSubInfoDetailResps() {
        return acceptSubInfoDetailResps;
    }

    public void setAcceptSubInfoDetailResps(List<RevenueapplicationAddPostReq1> acceptSubInfoDetailResps) {
        this.acceptSubInfoDetailResps = acceptSubInfoDetailResps;
    }

    /**
     * Prints only the header, not the list entries.
     */
    @Override
    public String toString() {
        return "ScanCompareInfo{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

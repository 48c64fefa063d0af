/*
 * Builds the RevenueapplicationAddPost request: a required HEADER from a ReqHeader, then any
 * number of RevenueapplicationInfo entries taken from the list in order. OutPayInfoUpdatePostReq
 * produces the same shape under a different root.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationAddPost")
public class RevenueapplicationAddPostReq extends AbsRequest {

    /**
     * Required by default, so a null reqHeader makes Simple XML fail the write.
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
     * Inline, so entries sit directly under the root with no wrapper element. An empty or null
     * list writes nothing, since required=false.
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
     * Prints only the header; list entries are not shown.
     */
    @Override
    public String toString() {
        return "ScanCompareInfo{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

/*
 * Builds the top-level income add request. Its RevenueapplicationShouRuAddPost root holds a
 * mandatory HEADER and any number of RevenueapplicationShouRuInfo entries, and each entry wraps
 * one detail object. Callers set the header and fill the list before the object goes to the XML
 * serializer.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuAddPost")
public class RevenueapplicationShouRuAddPostReq extends AbsRequest
{

    /**
     * required defaults to true here, so Simple XML fails if HEADER is null on write or missing on
     * read.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;


    /**
     * inline writes each entry straight under the root with no wrapping list element. The list
     * starts empty, so a request with no entries writes none, and add works without a null check.
     */
    @ElementList(inline = true, name = "RevenueapplicationShouRuInfo", required = false, type = RevenueapplicationShouRuAddPostReq1.class)
   public List<RevenueapplicationShouRuAddPostReq1> shouRuAddPostReq1s = new ArrayList<RevenueapplicationShouRuAddPostReq1>(0);


    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    public List<RevenueapplicationShouRuAddPostReq1> getShouRuAddPostReq1s() {
        return shouRuAddPostReq1s;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this
     * request.
     */
    public void setShouRuAddPostReq1s(List<RevenueapplicationShouRuAddPostReq1> shouRuAddPostReq1s) {
        this.shouRuAddPostReq1s = shouRuAddPostReq1s;
    }

    @Override
    public String toString() {
        return "ScanCompareInfo{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

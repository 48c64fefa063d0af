/*
 * Builds the update counterpart of the income add request. The root is
 * RevenueapplicationShouRuUpdatePost, but the HEADER and the list of
 * RevenueapplicationShouRuAddPostReq1 entries are the same as in the add request. The same entry
 * objects can therefore fill either message.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuUpdatePost")
public class RevenueapplicationShouRuUpdatePostReq extends AbsRequest
{

    /**
     * required defaults to true, so a null or missing HEADER makes Simple XML fail on write or
     * read.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;


    /**
     * Entries reuse the add entry type, so an update writes the same RevenueapplicationShouRuInfo
     * and detail elements, inline under the root. The list starts empty and writes nothing until
     * entries are added.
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

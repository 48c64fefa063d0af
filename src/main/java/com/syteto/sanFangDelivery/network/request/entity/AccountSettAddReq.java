/*
 * XML request with root AccountSettAdd: a required HEADER from ReqHeader, followed by zero or more
 * RevenueapplicationInfo entries. With inline=true the entries sit directly under the root, with
 * no wrapper element. The header starts null and must be set before serialization.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AccountSettAdd")
public class AccountSettAddReq extends AbsRequest {

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "HEADER")
    ReqHeader reqHeader;


    /**
     * required=false and an empty starting list let a request with no entries still serialize;
     * with two entries, two RevenueapplicationInfo elements follow HEADER.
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
     * Prints only the header; the entry list is not included.
     */
    @Override
    public String toString() {
        return "AdInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

/*
 * Builds an OperationWerifyAdd XML request from a ReqHeader written as HEADER, followed by a list
 * of RevenueapplicationAddPostReq1 entries placed directly under the root.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OperationWerifyAdd")
public class OperationWerifyAddReq extends AbsRequest {

    /**
     * This element is required and stays null until setReqHeader is called.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;//请求头

    /**
     * The list is inline, so no wrapper element is written. The list starts empty, and an empty
     * list adds nothing to the XML. The setter replaces the list object itself rather than copying
     * its contents.
     */
    @ElementList(name = "RevenueapplicationInfo", required = false, type = RevenueapplicationAddPostReq1.class, inline = true)
    public List<RevenueapplicationAddPostReq1> acceptSubInfoDetailResps = new ArrayList<>(0);//请求数据列表

    public List<RevenueapplicationAddPostReq1> getAcceptSubInfoDetailResps() {
        return acceptSubInfoDetailResps;
    }

    public void setAcceptSubInfoDetailResps(List<RevenueapplicationAddPostReq1> acceptSubInfoDetailResps) {
        this.acceptSubInfoDetailResps = acceptSubInfoDetailResps;
    }

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "NoticeInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

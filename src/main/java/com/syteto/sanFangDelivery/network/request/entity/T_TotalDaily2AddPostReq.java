/*
 * Request for the T_TotalDaily2AddPost call. It holds a required HEADER plus an optional
 * T_TotalDaily2Info block that carries the detail rows. A request with only the header set is
 * therefore still valid for serialization.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TotalDaily2AddPost")
public class T_TotalDaily2AddPostReq extends AbsRequest {

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public T_TotalDaily2AddPostReq1 getAddPostReq1() {
        return addPostReq1;
    }

    public void setAddPostReq1(T_TotalDaily2AddPostReq1 addPostReq1) {
        this.addPostReq1 = addPostReq1;
    }

    /**
     * When this field is null, no T_TotalDaily2Info element is written at all. When it is set, its
     * list supplies the rows.
     */
    @Element(name = "T_TotalDaily2Info",required = false)
    T_TotalDaily2AddPostReq1 addPostReq1;
    /**
     * Prints both parts; a missing block shows as null.
     */
    @Override
    public String toString() {
        return "T_TotalDaily2AddPostReq{" +
                "reqHeader=" + reqHeader +
                ", addPostReq1=" + addPostReq1 +
                '}';
    }
}

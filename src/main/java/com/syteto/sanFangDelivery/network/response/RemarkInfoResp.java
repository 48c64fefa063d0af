/*
 * Binds a RemarkInfo reply to a RespRemarkHeader and a single RespRemarkInfoDetail, instead of the
 * RespHeader used by the other replies. Neither element is marked optional, so a reply that lacks
 * either HEADER or InfoDetail fails to deserialize.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root( name = "RemarkInfo")
public class RemarkInfoResp {

    @Element(name = "HEADER")
    public RespRemarkHeader respHeader;

    @Element( name = "InfoDetail" )
    public RespRemarkInfoDetail RemarkInfoDetail;

    public RemarkInfoResp() {
    }

    public RespRemarkHeader getRespHeader() {
        return respHeader;
    }

    public RespRemarkInfoDetail getRespRemarkInfoDetail() {
        return RemarkInfoDetail;
    }

    @Override
    public String toString() {
        return "RemarkInfoResp{" +
                "respHeader=" + respHeader +
                ", RemarkInfoDetail=" + RemarkInfoDetail +
                '}';
    }
}

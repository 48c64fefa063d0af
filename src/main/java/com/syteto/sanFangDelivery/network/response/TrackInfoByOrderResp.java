/*
 * Maps the order-number query response: a mandatory HEADER, an optional TrackDetail element read
 * as TrackInfoByOrderResp1 and an optional InfoDetail element read as TrackInfoByOrderResp2. The
 * accessors read or replace these three public fields directly.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 【TrackInfoByOrder】单号查询实体类
 */
@Root(name = "TrackInfoByOrder")
public class TrackInfoByOrderResp {

    /**
     * A missing HEADER makes deserialization fail, since this element is required.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The element name comes from this annotation, not TrackInfoByOrderResp1's root name; when
     * TrackDetail is absent the field stays null, so check it before reading its node list.
     */
    @Element(name = "TrackDetail", required = false)
    public TrackInfoByOrderResp1 trackRespList;

    @Element(name = "InfoDetail", required = false)
    public TrackInfoByOrderResp2 infoDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public TrackInfoByOrderResp1 getTrackRespList() {
        return trackRespList;
    }

    public void setTrackRespList(TrackInfoByOrderResp1 trackRespList) {
        this.trackRespList = trackRespList;
    }

    public TrackInfoByOrderResp2 getInfoDetailResp() {
        return infoDetailResp;
    }

    public void setInfoDetailResp(TrackInfoByOrderResp2 infoDetailResp) {
        this.infoDetailResp = infoDetailResp;
    }

    @Override
    public String toString() {
        return "TrackInfoByOrderResp{" +
                "respHeader=" + respHeader +
                ", trackRespList=" + trackRespList +
                ", infoDetailResp=" + infoDetailResp +
                '}';
    }
}

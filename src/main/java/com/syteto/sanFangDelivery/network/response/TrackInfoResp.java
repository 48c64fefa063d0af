/*
 * Maps the StoreInfo reply of a tracking request: the HEADER child is required, so a reply without
 * it fails to parse, while InfoDetail and TrackDetail are optional and stay null when absent.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class TrackInfoResp {
    @Element(name = "HEADER")   public RespHeader respHeader;
    /**
     * Bound as a single element rather than a list, so callers must check for null before reading
     * the detail.
     */
    @Element(name = "InfoDetail", required = false) public TrackInfoDetail infoDetail;
    @Element(name = "TrackDetail", required = false) public TrackDetail trackDetail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public TrackInfoDetail getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(TrackInfoDetail infoDetail) {
        this.infoDetail = infoDetail;
    }

    public TrackDetail getTrackDetail() {
        return trackDetail;
    }

    public void setTrackDetail(TrackDetail trackDetail) {
        this.trackDetail = trackDetail;
    }

    @Override
    public String toString() {
        // Prints null for either optional part that was missing.
        return "TrackInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetail=" + infoDetail +
                ", trackDetail=" + trackDetail +
                '}';
    }
}

/*
 * Maps an OnTrackInfo reply: a HEADER element followed by inline InfoDetail entries, each parsed
 * into an OnTrackInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackInfo")
public class OnTrackInfoResp {
    /**
     * No required flag is set, so by the framework default a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means the entries sit directly under the root with no wrapping element. The
     * initializer gives an empty list on construction, so a new object starts with no entries
     * rather than null.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = OnTrackInfoDetailResp.class)
    private List<OnTrackInfoDetailResp> onTrackInfoDetailResps = new ArrayList<OnTrackInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<OnTrackInfoDetailResp> getOnTrackInfoDetailResps() {
        return onTrackInfoDetailResps;
    }

    /**
     * Replaces the list reference; passing null makes the getter return null and toString print
     * onTrackInfoDetailResps=null.
     */
    public void setOnTrackInfoDetailResps(List<OnTrackInfoDetailResp> onTrackInfoDetailResps) {
        this.onTrackInfoDetailResps = onTrackInfoDetailResps;
    }

    @Override
    public String toString() {
        return "OnTrackInfoResp{" +
                "respHeader=" + respHeader +
                ", onTrackInfoDetailResps=" + onTrackInfoDetailResps +
                '}';
    }
}

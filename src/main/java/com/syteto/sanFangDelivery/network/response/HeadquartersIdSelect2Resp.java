/*
 * Maps a HeadquartersIdSelect2 reply: the mandatory HEADER becomes a RespHeader, and each
 * InfoDetail element listed directly under the root becomes one HeadquartersIdSelect2DetailResp.
 * Getters and setters cover both parts.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HeadquartersIdSelect2")
public class HeadquartersIdSelect2Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list. The setter swaps in whatever list it is given, null included, and
     * the getter returns that same reference.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = HeadquartersIdSelect2DetailResp.class)
    private List<HeadquartersIdSelect2DetailResp> select2DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<HeadquartersIdSelect2DetailResp> getSelect2DetailResps() {
        return select2DetailResps;
    }

    public void setSelect2DetailResps(List<HeadquartersIdSelect2DetailResp> select2DetailResps) {
        this.select2DetailResps = select2DetailResps;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect2Req{" +
                "respHeader=" + respHeader +
                ", select2DetailResps=" + select2DetailResps +
                '}';
    }
}

/*
 * Wraps the HeadquartersIdSelect3 reply: a mandatory HEADER plus any number of InfoDetail entries,
 * each parsed into a HeadquartersIdSelect3DetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HeadquartersIdSelect3")
public class HeadquartersIdSelect3Resp {

    /**
     * Required by default, so a reply without HEADER makes the Simple read throw instead of
     * yielding a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the entries sit directly under the root with no wrapper element; when none
     * arrive the field keeps this empty list, so callers get size zero rather than null.
     */
    @ElementList(required = false, name = "InfoDetail", inline = true, type = HeadquartersIdSelect3DetailResp.class)
    private List<HeadquartersIdSelect3DetailResp> select3DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<HeadquartersIdSelect3DetailResp> getSelect3DetailResps() {
        return select3DetailResps;
    }

    public void setSelect3DetailResps(List<HeadquartersIdSelect3DetailResp> select3DetailResps) {
        this.select3DetailResps = select3DetailResps;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect3Resp{" +
                "respHeader=" + respHeader +
                ", select3DetailResps=" + select3DetailResps +
                '}';
    }
}

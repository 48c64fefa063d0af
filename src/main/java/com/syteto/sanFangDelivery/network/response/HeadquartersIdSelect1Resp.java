/*
 * Maps a HeadquartersIdSelect1 reply: the mandatory HEADER becomes a RespHeader, and each
 * InfoDetail element directly under the root becomes one HeadquartersIdSelect1DetailResp in a
 * list. Both parts have getters and setters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HeadquartersIdSelect1")
public class HeadquartersIdSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Initialised to an empty list. The setter replaces the reference outright and the getter
     * returns the held list itself, so a null passed to the setter comes back as null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = HeadquartersIdSelect1DetailResp.class)
    private List<HeadquartersIdSelect1DetailResp> select1DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<HeadquartersIdSelect1DetailResp> getSelect1DetailResps() {
        return select1DetailResps;
    }

    public void setSelect1DetailResps(List<HeadquartersIdSelect1DetailResp> select1DetailResps) {
        this.select1DetailResps = select1DetailResps;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect1Resp{" +
                "respHeader=" + respHeader +
                ", select1DetailResps=" + select1DetailResps +
                '}';
    }
}

/*
 * Maps a SumLineInfoNew XML reply, whose root name differs from the class name, into a required
 * header and the inline InfoDetail rows, each parsed as SumLineInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SumLineInfoNew")
public class SumLineInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The field is private and has no setter, so only Simple's reflective read fills it; when no
     * rows come back, the empty list set here remains.
     */
    @ElementList(name = "InfoDetail", inline = true,required = false, type = SumLineInfoDetailResp.class)
    private List<SumLineInfoDetailResp> sumLineInfoDetailResps = new ArrayList<SumLineInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<SumLineInfoDetailResp> getSumLineInfoDetailResps() {
        return sumLineInfoDetailResps;
    }

    @Override
    public String toString() {
        return "SumLineInfoResp{" +
                "respHeader=" + respHeader +
                ", sumLineInfoDetailResps=" + sumLineInfoDetailResps +
                '}';
    }
}

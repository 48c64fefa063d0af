/*
 * Parses a ReturnSign reply into a required RespHeader and any number of InfoDetail elements, each
 * read as Collecting2DetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReturnSign")
public class ReturnSignInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Because inline is true, the InfoDetail elements sit directly under ReturnSign with no
     * wrapper tag. The empty starting list means the getter returns an empty list, not null, when
     * no InfoDetail is present.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type = Collecting2DetailResp.class)
    private List<Collecting2DetailResp> collecting2DetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<Collecting2DetailResp> getCollecting2DetailRespArrayList() {
        return collecting2DetailRespArrayList;
    }

    @Override
    public String toString() {
        return "ReturnSignResp{" +
                "respHeader=" + respHeader +
                ", collecting2DetailRespArrayList=" + collecting2DetailRespArrayList +
                '}';
    }
}

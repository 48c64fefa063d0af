/*
 * Maps a Collecting1 response into the required HEADER and the InfoDetail entries read as
 * Collecting1DetailResp; there are getters only.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Collecting1")
public class Collecting1InfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries sit inline under the root; the list starts empty and remains so when the response
     * has none.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = Collecting1DetailResp.class)
    private List<Collecting1DetailResp> collecting1DetailRespArrayList=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<Collecting1DetailResp> getCollecting1DetailRespArrayList() {
        return collecting1DetailRespArrayList;
    }

    /**
     * The printed prefix reads AccountInfoResp rather than this class name, so log lines from this
     * type carry that label.
     */
    @Override
    public String toString() {
        return "AccountInfoResp{" +
                "respHeader=" + respHeader +
                ", collecting1DetailRespArrayList=" + collecting1DetailRespArrayList +
                '}';
    }
}

/*
 * Maps the ProvinceInfo XML root to a required header and a list of ProvinceInfoDetailResp rows,
 * read from InfoDetail elements placed directly under the root.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ProvinceInfo")
public class ProvinceInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Initialised empty, so a response without InfoDetail elements leaves an empty list rather
     * than null. The getter returns this same list, so changes a caller makes to it show up here.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ProvinceInfoDetailResp.class)
    private ArrayList<ProvinceInfoDetailResp> provinceInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProvinceInfoDetailResp> getProvinceInfoDetailResps() {
        return provinceInfoDetailResps;
    }

    public void setProvinceInfoDetailResps(ArrayList<ProvinceInfoDetailResp> provinceInfoDetailResps) {
        this.provinceInfoDetailResps = provinceInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ProvinceInfoResp{" +
                "respHeader=" + respHeader +
                ", provinceInfoDetailResps=" + provinceInfoDetailResps +
                '}';
    }
}

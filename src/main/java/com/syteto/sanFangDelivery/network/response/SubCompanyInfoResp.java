/*
 * Maps a SubCompanyInfo XML reply, read with the Simple XML library, into a mandatory header and a
 * list of detail rows. Each InfoDetail child element becomes one SubCompanyInfoDetailResp entry.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubCompanyInfo")
public class SubCompanyInfoResp {

    /**
     * HEADER does not set required=false, so Simple fails the whole read when this element is
     * absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Because the list is inline, the InfoDetail rows sit directly under the root with no wrapper
     * element; when none are present, the empty list created here stays in place.
     */
    @ElementList(name = "InfoDetail", inline = true,required = false, type = SubCompanyInfoDetailResp.class)
    private List<SubCompanyInfoDetailResp> infoDetailResps = new ArrayList<SubCompanyInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SubCompanyInfoDetailResp> getInfoDetailResps() {
        return infoDetailResps;
    }

    public void setInfoDetailResps(List<SubCompanyInfoDetailResp> infoDetailResps) {
        this.infoDetailResps = infoDetailResps;
    }

    @Override
    public String toString() {
        return "SubCompanyInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetailResps=" + infoDetailResps +
                '}';
    }
}

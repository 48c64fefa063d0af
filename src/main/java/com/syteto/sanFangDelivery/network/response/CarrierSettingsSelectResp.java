/*
 * Maps a CarrierSettingsSelect response into its required HEADER and the InfoDetail entries read
 * as CarrierSettingsSelectDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarrierSettingsSelect")
public class CarrierSettingsSelectResp {
    /**
     * Without a HEADER element the read fails, since the annotation keeps the default required =
     * true.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<CarrierSettingsSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<CarrierSettingsSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    /**
     * Inline entries appear directly under the root; the setter assigns whatever it is given, null
     * included, so the getter is not guaranteed to return a list after a set.
     */
    @ElementList(name = "InfoDetail",required = false,inline = true,type = CarrierSettingsSelectDetailResp.class)
    private List<CarrierSettingsSelectDetailResp> selectDetailResps= new ArrayList<>(0);

    @Override
    public String toString() {
        return "CarrierSettingsSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}

/*
 * Reads an OutPayInfoDetail reply into a required HEADER and two optional runs of repeated
 * elements: InfoDetail items become OutPayInfoDetailResp1 and T_RevenueapplicationMinXiInfoDetail
 * items become OutPayInfoDetailResp2.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="OutPayInfoDetail")
public class OutPayInfoDetailResp {
    @Element(name="HEADER")
    public RespHeader respHeader;

    /**
     * With inline = true the items sit directly under the root with no wrapping element. Both
     * lists start empty, so a reply without these items leaves an empty list rather than null,
     * unless a setter later stores null.
     */
    @ElementList(name="InfoDetail",inline = true,required=false,type = OutPayInfoDetailResp1.class)
    private ArrayList<OutPayInfoDetailResp1> detailResp1s = new ArrayList<>(0);

    @ElementList(name="T_RevenueapplicationMinXiInfoDetail",inline = true,required=false,type = OutPayInfoDetailResp2.class)
    private ArrayList<OutPayInfoDetailResp2> detailResp2s = new ArrayList<>(0);

    public ArrayList<OutPayInfoDetailResp2> getDetailResp2s() {
        return detailResp2s;
    }

    public void setDetailResp2s(ArrayList<OutPayInfoDetailResp2> detailResp2s) {
        this.detailResp2s = detailResp2s;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<OutPayInfoDetailResp1> getDetailResp1s() {
        return detailResp1s;
    }

    public void setDetailResp1s(ArrayList<OutPayInfoDetailResp1> detailResp1s) {
        this.detailResp1s = detailResp1s;
    }




    /**
     * Prints only the header and the InfoDetail list; detailResp2s does not appear in the output.
     */
    @Override
    public String toString() {
        return "OutPayInfoDetailResp{" +
                "respHeader=" + respHeader +
                ", detailResp1s=" + detailResp1s +
                '}';
    }
}

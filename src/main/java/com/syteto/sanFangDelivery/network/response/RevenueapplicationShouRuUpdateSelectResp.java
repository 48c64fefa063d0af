/*
 * Parses a RevenueapplicationShouRuUpdateSelect reply into a required RespHeader and two separate
 * inline row lists. InfoDetail elements become OutPayInfoDetailResp1, and
 * T_RevenueapplicationMinXiInfoDetail elements become OutPayInfoDetailResp2. Each list starts
 * empty, so a reply without one kind of row gives an empty list for it, not null.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuUpdateSelect")
public class RevenueapplicationShouRuUpdateSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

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
     * Both lists are inline under the same root, so Simple tells the rows apart only by tag name,
     * and the two name attributes must stay different.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = OutPayInfoDetailResp1.class)
    private ArrayList<OutPayInfoDetailResp1> detailResp1s = new ArrayList<>(0);

    public ArrayList<OutPayInfoDetailResp2> getDetailResp2s() {
        return detailResp2s;
    }

    public void setDetailResp2s(ArrayList<OutPayInfoDetailResp2> detailResp2s) {
        this.detailResp2s = detailResp2s;
    }

    /**
     * Rows with this tag never go into detailResp1s; they are read only through getDetailResp2s.
     */
    @ElementList(inline = true, name = "T_RevenueapplicationMinXiInfoDetail", required = false, type = OutPayInfoDetailResp2.class)
    private ArrayList<OutPayInfoDetailResp2> detailResp2s = new ArrayList<>(0);
    @Override
    public String toString() {
        return "OutPayInfoDetailResp{" +
                "respHeader=" + respHeader +
                ", detailResp1s=" + detailResp1s +
                '}';
    }
}

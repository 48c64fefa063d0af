/*
 * Parses a RevenueapplicationShouRuSelect reply whose HEADER is read as BranWerifyRespHeader
 * rather than RespHeader, followed by zero or more InfoDetail rows, each read as BranWerifyResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuSelect")
public class RevenueapplicationShouRuSelectResp {

    @Element(name = "HEADER")
    public BranWerifyRespHeader respHeader;

    public BranWerifyRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(BranWerifyRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<BranWerifyResp1> getBranReceivResp1s() {
        return branReceivResp1s;
    }

    /**
     * Replaces the list object itself, so passing null makes later getBranReceivResp1s calls
     * return null.
     */
    public void setBranReceivResp1s(List<BranWerifyResp1> branReceivResp1s) {
        this.branReceivResp1s = branReceivResp1s;
    }

    /**
     * Rows sit directly under the root with no wrapper. The list starts empty, so a reply with no
     * InfoDetail rows gives an empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type=BranWerifyResp1.class)
    private List<BranWerifyResp1> branReceivResp1s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "BranWerifyResp{" +
                "respHeader=" + respHeader +
                ", branReceivResp1s=" + branReceivResp1s +
                '}';
    }
}

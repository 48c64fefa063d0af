/*
 * Maps an OperationWerify reply: a HEADER parsed as a BranWerifyRespHeader rather than the
 * RespHeader used by the other replies here, plus zero or more inline InfoDetail entries parsed as
 * BranWerifyResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OperationWerify")
public class OperationWerifyResp {
    @Element(name = "HEADER")
    public BranWerifyRespHeader respHeader;
    /**
     * An empty list is created at construction, so a freshly built object returns an empty list,
     * not null, until a setter stores another reference.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = BranWerifyResp1.class)
    private List<BranWerifyResp1> branReceivResp1s = new ArrayList<BranWerifyResp1>(0);

    public BranWerifyRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(BranWerifyRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<BranWerifyResp1> getBranReceivResp1s() {
        return branReceivResp1s;
    }

    public void setBranReceivResp1s(List<BranWerifyResp1> branReceivResp1s) {
        this.branReceivResp1s = branReceivResp1s;
    }

    @Override
    public String toString() {
        return "BranWerifyResp{" +
                "respHeader=" + respHeader +
                ", branReceivResp1s=" + branReceivResp1s +
                '}';
    }
}

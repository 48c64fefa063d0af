/*
 * Reads an OutPayInfoRecord response made of a mandatory HEADER, mapped to BranWerifyRespHeader,
 * and zero or more InfoDetail entries, each mapped to BranWerifyResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OutPayInfoRecord")
public class OutPayInfoRecordResp {


    public BranWerifyRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(BranWerifyRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * With no required = false, Simple's default makes HEADER mandatory, so a response without it
     * fails to deserialize.
     */
    @Element(name = "HEADER")
    public BranWerifyRespHeader respHeader;


    public List<BranWerifyResp1> getBranReceivResp1s() {
        return branReceivResp1s;
    }

    public void setBranReceivResp1s(List<BranWerifyResp1> branReceivResp1s) {
        this.branReceivResp1s = branReceivResp1s;
    }

    /**
     * inline = true means the entries are repeated sibling elements with no wrapping element. When
     * none are present the initial empty list stays, so the getter returns an empty list unless a
     * caller set null.
     */
    @ElementList(inline = true, type = BranWerifyResp1.class, required = false, name = "InfoDetail")
    private List<BranWerifyResp1> branReceivResp1s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "BranWerifyResp{" +
                "respHeader=" + respHeader +
                ", branReceivResp1s=" + branReceivResp1s +
                '}';
    }


}

/*
 * Top-level result of a BranWerify reply: its HEADER is bound to BranWerifyRespHeader rather than
 * RespHeader, and its inline InfoDetail rows become BranWerifyResp1 objects.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "BranWerify")
public class BranWerifyResp {

    /**
     * Required, so a reply without HEADER makes the Simple XML read throw instead of leaving this
     * null.
     */
    @Element(name ="HEADER")
    public BranWerifyRespHeader respHeader;

    /**
     * Entries are built as BranWerifyResp1, as type= sets. With no InfoDetail children the list
     * stays empty, and the setter replaces it with whatever list it is given.
     */
    @ElementList(inline = true,name="InfoDetail",required = false,type = BranWerifyResp1.class)
    private List<BranWerifyResp1> branReceivResp1s = new ArrayList<>(0);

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

/*
 * Parses the ManagerWerify reply into a BranWerifyRespHeader and a list of BranWerifyResp1
 * entries, using the header and entry types of the BranWerify classes.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 接单列表查询
 */
@Root(name = "ManagerWerify")
public class ManagerWerifyResp {

    /**
     * Typed as BranWerifyRespHeader rather than RespHeader, so code reading this header must use
     * that class's fields.
     */
    @Element(name = "HEADER")
    public BranWerifyRespHeader respHeader;

    /**
     * Inline InfoDetail entries; zero entries keep this initial empty list.
     */
    @ElementList(required = false, name = "InfoDetail", inline = true, type = BranWerifyResp1.class)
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

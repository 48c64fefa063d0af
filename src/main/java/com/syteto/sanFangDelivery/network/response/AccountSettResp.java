/*
 * Maps an AccountSett response: a required HEADER is parsed into BranWerifyRespHeader, and any
 * number of InfoDetail entries are parsed into BranWerifyResp1. Unlike the other responses here,
 * the header type is not RespHeader, so code typed to RespHeader cannot take it.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Description 收款账户-查询接口返回
 */
@Root(name = "AccountSett")
public class AccountSettResp {
    @Element(name = "HEADER")
    public BranWerifyRespHeader respHeader;

    /**
     * Inline entries lie directly under the root with no wrapping element. The list starts empty,
     * so a response without entries gives an empty list unless setBranReceivResp1s replaces it
     * with another value, null included.
     */
    @ElementList(inline = true, name = "InfoDetail", type = BranWerifyResp1.class, required = false)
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

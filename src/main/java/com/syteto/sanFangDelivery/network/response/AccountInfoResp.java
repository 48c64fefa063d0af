/*
 * Maps an AccountInfo response: a required HEADER is parsed into RespHeader, and any number of
 * AccountDetail elements are parsed into AccountDetailResp entries.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Description 帳號信息
 */
@Root(name = "AccountInfo")
public class AccountInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * An inline list of AccountDetail elements lying directly under the root. It starts empty, and
     * because it is private with no setter, callers read it only through getDsfareDetailResp.
     */
    @ElementList(inline = true, name = "AccountDetail", type = AccountDetailResp.class, required = false)
    private List<AccountDetailResp> accountDetailRespList = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }



    public List<AccountDetailResp> getDsfareDetailResp() {
        return accountDetailRespList;
    }

    @Override
    public String toString() {
        return "AccountInfoResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetailResp=" + accountDetailRespList +
                '}';
    }
}

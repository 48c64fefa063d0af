/*
 * Maps the top-level CUSTOMERINFO reply, made of a required HEADER and zero or more InfoDetail
 * records directly under the root. Simple XML parses each record into a CustomerInfoDetailResp,
 * keeping document order.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CUSTOMERINFO")
public class CustomerInfoResp {
    /**
     * The list is inline, optional and initialised empty, so a reply with no records yields an
     * empty list. The field is declared as List, so the setter accepts any List implementation.
     */
    @ElementList(inline = true, name = "InfoDetail", type = CustomerInfoDetailResp.class, required = false)
    private List<CustomerInfoDetailResp> customerInfoDetailList = new ArrayList<>(0);
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<CustomerInfoDetailResp> getCustomerInfoDetailList() {
        return customerInfoDetailList;
    }

    public void setCustomerInfoDetailList(List<CustomerInfoDetailResp> customerInfoDetailList) {
        this.customerInfoDetailList = customerInfoDetailList;
    }

    @Override
    public String toString() {
        return "CustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", customerInfoDetailList=" + customerInfoDetailList +
                '}';
    }
}

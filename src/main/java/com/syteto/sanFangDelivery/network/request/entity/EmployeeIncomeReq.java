package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to EmployeeIncome (Webservice code 184); the reply is read as EmployeeIncomeResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "EmployeeIncome")
public class EmployeeIncomeReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "EmployeeIncomeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

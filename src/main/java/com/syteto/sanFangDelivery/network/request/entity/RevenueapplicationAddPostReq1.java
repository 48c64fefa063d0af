/*
 * Represents one RevenueapplicationInfo entry of the inline lists in RevenueapplicationAddPostReq
 * and OutPayInfoUpdatePostReq, holding an optional RevenueapplicationInfoDetail child.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationInfo")
public class RevenueapplicationAddPostReq1 {

    /**
     * Optional: when null, the entry is written as an empty RevenueapplicationInfo element.
     */
    @Element(name = "RevenueapplicationInfoDetail", required = false)
    RevenueapplicationAddPostReq2 addPostReq2;

    public RevenueapplicationAddPostReq2 getAddPostReq2() {
        return addPostReq2;
    }

    public void setAddPostReq2(RevenueapplicationAddPostReq2 addPostReq2) {
        this.addPostReq2 = addPostReq2;
    }

    @Override
    public String toString() {
        return "RevenueapplicationAddPostReq1{" +
                "addPostReq2=" + addPostReq2 +
                '}';
    }
}

/*
 * Wraps a single RevenueapplicationShouRuAddPostReq2 as the RevenueapplicationShouRuInfoDetail
 * child of one RevenueapplicationShouRuInfo element. Both the add request and the update request
 * hold lists of these.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuInfo")
public class RevenueapplicationShouRuAddPostReq1 {

    /**
     * The detail is optional, so if it is left null the Info element is written with no child.
     */
    @Element(name = "RevenueapplicationShouRuInfoDetail",required = false)
   RevenueapplicationShouRuAddPostReq2 addPostReq2;

    public RevenueapplicationShouRuAddPostReq2 getAddPostReq2() {
        return addPostReq2;
    }

    public void setAddPostReq2(RevenueapplicationShouRuAddPostReq2 addPostReq2) {
        this.addPostReq2 = addPostReq2;
    }

    @Override
    public String toString() {
        return "RevenueapplicationShouRuAddPostReq1{" +
                "addPostReq2=" + addPostReq2 +
                '}';
    }
}

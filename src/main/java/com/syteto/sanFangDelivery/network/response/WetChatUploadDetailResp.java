/*
 * Maps an element named OrderNos that holds one optional OrderNo value plus optional Info and
 * asInfo2 extras, all left null when missing. Only OrderNo has a getter and setter, and only it is
 * printed by toString.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderNos")
public class WetChatUploadDetailResp {
    public WetChatUploadDetailResp() {
    }

    /**
     * Optional, so an OrderNos element without an OrderNo child parses with this field left null.
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    /**
     * Extras with no accessors; toString does not show them.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    @Override
    public String toString() {
        return "WetChatUploadDetailResp{" +
                "OrderNo='" + OrderNo + '\'' +
                '}';
    }
}

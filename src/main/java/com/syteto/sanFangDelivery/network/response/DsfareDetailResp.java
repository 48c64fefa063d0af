/*
 * Binds one DsfareDetail entry from a DsfareInfo reply: Dsfare, Remark, DsfareFee and OrderNo,
 * plus Info1 to Info10 and asInfo2. Every element is optional, so a bare DsfareDetail element
 * yields an object whose fields are all null. Accessor pairs cover only the four named fields, and
 * amounts such as DsfareFee stay unparsed strings.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareDetail")
public class DsfareDetailResp {
    /**
     * Without required = true on any field, a partial entry still parses. Callers must expect null
     * for each value.
     */
    @Element(name = "Dsfare", required = false)
    public String Dsfare;
    @Element(name = "Remark", required = false)
    public String Remark;
    @Element(name = "DsfareFee", required = false)
    public String DsfareFee;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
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
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getOrderNo() {
        return OrderNo;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so a plain
     * assignment is enough here without this.
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getDsfare() {
        return Dsfare;
    }

    public void setDsfare(String dsfare) {
        Dsfare = dsfare;
    }

    public String getDsfareFee() {
        return DsfareFee;
    }

    public void setDsfareFee(String dsfareFee) {
        DsfareFee = dsfareFee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Prints OrderNo first, then Dsfare, DsfareFee and Remark, which differs from the declaration
     * order. The Info fields are left out.
     */
    @Override
    public String toString() {
        return "DsfareDetailResp{" +
                "OrderNo='" + OrderNo + '\'' +
                ", Dsfare='" + Dsfare + '\'' +
                ", DsfareFee='" + DsfareFee + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}

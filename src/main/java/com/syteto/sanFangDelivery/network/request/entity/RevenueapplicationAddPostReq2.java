/*
 * Maps one detail entry to a RevenueapplicationInfoDetail XML element through Simple XML field
 * annotations. Callers fill it through the setters, and the serializer reads the fields directly.
 * Every element is optional, so a field left null is dropped from the written XML, and an element
 * that is missing on read leaves its field null.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The XML name comes from this annotation and not from the class name, so renaming the class
 * leaves the written element unchanged.
 */
@Root(name = "RevenueapplicationInfoDetail")
public class RevenueapplicationAddPostReq2
{

    /**
     * 费用
     * 类型
     * 订单编号（运单号）
     * 部门经理
     * 责任人
     * 备注3
     * 备注4
     * 备注5
     */
    @Element(name = "BranJz",required = false)
    String BranJz;

    /**
     * Every field is a plain String, so this class does no numeric or format checks, and text set
     * by a caller is written exactly as given.
     */
    @Element(name = "Feiyong",required = false)
    String Feiyong;
    @Element(name = "Note3",required = false)
    String Note3;

    @Element(name = "Note4",required = false)
    String Note4;
    @Element(name = "Note5",required = false)
    String Note5;
    @Element(name = "OrderNo",required = false)
    String OrderNo;
    @Element(name = "Personliable",required = false)
    String Personliable;
    @Element(name = "Type",required = false)
    String Type;

    /**
     * chaifenid and updateid are not in the Javadoc list above and are left out of toString, but
     * they are still serialised like the other fields.
     */
    @Element(name = "chaifenid",required = false)
    String chaifenid;
    @Element(name = "updateid",required = false)
    String updateid;

    public String getChaifenid() {
        return chaifenid;
    }

    public void setChaifenid(String chaifenid) {
        this.chaifenid = chaifenid;
    }

    public String getUpdateid() {
        return updateid;
    }

    public void setUpdateid(String updateid) {
        this.updateid = updateid;
    }

    public String getFeiyong() {
        return Feiyong;
    }

    /**
     * The capitalised field is assigned without this because the parameter differs only in case. A
     * parameter renamed to match its field exactly would shadow it and turn the setter into a
     * no-op.
     */
    public void setFeiyong(String feiyong) {
        Feiyong = feiyong;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getBranJz() {
        return BranJz;
    }

    public void setBranJz(String branJz) {
        BranJz = branJz;
    }

    public String getPersonliable() {
        return Personliable;
    }

    public void setPersonliable(String personliable) {
        Personliable = personliable;
    }

    public String getNote3() {
        return Note3;
    }

    public void setNote3(String note3) {
        Note3 = note3;
    }

    public String getNote4() {
        return Note4;
    }

    public void setNote4(String note4) {
        Note4 = note4;
    }

    public String getNote5() {
        return Note5;
    }

    public void setNote5(String note5) {
        Note5 = note5;
    }

    @Override
    public String toString() {
        // Builds a debug string from the eight fields in the Javadoc list, and a null value prints
        // as the text null.
        return "RevenueapplicationAddPostReq2{" +
                "Feiyong='" + Feiyong + '\'' +
                ", Type='" + Type + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", BranJz='" + BranJz + '\'' +
                ", Personliable='" + Personliable + '\'' +
                ", Note3='" + Note3 + '\'' +
                ", Note4='" + Note4 + '\'' +
                ", Note5='" + Note5 + '\'' +
                '}';
    }
}

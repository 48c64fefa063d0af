/*
 * Maps one TlistT_TotalDailyMinXi XML element, read by the Simple XML framework, onto string
 * fields. Simple creates the object through the empty constructor and sets the annotated public
 * fields. The getters and setters read and write the same fields. toString prints the seven fields
 * that have accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The element name is matched exactly. Under Simple's default strict read, an undeclared child
 * fails the read.
 */
@Root(name = "TlistT_TotalDailyMinXi")
public class T_OrdersMinXiResp6 {
    /**
     * With required=false, each absent child leaves its field null instead of raising an error.
     */
    @Element(name = "Bran",required = false)
    public String Bran;
    @Element(name = "OP",required = false)
    public String OP;
    @Element(name = "OPTime",required = false)
    public String OPTime;
    @Element(name = "Mon",required = false)
    public String Mon;
    @Element(name = "FHOPTime",required = false)
    public String FHOPTime;
    @Element(name = "FHOP",required = false)
    public String FHOP;
    @Element(name = "SubTypeName",required = false)
    public String SubTypeName;

    /**
     * Info1 through Info10 and asInfo2 have no accessors and are omitted from toString.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
    /**
     * Keeps a no-argument constructor available for Simple even if other constructors are added.
     */
    public T_OrdersMinXiResp6() {
    }

    public String getSubTypeName() {
        return SubTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        SubTypeName = subTypeName;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOP() {
        return OP;
    }

    /**
     * this. is needed because the parameter shadows the field of the same name.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getMon() {
        return Mon;
    }

    public void setMon(String mon) {
        Mon = mon;
    }

    public String getFHOPTime() {
        return FHOPTime;
    }

    public void setFHOPTime(String FHOPTime) {
        this.FHOPTime = FHOPTime;
    }

    public String getFHOP() {
        return FHOP;
    }

    public void setFHOP(String FHOP) {
        this.FHOP = FHOP;
    }

    @Override
    public String toString() {
        // SubTypeName is printed first, not in field order, and nulls print as null. For example,
        // only Mon "5" set gives T_OrdersMinXiResp6{SubTypeName='null', Bran='null', OP='null',
        // OPTime='null', Mon='5', FHOPTime='null', FHOP='null'}.
        return "T_OrdersMinXiResp6{" +
                "SubTypeName='" + SubTypeName + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Mon='" + Mon + '\'' +
                ", FHOPTime='" + FHOPTime + '\'' +
                ", FHOP='" + FHOP + '\'' +
                '}';
    }
}

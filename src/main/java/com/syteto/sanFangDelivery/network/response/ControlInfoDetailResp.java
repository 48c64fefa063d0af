/*
 * Holds one InfoDetail record of a ControlInfo XML reply. The Simple XML framework fills it from
 * child elements with the same names, and ControlInfoResp gathers these records into its list.
 * Every element is optional, so any tag missing from the reply leaves its field null. All values
 * stay as the raw text sent, with no parsing or checks. The first ten fields have getter and
 * setter pairs, while asInfo2 and Info1 to Info10 are reached only through their public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ControlInfoDetailResp {
    /**
     * The annotation's name attribute, not the Java field name, is what matches the XML tag.
     * Renaming a field leaves the mapping intact, but editing the name string changes which tag is
     * read.
     */
    @Element(name = "OrderID",required = false)
    public String OrderID;
    @Element(name = "OrderNo",required = false)
    public String OrderNo;
    @Element(name = "SCusName",required = false)
    public String SCusName;
    @Element(name = "SPersonName",required = false)
    public String SPersonName;
    @Element(name = "SCusTel",required = false)
    public String SCusTel;
    @Element(name = "CusStation",required = false)
    public String CusStation;
    @Element(name = "CusDest",required = false)
    public String CusDest;
    @Element(name = "RPersonName",required = false)
    public String RPersonName;
    @Element(name = "RCusTel",required = false)
    public String RCusTel;
    /**
     * InCome arrives as text, so a caller that needs a number must parse it itself and handle null
     * or non-numeric content.
     */
    @Element(name = "InCome",required = false)
    public String InCome;
    /**
     * From here on the fields have no accessors and are read or written directly. They are still
     * filled during deserialisation like the fields above.
     */
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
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

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getInCome() {
        return InCome;
    }

    public void setInCome(String inCome) {
        InCome = inCome;
    }
}

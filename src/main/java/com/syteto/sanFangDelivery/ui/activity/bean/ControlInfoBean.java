/*
 * Holds ten strings for one order entry: OrderID, OrderNo, the S-prefixed name and tel fields,
 * CusStation, CusDest, the R-prefixed name and tel fields, and InCome. It also holds a public Tag
 * flag. The constructor sets the ten strings in declaration order, setters replace them singly,
 * and Tag starts false. Nothing converts InCome or checks any value.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class ControlInfoBean implements Serializable {

    private String OrderID;
    private String OrderNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    private String CusStation;
    private String CusDest;
    private String RPersonName;
    private String RCusTel;
    private String InCome;

    /**
     * The parameters are ten consecutive Strings, so a call that swaps SCusTel and RCusTel
     * compiles and quietly stores each in the other's field. Callers must keep the declared order.
     * The this-prefixed and bare assignments both write the same instance fields.
     */
    public ControlInfoBean(String orderID, String orderNo, String SCusName, String SPersonName, String SCusTel, String cusStation, String cusDest, String RPersonName, String RCusTel, String inCome) {
        OrderID = orderID;
        OrderNo = orderNo;
        this.SCusName = SCusName;
        this.SPersonName = SPersonName;
        this.SCusTel = SCusTel;
        CusStation = cusStation;
        CusDest = cusDest;
        this.RPersonName = RPersonName;
        this.RCusTel = RCusTel;
        InCome = inCome;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Being public, Tag can be flipped without setTag; the accessor pair and direct access share
     * this one field.
     */
    public boolean Tag;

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

    /**
     * Tag is left out of this text. There is no equals or hashCode, so list lookups such as
     * contains or indexOf match only the same object instance.
     */
    @Override
    public String toString() {
        return "ControlInfoBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                '}';
    }
}

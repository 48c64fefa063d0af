/*
 * Holds one InfoDetail entry of a HeadquartersIdSelect3 reply, filled by the Simple XML Persister
 * from child elements whose names match the annotations. Every field is optional, so an element
 * the server leaves out stays null and does not fail the read. Only the first four fields have
 * getters and setters; the Info and asInfo2 fields can be reached only through the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The name InfoDetail matches the entry name that HeadquartersIdSelect3Resp uses for its inline
 * list, so each repeated element there becomes one instance of this class.
 */
@Root(name = "InfoDetail")
public class HeadquartersIdSelect3DetailResp {

    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;//  总店ID

    @Element(name = "InterId", required = false)
    public String InterId;

    @Element(name = "T_BranchSetsId", required = false)
    public String T_BranchSetsId;//	分店ID

    @Element(name = "RecePoints", required = false)
    public String RecePoints;//接单积分


    /**
     * These generic elements have no accessors and are left out of toString, so code must read the
     * public fields directly.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info10", required = false)
    public String Info10;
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

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getT_BranchSetsId() {
        return T_BranchSetsId;
    }

    public void setT_BranchSetsId(String t_BranchSetsId) {
        T_BranchSetsId = t_BranchSetsId;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    /**
     * Prints the four identifying fields; a missing element shows as null in the text.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect3DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", T_BranchSetsId='" + T_BranchSetsId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                '}';
    }
}

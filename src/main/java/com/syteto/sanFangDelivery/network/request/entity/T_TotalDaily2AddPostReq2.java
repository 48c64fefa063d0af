/*
 * One row of a T_TotalDaily2AddPost request, carrying a site name, an amount, an account and
 * remarks as optional text elements.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TotalDaily2Detail")
public class T_TotalDaily2AddPostReq2 {

    /**
     * Each field is public and optional, and a null value produces no element. The element names
     * match the field names exactly, so renaming a field's annotation changes the XML the receiver
     * sees.
     */
    @Element(name = "ReceSiteNameJZ",required = false)
    public String ReceSiteNameJZ;
    /**
     * The amount is held as text and is neither parsed nor validated here. Its number format is
     * whatever the caller supplies.
     */
    @Element(name = "Moneys",required = false)
    public String Moneys;
    @Element(name = "Capitalaccount",required = false)
    public String Capitalaccount;
    @Element(name = "Remarks",required = false)
    public String Remarks;

    /**
     * Plain accessors over the public fields; they neither copy nor check values.
     */
    public String getReceSiteNameJZ() {
        return ReceSiteNameJZ;
    }

    public void setReceSiteNameJZ(String receSiteNameJZ) {
        ReceSiteNameJZ = receSiteNameJZ;
    }

    public String getMoneys() {
        return Moneys;
    }

    public void setMoneys(String moneys) {
        Moneys = moneys;
    }

    public String getCapitalaccount() {
        return Capitalaccount;
    }

    public void setCapitalaccount(String capitalaccount) {
        Capitalaccount = capitalaccount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Builds a debugging text in which unset fields print as null.
     */
    @Override
    public String toString() {
        return "T_TotalDaily2AddPostReq2{" +
                "ReceSiteNameJZ='" + ReceSiteNameJZ + '\'' +
                ", Moneys='" + Moneys + '\'' +
                ", Capitalaccount='" + Capitalaccount + '\'' +
                ", Remarks='" + Remarks + '\'' +
                '}';
    }
}

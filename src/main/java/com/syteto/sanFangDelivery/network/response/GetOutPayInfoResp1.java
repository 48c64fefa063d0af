/*
 * Holds one InfoDetail row of a GetOutPayInfo reply: Id, Type, TypeName and ShowOrderNo, plus
 * Info1 to Info10 and asInfo2. Every element is optional and every value is a String, so the row
 * can go through Java serialization. The four named fields have accessor pairs and are the only
 * ones printed by toString.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class GetOutPayInfoResp1 implements Serializable {

    /**
     * Optional, so Id may be null. Any code that matches rows by Id must allow for that.
     */
    @Element(name = "Id", required = false)
    public String Id;
    /**
     * Type and TypeName are separate elements. Nothing here checks that they agree with each
     * other.
     */
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "TypeName", required = false)
    public String TypeName;
    @Element(name = "ShowOrderNo", required = false)
    public String ShowOrderNo;
    /**
     * Info1 to Info10 and asInfo2 have no getters or setters and are read straight from the public
     * fields.
     */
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getShowOrderNo() {
        return ShowOrderNo;
    }

    public void setShowOrderNo(String showOrderNo) {
        ShowOrderNo = showOrderNo;
    }

    /**
     * Only the four named fields are printed.
     */
    @Override
    public String toString() {
        return "GetOutPayInfoResp1{" +
                "Id='" + Id + '\'' +
                ", Type='" + Type + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", ShowOrderNo='" + ShowOrderNo + '\'' +
                '}';
    }
}

/*
 * Holds one InfoDetail row of a T_WalletSelect reply as twenty-one optional string fields, running
 * from Id and Branch through OP, OPTime and Info1 to Info10. Simple XML fills the public fields
 * straight from the annotations. Each getter and setter pair reads or replaces the same field with
 * no checks, so both routes agree. Because every field is a String, the class can go through Java
 * serialization as a whole.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_WalletSelectResp1 implements Serializable {
    /**
     * Every element is marked not required, so a row missing any tag still parses and leaves that
     * field null, and a row with no child tags at all yields an object whose fields are all null.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "Type", required = false)
    public String Type;
    /**
     * InMon, OutMon and WalletMon are kept exactly as the text the reply held, so any numeric use
     * needs the caller to parse them and handle null or malformed values.
     */
    @Element(name = "InMon", required = false)
    public String InMon;
    @Element(name = "OutMon", required = false)
    public String OutMon;
    @Element(name = "WalletMon", required = false)
    public String WalletMon;
    @Element(name = "RelatedNo", required = false)
    public String RelatedNo;
    @Element(name = "Remark", required = false)
    public String Remark;
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTime", required = false)
    public String OPTime;

    /**
     * Info1 to Info10 each bind to the element of exactly that name and get no further handling in
     * this class.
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

    /**
     * None of the accessors trims, converts or validates, so a value read here is the raw element
     * text or null.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getInMon() {
        return InMon;
    }

    public void setInMon(String inMon) {
        InMon = inMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getWalletMon() {
        return WalletMon;
    }

    public void setWalletMon(String walletMon) {
        WalletMon = walletMon;
    }

    public String getRelatedNo() {
        return RelatedNo;
    }

    public void setRelatedNo(String relatedNo) {
        RelatedNo = relatedNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The setters for OP and OPTime take a parameter with the same name as the field, so they
     * assign through this. Without it, the parameter would be assigned to itself and the field
     * would not change.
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

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    /**
     * Prints all twenty-one fields in declaration order, each quoted, so a missing tag shows up
     * as, for example, CusName='null'.
     */
    @Override
    public String toString() {
        return "T_WalletSelectResp1{" +
                "Id='" + Id + '\'' +
                ", Branch='" + Branch + '\'' +
                ", CusName='" + CusName + '\'' +
                ", Type='" + Type + '\'' +
                ", InMon='" + InMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", WalletMon='" + WalletMon + '\'' +
                ", RelatedNo='" + RelatedNo + '\'' +
                ", Remark='" + Remark + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info10='" + Info10 + '\'' +
                '}';
    }
}

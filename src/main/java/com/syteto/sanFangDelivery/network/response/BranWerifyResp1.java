/*
 * Maps one InfoDetail XML element into a flat record of optional string fields, one per child
 * element, through Simple XML field annotations. Simple fills the public fields directly by
 * reflection, so the getter and setter pairs serve only other code and play no part in parsing.
 * Every field is a String, so amounts, dates and status codes arrive as raw text, and any parsing
 * or validation happens in the caller. The class is Serializable, so a parsed record can be passed
 * on as a whole, and toString prints a subset of the fields for logging.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * the bran verify detail resp
 */
@Root(name = "InfoDetail")
public class BranWerifyResp1 implements Serializable {
    @Element(name = "Id",required = false)
    public String Id;
    @Element(name = "Type",required = false)
    public String Type;
    @Element(name = "OrderNo",required = false)
    public String OrderNo;
    /**
     * Money is kept as the text that was parsed; converting it to a number, and handling empty or
     * malformed values, is left to whoever reads it.
     */
    @Element(name = "Money",required = false)
    public String Money;
    @Element(name = "Operator",required = false)
    public String Operator;
    @Element(name = "Bran",required = false)
    public String Bran;
    /**
     * OperatDate and the later TIME fields are plain strings with no format enforced here, so
     * comparing or sorting them as dates requires parsing by the caller.
     */
    @Element(name = "OperatDate",required = false)
    public String OperatDate;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    /**
     * asInfo2 binds to its own element named asInfo2 and is independent of Info2; in the same
     * record both may be present, absent or different.
     */
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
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
    /**
     * Declaration order here need not match the element order in the XML, because Simple matches
     * elements by name and no order is declared.
     */
    @Element(name = "Expendituretype",required = false)
    public String Expendituretype;
    @Element(name = "Remark",required = false)
    public String Remark;
    @Element(name = "Note3",required = false)
    public String Note3;
    @Element(name = "Personliable",required = false)
    public String Personliable;
    @Element(name = "PayeeName",required = false)
    public String PayeeName;
    @Element(name = "Bankdeposit",required = false)
    public String Bankdeposit;
    @Element(name = "Bankcardnumber",required = false)
    public String Bankcardnumber;
    @Element(name = "FYMinXi",required = false)
    public String FYMinXi;
    @Element(name = "WanDOP",required = false)
    public String WanDOP;
    @Element(name = "WanDTIME",required = false)
    public String WanDTIME;
    @Element(name = "CaiWOP",required = false)
    public String CaiWOP;
    /**
     * Simple looks for the annotation name CaiWTIEM in the XML; editing it to match the
     * neighbouring TIME names would stop this field being filled unless the incoming XML changed
     * the same way.
     */
    @Element(name = "CaiWTIEM",required = false)
    public String CaiWTIEM;
    @Element(name = "ZongJOP",required = false)
    public String ZongJOP;
    @Element(name = "ZongJTIME",required = false)
    public String ZongJTIME;
    @Element(name = "CaiWJiesOP",required = false)
    public String CaiWJiesOP;
    @Element(name = "CaiWJiesTIME",required = false)
    public String CaiWJiesTIME;

    /**
     * Each accessor only reads or writes the public field of the same name, with no trimming,
     * validation or defaulting, and code may also bypass the accessors because the fields are
     * public.
     */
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

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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

    public String getExpendituretype() {
        return Expendituretype;
    }

    public void setExpendituretype(String expendituretype) {
        Expendituretype = expendituretype;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNote3() {
        return Note3;
    }

    public void setNote3(String note3) {
        Note3 = note3;
    }

    public String getPersonliable() {
        return Personliable;
    }

    public void setPersonliable(String personliable) {
        Personliable = personliable;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getBankdeposit() {
        return Bankdeposit;
    }

    public void setBankdeposit(String bankdeposit) {
        Bankdeposit = bankdeposit;
    }

    public String getBankcardnumber() {
        return Bankcardnumber;
    }

    public void setBankcardnumber(String bankcardnumber) {
        Bankcardnumber = bankcardnumber;
    }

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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getFYMinXi() {
        return FYMinXi;
    }

    /**
     * setFYMinXi needs the this. prefix because its parameter has the same name as the field;
     * without it the assignment would only overwrite the parameter.
     */
    public void setFYMinXi(String FYMinXi) {
        this.FYMinXi = FYMinXi;
    }

    public String getWanDOP() {
        return WanDOP;
    }

    public void setWanDOP(String wanDOP) {
        WanDOP = wanDOP;
    }

    public String getWanDTIME() {
        return WanDTIME;
    }

    public void setWanDTIME(String wanDTIME) {
        WanDTIME = wanDTIME;
    }

    public String getCaiWOP() {
        return CaiWOP;
    }

    public void setCaiWOP(String caiWOP) {
        CaiWOP = caiWOP;
    }

    public String getCaiWTIEM() {
        return CaiWTIEM;
    }

    public void setCaiWTIEM(String caiWTIEM) {
        CaiWTIEM = caiWTIEM;
    }

    public String getZongJOP() {
        return ZongJOP;
    }

    public void setZongJOP(String zongJOP) {
        ZongJOP = zongJOP;
    }

    public String getZongJTIME() {
        return ZongJTIME;
    }

    public void setZongJTIME(String zongJTIME) {
        ZongJTIME = zongJTIME;
    }

    public String getCaiWJiesOP() {
        return CaiWJiesOP;
    }

    public void setCaiWJiesOP(String caiWJiesOP) {
        CaiWJiesOP = caiWJiesOP;
    }

    public String getCaiWJiesTIME() {
        return CaiWJiesTIME;
    }

    public void setCaiWJiesTIME(String caiWJiesTIME) {
        CaiWJiesTIME = caiWJiesTIME;
    }

    @Override
    public String toString() {
        // Prints Id through CaiWJiesTIME but skips Info1 to Info10, asInfo2 and Expendituretype
        // through Bankcardnumber, so a logged record does not show every parsed value. A null
        // field prints as the text null inside the quotes.
        return "BranWerifyResp1{" +
                "Id='" + Id + '\'' +
                ", Type='" + Type + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", Money='" + Money + '\'' +
                ", Operator='" + Operator + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", Status='" + Status + '\'' +
                ", FYMinXi='" + FYMinXi + '\'' +
                ", WanDOP='" + WanDOP + '\'' +
                ", WanDTIME='" + WanDTIME + '\'' +
                ", CaiWOP='" + CaiWOP + '\'' +
                ", CaiWTIEM='" + CaiWTIEM + '\'' +
                ", ZongJOP='" + ZongJOP + '\'' +
                ", ZongJTIME='" + ZongJTIME + '\'' +
                ", CaiWJiesOP='" + CaiWJiesOP + '\'' +
                ", CaiWJiesTIME='" + CaiWJiesTIME + '\'' +
                '}';
    }

}

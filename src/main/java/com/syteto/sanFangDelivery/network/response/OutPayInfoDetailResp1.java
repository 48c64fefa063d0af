/*
 * Reads one InfoDetail XML element into a flat bean of nullable strings using Simple XML
 * annotations. Simple fills each annotated public field directly from the child element whose name
 * equals the annotation's name string. The getters and setters play no part in parsing and are
 * there only for callers. Every child is optional, so a missing one leaves its field null. All
 * values stay as raw element text with no parsing or checks, including Money and the date-like
 * fields. Instances hold no shared state and are plain data owned by whoever read them.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Several other entry classes also use the root name InfoDetail, so the element name alone does
 * not decide which class an element is read into. The class passed to the read, or the type given
 * in a list annotation, decides that.
 */
@Root(name = "InfoDetail")
public class OutPayInfoDetailResp1 {

    /**
     * required = false on every element here lets a response that lacks the child still parse. The
     * field then stays null, so callers must null-check before using it.
     */
    @Element(name = "updateid", required = false)
    public String updateid;
    /**
     * asInfo2, like Info1 to Info10, has no accessor and is reached only through the public field.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Id", required = false)
    public String Id;
    /**
     * The blank line between an annotation and its field, here and at Note5, Note4 and Note2, has
     * no effect: the annotation still binds to the next field.
     */
    @Element(name = "Type", required = false)

    public String Type;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "Note3", required = false)
    public String Note3;
    @Element(name = "Note1", required = false)
    public String Note1;

    /**
     * The Note5, Note4 and Note2 accessors sit above their fields. Java resolves fields regardless
     * of declaration order, so moving them changes nothing.
     */
    public String getNote5() {
        return Note5;
    }

    public void setNote5(String note5) {
        Note5 = note5;
    }

    @Element(name = "Note5", required = false)

    public String Note5;


    public String getNote4() {
        return Note4;
    }

    public void setNote4(String note4) {
        Note4 = note4;
    }

    @Element(name = "Note4", required = false)

    public String Note4;

    public String getNote2() {
        return Note2;
    }

    public void setNote2(String note2) {
        Note2 = note2;
    }

    @Element(name = "Note2", required = false)



    public String Note2;

    @Element(name = "BranJz", required = false)
    public String BranJz;
    @Element(name = "Personliable", required = false)
    public String Personliable;
    @Element(name = "PayeeName", required = false)
    public String PayeeName;
    @Element(name = "Bankdeposit", required = false)
    public String Bankdeposit;
    @Element(name = "Bankcardnumber", required = false)
    public String Bankcardnumber;
    /**
     * Money is kept as text, not a number. Any arithmetic needs the caller to parse it and to
     * handle null, empty or malformed text.
     */
    @Element(name = "Money", required = false)
    public String Money;
    @Element(name = "Operator", required = false)
    public String Operator;
    @Element(name = "Bran", required = false)
    public String Bran;
    /**
     * OperatDate is also plain text; no date format is assumed or checked here.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "FYMinXi", required = false)
    public String FYMinXi;
    @Element(name = "WanDOP", required = false)
    public String WanDOP;
    /**
     * The OP and TIME style fields come in pairs sharing a prefix (WanD, CaiW, ZongJ, CaiWJies);
     * VerifyOP has no time partner.
     */
    @Element(name = "WanDTIME", required = false)
    public String WanDTIME;
    @Element(name = "CaiWOP", required = false)
    public String CaiWOP;
    /**
     * Matching uses the annotation string and is case-sensitive, so the element must be named
     * CaiWTIEM exactly. Renaming the Java field alone keeps parsing intact, but editing this
     * string changes which element is read.
     */
    @Element(name = "CaiWTIEM", required = false)
    public String CaiWTIEM;
    @Element(name = "ZongJOP", required = false)
    public String ZongJOP;
    @Element(name = "ZongJTIME", required = false)
    public String ZongJTIME;
    @Element(name = "CaiWJiesOP", required = false)
    public String CaiWJiesOP;
    @Element(name = "CaiWJiesTIME", required = false)
    public String CaiWJiesTIME;
    @Element(name = "VerifyOP", required = false)
    public String VerifyOP;
    /**
     * Info1 to Info10 have no getters or setters in this class. Code reads and writes them as
     * public fields.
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

    public String getUpdateid() {
        return updateid;
    }

    /**
     * setUpdateid needs this. because its parameter has exactly the field's name; without it the
     * assignment would only reassign the parameter. Most other setters here differ from their
     * field in letter case and so need no prefix.
     */
    public void setUpdateid(String updateid) {
        this.updateid = updateid;
    }

    public String getNote1() {
        return Note1;
    }

    public void setNote1(String note1) {
        Note1 = note1;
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

    public String getNote3() {
        return Note3;
    }

    public void setNote3(String note3) {
        Note3 = note3;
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
     * The parameter FYMinXi has the same name as the field, so this. is what makes the assignment
     * reach the field.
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

    public String getVerifyOP() {
        return VerifyOP;
    }

    public void setVerifyOP(String verifyOP) {
        VerifyOP = verifyOP;
    }
}

/*
 * Holds one withdrawal application record that Simple XML fills from an InfoDetail element. Each
 * public String field takes the text of the child element named in its annotation, and the getter
 * and setter pairs read or replace those same fields with no conversion or checks. Every element
 * is optional, so a field whose element is absent stays null, and amounts, times and card details
 * stay as the raw text received.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name counts only when this class is read as a whole document; when nested, the
 * enclosing field's annotation names the element, which is why other response classes can also use
 * InfoDetail.
 */
@Root(name = "InfoDetail")
public class T_WalletTiXianWalletMonSelectResp1 {
    /**
     * required = false lets parsing go on when Id is missing, leaving the field null; the same
     * holds for every field in this class.
     */
    @Element(name = "Id", required = false)
    public String Id;
    //    分部
    @Element(name = "Branch", required = false)
    public String Branch;
    /**
     * Type is stored as raw text; nothing here checks it against a fixed set of values.
     */
    @Element(name = "Type", required = false)
    public String Type;
    //    取现申请金额
    @Element(name = "TiXianWalletMon", required = false)
    public String TiXianWalletMon;
    //    用户余额
    @Element(name = "WalletMon", required = false)
    public String WalletMon;
    //    	钱包账户ID
    @Element(name = "T_WalletId", required = false)
    public String T_WalletId;
    //          状态
    @Element(name = "Zt", required = false)
    public String Zt;
    //    	备注
    @Element(name = "Remark", required = false)
    public String Remark;
    //          取现申请操作人
    @Element(name = "OP", required = false)
    public String OP;
    //          取现申请时间
    @Element(name = "OPTime", required = false)
    public String OPTime;
    //          开户银行
    @Element(name = "BankName", required = false)
    public String BankName;
    //          户主
    @Element(name = "Accountname", required = false)
    public String Accountname;
    //    	账号
    @Element(name = "Cardnumber", required = false)
    public String Cardnumber;
    //          打款操作人
    @Element(name = "PayOP", required = false)
    public String PayOP;
    //         打款操作时间
    @Element(name = "PayOPTime", required = false)
    public String PayOPTime;
    //          打款备注
    @Element(name = "PayRemark", required = false)
    public String PayRemark;
    /**
     * Info1 through Info10 map one-to-one to elements of the same names; this class gives them no
     * meaning, so their content rests on what the server puts there.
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
     * Getters return the stored field as is, possibly null; because the fields are also public,
     * direct access and the accessors always see the same value.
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

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The requested amount comes back as text, so a caller must parse it and handle null or
     * non-numeric input itself.
     */
    public String getTiXianWalletMon() {
        return TiXianWalletMon;
    }

    public void setTiXianWalletMon(String tiXianWalletMon) {
        TiXianWalletMon = tiXianWalletMon;
    }

    /**
     * Comparing this balance with the requested amount as strings orders by characters, so 9 would
     * rank above 10; parse both first.
     */
    public String getWalletMon() {
        return WalletMon;
    }

    public void setWalletMon(String walletMon) {
        WalletMon = walletMon;
    }

    public String getT_WalletId() {
        return T_WalletId;
    }

    public void setT_WalletId(String t_WalletId) {
        T_WalletId = t_WalletId;
    }

    public String getZt() {
        return Zt;
    }

    public void setZt(String zt) {
        Zt = zt;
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
     * The parameter shadows the field, so this. is required; without it the parameter would be
     * assigned to itself and the field left unchanged.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    /**
     * The time is plain text; no date format is parsed or enforced here.
     */
    public String getOPTime() {
        return OPTime;
    }

    /**
     * Same shadowing as setOP: this. is what makes the assignment reach the field.
     */
    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getAccountname() {
        return Accountname;
    }

    public void setAccountname(String accountname) {
        Accountname = accountname;
    }

    public String getCardnumber() {
        return Cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        Cardnumber = cardnumber;
    }

    public String getPayOP() {
        return PayOP;
    }

    public void setPayOP(String payOP) {
        PayOP = payOP;
    }

    public String getPayOPTime() {
        return PayOPTime;
    }

    public void setPayOPTime(String payOPTime) {
        PayOPTime = payOPTime;
    }

    public String getPayRemark() {
        return PayRemark;
    }

    /**
     * Setters store whatever they get, null included, with no trimming or validation.
     */
    public void setPayRemark(String payRemark) {
        PayRemark = payRemark;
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
}

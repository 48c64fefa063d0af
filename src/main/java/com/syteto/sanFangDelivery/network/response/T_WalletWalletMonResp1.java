/*
 * Holds the balance detail nested in the T_WalletWalletMon response. Simple XML fills the order
 * ID, branch, remaining balance and ten generic Info slots from same-named child elements, each
 * optional. The accessors only read and replace these public fields, and with no toString of its
 * own, printing an instance shows just Object's default identity text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Shares its root name with other InfoDetail classes; when nested, the field annotation in
 * T_WalletWalletMonResp names the element, so the shared name causes no clash there.
 */
@Root(name = "InfoDetail")
public class T_WalletWalletMonResp1 {
    //    单号ID
    @Element(name = "OrderID", required = false)
    public String OrderID;
    //    分部
    @Element(name = "Branch", required = false)
    public String Branch;
    //     剩余金额
    @Element(name = "WalletMon", required = false)
    public String WalletMon;
    /**
     * Info1 through Info10 are generic optional slots copied as raw text; a missing element leaves
     * its field null.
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


    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    /**
     * The remaining balance is text, not a number; parse it before any arithmetic, and expect null
     * when the element was absent.
     */
    public String getWalletMon() {
        return WalletMon;
    }

    /**
     * No check that the value is numeric or non-negative; any string, including null, is stored.
     */
    public void setWalletMon(String walletMon) {
        WalletMon = walletMon;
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

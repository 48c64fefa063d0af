/*
 * Holds one withdrawal-account InfoDetail entry: the private Account, Rate and Inturn values with
 * accessors, plus public generic Info1 to Info10 and asInfo2 slots. Every element is optional, so
 * any missing one leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubAccountInfoResp1 {
    /**
     * Simple fills these private fields through their annotations, so the getters and setters are
     * the only way in from outside.
     */
    @Element(required = false, name = "Account")
    private String Account;     //提现账户

    /**
     * Kept as the raw text from the reply. Callers must parse it before any arithmetic, and a
     * missing element gives null rather than zero.
     */
    @Element(required = false, name = "Rate")
    private String Rate;        //提现费率

    @Element(required = false, name = "Inturn")
    private String Inturn;      //自动提现类型

    @Element(required = false, name = "Info1")
    public String Info1;
    @Element(required = false, name = "Info2")
    public String Info2;
    @Element(required = false, name = "Info3")
    public String Info3;
    @Element(required = false, name = "Info4")
    public String Info4;
    @Element(required = false, name = "Info5")
    public String Info5;
    @Element(required = false, name = "Info6")
    public String Info6;
    @Element(required = false, name = "Info7")
    public String Info7;
    @Element(required = false, name = "Info8")
    public String Info8;
    @Element(required = false, name = "Info9")
    public String Info9;
    @Element(required = false, name = "Info10")
    public String Info10;
    @Element(required = false, name = "asInfo2")
    public String asInfo2;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }

    /**
     * Prints the three named fields only, not the Info slots.
     */
    @Override
    public String toString() {
        return "SubAccountInfoResp1{" +
                "Account='" + Account + '\'' +
                ", Rate='" + Rate + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }
}

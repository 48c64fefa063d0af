/*
 * Maps one TlistT_OrderOutMon XML element, read by the Simple XML framework, onto string fields.
 * Simple builds it through the empty constructor and sets the public fields by reflection. The
 * accessors share that storage. There is no toString, so printing shows Object's default text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is matched exactly. An unmapped child element fails Simple's default strict read.
 */
@Root(name = "TlistT_OrderOutMon")
public class T_OrdersMinXiResp5 {
    /**
     * Every field holds raw text. With required=false, any child the server omits stays null.
     */
    @Element(name = "FYMinXi",required = false)
    public String FYMinXi;
    @Element(name = "Money",required = false)
    public String Money;
    @Element(name = "Bran",required = false)
    public String Bran;
    @Element(name = "Operator",required = false)
    public String Operator;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Type",required = false)
    public String Type;
    /**
     * Info1 through Info10 and asInfo2 have no accessors and are read through the public fields.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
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
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public T_OrdersMinXiResp5() {
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getFYMinXi() {
        return FYMinXi;
    }

    /**
     * The parameter has the same name as the field, so without this. the assignment would write
     * only the parameter.
     */
    public void setFYMinXi(String FYMinXi) {
        this.FYMinXi = FYMinXi;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Returns null when the Type child was absent.
     */
    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}

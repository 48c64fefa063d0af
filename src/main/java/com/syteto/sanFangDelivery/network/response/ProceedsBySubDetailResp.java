/*
 * Maps one InfoDetail element of a ProceedsBySubNew response, and ProceedsBySubResp collects one
 * such object per element into its list. All fields are optional strings that stay null when their
 * element is absent. Numeric-looking values such as Amount must be parsed by callers.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录 按二级单位分组 详情
 */
@Root(name = "InfoDetail")
public class ProceedsBySubDetailResp {

    /**
     * SubCompany and Amount are the only values toString prints.
     */
    @Element(name = "SubCompany", required = false)
    public String SubCompany;
    @Element(name = "Amount", required = false)
    public String Amount;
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

    /**
     * TotalCount and TotalNum are kept as text on each detail row. Nothing here relates them to
     * the row's Amount or adds them up.
     */
    @Element(name = "TotalCount", required = false)
    public String TotalCount;
    @Element(name = "TotalNum", required = false)
    public String TotalNum;

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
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

    public String getSubCompany() {
        return SubCompany;
    }

    public void setSubCompany(String subCompany) {
        SubCompany = subCompany;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Leaves out every field except SubCompany and Amount, so a logged list of rows shows one pair
     * per row, e.g. ProceedsBySubDetailResp{SubCompany='A', Amount='10'}.
     */
    @Override
    public String toString() {
        return "ProceedsBySubDetailResp{" +
                "SubCompany='" + SubCompany + '\'' +
                ", Amount='" + Amount + '\'' +
                '}';
    }
}

/*
 * Holds one InfoDetail row of the per-province response: Province, Amount, TotalNum, TotalCount,
 * the generic Info1 to Info10 slots and asInfo2, all as optional strings. Simple fills the public
 * fields by element name and leaves missing ones null; the accessors only read and write those
 * fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ByProvinceNewResp1 {
    /**
     * Province is matched only by element name, and nothing here checks its value against any
     * known set.
     */
    @Element(name = "Province",required = false)
    public String Province;
    /**
     * Amount, TotalNum and TotalCount arrive as text, so summing or comparing them requires
     * converting each value, and an absent element yields null rather than zero.
     */
    @Element(name = "Amount",required = false)
    public String Amount;
    @Element(name = "TotalNum",required = false)
    public String TotalNum;
    @Element(name = "TotalCount",required = false)
    public String TotalCount;
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    /**
     * asInfo2 is read from a separate element from Info2, so the two values are independent.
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
     * The accessors appear in a different order from the fields; this has no effect on parsing,
     * which goes by the element names in the annotations.
     */
    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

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

    @Override
    public String toString() {
        // Covers Province through Info5 only. asInfo2 and Info6 to Info10 are parsed and reachable
        // through their getters but never appear in this string, so their absence from a log does
        // not mean they were absent from the XML.
        return "ByProvinceNewResp1{" +
                "Province='" + Province + '\'' +
                ", Amount='" + Amount + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", TotalCount='" + TotalCount + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                '}';
    }
}

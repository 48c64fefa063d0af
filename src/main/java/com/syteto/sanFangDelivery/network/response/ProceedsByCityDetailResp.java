/*
 * Reads one InfoDetail entry of per-city figures into optional strings through Simple XML. City,
 * Amount, TotalNum, TotalCount and Info1 to Info5 have accessors; Info6 to Info10 and asInfo2 are
 * reached only as public fields. A missing child leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ProceedsByCityDetailResp {
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "City", required = false)
    public String City;
    /**
     * Amount stays as element text. Summing or comparing amounts requires the caller to parse it
     * and to deal with null or malformed values.
     */
    @Element(name = "Amount", required = false)
    public String Amount;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * TotalNum and TotalCount are also text, not integers, so no numeric parsing happens during
     * the read.
     */
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "TotalCount", required = false)
    public String TotalCount;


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


    /**
     * The Info1 to Info5 accessors appear before their fields. Declaration order is irrelevant to
     * Java and to the mapping.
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

    /**
     * Info6 to Info10 are mapped like the rest but have no getters or setters.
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
     * Only City and Amount appear in the output, so TotalNum, TotalCount and the Info fields are
     * absent from logs.
     */
    @Override
    public String toString() {
        return "ProceedsByCityDetailResp{" +
                "City='" + City + '\'' +
                ", Amount='" + Amount + '\'' +
                '}';
    }
}

/*
 * Holds one InfoDetail row of a BranAcceptSum reply in four optional String fields, each read from
 * an element with the same name. BranAcceptSumResp fills a list of these, and the accessors only
 * copy the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 描述：签收信息
 */
@Root(name="InfoDetail")
public class BranAcceptSumResp1 {

    @Element(name ="Branch",required = false)
    public String Branch;

    @Element(name ="EntrustDate",required = false)
    public String EntrustDate;

    /**
     * CountDanShu and Num arrive as text, not numbers, so a caller that adds them up must parse
     * them itself; a missing element leaves null, which Integer.parseInt rejects with a
     * NumberFormatException.
     */
    @Element(name ="CountDanShu",required = false)
    public String CountDanShu;

    @Element(name ="Num",required = false)
    public String Num;

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getCountDanShu() {
        return CountDanShu;
    }

    public void setCountDanShu(String countDanShu) {
        CountDanShu = countDanShu;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    @Override
    public String toString() {
        // Lists all four fields and prints a missing one as the text null.
        return "BranAcceptSumResp1{" +
                "Branch='" + Branch + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", CountDanShu='" + CountDanShu + '\'' +
                ", Num='" + Num + '\'' +
                '}';
    }
}

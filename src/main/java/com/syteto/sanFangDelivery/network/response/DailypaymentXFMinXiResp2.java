/*
 * Holds the TotalInfoDetail totals of the daily payment download as Simple XML binds them: each
 * child element copies its raw text into the public field with the same tag name. Every element is
 * optional, so a total the server leaves out stays null instead of failing the parse. The six
 * totals have getter and setter pairs and appear in toString. The Info1 to Info10 and asInfo2
 * slots can be reached only through their public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @description: 散就中心每日代付下载路单中TotalInfoDetail节点信息
 */

@SuppressWarnings("all")
@Root(name = "TotalInfoDetail")
public class DailypaymentXFMinXiResp2 {

    /**
     * Amounts and counts stay as unparsed strings. Any arithmetic must parse them first and handle
     * null or non-numeric text.
     */
    @Element(name = "TotalCount",required = false)
    public String TotalCount; //配送费总数

    @Element(name = "TotalNum",required = false)
    public String TotalNum; //数量合计

    @Element(name = "TotalNowMon",required = false)
    public String TotalNowMon; //代收款

    @Element(name = "TotalRNMon",required = false)
    public String TotalRNMon; //代垫付合计

    @Element(name = "TotalProcedureMon",required = false)
    public String TotalProcedureMon;//手续费合计

    @Element(name = "TotalTotalMon",required = false)
    public String TotalTotalMon;//实付款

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

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getTotalNowMon() {
        return TotalNowMon;
    }

    public void setTotalNowMon(String totalNowMon) {
        TotalNowMon = totalNowMon;
    }

    public String getTotalRNMon() {
        return TotalRNMon;
    }

    public void setTotalRNMon(String totalRNMon) {
        TotalRNMon = totalRNMon;
    }

    public String getTotalProcedureMon() {
        return TotalProcedureMon;
    }

    public void setTotalProcedureMon(String totalProcedureMon) {
        TotalProcedureMon = totalProcedureMon;
    }

    public String getTotalTotalMon() {
        return TotalTotalMon;
    }

    public void setTotalTotalMon(String totalTotalMon) {
        TotalTotalMon = totalTotalMon;
    }

    @Override
    public String toString() {
        // Prints a missing value as 'null' in quotes, e.g. TotalCount='null', so the output cannot
        // tell an absent element from the literal text null. The Info slots are left out.
        return "DailypaymentXFMinXiResp2{" +
                "TotalCount='" + TotalCount + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", TotalNowMon='" + TotalNowMon + '\'' +
                ", TotalRNMon='" + TotalRNMon + '\'' +
                ", TotalProcedureMon='" + TotalProcedureMon + '\'' +
                ", TotalTotalMon='" + TotalTotalMon + '\'' +
                '}';
    }
}

/*
 * Holds one InfoDetail row of a LogisticsComSum reply, with four optional string fields filled by
 * Simple XML and matching getters and setters.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class LogisticsComSumResp1 {

    @Element(name = "LogisticsCom", required = false)
    public String LogisticsCom;//    物流公司或订单来源
    /**
     * The date stays as the raw text the server sent; no parsing or format check happens here.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;//  委托日期
    /**
     * Both counts are kept as strings, so numeric use needs parsing and must handle the null that
     * an absent element leaves.
     */
    @Element(name = "CountDanShu", required = false)
    public String CountDanShu;// 单数
    @Element(name = "Num", required = false)
    public String Num;//    数量

    public String getLogisticsCom() {
        return LogisticsCom;
    }

    public void setLogisticsCom(String logisticsCom) {
        LogisticsCom = logisticsCom;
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

    /**
     * Prints all four fields; null ones appear as null.
     */
    @Override
    public String toString() {
        return "LogisticsComSumResp1{" +
                "LogisticsCom='" + LogisticsCom + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", CountDanShu='" + CountDanShu + '\'' +
                ", Num='" + Num + '\'' +
                '}';
    }
}

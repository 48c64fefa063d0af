/*
 * Maps one InfoDetail row of a Pushorder response onto optional string fields, with a Tag flag
 * outside the XML mapping. It implements Serializable, so a row can be written with Java
 * serialization as long as every field stays serializable, as the String and boolean fields here
 * are. PushorderResp holds one instance per InfoDetail element, and the accessors simply read and
 * write the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录
 */

@Root(name = "InfoDetail")
public class PushorderResp1 implements Serializable {
    /**
     * The names in the annotations, not the field names, decide which tags are read, so
     * "T_OrdersId" must match the XML tag exactly.
     */
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;//运单号
    @Element(name = "Branch", required = false)
    public String Branch;//营业部
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;//起运地
    @Element(name = "Weight", required = false)
    public String Weight;//重量
    @Element(name = "Volume", required = false)
    public String Volume;//体积
    @Element(name = "Num", required = false)
    public String Num;//件数
    @Element(name = "TotalMon", required = false)
    public String TotalMon;//运费
    @Element(name = "PickMon", required = false)
    public String PickMon;//接货费
    /**
     * T_OrdersIdCount is stored as text beside the row's own values. Nothing here derives it from
     * the list size or checks it.
     */
    @Element(name = "T_OrdersIdCount", required = false)
    public String T_OrdersIdCount;//运单数量
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;//回收款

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
     * FZProvince comes after the Info fields but, like them, is optional. Its setter assigns
     * through this because the parameter has the same name as the field.
     */
    @Element(name = "FZProvince", required = false)
    public String FZProvince;

    /**
     * Not annotated, so the XML parser ignores it. Each new row starts false, and as a
     * non-transient field it is carried along when the row is serialized.
     */
    public boolean Tag = false;

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getFZProvince() {
        return FZProvince;
    }

    public void setFZProvince(String FZProvince) {
        this.FZProvince = FZProvince;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getT_OrdersIdCount() {
        return T_OrdersIdCount;
    }

    public void setT_OrdersIdCount(String t_OrdersIdCount) {
        T_OrdersIdCount = t_OrdersIdCount;
    }

    /**
     * Prints the nine fields from T_OrdersId through T_OrdersIdCount and leaves out CollectingMon,
     * FZProvince, the Info fields and Tag, so rows that differ only in those print alike.
     */
    @Override
    public String toString() {
        return "ReceivOrderResp1{" +
                "T_OrdersId='" + T_OrdersId + '\'' +
                ", Branch='" + Branch + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Num='" + Num + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", T_OrdersIdCount='" + T_OrdersIdCount + '\'' +
                '}';
    }
}

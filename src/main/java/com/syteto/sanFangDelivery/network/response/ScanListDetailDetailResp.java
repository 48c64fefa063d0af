/*
 * Holds one row of the loading scan list parsed from the server's XML reply: order and sub-order
 * numbers, a flag, a problem marker and eleven reserved text slots (Info1 to Info10 plus asInfo2).
 * Every mapped element is optional, so a field stays null when the reply leaves it out. Tag is not
 * mapped and starts false on each new object, which gives screen code a local mark per row.
 * ScanListDetailResp reads these rows as its repeated entries.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 物流--扫描出库--装货总明细表头--扫描清单
 */
@Root(name = "WaitScanList")
public class ScanListDetailDetailResp implements Serializable{

    /**
     * The parser matches each element by the exact name in its annotation, case included. required
     * = false lets a reply omit the element, which leaves the field null.
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;//PDA端发运单号

    @Element(name = "SubOrderNo", required = false)
    public String SubOrderNo;//	子订单号

    @Element(name = "Flag", required = false)
    public String Flag;//	标识

    @Element(name = "IsDel", required = false)
    public String IsDel;//	是否有问题

    @Element(name = "Info1", required = false)
    public String Info1;//预留

    @Element(name = "Info2", required = false)
    public String Info2;//预留

    @Element(name = "Info3", required = false)
    public String Info3;//预留

    @Element(name = "Info4", required = false)
    public String Info4;//预留

    @Element(name = "Info5", required = false)
    public String Info5;//预留

    @Element(name = "Info6", required = false)
    public String Info6;//预留

    @Element(name = "Info7", required = false)
    public String Info7;//预留

    @Element(name = "Info8", required = false)
    public String Info8;//预留

    @Element(name = "Info9", required = false)
    public String Info9;//预留

    @Element(name = "Info10", required = false)
    public String Info10;//预留

    @Element(name = "asInfo2", required = false)
    public String asInfo2;//预留

    /**
     * Has no annotation, so the XML parser neither reads nor writes it. It is plain in-memory
     * state kept beside the parsed values, and as a non-transient field it still goes through Java
     * serialization.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSubOrderNo() {
        return SubOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        SubOrderNo = subOrderNo;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * Prints only the four named fields and leaves out the reserved slots and Tag, so two logged
     * rows can look the same while differing there.
     */
    @Override
    public String toString() {
        return "ScanListDetailDetailResp{" +
                "OrderNo='" + OrderNo + '\'' +
                ", SubOrderNo='" + SubOrderNo + '\'' +
                ", Flag='" + Flag + '\'' +
                ", IsDel='" + IsDel + '\'' +
                '}';
    }
}

/*
 * Carries the SHIPMENT block of a scan upload reply, shared by ScanUploadResp and
 * ScanUploadPDANResp. It holds a flag, a returned ID, an under-type code and eleven reserved text
 * slots. All of them are optional and all are kept as strings, so callers compare text rather than
 * numbers.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @说明: <扫描上传返回信息数据>
 */
@Root(name="SHIPMENT")
public class ScanUploadRespData {
    /**
     * 标志
     */
    @Element(name="Flag", required = false)
    public String flag;

    /**
     * PDA端生成的返回ID
     */
    @Element(name="ID", required = false)
    public String ID;

    /**
     * Kept as the raw string and never checked here, so a caller must compare it with the text "1"
     * or "2". Null or any other value passes through as received.
     */
    @Element(name = "UnderType", required = false)
    public String underType;//	1 为无需签回单  2 为需签回单

    public String getUnderType() {
        return underType;
    }

    public void setUnderType(String underType) {
        this.underType = underType;
    }

    /**
     * The reserved slots are parsed but have no getters and are not printed by toString, so they
     * can only be reached through the public fields.
     */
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Lists underType first, then flag and ID, and leaves out the reserved slots.
     */
    @Override
    public String toString() {
        return "ScanUploadRespData{" +
                "underType='" + underType + '\'' +
                ", flag='" + flag + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}

/*
 * Reads one T_RevenueapplicationMinXiInfoDetail XML element into optional string fields through
 * Simple XML. It offers accessors for Id, OP, OPTIME, Remark, Status and Type, plus a toString for
 * logging. Any child absent from the response leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_RevenueapplicationMinXiInfoDetail")
public class OutPayInfoDetailResp2 {
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Remark", required = false)
    public String Remark;
    /**
     * OP and OPTIME are stored as the raw element text; no time format is parsed or checked.
     */
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTIME", required = false)
    public String OPTIME;
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "Status", required = false)
    public String Status;

    /**
     * Info1 to Info10 and asInfo2 have no accessors and are used through the public fields.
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



    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOP() {
        return OP;
    }

    /**
     * this. is required because the parameter OP has the same name as the field; setOPTIME below
     * relies on it for the same reason.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTIME() {
        return OPTIME;
    }

    public void setOPTIME(String OPTIME) {
        this.OPTIME = OPTIME;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The output covers only Id, OP, OPTIME, Remark, Status and Type, so asInfo2 and Info1 to
     * Info10 never show in logs. String concatenation prints a null field as the text null.
     */
    @Override
    public String toString() {
        return "OutPayInfoDetailResp2{" +
                "Id='" + Id + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTIME='" + OPTIME + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}

/*
 * Holds one StatusDetail row of a T_WalletTiXianJinDu reply as three optional strings, Status, OP
 * and OPTime; a missing tag leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StatusDetail")
public class T_WalletTiXianJinDuResp1 {

    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTime", required = false)
    public String OPTime;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The parameter shares the field's name, so the assignment needs this to reach the field
     * instead of the parameter.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    @Override
    public String toString() {
        return "T_WalletTiXianJinDuResp1{" +
                "Status='" + Status + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                '}';
    }
}

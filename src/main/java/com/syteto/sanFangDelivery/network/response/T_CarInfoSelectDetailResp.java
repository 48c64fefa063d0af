/*
 * Holds one InfoDetail entry of a T_CarInfoSelect reply, read by Simple XML into public text
 * fields. The parent T_CarInfoSelectResp collects these from its inline list. Every element is
 * optional and stays null when absent. DriverName, Tel, CarNo, Vehiclespecifications and Type have
 * accessors and appear in toString; the numbered Info fields and asInfo2 do not.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_CarInfoSelectDetailResp {

    @Element(name = "DriverName", required = false)
    public String DriverName;

    /**
     * Kept as a string, so the number's formatting, including any leading plus sign or spaces,
     * reaches callers exactly as sent.
     */
    @Element(name = "Tel", required = false)
    public String Tel;

    @Element(name = "CarNo", required = false)
    public String CarNo;

    @Element(name = "Vehiclespecifications", required = false)
    public String Vehiclespecifications;

    /**
     * Plain text with no fixed set of values enforced here; since an absent element gives null,
     * calling equals on the literal rather than on this field avoids a NullPointerException.
     */
    @Element(name = "Type", required = false)
    public String Type;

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

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getVehiclespecifications() {
        return Vehiclespecifications;
    }

    public void setVehiclespecifications(String vehiclespecifications) {
        Vehiclespecifications = vehiclespecifications;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "T_CarInfoSelectDetailResp{" +
                "DriverName='" + DriverName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Vehiclespecifications='" + Vehiclespecifications + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}

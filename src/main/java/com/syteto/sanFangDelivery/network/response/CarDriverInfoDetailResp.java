/*
 * Holds one vehicle-and-driver entry read from a CarDetail XML element by the Simple XML
 * framework, which fills the public fields directly from child elements of the same name. Every
 * mapped element is optional, so a tag absent from the response leaves its field null instead of
 * failing the parse. The getters and setters only read and write those fields, and toString prints
 * just the five vehicle and driver fields, not the Info slots.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CarDetail")
public class CarDriverInfoDetailResp {
    /**
     * Info1 through Info10 and asInfo2 are generic optional slots that this class gives no meaning
     * of its own, so callers must agree with the server on what each one carries.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    /**
     * The XML tag must match asInfo2 exactly, case included, for this field to be filled.
     */
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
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

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getCarno() {
        return Carno;
    }

    public void setCarno(String carno) {
        Carno = carno;
    }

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

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    /**
     * These five fields are declared after the accessors but map the same way, with element names
     * capitalised as in the XML; for example, a Carno child element fills Carno.
     */
    @Element(name = "Carno",required = false)
    public String Carno;
    @Element(name = "DriverName",required = false)
    public String DriverName;
    @Element(name = "Tel",required = false)
    public String Tel;
    @Element(name = "CarType",required = false)
    public String CarType;
    @Element(name = "Owner",required = false)
    public String Owner;

    /**
     * Only the five vehicle and driver fields appear in the output, so a log line shows nothing of
     * Info1 to Info10 or asInfo2.
     */
    @Override
    public String toString() {
        return "CarDriverInfoDetailResp{" +
                "Carno='" + Carno + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Owner='" + Owner + '\'' +
                '}';
    }
}

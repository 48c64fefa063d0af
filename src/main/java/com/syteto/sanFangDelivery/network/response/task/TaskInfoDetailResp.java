/*
 * Holds one InfoDetail entry shared by the TaskInfo, ATaskInfo and BTaskInfo replies. Every bound
 * child element is optional and is stored as raw text, so an absent element leaves its field null.
 * CargoWet, CargoVol and CargoNum arrive as strings. The static parseCargo turns any of them into
 * a double and maps null or unparsable text to 0, so a sum over a list of entries needs no
 * per-item checks. The getters and setters only copy values.
 */
package com.syteto.sanFangDelivery.network.response.task;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TaskInfoDetailResp implements Serializable {
    /**
     * Simple XML fills each annotated field with the element text unchanged and leaves the field
     * null when the element is absent, because required is false.
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    /**
     * These cargo values stay strings here, so read them as numbers through parseCargo, which
     * copes with null, blanks and bad text.
     */
    @Element(name = "CargoWet", required = false)
    public String CargoWet;
    @Element(name = "CargoVol", required = false)
    public String CargoVol;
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
    /**
     * Longitude and Latitude are also raw text, and nothing in this class parses them or checks
     * their range.
     */
    @Element(name = "Longitude", required = false)
    public String Longitude;
    @Element(name = "Latitude", required = false)
    public String Latitude;
    /**
     * asInfo2 is bound to an element of that exact name, separate from Info2, and one entry can
     * carry both.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    /**
     * Tag has no XML annotation, so Simple XML neither reads nor writes it and every parsed entry
     * starts at false. As a non-transient field, it is kept by Java serialization.
     */
    public boolean Tag = false;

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

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    public String getCargoWet() {
        return CargoWet;
    }

    public void setCargoWet(String cargoWet) {
        CargoWet = cargoWet;
    }

    public String getCargoVol() {
        return CargoVol;
    }

    public void setCargoVol(String cargoVol) {
        CargoVol = cargoVol;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    @Override
    public String toString() {
        // Only the order, customer, cargo and coordinate fields are printed. The Info fields,
        // asInfo2 and Tag are left out, so two entries that differ only there print the same.
        return "TaskInfoDetailResp{" +
                "OrderNo='" + OrderNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", CargoWet='" + CargoWet + '\'' +
                ", CargoVol='" + CargoVol + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                '}';
    }

    /** A cargo field (CargoWet, CargoVol, CargoNum) as a number; null, empty or non-numeric counts as 0. */
    public static double parseCargo(String value) {
        // Worked cases: " 12.5 " trims to "12.5" and returns 12.5. null returns 0 without parsing.
        // "" and "abc" throw NumberFormatException and return 0 from the catch.
        try {
            // Double.parseDouble also accepts forms such as "1e3", giving 1000.0, and "NaN" or
            // "Infinity", which come back as those values rather than 0.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here, since the null case never reaches
            // parseDouble and trim runs only on non-null text.
            return 0;
        }
    }
}

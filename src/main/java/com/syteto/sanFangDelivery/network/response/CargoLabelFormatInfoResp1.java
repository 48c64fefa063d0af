/*
 * Holds one InfoDetail entry of a cargo label format response: FormatName, Inturn and the generic
 * Info1 to Info10 and asInfo2 slots, each filled by Simple XML from a same-named child element.
 * All are optional, so absent tags leave the fields null and callers must check for null before
 * use. The accessors read and write the fields directly with no conversion, and toString reports
 * only FormatName and Inturn.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CargoLabelFormatInfoResp1 {
    /**
     * FormatName and Inturn arrive as raw strings with no parsing or validation here, so whatever
     * text the server sends is kept as is.
     */
    @Element(name = "FormatName",required = false)
    public String FormatName;
    @Element(name = "Inturn",required = false)
    public String Inturn;
    /**
     * The eleven generic slots use the same element names as the Info slots of the other detail
     * types in this package.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    /**
     * Named asInfo2 in both Java and XML; the tag must match exactly, case included.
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

    public String getFormatName() {
        return FormatName;
    }

    public void setFormatName(String formatName) {
        FormatName = formatName;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }

    /**
     * Only FormatName and Inturn appear in the output.
     */
    @Override
    public String toString() {
        return "CargoLabelFormatInfoResp1{" +
                "FormatName='" + FormatName + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }
}

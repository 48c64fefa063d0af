/*
 * Holds one InfoDetail entry of the on-track status reply: a TrackStatus string plus the free
 * slots Info1 to Info10 and asInfo2, all filled by Simple XML from optional child elements.
 * Getters and setters only read and write the public fields, and any field may be null when its
 * element is absent.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OnTrackStatusDetailResp {
    /**
     * TrackStatus is kept as raw text, so callers must compare it themselves and allow for null.
     */
    @Element(name = "TrackStatus", required = false)
    public String TrackStatus;
    /**
     * Info1 to Info10 carry no meaning in this class; each maps one to one to the element of the
     * same name.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    /**
     * asInfo2 maps to a separate element from Info2 and is read independently.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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

    public String getTrackStatus() {
        return TrackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        TrackStatus = trackStatus;
    }

    /**
     * Prints TrackStatus only. For an entry with TrackStatus absent and Info1 set, the output is
     * OnTrackStatusDetailResp{TrackStatus='null'} and Info1 does not appear.
     */
    @Override
    public String toString() {
        return "OnTrackStatusDetailResp{" +
                "TrackStatus='" + TrackStatus + '\'' +
                '}';
    }
}

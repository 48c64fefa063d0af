/*
 * Holds one Content element read by the Simple XML library: a ContentDetail text plus eleven
 * further optional text children, each copied into the public String field with the same name.
 * Every element is optional, so an absent child leaves its field null. Only ContentDetail has a
 * getter, a setter and a place in toString; the Info fields and asInfo2 are read straight from the
 * public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Content")
public class RecordInfoNewTotalResp2 {

    @Element(name = "ContentDetail", required = false)
    public String ContentDetail;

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

    public RecordInfoNewTotalResp2() {
    }

    public String getContentDetail() {
        return ContentDetail;
    }

    public void setContentDetail(String contentDetail) {
        ContentDetail = contentDetail;
    }

    @Override
    public String toString() {
        // Prints only ContentDetail, so the Info values and asInfo2 never show up in text built
        // from this method.
        return "RecordInfoNewTotalResp2{" +
                "ContentDetail='" + ContentDetail + '\'' +
                '}';
    }
}

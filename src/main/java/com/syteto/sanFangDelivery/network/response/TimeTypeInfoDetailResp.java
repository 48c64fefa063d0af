/*
 * One time-type entry that Simple XML builds for each InfoDetail child of the time-type query
 * response. Only TimeType has accessors and appears in toString; the Info and asInfo2 fields are
 * reachable only as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 类别和时效查询 详细回复实体对象
 */
@Root(name = "InfoDetail")
public class TimeTypeInfoDetailResp {


    /**
     * Every element here is optional, so any that is missing leaves its field null.
     */
    @Element(name = "TimeType", required = false)
    public String TimeType;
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
    /**
     * asInfo2 maps a separate element name from Info2, so the two are filled independently.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    @Override
    public String toString() {
        // Prints only TimeType, e.g. TimeTypeInfoDetailResp{TimeType='A'}; a null value prints as
        // TimeType='null'.
        return "TimeTypeInfoDetailResp{" +
                "TimeType='" + TimeType + '\'' +
                '}';
    }
}

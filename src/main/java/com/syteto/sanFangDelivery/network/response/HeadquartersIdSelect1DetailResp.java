/*
 * Maps one InfoDetail entry of a HeadquartersIdSelect1 reply, pairing a HeadquartersId with a
 * Company string. Only these two have accessors and appear in toString, while asInfo2 and Info1 to
 * Info10 are parsed into public fields alone.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class HeadquartersIdSelect1DetailResp {
    /**
     * Both values stay null when the entry omits them, and toString then prints, for example,
     * HeadquartersId='null'.
     */
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "Company", required = false)
    public String Company;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect1DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", Company='" + Company + '\'' +
                '}';
    }
}

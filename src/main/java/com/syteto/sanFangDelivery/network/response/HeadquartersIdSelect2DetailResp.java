/*
 * Maps one InfoDetail entry of a HeadquartersIdSelect2 reply into HeadquartersId, InterId and
 * CompanyName, plus Info1 to Info10 and asInfo2. The first three have getter/setter pairs and are
 * printed by toString, while the rest are parsed into public fields only.
 * HeadquartersIdSelect1DetailResp uses the same root name InfoDetail, so which class gets built
 * depends on the list type of the parent reply.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class HeadquartersIdSelect2DetailResp {
    /**
     * Every element is optional, and a missing one leaves its field null, so callers must check
     * before use.
     */
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "InterId", required = false)
    public String InterId;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;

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

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect2DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                '}';
    }
}

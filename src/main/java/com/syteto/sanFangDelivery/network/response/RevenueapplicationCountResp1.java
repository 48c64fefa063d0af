/*
 * Holds the InfoDetail body of a count reply as optional string fields, and each tag missing from
 * the reply leaves its field null. BranWerifyCount, OperationWerifyCount, ManagerWerifyCount and
 * AccountSettCount have getters and setters and appear in toString. Info1 to Info10 and asInfo2
 * are bound from the XML but can only be reached as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class RevenueapplicationCountResp1 {
    @Element(name = "Info1", required = false)
    public String  Info1;
    @Element(name = "Info2", required = false)
    public String  Info2;
    @Element(name = "Info3", required = false)
    public String  Info3;
    @Element(name = "Info4", required = false)
    public String  Info4;
    @Element(name = "Info5", required = false)
    public String  Info5;
    @Element(name = "Info6", required = false)
    public String  Info6;
    @Element(name = "Info7", required = false)
    public String  Info7;
    @Element(name = "Info8", required = false)
    public String  Info8;
    @Element(name = "Info9", required = false)
    public String  Info9;
    @Element(name = "Info10", required = false)
    public String  Info10;
    @Element(name = "asInfo2", required = false)
    public String  asInfo2;
    /**
     * Simple stores the tag text unchanged, so for example <BranWerifyCount>12</BranWerifyCount>
     * yields the string "12". Callers that turn it into a number must handle null and non-numeric
     * text.
     */
    @Element(name = "BranWerifyCount", required = false)
    public String  BranWerifyCount; //部门审核

    public String getBranWerifyCount() {
        return BranWerifyCount;
    }

    public void setBranWerifyCount(String branWerifyCount) {
        BranWerifyCount = branWerifyCount;
    }

    public String getOperationWerifyCount() {
        return OperationWerifyCount;
    }

    public void setOperationWerifyCount(String operationWerifyCount) {
        OperationWerifyCount = operationWerifyCount;
    }

    public String getManagerWerifyCount() {
        return ManagerWerifyCount;
    }

    public void setManagerWerifyCount(String managerWerifyCount) {
        ManagerWerifyCount = managerWerifyCount;
    }

    public String getAccountSettCount() {
        return AccountSettCount;
    }

    public void setAccountSettCount(String accountSettCount) {
        AccountSettCount = accountSettCount;
    }

    /**
     * Declared below the accessors that use it; Simple matches by the name attribute, so this
     * position has no effect on parsing.
     */
    @Element(name = "OperationWerifyCount", required = false)
    public String  OperationWerifyCount;  //运营部审核

    @Element(name = "ManagerWerifyCount", required = false)
    public String  ManagerWerifyCount;  //管理部审核

    @Element(name = "AccountSettCount", required = false)
    public String  AccountSettCount;  //会计核算

    /**
     * Prints the four count fields only; the Info fields and asInfo2 are not part of the output.
     */
    @Override
    public String toString() {
        return "RevenueapplicationCountResp1{" +
                "BranWerifyCount='" + BranWerifyCount + '\'' +
                ", OperationWerifyCount='" + OperationWerifyCount + '\'' +
                ", ManagerWerifyCount='" + ManagerWerifyCount + '\'' +
                ", AccountSettCount='" + AccountSettCount + '\'' +
                '}';
    }
}

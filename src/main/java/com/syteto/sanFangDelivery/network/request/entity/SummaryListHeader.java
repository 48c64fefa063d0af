/*
 * Holds the HEADER shared by the SummaryList, SummaryListDelete and SummaryListExcel requests. It
 * carries credentials, a send time and a large set of optional query fields. Every element is
 * optional, and only the first three fields start as "". As a result, those three are always
 * written, while each other field appears in the XML only after a caller sets it to a non-null
 * value. The class performs no checks or conversions: every value is a String that the caller
 * formats.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class SummaryListHeader {
    /**
     * These three default to "", unlike the fields below. Their elements are written even before
     * any setter is called, while the null-default fields are left out entirely.
     */
    @Element(name = "UserName", required = false)
    public String userName="";
    @Element(name = "Password", required = false)
    public String password="";
    @Element(name = "SendTime", required = false)
    public String sendTime="";

    /**
     * Type1/Val1, Type2/Val2 and AndOr are independent Strings. Nothing here requires them to be
     * set together, so any pairing the server expects must be kept by the caller.
     */
    @Element(name = "Type1", required = false)
    public String Type1;
    @Element(name = "Type2", required = false)
    public String Type2;
    @Element(name = "AndOr", required = false)
    public String AndOr;
    @Element(name = "Val1", required = false)
    public String Val1;
    @Element(name = "Val2", required = false)
    public String Val2;
    /**
     * The dates are opaque Strings. No format or ordering is checked, so an end date before the
     * start date is sent unchanged.
     */
    @Element(name = "StartDate", required = false)
    public String StartDate;
    @Element(name = "EndDate", required = false)
    public String EndDate;

    /**
     * These start as null, so a request that never sets them simply omits the TimeType, StartCity
     * and EndCity elements.
     */
    @Element(name = "TimeType", required = false)
    public String TimeType;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * Pages is a String rather than a number. A value such as "2" is sent as text, and a
     * non-numeric or negative value is not rejected here.
     */
    @Element(name = "Pages", required = false)
    public String Pages;

    /**
     * These fields default to null and are written only when set. Setting one to "" still produces
     * an empty element, which differs from omitting it.
     */
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "TransCom", required = false)
    public String TransCom;

    /**
     * Branch through UserID follow the same rule: null by default and absent from the XML until
     * set.
     */
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "AcceptSub", required = false)
    public String AcceptSub;
    @Element(name = "DailyID", required = false)
    public String DailyID;
    @Element(name = "Operator", required = false)
    public String Operator;
    /**
     * The Select, Text1/Select1 and Text2/Select2 fields are separate Strings with no link
     * enforced between them.
     */
    @Element(name = "Select", required = false)
    public String Select;
    @Element(name = "MultipleField", required = false)
    public String MultipleField;
    @Element(name = "Text1", required = false)
    public String Text1;
    @Element(name = "Select1", required = false)
    public String Select1;
    @Element(name = "Text2", required = false)
    public String Text2;
    @Element(name = "Select2", required = false)
    public String Select2;
    @Element(name = "NowMonSelect", required = false)
    public String NowMonSelect;
    @Element(name = "CollectionMonSelect", required = false)
    public String CollectionMonSelect;
    @Element(name = "ReceSiteName", required = false)
    public String ReceSiteName;
    @Element(name = "Version", required = false)
    public String Version;
    @Element(name = "UserID", required = false)
    public String UserID;

    /**
     * Each getter and setter reads or replaces its field directly, with no trimming, defaulting or
     * validation.
     */
    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getReceSiteName() {
        return ReceSiteName;
    }

    public void setReceSiteName(String receSiteName) {
        ReceSiteName = receSiteName;
    }

    public String getNowMonSelect() {
        return NowMonSelect;
    }

    public void setNowMonSelect(String nowMonSelect) {
        NowMonSelect = nowMonSelect;
    }

    public String getCollectionMonSelect() {
        return CollectionMonSelect;
    }

    public void setCollectionMonSelect(String collectionMonSelect) {
        CollectionMonSelect = collectionMonSelect;
    }

    public String getSelect1() {
        return Select1;
    }

    public void setSelect1(String select1) {
        Select1 = select1;
    }

    public String getSelect2() {
        return Select2;
    }

    public void setSelect2(String select2) {
        Select2 = select2;
    }

    public String getText1() {
        return Text1;
    }

    public void setText1(String text1) {
        Text1 = text1;
    }

    public String getText2() {
        return Text2;
    }

    public void setText2(String text2) {
        Text2 = text2;
    }

    public String getSelect() {
        return Select;
    }

    public void setSelect(String select) {
        Select = select;
    }

    public String getMultipleField() {
        return MultipleField;
    }

    public void setMultipleField(String multipleField) {
        MultipleField = multipleField;
    }

    public String getDailyID() {
        return DailyID;
    }

    public void setDailyID(String dailyID) {
        DailyID = dailyID;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAcceptSub() {
        return AcceptSub;
    }

    public void setAcceptSub(String acceptSub) {
        AcceptSub = acceptSub;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setting a credential to null removes its element from the XML, because required = false. The
     * "" default exists to keep the element present.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getType1() {
        return Type1;
    }

    public void setType1(String type1) {
        Type1 = type1;
    }

    public String getType2() {
        return Type2;
    }

    public void setType2(String type2) {
        Type2 = type2;
    }

    public String getAndOr() {
        return AndOr;
    }

    public void setAndOr(String andOr) {
        AndOr = andOr;
    }

    public String getVal1() {
        return Val1;
    }

    public void setVal1(String val1) {
        Val1 = val1;
    }

    public String getVal2() {
        return Val2;
    }

    public void setVal2(String val2) {
        Val2 = val2;
    }



    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getTransCom() {
        return TransCom;
    }

    public void setTransCom(String transCom) {
        TransCom = transCom;
    }

    /**
     * Values print between single quotes. An unset null field shows as 'null', while an untouched
     * credential shows as ''.
     */
    @Override
    public String toString() {
        return "SummaryListHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Type1='" + Type1 + '\'' +
                ", Type2='" + Type2 + '\'' +
                ", AndOr='" + AndOr + '\'' +
                ", Val1='" + Val1 + '\'' +
                ", Val2='" + Val2 + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", TimeType='" + TimeType + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Pages='" + Pages + '\'' +
                '}';
    }
}

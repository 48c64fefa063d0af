/*
 * Maps the HEADER element of a daily-total reply: string status and paging fields, plus three
 * nested elements parsed by their own annotated classes. Simple XML fills the public fields
 * directly from the annotations, and each getter and setter pair reads or replaces the same field.
 * Every element is marked not required, so any tag missing from the reply, nested ones included,
 * leaves its field null. Callers therefore null-check the nested objects before reading them.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_TotalDailyRespHeader {

    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;

    /**
     * UserName and Username bind to tag names that differ only in case, and XML names are
     * case-sensitive, so each tag fills only its own field.
     */
    @Element(name = "UserName", required = false)
    public String UserName;
    @Element(name = "Password", required = false)
    public String Password;
    @Element(name = "SendTime", required = false)
    public String SendTime;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    /**
     * PagesTotal and Count arrive as text, so converting them to numbers, and handling null or
     * non-numeric values, falls to the caller.
     */
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Username", required = false)
    public String Username;

    /**
     * The nested field names do not follow the tag names, because the binding to TotalHejiInfo,
     * HejiInfo and AccountInfoT comes only from the annotations. Renaming a field therefore leaves
     * parsing unchanged, while changing an annotation name changes which tag is read.
     */
    @Element(name = "TotalHejiInfo", required = false)
    public T_TotalDailyAllResp allResp;

    @Element(name = "HejiInfo", required = false)
    public T_TotalDailyAllResp1 allResp1;

    @Element(name = "AccountInfoT", required = false)
    public T_TotalDailyResp2 dailyResp2;

    public T_TotalDailyResp2 getDailyResp2() {
        return dailyResp2;
    }

    public void setDailyResp2(T_TotalDailyResp2 dailyResp2) {
        this.dailyResp2 = dailyResp2;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public T_TotalDailyAllResp1 getAllResp1() {
        return allResp1;
    }

    public void setAllResp1(T_TotalDailyAllResp1 allResp1) {
        this.allResp1 = allResp1;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPagesTotal() {
        return PagesTotal;
    }

    public void setPagesTotal(String pagesTotal) {
        PagesTotal = pagesTotal;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public T_TotalDailyAllResp getAllResp() {
        return allResp;
    }

    public void setAllResp(T_TotalDailyAllResp allResp) {
        this.allResp = allResp;
    }

    /**
     * Prints eight of the string fields and none of the nested objects.
     */
    @Override
    public String toString() {
        return "T_TotalDailyRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}

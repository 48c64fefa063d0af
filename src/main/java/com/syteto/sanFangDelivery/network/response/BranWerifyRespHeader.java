/*
 * Maps the HEADER element of a response into the status fields Flag and Message, user and time
 * strings, paging counts and an optional inline list of HejiInfo entries, each parsed as a
 * QiTaZhichuRecordResp2. All simple fields are optional Strings filled directly by Simple XML, so
 * absent elements stay null, and any numeric use of PagesTotal or Count needs parsing by the
 * caller.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root (name = "HEADER")
public class BranWerifyRespHeader {
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;
    @Element(name = "UserName",required = false)
    public String UserName;
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "SendTime",required = false)
    public String SendTime;
    @Element(name = "Remarks",required = false)
    public String Remarks;
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;
    @Element(name = "Count",required = false)
    public String Count;
    // With inline = true, the HejiInfo elements sit directly under HEADER with no wrapping list
    // element. The initializer gives an empty list, so a header built without a list reads as
    // empty rather than null, unless setHeJiList was given null.
    @ElementList(inline = true,name = "HejiInfo",required = false,type = QiTaZhichuRecordResp2.class)
    private List<QiTaZhichuRecordResp2> heJiList=new ArrayList<>(0);
    // Username1 binds to an element named Username, which differs from UserName only in case. XML
    // names are case-sensitive, so these are two separate elements, and either can be filled
    // without the other.
    @Element(name = "Username",required = false)
    public String Username1;

    public String getUsername1() {
        return Username1;
    }

    public void setUsername1(String username1) {
        Username1 = username1;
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

    public List<QiTaZhichuRecordResp2> getHeJiList() {
        return heJiList;
    }

    public void setHeJiList(List<QiTaZhichuRecordResp2> heJiList) {
        this.heJiList = heJiList;
    }

    @Override
    public String toString() {
        // Lists every field except Username1, and heJiList is printed through the list's own
        // toString.
        return "BranWerifyRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", heJiList=" + heJiList +

                '}';
    }


}

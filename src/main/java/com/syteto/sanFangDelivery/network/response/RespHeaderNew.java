/*
 * Maps a HEADER XML element onto plain string fields through Simple XML annotations. Simple fills
 * the public fields while reading a reply, and the getters and setters only read or overwrite them
 * afterwards. Every element is optional, so any tag missing from a reply leaves its field null and
 * does not fail the read. Values stay as text even where they look numeric, such as SumPrice or
 * PageTotle, so callers must parse them and handle null themselves.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class RespHeaderNew {
    @Element(name = "Flag", required = false)
    public String  flag;//响应结果
    @Element(name = "Message", required = false)
    public String  message;//提示信息
    @Element(name = "SendTime", required = false)
    public String  sendTime;
    @Element(name = "UserName", required = false)
    public String userName;
    @Element(name = "ProvierName", required = false)
    public String provierName;
    @Element(name = "Remarks", required = false)
    public String remarks;
    /**
     * The SumPrice tag fills a field named orderCost, so getOrderCost and setOrderCost carry that
     * tag's value under a different Java name.
     */
    @Element(name = "SumPrice", required = false)
    public String orderCost;

    /**
     * Returns the raw text: for example, <PageTotle>3</PageTotle> gives the string "3", which
     * needs Integer.parseInt before any arithmetic and gives null when the tag is missing.
     */
    public String getPageTotle() {
        return PageTotle;
    }

    public void setPageTotle(String pageTotle) {
        PageTotle = pageTotle;
    }

    /**
     * Declared after its accessors; Simple binds the field by the annotation's name attribute, so
     * where the field sits in the class does not affect parsing.
     */
    @Element(name = "PageTotle", required = false)
    public String PageTotle;

    @Element(name = "Password", required = false)
    public String Password;

    @Element(name = "Pages", required = false)
    public String Pages;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProvierName() {
        return provierName;
    }

    public void setProvierName(String provierName) {
        this.provierName = provierName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(String orderCost) {
        this.orderCost = orderCost;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    /**
     * Prints all ten mapped fields, and a tag missing from the reply shows as the text null.
     */
    @Override
    public String toString() {
        return "RespHeaderNew{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", orderCost='" + orderCost + '\'' +
                ", Password='" + Password + '\'' +
                ", Pages='" + Pages + '\'' +
                ", PageTotle='" + PageTotle + '\'' +
                '}';
    }
}

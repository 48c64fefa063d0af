/*
 * Receives the InfoDetail element of an AboutInfo response, with one string field for each child
 * element. Every element is optional, so any field whose element is missing stays null, and
 * callers reading a field must allow for that. The class has no toString override, so printing it
 * gives only the default Object form. Getters and setters only read and write the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 描述   APP信息
 */
@Root(name = "InfoDetail")
public class AboutInfoResp1 {


    /**
     * Element names match field names exactly, including case, so URL is read from URL and version
     * from the lower-case element version.
     */
    @Element(name = "URL", required = false)
    public String URL;

    @Element(name = "AppName", required = false)
    public String AppName;
    @Element(name = "Copyright", required = false)
    public String Copyright;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;

    /**
     * Info1 to Info10 are generic slots whose meaning is not given here. Each one is carried as a
     * plain string with no parsing.
     */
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
    /**
     * Unlike the other elements, this name is lower-case. XML names are case-sensitive, so an
     * element named Version would not fill this field.
     */
    @Element(name = "version", required = false)
    public String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the raw text, since no URL validation or parsing is done here.
     */
    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getCopyright() {
        return Copyright;
    }

    public void setCopyright(String copyright) {
        Copyright = copyright;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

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



}

/*
 * Binds one InfoDetail entry with optional UrlName, Url and px plus Info1 to Info10 and asInfo2,
 * all raw strings that stay null when absent; getters and setters cover only the first three.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class UrlMenuInfoDetailResp {
    /**
     * The fields are named urlName and url, while the XML names are UrlName and Url; the
     * annotation name, not the field name, decides which element fills each field.
     */
    @Element(name = "UrlName", required = false)    public String urlName;
    @Element(name = "Url", required = false)        public String url;
    /**
     * Held as text; compared as strings, 10 comes before 9, so numeric use needs an explicit
     * conversion that also handles null.
     */
    @Element(name = "px", required = false)         public String px;

    @Element(name = "Info1", required = false) public String Info1;
    @Element(name = "Info2", required = false) public String Info2;
    @Element(name = "Info3", required = false) public String Info3;
    @Element(name = "Info4", required = false) public String Info4;
    @Element(name = "Info5", required = false) public String Info5;
    @Element(name = "Info6", required = false) public String Info6;
    @Element(name = "Info7", required = false) public String Info7;
    @Element(name = "Info8", required = false) public String Info8;
    @Element(name = "Info9", required = false) public String Info9;
    @Element(name = "Info10", required = false) public String Info10;
    @Element(name = "asInfo2", required = false) public String asInfo2;

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    @Override
    public String toString() {
        // Prints only urlName, url and px, each quoted, so a null shows as 'null'.
        return "UrlMenuInfoDetailResp{" +
                "urlName='" + urlName + '\'' +
                ", url='" + url + '\'' +
                ", px='" + px + '\'' +
                '}';
    }
}

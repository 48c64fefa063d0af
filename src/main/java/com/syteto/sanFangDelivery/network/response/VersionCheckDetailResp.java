/*
 * Holds one InfoDetail entry of a version-check reply, filled by Simple XML. version must be
 * present, while URL and the Info and asInfo2 elements are optional and stay null when missing.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Des 版本更新包的信息
 */
@Root(name = "InfoDetail")
public class VersionCheckDetailResp {
    public VersionCheckDetailResp() {
    }

    /**
     * Because version is required, an InfoDetail entry lacking it makes the read of the enclosing
     * reply fail rather than yield a partly filled object.
     */
    @Element(name = "version", required = true)
    public String version;

    public String getVersion() {
        return version;
    }

    /**
     * Stays null when the reply has no URL element, so check it before use.
     */
    @Element(name = "URL", required = false)
    public String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * These optional extras have no accessors and are left out of toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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

    @Override
    public String toString() {
        return "VersionCheckDetailResp{" +
                "version='" + version + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}

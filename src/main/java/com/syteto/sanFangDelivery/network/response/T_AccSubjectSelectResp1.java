/*
 * Holds one InfoDetail entry of a T_AccSubjectSelect reply, read by Simple XML into public text
 * fields. Every element is optional and left null when absent. Only AccSubjectName and
 * AccSubjectCode have accessors and appear in toString.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_AccSubjectSelectResp1 {

    @Element(name = "AccSubjectName", required = false)
    public String AccSubjectName;

    /**
     * Read as text, so a code with leading zeros keeps them; callers comparing codes must compare
     * strings, not numbers.
     */
    @Element(name = "AccSubjectCode", required = false)
    public String AccSubjectCode;

    /**
     * Info1 to Info10 and asInfo2 are mapped so their values are kept, but callers reach them only
     * through these public fields.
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    public String getAccSubjectCode() {
        return AccSubjectCode;
    }

    public void setAccSubjectCode(String accSubjectCode) {
        AccSubjectCode = accSubjectCode;
    }

    @Override
    public String toString() {
        return "T_AccSubjectSelectResp1{" +
                "AccSubjectName='" + AccSubjectName + '\'' +
                ", AccSubjectCode='" + AccSubjectCode + '\'' +
                '}';
    }
}

/*
 * Reads one InfoDetail entry describing a printer into optional strings through Simple XML. It
 * implements Serializable so an entry can go through Java serialization. Every field is a String,
 * which is itself Serializable, so no extra handling is needed. Accessors and toString cover seven
 * fields. Any missing child leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class PrinterInfoResp1 implements Serializable {
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Printer", required = false)
    public String Printer;
    @Element(name = "PrintResult", required = false)
    public String PrintResult;
    /**
     * PrinterURL and PrintResultURL are stored as plain text; nothing here checks that they form a
     * valid URL.
     */
    @Element(name = "PrinterURL", required = false)
    public String PrinterURL;
    @Element(name = "PrintResultURL", required = false)
    public String PrintResultURL;
    /**
     * LinkMode is raw text with no set of allowed values enforced in this class.
     */
    @Element(name = "LinkMode", required = false)
    public String LinkMode;
    /**
     * Detail, like every field here, is optional and may be null.
     */
    @Element(name = "Detail", required = false)
    public String Detail;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPrinter() {
        return Printer;
    }

    public void setPrinter(String printer) {
        Printer = printer;
    }

    public String getPrintResult() {
        return PrintResult;
    }

    public void setPrintResult(String printResult) {
        PrintResult = printResult;
    }

    public String getPrinterURL() {
        return PrinterURL;
    }

    public void setPrinterURL(String printerURL) {
        PrinterURL = printerURL;
    }

    public String getPrintResultURL() {
        return PrintResultURL;
    }

    public void setPrintResultURL(String printResultURL) {
        PrintResultURL = printResultURL;
    }

    public String getLinkMode() {
        return LinkMode;
    }

    public void setLinkMode(String linkMode) {
        LinkMode = linkMode;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    /**
     * The output lists Id, Printer, PrintResult, PrinterURL, PrintResultURL, LinkMode and Detail,
     * leaving out asInfo2 and Info1 to Info10. A null field prints as the text null.
     */
    @Override
    public String toString() {
        return "PrinterInfoResp1{" +
                "Id='" + Id + '\'' +
                ", Printer='" + Printer + '\'' +
                ", PrintResult='" + PrintResult + '\'' +
                ", PrinterURL='" + PrinterURL + '\'' +
                ", PrintResultURL='" + PrintResultURL + '\'' +
                ", LinkMode='" + LinkMode + '\'' +
                ", Detail='" + Detail + '\'' +
                '}';
    }

    /**
     * These fields come after the methods, which does not affect mapping. They have no accessors
     * and are used directly.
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
}

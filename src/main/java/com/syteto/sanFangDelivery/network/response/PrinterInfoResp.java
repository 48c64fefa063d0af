/*
 * Reads a PrinterInfo response: a mandatory HEADER mapped to RespHeader and any number of
 * InfoDetail entries, each mapped to PrinterInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PrinterInfo")
public class PrinterInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Entries are inline siblings named InfoDetail. If none arrive, the empty list created here is
     * kept, so the getter returns an empty list unless a caller replaced it with null.
     */
    @ElementList(inline = true, type = PrinterInfoResp1.class, required = false, name = "InfoDetail")
    private ArrayList<PrinterInfoResp1> printerInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PrinterInfoResp1> getPrinterInfoResp1s() {
        return printerInfoResp1s;
    }

    public void setPrinterInfoResp1s(ArrayList<PrinterInfoResp1> printerInfoResp1s) {
        this.printerInfoResp1s = printerInfoResp1s;
    }

    @Override
    public String toString() {
        return "PrinterInfoResp{" +
                "respHeader=" + respHeader +
                ", printerInfoResp1s=" + printerInfoResp1s +
                '}';
    }
}

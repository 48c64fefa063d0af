/*
 * Maps the XML reply whose root is WetChatUpload into a required HEADER plus an optional run of
 * detail entries, using Simple XML annotations. Callers reach both through the getters and
 * setters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WetChatUpload")
public class WetChatUploadResp {
    /**
     * HEADER uses the annotation's default required=true, so a reply without it fails to
     * deserialize instead of giving a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;


    public List<WetChatUploadDetailResp> getUploadDetailResps() {
        return uploadDetailResps;
    }

    public void setUploadDetailResps(List<WetChatUploadDetailResp> uploadDetailResps) {
        this.uploadDetailResps = uploadDetailResps;
    }

    /**
     * Inline means the entries sit directly under the root with no wrapper element. required=false
     * lets a reply with no entries still parse, and the empty initial list means a new instance
     * returns a non-null list.
     */
    @ElementList(inline = true, name = "OrderNos",required = false, type = WetChatUploadDetailResp.class )
    private List<WetChatUploadDetailResp> uploadDetailResps = new ArrayList<>(0);



    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }


    /**
     * Prints only the header; the detail list is left out.
     */
    @Override
    public String toString() {
        return "WetChatUploadResp{" +
                "respHeader=" + respHeader +
                "}";
    }
}

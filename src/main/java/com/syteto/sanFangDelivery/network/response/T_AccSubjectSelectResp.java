/*
 * Maps a T_AccSubjectSelect XML reply into a required HEADER, read as RespHeader, and any number
 * of InfoDetail entries, each read as T_AccSubjectSelectResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_AccSubjectSelect")
public class T_AccSubjectSelectResp {
   /**
    * No required=false here, so Simple XML fails the whole read when HEADER is missing.
    */
   @Element(name = "HEADER")
   public RespHeader respHeader;

   @ElementList(name = "InfoDetail",inline = true,required = false,type = T_AccSubjectSelectResp1.class)
   private List<T_AccSubjectSelectResp1> subjectSelectResp1s=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the list field itself, so a caller's changes alter this response; it is empty rather
     * than null when no InfoDetail arrived, unless the setter was given null.
     */
    public List<T_AccSubjectSelectResp1> getSubjectSelectResp1s() {
        return subjectSelectResp1s;
    }

    public void setSubjectSelectResp1s(List<T_AccSubjectSelectResp1> subjectSelectResp1s) {
        this.subjectSelectResp1s = subjectSelectResp1s;
    }

    @Override
    public String toString() {
        return "T_AccSubjectSelectResp{" +
                "respHeader=" + respHeader +
                ", subjectSelectResp1s=" + subjectSelectResp1s +
                '}';
    }
}

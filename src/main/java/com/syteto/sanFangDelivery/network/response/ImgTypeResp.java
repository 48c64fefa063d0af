/*
 * Wraps the ImageInfo reply: a required HEADER and an inline list of ImgTypeDetailResp entries.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ImageInfo")
public class ImgTypeResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Unlike the other list responses, this field has no initializer, so a reply without entries
     * can leave it null; check it before iterating.
     */
    @ElementList(required = false, name = "InfoDetail", inline = true, type = ImgTypeDetailResp.class)
    public List<ImgTypeDetailResp> imgTypeDetailRespList;

    @Override
    public String toString() {
        return "ImgTypeResp{" +
                "respHeader=" + respHeader +
                ", imgTypeDetailResp=" + imgTypeDetailRespList +
                '}';
    }
}

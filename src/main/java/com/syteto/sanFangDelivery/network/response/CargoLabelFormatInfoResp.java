/*
 * Maps a CargoLabelFormatInfo response into a required HEADER and a list of InfoDetail entries
 * read as CargoLabelFormatInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CargoLabelFormatInfo")
public class CargoLabelFormatInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Despite its name, this list holds CargoLabelFormatInfoResp1 entries from inline InfoDetail
     * elements; it starts empty and stays so when none are sent.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = CargoLabelFormatInfoResp1.class)
    private List<CargoLabelFormatInfoResp1> carInfoDetailRespList=new ArrayList<>(0);

    public List<CargoLabelFormatInfoResp1> getCarInfoDetailRespList() {
        return carInfoDetailRespList;
    }

    public void setCarInfoDetailRespList(List<CargoLabelFormatInfoResp1> carInfoDetailRespList) {
        this.carInfoDetailRespList = carInfoDetailRespList;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * The entry list is left out, so the output shows only the header.
     */
    @Override
    public String toString() {
        return "CargoLabelFormatInfoResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}

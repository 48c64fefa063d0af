/*
 * Builds the SubstationInfoByProvince request around a StationAreaInfoReqHeader. No getter is
 * defined, so the header can only be supplied through the setter.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

//根据省份城市查询营业点子单位信息
@Root(name = "SubstationInfoByProvince")
public class StationAreaInfoReq extends AbsRequest {

    /**
     * The element is required and starts as null, so setReqHeader must be called before the
     * request is written.
     */
    @Element(name = "HEADER")
    StationAreaInfoReqHeader reqHeader;

    public void setReqHeader(StationAreaInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "StationAreaInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}

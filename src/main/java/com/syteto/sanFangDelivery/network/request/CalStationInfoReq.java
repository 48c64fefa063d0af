package com.syteto.sanFangDelivery.network.request;

import org.simpleframework.xml.Root;

/**
 * The same request as request.entity.CalStationInfoReq, under the package some screens import it
 * from. All members are that class's.
 */
@Root(name = "CalStationInfo")
public class CalStationInfoReq extends com.syteto.sanFangDelivery.network.request.entity.CalStationInfoReq {
}

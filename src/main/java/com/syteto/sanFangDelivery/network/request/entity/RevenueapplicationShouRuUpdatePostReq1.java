/*
 * Declares an empty RevenueapplicationShouRuInfo root with no fields, so writing it yields an
 * element with no children.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationShouRuInfo")
public class RevenueapplicationShouRuUpdatePostReq1 {
}

package com.syteto.sanFangDelivery.network.request.entity;

//批量签收
public class SignMoreHeadReq extends ReqHeader {
}

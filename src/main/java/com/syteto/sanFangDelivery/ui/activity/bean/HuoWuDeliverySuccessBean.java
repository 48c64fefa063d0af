/*
 * Holds four strings in a serializable object, set together by the one constructor and then read
 * or replaced one by one. OrderNo and PayType are assigned without this. because their parameters
 * differ only in case, while logistic and order need this. since their parameters share the field
 * names. No value is checked or converted, and toString prints all four.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class HuoWuDeliverySuccessBean implements Serializable {

    private String OrderNo;
    private String logistic;
    private String order;
    private String PayType;

    public HuoWuDeliverySuccessBean(String orderNo, String logistic, String order, String payType) {
        OrderNo = orderNo;
        this.logistic = logistic;
        this.order = order;
        PayType = payType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    @Override
    public String toString() {
        return "HuoWuDeliverySuccessBean{" +
                "OrderNo='" + OrderNo + '\'' +
                ", logistic='" + logistic + '\'' +
                ", order='" + order + '\'' +
                ", PayType='" + PayType + '\'' +
                '}';
    }
}

package com.syteto.sanFangDelivery.network;

import retrofit2.Converter;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The Simple XML converter that RetrofitManager gives Retrofit. Replies are read non-strictly:
 * elements and attributes that a reply class does not declare are skipped, while those it marks
 * required must still be there. Some paths are read into more than one reply class (CustomerInfo
 * into LoginResp and CustomerInfoResp, SnCustomerInfo, OrderPr), so one reply has to fit all of
 * them. Requests are not converted here: they are posted as the form field RequestParameter.
 */
public final class SimpleXmlConverterFactory1 {

    private SimpleXmlConverterFactory1() {
    }

    public static Converter.Factory create() {
        return SimpleXmlConverterFactory.createNonStrict();
    }
}

/*
 * Declares the one operation a request exposes: producing its XML text.
 */
package com.syteto.sanFangDelivery.network.request.xml;

public interface IRequest {
    String getStringXml();
}

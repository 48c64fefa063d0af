// Stand-in for the Alibaba Cloud API gateway Android SDK (com.alibaba.cloudapi.sdk), which no
// registry serves in this package: the served com.aliyun.api.gateway:sdk-core-java:1.1.7 keeps its
// classes in sub-packages with other members. Used by network/orcapi (ID card OCR).
package com.alibaba.cloudapi.sdk;

/**
 * Thrown when a client is built with wrong parameters.
 */
public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }
}

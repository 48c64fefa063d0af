// Stand-in for the Alibaba Cloud API gateway Android SDK (com.alibaba.cloudapi.sdk), which no
// registry serves in this package: the served com.aliyun.api.gateway:sdk-core-java:1.1.7 keeps its
// classes in sub-packages with other members. Used by network/orcapi (ID card OCR).
package com.alibaba.cloudapi.sdk;

import java.nio.charset.Charset;

public final class SdkConstant {

    /** Charset of request and reply bodies. */
    public static final Charset CLOUDAPI_ENCODING = Charset.forName("UTF-8");

    private SdkConstant() {
    }
}

// Stand-in for the Alibaba Cloud API gateway Android SDK (com.alibaba.cloudapi.sdk), which no
// registry serves in this package: the served com.aliyun.api.gateway:sdk-core-java:1.1.7 keeps its
// classes in sub-packages with other members. Used by network/orcapi (ID card OCR).
package com.alibaba.cloudapi.sdk;

/**
 * Whether the client answers its callback before the call returns (SYNC) or later on another
 * thread (ASYNC).
 */
public enum CallMethod {
    SYNC,
    ASYNC
}

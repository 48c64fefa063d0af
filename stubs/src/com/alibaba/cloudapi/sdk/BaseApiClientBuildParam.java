// Stand-in for the Alibaba Cloud API gateway Android SDK (com.alibaba.cloudapi.sdk), which no
// registry serves in this package: the served com.aliyun.api.gateway:sdk-core-java:1.1.7 keeps its
// classes in sub-packages with other members. Used by network/orcapi (ID card OCR).
package com.alibaba.cloudapi.sdk;

/**
 * The app key and secret an API gateway client signs its calls with.
 */
public class BaseApiClientBuildParam {

    private String appKey;
    private String appSecret;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * Throws SdkException when the key or the secret is missing.
     */
    public void check() {
        if (appKey == null || appKey.trim().length() == 0) {
            throw new SdkException("appKey must not be empty");
        }
        if (appSecret == null || appSecret.trim().length() == 0) {
            throw new SdkException("appSecret must not be empty");
        }
    }
}

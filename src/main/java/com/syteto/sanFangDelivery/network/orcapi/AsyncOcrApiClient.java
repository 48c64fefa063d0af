/*
 * Cloud API SDK client that posts a raw byte body to the ID-card OCR path on a fixed host over
 * plain HTTP. The result comes back through an OkHttp Callback, so the caller is not held while it
 * waits.
 */
package com.syteto.sanFangDelivery.network.orcapi;

import com.alibaba.cloudapi.sdk.BaseApiClient;
import com.alibaba.cloudapi.sdk.BaseApiClientBuildParam;
import com.alibaba.cloudapi.sdk.CallMethod;
import com.alibaba.cloudapi.sdk.SdkException;

import okhttp3.Callback;

public class AsyncOcrApiClient extends BaseApiClient {
    public static final String HOST = "dm-51.data.aliyun.com";

    /**
     * Rejects a null parameter object with SdkException, then calls check on it before the private
     * constructor is used.
     */
    public static AsyncOcrApiClient build(BaseApiClientBuildParam buildParam) {
        if (buildParam == null) {
            throw new SdkException("buildParam must not be null");
        }
        buildParam.check();
        return new AsyncOcrApiClient(buildParam);
    }

    private AsyncOcrApiClient(BaseApiClientBuildParam buildParam) {
        super(buildParam);
    }

    public void orcRequest(byte[] body, Callback callback) {
        String schema = "http://";
        String path = "/rest/160601/ocr/ocr_idcard.json";
        // Uses CallMethod.ASYNC; SyncOcrApiClient sends the same request but passes
        // CallMethod.SYNC.
        httpPost(schema, HOST, path, null, null, body, null, callback, CallMethod.ASYNC);
    }
}

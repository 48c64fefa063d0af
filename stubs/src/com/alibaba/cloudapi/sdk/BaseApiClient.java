// Stand-in for the Alibaba Cloud API gateway Android SDK (com.alibaba.cloudapi.sdk), which no
// registry serves in this package: the served com.aliyun.api.gateway:sdk-core-java:1.1.7 keeps its
// classes in sub-packages with other members. Used by network/orcapi (ID card OCR).
//
// The gateway is a cloud service that can't be reached here, so this client builds the call it
// would make but sends nothing: every call ends in the callback's onFailure.
package com.alibaba.cloudapi.sdk;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseApiClient {

    private static final MediaType STREAM = MediaType.parse("application/octet-stream; charset=utf-8");
    private static OkHttpClient callFactory;

    protected final String appKey;
    protected final String appSecret;

    protected BaseApiClient(BaseApiClientBuildParam buildParam) {
        buildParam.check();
        this.appKey = buildParam.getAppKey();
        this.appSecret = buildParam.getAppSecret();
    }

    private static synchronized OkHttpClient callFactory() {
        if (callFactory == null) {
            callFactory = new OkHttpClient();
        }
        return callFactory;
    }

    /**
     * Builds a POST of body to schema + host + path (with the query parameters and headers given,
     * any of which may be null) and reports to callback that the gateway could not be reached.
     * The call is never executed. SYNC reports before returning, ASYNC on a new thread.
     */
    protected void httpPost(String schema, String host, String path, Map<String, String> pathParams,
                            Map<String, String> queryParams, byte[] body, Map<String, String> headerParams,
                            final Callback callback, CallMethod callMethod) {
        String resolvedPath = path;
        if (pathParams != null) {
            for (Map.Entry<String, String> e : pathParams.entrySet()) {
                resolvedPath = resolvedPath.replace("[" + e.getKey() + "]", e.getValue());
            }
        }
        HttpUrl.Builder url = HttpUrl.get(schema + host + resolvedPath).newBuilder();
        if (queryParams != null) {
            for (Map.Entry<String, String> e : queryParams.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder request = new Request.Builder()
                .url(url.build())
                .post(RequestBody.create(STREAM, body == null ? new byte[0] : body))
                .header("X-Ca-Key", appKey);
        if (headerParams != null) {
            for (Map.Entry<String, String> e : headerParams.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        }
        final Call call = callFactory().newCall(request.build());
        final IOException failure = new IOException("API gateway " + host + " is not reachable from this build");
        if (callback == null) {
            return;
        }
        if (callMethod == CallMethod.ASYNC) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(call, failure);
                }
            }).start();
        } else {
            callback.onFailure(call, failure);
        }
    }
}

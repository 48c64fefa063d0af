/*
 * Holds one process-wide ApiService built by Retrofit from the stored server address preferences,
 * using SimpleXML conversion and RxJava Observables. getApiService builds it lazily on the first
 * call, and resetUrl rebuilds it from the current preferences while reusing the same OkHttpClient.
 * The OkHttpClient is created once with a 10 s connect timeout and 30 s read and write timeouts;
 * in debug builds it also logs full request and response bodies. Anyone holding an ApiService
 * obtained earlier keeps the old base URL after a reset.
 */
package com.syteto.sanFangDelivery.network;

import android.util.Log;

import com.syteto.sanFangDelivery.BuildConfig;
import com.syteto.sanFangDelivery.preferences.Preferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitManager {

    /**
     * Shared by getApiService and resetUrl, which are both synchronized on the class, so the two
     * never rebuild it at the same time.
     */
    private static ApiService apiService;
    private static OkHttpClient mOkHttpClient;
    private static Retrofit retrofit;

    public static synchronized ApiService getApiService() {
        // Only the first call builds the service. Later calls return the cached one even if the
        // address preferences have changed, until resetUrl runs.
        if (retrofit == null) {
            mOkHttpClient = getmOkHttpClient();
            retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl("http://" + Preferences.getDefaultPreferences().getServerAddrHeader() + Preferences.getDefaultPreferences().getServerAddr())
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //encapsulated in rxjava
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static synchronized void resetUrl() {
        // Reuses the existing client so the timeouts and logging stay the same across URL changes.
        if (mOkHttpClient == null) mOkHttpClient = getmOkHttpClient();

        retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl("http://" + Preferences.getDefaultPreferences().getServerAddrHeader() + Preferences.getDefaultPreferences().getServerAddr())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //encapsulated in rxjava
                .build();
        apiService = retrofit.create(ApiService.class);
    }


    public static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("RetrofitManager", message);
            }
        });
        // BODY level logs the headers and full body of every request and response at error level.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public static OkHttpClient getmOkHttpClient() {
        // Not synchronized itself; when it is reached through getApiService or resetUrl, the class
        // lock guards it.
        if (mOkHttpClient == null) {
            // Only debug builds attach the logging interceptor; release builds get the same
            // timeouts without it.
            if (BuildConfig.DEBUG) {
                //Log拦截器
                mOkHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(getHttpLoggingInterceptor())
                        .build();
            } else {
                mOkHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .build();
            }
        }
        return mOkHttpClient;
    }

}

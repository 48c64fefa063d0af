/*
 * Base for web service wrappers: each instance keeps the shared ApiService from RetrofitManager,
 * and subclasses build the request Observable and execute it.
 */
package com.syteto.sanFangDelivery.network;

import rx.Observable;
import rx.Observer;

public abstract class AbsWebservice {
    public final ApiService client;

    protected AbsWebservice() {

        // This is captured once, so a later RetrofitManager.resetUrl does not change this final
        // field; existing instances keep the old base URL.
        client = RetrofitManager.getApiService();
    }

    public abstract Observable createWebReqObservable(int requestCode, String json);

    public abstract void Execute(int requestCode, String json, Observer callBackObserver);

}

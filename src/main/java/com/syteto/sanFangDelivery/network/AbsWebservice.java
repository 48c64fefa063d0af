package com.syteto.sanFangDelivery.network;

public abstract class AbsWebservice {
    public final ApiService client;

    protected AbsWebservice() {

        client = RetrofitManager.getApiService();
    }

}

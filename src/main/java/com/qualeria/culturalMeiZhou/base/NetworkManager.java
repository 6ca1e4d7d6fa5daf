package com.qualeria.culturalMeiZhou.base;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that each model creates its service from: Gson for the answers, RxJava 2
 * for the Flowables, all over one OkHttpClient. The client takes the JVM's proxy setting
 * (http.proxyHost / http.proxyPort), so every model keeps its own base URL.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final OkHttpClient client = new OkHttpClient();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

/*
 * Builds one Retrofit instance from the given base URL and client, with RxJava Observables as
 * return types and Gson for decoding JSON. Both services come from that one instance, so they
 * share the client and its settings.
 */
package com.eltevio.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates ApiService and PostService against one base URL. The caller hands in the OkHttpClient,
 * which carries its proxy and timeouts.
 */
public class ServiceFactory {
    private final Retrofit retrofit;

    public ServiceFactory(String baseUrl, OkHttpClient client) {
        // Retrofit rejects a base URL whose path doesn't end in a slash.
        // RxJavaCallAdapterFactory.create() sets no scheduler, so each call runs on the thread
        // that subscribes.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ApiService createApiService() {
        return retrofit.create(ApiService.class);
    }

    public PostService createPostService() {
        return retrofit.create(PostService.class);
    }
}

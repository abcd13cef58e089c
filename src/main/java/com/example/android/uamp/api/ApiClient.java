package com.example.android.uamp.api;

import android.os.Handler;
import android.os.Looper;

import com.example.android.uamp.common.constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the app's REST backend on constants.apiHost. Callbacks of enqueued calls
 * arrive on the main thread.
 */
public class ApiClient {

    public static final String BASE_URL_API = constants.apiHost + "/";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static ApiInterface create_Instance() {
        return create(CLIENT);
    }

    /** Sends the token as "Authorization: Bearer <token>" with each request. */
    public static ApiInterface create_InstanceAuth(String token) {
        return create(CLIENT.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token).build())).build());
    }

    private static ApiInterface create(OkHttpClient client) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL_API)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiInterface.class);
    }
}

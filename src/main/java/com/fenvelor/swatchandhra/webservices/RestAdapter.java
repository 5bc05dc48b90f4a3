package com.fenvelor.swatchandhra.webservices;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    /**
     * The survey server's address is a setting: the system property survey.server.url.
     */
    public static final String BASE_URL_PROPERTY = "survey.server.url";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Retrofit posts callbacks to the main thread only on a Dalvik VM; this does
                    // it on any VM, as the screens' callbacks show toasts and dialogs.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            new Handler(Looper.getMainLooper()).post(runnable);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}

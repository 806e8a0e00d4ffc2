/*
 * Fetches the daily price reply over HTTP with Retrofit and hands the raw, unparsed response to a
 * caller's listener. getInstance lazily creates one shared instance. Each getDailyUpdatePrice call
 * builds a fresh Retrofit whose callback executor posts to a main-looper Handler, so both listener
 * methods run on the UI thread. The apiKind value passes through untouched, so one listener can
 * tell its calls apart.
 */
package com.evretra.megababy.kuttybabyservices;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Calls the price server. Its base URL is the System property "megababy.baseUrl", read on each
 * call, and defaults to the price server on this machine.
 */
public class APIUtils {

    private static APIUtils apiUtils;

    /**
     * Receives the outcome of a call, on the main thread, with the apiKind that the call was given.
     */
    public interface OnApiResponse {
        /**
         * Called for any HTTP reply, including error codes such as 500, because Retrofit reports
         * those as responses, not failures.
         */
        void onResponse(int apiKind, Response<ResponseBody> response);

        /**
         * Called only when no reply arrives at all, such as a refused connection.
         */
        void onNetworkFailure(int apiKind);
    }

    interface PriceService {
        @GET("dailyUpdatePrice")
        Call<ResponseBody> getDailyUpdatePrice();
    }

    public static APIUtils getInstance() {
        if (apiUtils == null) {
            apiUtils = new APIUtils();
        }
        return apiUtils;
    }

    public void getDailyUpdatePrice(final OnApiResponse listener, final int apiKind) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Rebuilt on every call, so a changed base URL property takes effect on the next request;
        // Retrofit rejects a base URL that does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("megababy.baseUrl", "http://localhost:8080/"))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        retrofit.create(PriceService.class).getDailyUpdatePrice().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                listener.onResponse(apiKind, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onNetworkFailure(apiKind);
            }
        });
    }
}

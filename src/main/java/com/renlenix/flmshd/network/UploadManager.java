/*
 * Holds one shared instance whose two listeners are handed to the upload interceptor each time
 * getRetrofit builds a fresh OkHttp client and Retrofit. Listeners set after a call affect only
 * instances built later.
 */
package com.renlenix.flmshd.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadManager {
    public static UploadManager uploadManager = new UploadManager();

    public static UploadManager getInstance() {
        return uploadManager;
    }

    private void UploadApi() {

    }

    public  Retrofit retrofit;
    /**
     * Seconds, used only as the connect timeout; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private ListenerInterface.UploadProgressListener uploadProgressListener;
    private ListenerInterface.ProgressListener progressListener;

    /**
     * Stores the byte-count upload listener, passed as the second argument to the upload
     * interceptor.
     */
    public void setDownloadListener(ListenerInterface.UploadProgressListener listener) {
        this.uploadProgressListener = listener;
    }

    public void setProgressListener(ListenerInterface.ProgressListener listener) {
        this.progressListener = listener;
    }


    /**
     * Each call builds a new client and Retrofit, capturing the listeners as they are at that
     * moment. Interceptors run in the order added, so the upload interceptor sees each request
     * before the header and logging interceptors; Gson converts bodies and the RxJava2 adapter
     * lets service methods return RxJava2 types.
     */
    public Retrofit getRetrofit() {
        //设置拦截器
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.uploadInterceptor(progressListener, uploadProgressListener))
                .addInterceptor(InterceptorUtil.headInterceptor())
                .addInterceptor(InterceptorUtil.loggingInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

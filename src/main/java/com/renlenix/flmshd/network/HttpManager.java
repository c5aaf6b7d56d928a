/*
 * Singleton that holds one Retrofit instance for the app's regular API calls. The constructor
 * builds it once, with the base URL, a custom Gson converter factory, the RxJava2 call adapter and
 * an OkHttp client limited to HTTP/1.1, with 14-second connect, read and write timeouts and header
 * and logging interceptors. ApiService() returns a proxy from that shared Retrofit.
 */
package com.renlenix.flmshd.network;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * BaseUrl
 * OkHttpClient
 * 说明:单例的retofit封装类，提供统一的请求进行转换，便于阅读使用
 */

public class HttpManager {
    //超时时间单位秒
    private static final int DEFAULT_TIMEOUT = 14;
    //单例操作
    private static HttpManager retofitManager = new HttpManager();
    /**
     * Built once in the constructor, so every ApiService proxy shares this configuration and its
     * OkHttp client.
     */
    private retrofit2.Retrofit mRetrofit;

    // 构造方法私有
    private HttpManager() {
        //创建retrofit对象
        initRetofit();
    }

    // 获取单例
    public static HttpManager getInstance() {
        if (retofitManager == null) {
            synchronized (HttpManager.class) {
                retofitManager = new HttpManager();
            }
        }
        return retofitManager;
    }

    //通过动态代理初始化请求接口
    public ApiService ApiService() {
        // Returns a new proxy on each call, but every proxy uses the same underlying Retrofit and
        // client.
        return mRetrofit.create(ApiService.class);
    }

    /**
     * 配置retofit
     */
    private retrofit2.Retrofit initRetofit() {

        mRetrofit = new retrofit2.Retrofit.Builder()
                //设置BaseUrl
                .baseUrl(UrlConfig.BASE_URL)
                //使用自定义gson转换器解析
                .addConverterFactory(CustomGsonConverterFactory.create())
                //增加返回对象类型，配合Observerable进行异步操作
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置请求框架
                .client(getOkhttp())
                .build();

        return mRetrofit;
    }

    private OkHttpClient getOkhttp() {

        //创建okhttpclient对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                //设置超时
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //增加头部信息
                .addInterceptor(InterceptorUtil.headInterceptor())
                //增加日志拦截器
                .addInterceptor(InterceptorUtil.loggingInterceptor());
        return builder.build();
    }
}

/*
 * Singleton that downloads a URL to a file with progress reporting. Callers set the listeners
 * first, because getApiservice passes them to the download interceptor when it builds a fresh
 * OkHttp client and Retrofit for each download. download then fetches the body on the io
 * scheduler, writes it to disk through saveFile on the computation scheduler, and delivers the
 * resulting File to the subscriber on the Android main thread. The listeners live on the shared
 * instance, so a later setter call replaces them for every download that follows.
 */
package com.renlenix.flmshd.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadManager {
    /**
     * Read only when a client is built, so a change affects the next download and not one already
     * running.
     */
    private ListenerInterface.ProgressListener progressListener;
    private ListenerInterface.DownloadProgressListener downloadListener;
    public Retrofit retrofit;
    private static DownloadManager sDownloadManager = new DownloadManager();
    /**
     * Seconds, applied only as the connect timeout; read and write timeouts keep OkHttp's own
     * defaults.
     */
    private final int DEFAULT_TIMEOUT = 10;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (sDownloadManager == null) {
            sDownloadManager = new DownloadManager();
        }
        return sDownloadManager;
    }

    public DownloadManager setDownloadListener(ListenerInterface.DownloadProgressListener downloadListener) {
        this.downloadListener = downloadListener;
        // Returns the singleton so calls can be chained, for example
        // getInstance().setProgressListener(p).download(...).
        return sDownloadManager;
    }

    public DownloadManager setProgressListener(ListenerInterface.ProgressListener progressListener) {
        this.progressListener = progressListener;
        return sDownloadManager;
    }

    private ApiService getApiservice() {
        // A new client is built for each call so that it carries the listeners current at that
        // moment.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.downloadInterceptor(progressListener, downloadListener))
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // No converter factory is added, so the body arrives as a raw ResponseBody, which Retrofit
        // supports without one.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }


    public void download(final String url, final String destFileDir, final String destFileName, DefaultObserver subscriber) {
        // The network call runs on io, the file write on computation, and the subscriber's
        // callbacks on the main thread.
        getApiservice().downLoadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation()) // 用于计算任务
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return saveFile(responseBody, destFileDir, destFileName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Creates the target directory if needed and overwrites any existing file of that name. If the
     * directory cannot be created, FileOutputStream throws and the error reaches the subscriber's
     * onError.
     */
    private File saveFile(ResponseBody response, String destFileDir, String destFileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.byteStream();
            final long total = response.contentLength();
            File file = new File(destFileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file, destFileName);
            fos = new FileOutputStream(file);
            // read returns -1 at the end of the stream; for example, a 5000-byte body is written
            // as 2048, 2048 and then 904 bytes.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Builds the OkHttp interceptors the client chains. One stamps each request with the stored login
 * token, one logs traffic, and two swap in bodies that count bytes for progress listeners.
 * Progress is reported as a body is read, on whatever thread reads it.
 */
package com.renlenix.flmshd.network;

import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptors: the login token header, request logging, and upload/download progress.
 */
public class InterceptorUtil {

    /**
     * Sends the stored login token (empty when logged out) as the "token" header.
     */
    public static Interceptor headInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any token header already set rather than adding a second one,
                // and when logged out the empty default is still sent.
                Request request = chain.request().newBuilder()
                        .header("token", (String) SPUtil1.getMember("ACCESS_TOKEN", ""))
                        .build();
                return chain.proceed(request);
            }
        };
    }

    public static HttpLoggingInterceptor loggingInterceptor() {
        // Routes each log line to LogUtil.e, so traffic shows at error level under its tag.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.e(message);
            }
        });
        // BODY logs request and response lines, headers and full bodies, buffering each body to
        // print it.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Wraps each request body in an UploadBody that reports the bytes written.
     */
    public static Interceptor uploadInterceptor(final ListenerInterface.ProgressListener progressListener,
                                                final ListenerInterface.UploadProgressListener uploadListener) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Bodyless requests such as GET pass through unchanged, since there are no bytes
                // to count.
                if (request.body() == null) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder()
                        .method(request.method(), new UploadBody(request.body(), progressListener, uploadListener))
                        .build());
            }
        };
    }

    /**
     * Wraps each response body so that reading it reports the bytes read.
     */
    public static Interceptor downloadInterceptor(final ListenerInterface.ProgressListener progressListener,
                                                  final ListenerInterface.DownloadProgressListener downloadListener) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The body is wrapped after the call returns, so counting covers only the bytes
                // read by whoever consumes the response.
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new DownloadBody(response.body(), progressListener, downloadListener))
                        .build();
            }
        };
    }

    private static class DownloadBody extends ResponseBody {
        private final ResponseBody body;
        private final ListenerInterface.ProgressListener progressListener;
        private final ListenerInterface.DownloadProgressListener downloadListener;
        /**
         * Built on the first call to source() and reused, so every read goes through one counter
         * and one buffer.
         */
        private BufferedSource source;

        DownloadBody(ResponseBody body, ListenerInterface.ProgressListener progressListener,
                     ListenerInterface.DownloadProgressListener downloadListener) {
            this.body = body;
            this.progressListener = progressListener;
            this.downloadListener = downloadListener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long bytesRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // super.read returns -1 at end of stream. That value is not added, so
                        // bytesRead ends at the total byte count.
                        long read = super.read(sink, byteCount);
                        boolean done = read == -1;
                        if (!done) {
                            bytesRead += read;
                        }
                        // Called on every read, including the final one with done set, so this
                        // listener sees completion even when the length is unknown.
                        if (downloadListener != null) {
                            downloadListener.onDownloadProgress(bytesRead, contentLength(), done);
                        }
                        // Skips the percentage when the length is 0 or -1 for unknown, which would
                        // otherwise divide by zero or give a meaningless value.
                        if (progressListener != null && contentLength() > 0) {
                            // Computed in long before the cast, so 512 of 2048 bytes gives 51200 /
                            // 2048 = 25.
                            progressListener.onProgress((int) (bytesRead * 100 / contentLength()));
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}

/*
 * Wraps another OkHttp request body so that sending it reports progress. Content type and length
 * come from the wrapped body; writeTo passes its bytes through a CountingSink, which forwards each
 * chunk and then calls the byte-count listener and, when the length is known, the percentage
 * listener. Either listener may be null.
 */
package com.renlenix.flmshd.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadBody extends RequestBody {

    private RequestBody mRequestBody;
    private CountingSink mCountingSink;

    public UploadBody(RequestBody requestBody, ListenerInterface.ProgressListener progressListener, ListenerInterface.UploadProgressListener uploadListener) {
        mRequestBody = requestBody;
        this.progressListener = progressListener;
        this.uploadListener = uploadListener;
    }
    
    @Override
    public MediaType contentType() {
        return this.mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // A failing length lookup yields -1, the unknown-length value, and the percentage listener
        // is then skipped.
        try {
            return this.mRequestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A fresh CountingSink on each call restarts the count at zero if the body is written again.
     */
    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        //包装完成的BufferedSink
        BufferedSink bufferedSink1;
        //开始包装
        mCountingSink = new CountingSink(bufferedSink);
        //包装完成
        bufferedSink1 = Okio.buffer(mCountingSink);
        //写入
        mRequestBody.writeTo(bufferedSink1);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink1.flush();
    }
    class CountingSink extends ForwardingSink {
        //当前写入字节数

        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }
        
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            if (uploadListener != null){
                // contentLength() is the outer body's, asked of the wrapped body on every chunk.
                uploadListener.onUploadProgress(bytesWritten, contentLength());
            }
            // Multiplying before dividing keeps the integer result exact: 512 of 2048 bytes gives
            // 51200 / 2048 = 25.
            if (progressListener != null && contentLength() > 0){
                int progress = (int) (bytesWritten * 100 / contentLength());
                progressListener.onProgress(progress);
            }
        }
    }

    private ListenerInterface.ProgressListener progressListener;
    private ListenerInterface.UploadProgressListener uploadListener;

}

/*
 * Groups three progress callbacks: byte counts with a done flag, byte counts with a total, and a
 * plain percentage.
 */
package com.renlenix.flmshd.network;

public class ListenerInterface {
    public interface DownloadProgressListener {
        void onDownloadProgress(long progress, long max, boolean done);
    }

    public interface UploadProgressListener {
        void onUploadProgress(long progress, long max);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }


}

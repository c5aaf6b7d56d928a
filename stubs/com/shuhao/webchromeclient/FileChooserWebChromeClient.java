// A small stand-in for the file-chooser WebChromeClient library, written for this project: when a
// page asks for a file it hands a pick-a-file intent to the activity, and the activity's result
// goes back to the page.
package com.shuhao.webchromeclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that opens a file chooser for a page's file input.
 */
public class FileChooserWebChromeClient extends WebChromeClient {
    private final ActivityCallBack activityCallBack;
    private final UploadMessage uploadMessage = new UploadMessage();

    private FileChooserWebChromeClient(ActivityCallBack activityCallBack) {
        this.activityCallBack = activityCallBack;
    }

    public static FileChooserWebChromeClient createBuild(ActivityCallBack activityCallBack) {
        return new FileChooserWebChromeClient(activityCallBack);
    }

    public UploadMessage getUploadMessage() {
        return uploadMessage;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        uploadMessage.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activityCallBack.FileChooserBack(Intent.createChooser(intent, null));
        return true;
    }

    /**
     * Starts the chooser intent for a result.
     */
    public interface ActivityCallBack {
        void FileChooserBack(Intent intent);
    }

    /**
     * The page's pending file request.
     */
    public static class UploadMessage {
        private ValueCallback<Uri[]> filePathCallback;

        /**
         * Gives the page the chosen file, or nothing when the choice was cancelled.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (filePathCallback == null) {
                return;
            }
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            filePathCallback = null;
        }
    }
}

package com.renlenix.flmshd.utils.file;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.renlenix.flmshd.FlmApplication;

import java.io.File;

/**
 * File locations and the URIs that hand a file to another app.
 */
public class FileUtil {
    /**
     * The public download folder, with a trailing '/', where update packages are saved.
     */
    public static final String DIR_DOWN = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";

    /**
     * From Android 7 a content URI of the app's FileProvider (authority
     * "&lt;package&gt;.fileprovider", paths in res/xml/file_paths.xml); before that a file URI.
     */
    public static Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = FlmApplication.getContext();
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
